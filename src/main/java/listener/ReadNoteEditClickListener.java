/*
 * Both popup types keep a ReadNoteEditListener field, so one handler serves both. It picks the
 * field by the popup's runtime type, and it closes the popup even when no listener is set.
 */
package listener;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

import callback.ReadNoteEditListener;
import flc.ast.popup.ReadBookEditPopup;
import flc.ast.popup.ReadNoteEditPopup;

/**
 * Option of a ReadNoteEditPopup or ReadBookEditPopup: index 0 edit, 1 delete. The popup closes first.
 */
public class ReadNoteEditClickListener implements View.OnClickListener {
    private final BasePopupView popup;
    private final int index;

    public ReadNoteEditClickListener(BasePopupView popup, int index) {
        this.popup = popup;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        // Any popup that is not a ReadBookEditPopup is cast to ReadNoteEditPopup. Below, every
        // index other than 0 deletes.
        ReadNoteEditListener listener = popup instanceof ReadBookEditPopup
                ? ((ReadBookEditPopup) popup).listener : ((ReadNoteEditPopup) popup).listener;
        if (listener == null) return;
        if (index == 0) listener.onEditClick();
        else listener.onDeleteClick();
    }
}
