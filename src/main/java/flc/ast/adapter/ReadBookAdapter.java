/*
 * Fills each reading-list row: Glide loads the cover into ivCover, and the text views take the
 * name, the author and progress over max.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.ReadBookBean;

/**
 * Rows of the reading list: cover, name, author and chapters read.
 */
public class ReadBookAdapter extends BaseQuickAdapter<ReadBookBean, BaseViewHolder> {

    public ReadBookAdapter() {
        super(R.layout.item_read_book);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReadBookBean item) {
        Glide.with(getContext()).load(item.getBookCover()).into((ImageView) holder.getView(R.id.ivCover));
        holder.setText(R.id.tvName, item.getBookName());
        holder.setText(R.id.tvAuthor, item.getBookAuthor());
        // Progress and max are joined as plain numbers, so progress 3 with max 12 shows "3/12" and
        // a book with max 0 shows "3/0".
        holder.setText(R.id.tvProgress, item.getProgress() + "/" + item.getMax());
    }
}
