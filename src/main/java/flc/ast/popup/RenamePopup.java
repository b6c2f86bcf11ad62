/*
 * Centered dialog for entering a new name, with cancel and confirm buttons. Cancel goes to a
 * PopupClickListener with index 5 and confirm to a BindingClickListener with index 1, while the
 * ReceiverListener given to setListener is kept in a public field.
 */
package flc.ast.popup;

import app.book.listener.PopupClickListener;

import listener.BindingClickListener;
import callback.ReceiverListener;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;

import flc.ast.R;
import flc.ast.databinding.PopupRenameStyleBinding;

public class RenamePopup extends CenterPopupView {

    /**
     * Null until setListener is called.
     */
    public ReceiverListener listener;

    public RenamePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_rename_style;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PopupRenameStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.llCancel.setOnClickListener(new PopupClickListener(RenamePopup.this, 5));
        // Passing the binding gives the confirm handler the dialog's views, not only the popup.
        binding.llSure.setOnClickListener(new BindingClickListener(RenamePopup.this, binding, 1));
    }

    public void setListener(ReceiverListener listener) {
        this.listener = listener;
    }
}
