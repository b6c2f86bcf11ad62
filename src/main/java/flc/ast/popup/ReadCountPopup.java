/*
 * Anchored popup listing the entries of the read_count_list string array in a vertical
 * RecyclerView. onCreate builds and fills the adapter, then sends item clicks to an
 * AdEventDispatcher built with this popup and the number 26; the ReadCountListener from
 * setListener sits in a public field beside the adapter.
 */
package flc.ast.popup;

import callback.ReadCountListener;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.R;
import flc.ast.adapter.TypeFilterAdapter;
import flc.ast.databinding.PopupReadCountStyleBinding;

import java.util.Arrays;

import app.crash.report.AdEventDispatcher;

public class ReadCountPopup extends AttachPopupView {

    public ReadCountListener listener;
    /**
     * Assigned only in onCreate, so it is null until the popup has been created.
     */
    public TypeFilterAdapter adapter;

    public ReadCountPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_read_count_style;
    }

    @Override
    public final void onCreate() {
        PopupReadCountStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.rvCount.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TypeFilterAdapter();
        binding.rvCount.setAdapter(adapter);
        // Arrays.asList wraps the resource array in a fixed-size list, keeping the order declared
        // in the resource.
        adapter.setList(Arrays.asList(getResources().getStringArray(R.array.read_count_list)));
        adapter.setOnItemClickListener(new AdEventDispatcher(ReadCountPopup.this, 26));
    }

    public void setListener(ReadCountListener listener) {
        this.listener = listener;
    }
}
