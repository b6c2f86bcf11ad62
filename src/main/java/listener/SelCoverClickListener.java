/*
 * Closes the popup on every tap, then calls the listener's first action for the album or its
 * second action for the camera. Cancel and a null listener call nothing.
 */
package listener;

import android.view.View;

import callback.ActionInputCallback;
import flc.ast.popup.SelCoverPopup;

/**
 * Option of a SelCoverPopup: index 0 album, 1 camera, 2 cancel. The popup closes first.
 */
public final class SelCoverClickListener implements View.OnClickListener {
    private final SelCoverPopup popup;
    private final int index;

    public SelCoverClickListener(SelCoverPopup popup, int index) {
        this.popup = popup;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        ActionInputCallback listener = popup.listener;
        if (listener == null || index == 2) return;
        // Every index other than 0 and 2 runs the camera action.
        if (index == 0) listener.onFirstAction();
        else listener.onSecondAction();
    }
}
