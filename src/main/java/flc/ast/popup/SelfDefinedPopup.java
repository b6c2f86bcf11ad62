/*
 * Centered, screen-wide dialog with a label, a text input and cancel and confirm buttons. The
 * optional text field is read once in onCreate and replaces both the label and the input hint.
 * Confirm goes to a BindingClickListener that receives the binding, and the InputCallback is
 * stored through setListener.
 */
package flc.ast.popup;

import com.blankj.utilcode.util.ScreenUtils;
import listener.BindingClickListener;
import callback.InputCallback;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;

import app.book.listener.PopupClickListener;

import flc.ast.R;
import flc.ast.databinding.PopupSelfDefinedStyleBinding;

public class SelfDefinedPopup extends CenterPopupView {

    public InputCallback listener;
    /**
     * Has to be set before onCreate runs, because later changes are not shown.
     */
    public String text;

    public SelfDefinedPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_self_defined_style;
    }

    @Override
    public int getMaxWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PopupSelfDefinedStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        // Null or empty text keeps the label and hint from the layout.
        if (!TextUtils.isEmpty(text)) {
            binding.tvType.setText(text);
            binding.etType.setHint(text);
        }
        binding.llCancel.setOnClickListener(new PopupClickListener(SelfDefinedPopup.this, 6));
        binding.llSure.setOnClickListener(new BindingClickListener(SelfDefinedPopup.this, binding, 2));
    }

    public void setListener(InputCallback listener) {
        this.listener = listener;
    }
}
