/*
 * Draws each tag's name in an item_poem_category row, red when its hashid equals selected and dark
 * grey otherwise; whoever sets selected must then redraw the list.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import stark.common.bean.StkTagResBean;

/**
 * Poem category chips; the chosen one is drawn in red.
 */
public class PoemCategoryAdapter extends BaseQuickAdapter<StkTagResBean, BaseViewHolder> {
    /**
     * Hashid of the chosen category; while it is null no chip is red, because equals(null) is
     * false.
     */
    public String selected;

    public PoemCategoryAdapter() {
        super(R.layout.item_poem_category);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StkTagResBean item) {
        holder.setText(R.id.tvName, item.getName())
                .setTextColor(R.id.tvName, item.getHashid().equals(selected) ? Color.RED : Color.DKGRAY);
    }
}
