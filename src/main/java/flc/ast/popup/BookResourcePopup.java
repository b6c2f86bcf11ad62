/*
 * A bottom sheet that shows the stored resource names in a three-column grid, read from
 * ResourceManager each time the popup is created. Item taps go to AdEventDispatcher with code 25,
 * and the close text goes to PopupClickListener with code 1. Both are given this popup, whose
 * adapter and listener fields are public.
 */
package flc.ast.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.core.BottomPopupView;

import app.book.listener.PopupClickListener;
import app.crash.report.AdEventDispatcher;
import callback.TextResultCallback;
import flc.ast.R;
import flc.ast.adapter.BookResourceAdapter;
import flc.ast.databinding.PopupBookResourceStyleBinding;
import flc.ast.manager.ResourceManager;

/**
 * Bottom sheet to pick a book resource; the last label adds a new one.
 */
public class BookResourcePopup extends BottomPopupView {
    public BookResourceAdapter adapter;
    public TextResultCallback listener;

    public BookResourcePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_book_resource_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupBookResourceStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.rvResource.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new BookResourceAdapter();
        binding.rvResource.setAdapter(adapter);
        // While nothing is stored, the list holds just ResourceManager's default string, so the
        // grid shows that one label on first use.
        adapter.setList(ResourceManager.getInstance().getCollectList());
        adapter.setOnItemClickListener(new AdEventDispatcher(this, 25));
        binding.tvClose.setOnClickListener(new PopupClickListener(this, 1));
    }

    public void setListener(TextResultCallback listener) {
        this.listener = listener;
    }
}
