/*
 * Shows each File in an item_novel_file row with its name above its parent folder path; the rows
 * set no click handling of their own.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import java.io.File;

/** Rows of the local .txt file picker: name and folder. */
public class NovelFileAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    public NovelFileAdapter() {
        super(R.layout.item_novel_file);
    }

    @Override
    protected void convert(BaseViewHolder holder, File file) {
        // getParent gives the folder path as a string, or null for a bare file name.
        holder.setText(R.id.tvName, file.getName()).setText(R.id.tvPath, file.getParent());
    }
}
