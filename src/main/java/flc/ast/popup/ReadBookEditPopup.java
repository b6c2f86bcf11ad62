/*
 * Anchored popup with two edit options for a book. Each option's click goes to a
 * BookEditClickListener that receives this popup and its own index, and the ReadNoteEditListener
 * passed to setListener is kept in the public listener field.
 */
package flc.ast.popup;

import listener.BookEditClickListener;
import callback.ReadNoteEditListener;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.R;
import flc.ast.databinding.PopupReadBookEditStyleBinding;

public class ReadBookEditPopup extends AttachPopupView {

    /**
     * Null until setListener is called; public, so code outside the class can read it.
     */
    public ReadNoteEditListener listener;

    protected ReadBookEditPopup() {
        super(null);
    }

    public ReadBookEditPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_read_book_edit_style;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PopupReadBookEditStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        // The index is the only argument that differs between the two listeners, so it is what
        // tells the options apart.
        binding.tvEdit0.setOnClickListener(new BookEditClickListener(ReadBookEditPopup.this, 0));
        binding.tvEdit1.setOnClickListener(new BookEditClickListener(ReadBookEditPopup.this, 1));
    }

    public void setListener(ReadNoteEditListener listener) {
        this.listener = listener;
    }
}
