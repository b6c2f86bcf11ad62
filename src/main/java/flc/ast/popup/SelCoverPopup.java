/*
 * Bottom sheet for picking a cover source, with album, download and cancel entries. Each entry
 * gets a SelCoverClickListener holding this popup and its index 0, 1 or 2, and the
 * ActionInputCallback passed to setListener is kept in the public listener field.
 */
package flc.ast.popup;

import callback.ActionInputCallback;
import listener.SelCoverClickListener;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;

import flc.ast.R;
import flc.ast.databinding.PopupSelCoverStyleBinding;

public class SelCoverPopup extends BottomPopupView {

    /**
     * Null until setListener is called; public, so code outside the class can reach it.
     */
    public ActionInputCallback listener;

    public SelCoverPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_sel_cover_style;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PopupSelCoverStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvAlbum.setOnClickListener(new SelCoverClickListener(SelCoverPopup.this, 0));
        binding.tvDownload.setOnClickListener(new SelCoverClickListener(SelCoverPopup.this, 1));
        binding.tvCancel.setOnClickListener(new SelCoverClickListener(SelCoverPopup.this, 2));
    }

    public void setListener(ActionInputCallback listener) {
        this.listener = listener;
    }
}
