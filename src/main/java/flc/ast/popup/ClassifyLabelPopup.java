/*
 * A bottom sheet that shows every stored classify name in a three-column grid. Label taps go to
 * AdEventRouter with code 27, and the close text goes to PopupClickListener with code 3. Both are
 * given this popup, whose adapter and callback fields are public.
 */
package flc.ast.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.core.BottomPopupView;

import app.ads.AdEventRouter;
import app.book.listener.PopupClickListener;
import callback.ActionCallback;
import flc.ast.R;
import flc.ast.adapter.ClassifyLabelAdapter;
import flc.ast.databinding.PopupClassifyLabelStyleBinding;
import flc.ast.manager.ClassifyManager;

/**
 * Bottom sheet to pick a classify; the last label adds a new one.
 */
public class ClassifyLabelPopup extends BottomPopupView {
    public ClassifyLabelAdapter adapter;
    public ActionCallback callback;

    public ClassifyLabelPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_classify_label_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupClassifyLabelStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.rvLabel.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new ClassifyLabelAdapter();
        binding.rvLabel.setAdapter(adapter);
        // Unlike CategoryEditPopup, nothing is filtered out, so ClassifyManager's default string
        // shows up as a label. The list is read once here, so names saved while the popup is open
        // appear only when it is created again.
        adapter.setList(ClassifyManager.getInstance().getCollectList());
        adapter.setOnItemClickListener(new AdEventRouter(this, 27));
        binding.tvClose.setOnClickListener(new PopupClickListener(this, 3));
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }
}
