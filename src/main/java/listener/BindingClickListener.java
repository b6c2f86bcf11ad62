/*
 * Handles the confirm button for three input popups. mode decides the types that popup and binding
 * are cast to. Input is trimmed, and only input that passes its check dismisses the popup and
 * reaches the popup's listener; a null listener skips that call. Mode 1 saves through
 * ReceiverEditClickListener.rename.
 */
package listener;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BasePopupView;

import app.book.listener.ReceiverDeleteListener;
import flc.ast.R;
import flc.ast.databinding.PopupReadProgressStyleBinding;
import flc.ast.databinding.PopupRenameStyleBinding;
import flc.ast.databinding.PopupSelfDefinedStyleBinding;
import flc.ast.popup.ReadProgressPopup;
import flc.ast.popup.RenamePopup;
import flc.ast.popup.SelfDefinedPopup;

/**
 * The sure button of an input popup: mode 0 ReadProgressPopup, 1 RenamePopup, 2 SelfDefinedPopup.
 * Bad input shows a toast and leaves the popup open.
 */
public final class BindingClickListener implements View.OnClickListener {
    private final BasePopupView popup;
    private final ViewDataBinding binding;
    private final int mode;

    public BindingClickListener(BasePopupView popup, ViewDataBinding binding, int mode) {
        this.popup = popup;
        this.binding = binding;
        this.mode = mode;
    }

    /**
     * Because of the trim, input made only of spaces counts as empty.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public void onClick(View view) {
        // A mode that does not fit the popup's real type fails at the cast with
        // ClassCastException.
        switch (mode) {
            case 0: {
                // the chapter read up to, out of the chapters loaded by ChapterLoadObserver
                ReadProgressPopup p = (ReadProgressPopup) popup;
                int page;
                try {
                    // Text that is not a number, or is beyond int range, throws and becomes -1,
                    // which then fails the range check.
                    page = Integer.parseInt(text(((PopupReadProgressStyleBinding) binding).etProgress));
                } catch (NumberFormatException e) {
                    page = -1;
                }
                // The allowed range is 0 to chapterCount inclusive. With 12 chapters, 12 passes,
                // while 13 shows the toast with 12 filled in.
                if (page < 0 || page > p.chapterCount) {
                    ToastUtils.showShort(p.getContext().getString(R.string.pop_progress_range, p.chapterCount));
                    return;
                }
                // The popup closes before the listener runs, so any popup the listener opens is
                // not left under this one.
                p.dismiss();
                if (p.listener != null) p.listener.onProgress(page, p.chapterCount);
                return;
            }
            case 1: {
                RenamePopup p = (RenamePopup) popup;
                String name = text(((PopupRenameStyleBinding) binding).etName);
                if (name.isEmpty()) {
                    ToastUtils.showShort(R.string.pop_name_empty);
                    return;
                }
                p.dismiss();
                if (p.listener != null) ReceiverEditClickListener.rename((ReceiverDeleteListener) p.listener, name);
                return;
            }
            // Every mode other than 0 and 1 lands here.
            default: {
                SelfDefinedPopup p = (SelfDefinedPopup) popup;
                String input = text(((PopupSelfDefinedStyleBinding) binding).etType);
                if (input.isEmpty()) {
                    ToastUtils.showShort(R.string.pop_name_empty);
                    return;
                }
                p.dismiss();
                if (p.listener != null) p.listener.onInputResult(input);
            }
        }
    }
}
