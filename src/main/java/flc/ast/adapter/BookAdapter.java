/*
 * Fills each item_book row with the book's name and author. When a cover string is set, Glide
 * loads it into the cover view; otherwise the view is emptied.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.BookBean;

/**
 * Book rows: cover, name and author.
 */
public class BookAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {
    public BookAdapter() {
        super(R.layout.item_book);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BookBean item) {
        holder.setText(R.id.tvName, item.getBookName()).setText(R.id.tvAuthor, item.getBookAuthor());
        ImageView cover = holder.getView(R.id.ivCover);
        if (TextUtils.isEmpty(item.getBookCover())) {
            // a recycled row must not keep (or later receive) another book's cover
            Glide.with(getContext()).clear(cover);
            cover.setImageDrawable(null);
        } else {
            // Glide ties each load to its view, so a new load replaces any earlier one still
            // pending for a recycled row.
            Glide.with(getContext()).load(item.getBookCover()).into(cover);
        }
    }
}
