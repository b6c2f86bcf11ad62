package web;

import android.webkit.WebViewClient;

import flc.ast.databinding.ActivityPoemDetailBinding;

/**
 * Carries the detail screen's binding to WebSpeakCallback, which writes the page text into it.
 */
public final class PoemSpeakBinding extends WebViewClient {
    public final ActivityPoemDetailBinding binding;

    public PoemSpeakBinding(ActivityPoemDetailBinding binding) {
        this.binding = binding;
    }
}
