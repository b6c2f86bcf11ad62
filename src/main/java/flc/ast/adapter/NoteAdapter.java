/*
 * Binds each NoteBean to an item_read_note row, showing its content and the time it was written as
 * date and minutes in the device locale.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.NoteBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Rows of a book's notes: text and the time it was written.
 */
public class NoteAdapter extends BaseQuickAdapter<NoteBean, BaseViewHolder> {
    /**
     * Shared by every row this adapter binds; getTime is read as epoch milliseconds, so a note
     * written at 09:05 shows its date followed by 09:05.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public NoteAdapter() {
        super(R.layout.item_read_note);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoteBean item) {
        holder.setText(R.id.tvContent, item.getContent());
        holder.setText(R.id.tvTime, format.format(new Date(item.getTime())));
    }
}
