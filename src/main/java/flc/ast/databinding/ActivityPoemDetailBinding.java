/*
 * Public view fields for one poem's page: back, title, collect, actor and content text, plus a
 * WebView.
 */
package flc.ast.databinding;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ActivityPoemDetailBinding extends ViewDataBinding {
    public TextView tvBack, tvTitle, tvCollect, tvActor, tvContent;
    public WebView webView;
}
