/*
 * Anchored popup offering two edit actions on a reading note. tvEdit0 and tvEdit1 each get a
 * ReadNoteEditClickListener carrying this popup and index 0 or 1, and the ReadNoteEditListener
 * passed to setListener is stored in a public field.
 */
package flc.ast.popup;

import listener.ReadNoteEditClickListener;
import callback.ReadNoteEditListener;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.R;
import flc.ast.databinding.PopupReadNoteEditStyleBinding;

public class ReadNoteEditPopup extends AttachPopupView {

    /**
     * Null until setListener runs; public, so code outside the class can read it.
     */
    public ReadNoteEditListener listener;

    public ReadNoteEditPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_read_note_edit_style;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PopupReadNoteEditStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvEdit0.setOnClickListener(new ReadNoteEditClickListener(ReadNoteEditPopup.this, 0));
        binding.tvEdit1.setOnClickListener(new ReadNoteEditClickListener(ReadNoteEditPopup.this, 1));
    }

    public void setListener(ReadNoteEditListener listener) {
        this.listener = listener;
    }
}
