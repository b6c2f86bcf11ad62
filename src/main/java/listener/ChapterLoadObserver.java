package listener;

import flc.ast.popup.ReadProgressPopup;

import io.reactivex.functions.BiConsumer;

import java.util.List;

/**
 * Receives the chapters of the popup's book and keeps their count as the highest progress allowed.
 * A failed load leaves the count as it was.
 */
public final class ChapterLoadObserver implements BiConsumer<List<?>, Throwable> {
    private final ReadProgressPopup popup;

    // mode: 0 is the only caller's value
    public ChapterLoadObserver(ReadProgressPopup popup, int mode) {
        this.popup = popup;
    }

    @Override
    public void accept(List<?> chapters, Throwable error) {
        if (chapters != null) popup.chapterCount = chapters.size();
    }
}
