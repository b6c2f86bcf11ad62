/*
 * Anchored popup with three actions, rename, reset and delete. Each is wired, in that order, to a
 * ReceiverEditClickListener built from this popup and index 0, 1 or 2, and the DeleteListener
 * given to setListener is kept in the public listener field.
 */
package flc.ast.popup;

import callback.DeleteListener;
import listener.ReceiverEditClickListener;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.R;
import flc.ast.databinding.PopupReceiverEditStyleBinding;

public class ReceiverEditPopup extends AttachPopupView {

    /**
     * Null until setListener is called.
     */
    public DeleteListener listener;

    public ReceiverEditPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_receiver_edit_style;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PopupReceiverEditStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        // The index is the only argument that differs between the three listeners, so it is what
        // separates the buttons.
        binding.tvRename0.setOnClickListener(new ReceiverEditClickListener(ReceiverEditPopup.this, 0));
        binding.tvReset.setOnClickListener(new ReceiverEditClickListener(ReceiverEditPopup.this, 1));
        binding.tvDelete.setOnClickListener(new ReceiverEditClickListener(ReceiverEditPopup.this, 2));
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }
}
