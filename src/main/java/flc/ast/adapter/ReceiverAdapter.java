/*
 * Lists each ReceiverBean's current name above the name it first came with, and reports taps on
 * the edit icon as child clicks to the owner's listener.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.ReceiverBean;

public class ReceiverAdapter extends BaseQuickAdapter<ReceiverBean, BaseViewHolder> {
    public ReceiverAdapter() {
        super(R.layout.item_receiver);
        // Without this registration, ivEdit taps would not reach an item child click listener.
        addChildClickViewIds(R.id.ivEdit);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReceiverBean item) {
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvFirstName, item.getFirstName());
    }
}
