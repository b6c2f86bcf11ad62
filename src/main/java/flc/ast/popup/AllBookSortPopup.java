/*
 * Shows a list of labels from the pop_sort_list array, attached to a view. Item taps go to an
 * AdEventRouter built with this popup and code 26. The public listener field holds the caller's
 * SortSelectListener, set through setListener before the popup is shown.
 */
package flc.ast.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.AttachPopupView;

import app.ads.AdEventRouter;
import callback.SortSelectListener;
import flc.ast.R;
import flc.ast.adapter.TypeFilterAdapter;
import flc.ast.databinding.PopupAllBookSortStyleBinding;

import java.util.Arrays;

/**
 * Attached list of the book sort orders (most opened, oldest first, newest first) and cancel.
 */
public class AllBookSortPopup extends AttachPopupView {
    public SortSelectListener listener;

    public AllBookSortPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_all_book_sort_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getPopupImplView is the inflated getImplLayoutId layout, so the binding type must match
        // popup_all_book_sort_style.
        PopupAllBookSortStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.rvSort.setLayoutManager(new LinearLayoutManager(getContext()));
        TypeFilterAdapter adapter = new TypeFilterAdapter();
        // -1 is no row's position, so no label starts out marked as selected.
        adapter.selectedPosition = -1;
        binding.rvSort.setAdapter(adapter);
        adapter.setList(Arrays.asList(getResources().getStringArray(R.array.pop_sort_list)));
        adapter.setOnItemClickListener(new AdEventRouter(this, 26));
    }

    public void setListener(SortSelectListener listener) {
        this.listener = listener;
    }
}
