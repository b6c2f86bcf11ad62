/*
 * A centered popup that lists the stored classify names, each row with a delete control. The list
 * comes from ClassifyManager, minus the string of the same resource id ClassifyManager uses as its
 * default, so that entry cannot be deleted here. A delete writes to storage first and then drops
 * the row from the adapter.
 */
package flc.ast.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;

import app.book.listener.PopupClickListener;
import callback.CategoryCallback;
import flc.ast.R;
import flc.ast.databinding.PopupCategoryEditStyleBinding;
import flc.ast.manager.ClassifyManager;

import java.util.List;

/**
 * Lists the classifies (not the custom-classify entry), each with a delete control.
 */
public class CategoryEditPopup extends CenterPopupView {
    public CategoryCallback callback;

    public CategoryEditPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_category_edit_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupCategoryEditStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_category_edit) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String item) {
                holder.setText(R.id.tvName, item);
            }
        };
        binding.rvCategory.setAdapter(adapter);
        List<String> list = ClassifyManager.getInstance().getCollectList();
        // remove(Object) drops only the first equal string. getCollectList returns a fresh list,
        // so this leaves storage alone.
        list.remove(getContext().getString(2131821296));
        adapter.setList(list);
        adapter.addChildClickViewIds(R.id.tvDelete);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // The item is read before removeAt, because afterwards position points at the next
            // row. del removes the first stored string equal to it.
            ClassifyManager.getInstance().del(adapter.getItem(position));
            adapter.removeAt(position);
        });
        // The close text goes to PopupClickListener with code 2. The public callback field is set
        // through setCallback.
        binding.tvClose.setOnClickListener(new PopupClickListener(this, 2));
    }

    public void setCallback(CategoryCallback callback) {
        this.callback = callback;
    }
}
