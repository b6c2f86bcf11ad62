/*
 * Anchored popup listing the names gathered from two collect lists, headed by the string for all.
 * getAllData merges the ClassifyManager and ReadClassifyManager lists, drops one fixed entry and
 * hands the result to the adapter. Item clicks go to an AdEventRouter built with this popup and
 * the number 28.
 */
package flc.ast.popup;

import app.ads.AdEventRouter;

import callback.AllBookCallback;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.R;
import flc.ast.adapter.TypeFilterAdapter;
import flc.ast.databinding.PopupTypeFilterStyleBinding;
import flc.ast.manager.ClassifyManager;
import flc.ast.manager.ReadClassifyManager;

import java.util.ArrayList;
import java.util.List;

public class TypeFilterPopup extends AttachPopupView {

    public AllBookCallback listener;
    /**
     * Assigned in onCreate, so it is null before the popup is created.
     */
    public TypeFilterAdapter adapter;

    public TypeFilterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_type_filter_style;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PopupTypeFilterStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.rvFilter.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TypeFilterAdapter();
        binding.rvFilter.setAdapter(adapter);
        adapter.setList(getAllData());
        adapter.setOnItemClickListener(new AdEventRouter(TypeFilterPopup.this, 28));
    }

    private List<String> getAllData() {
        // For example, collect lists [A, B] and [B, C] give [all, A, B, C].
        List<String> list = new ArrayList<>();
        list.add(getContext().getString(R.string.all));
        // Duplicates inside this first list are kept, because only the second list is checked
        // against what is already present.
        list.addAll(ClassifyManager.getInstance().getCollectList());
        // Entries present in both collect lists appear once.
        for (String s : ReadClassifyManager.getInstance().getCollectList()) {
            if (!list.contains(s)) list.add(s);
        }
        // Drop the custom category entry, removing one occurrence per call
        list.remove("\u81ea\u5b9a\u4e49\u5206\u7c7b");
        // The second call covers a list that still holds the entry, which happens when the first
        // collect list contains it twice. Calling remove with an absent value leaves the list
        // unchanged.
        list.remove("\u81ea\u5b9a\u4e49\u5206\u7c7b");
        return list;
    }

    public void setListener(AllBookCallback listener) {
        this.listener = listener;
    }
}
