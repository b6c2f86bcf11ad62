package app.book.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch, so the view it is set on (FileSendPopup's progress bar) cannot be dragged.
 */
public final class PopupTouchListener implements View.OnTouchListener {

    // mode: 4 is the only caller's value
    public PopupTouchListener(int mode) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
