/*
 * Text-row adapter whose highlighted row is chosen by index; the no-argument form uses
 * item_type_filter and starts on row 0, while subclasses pass their own layout and start index,
 * such as -1 for none.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * Text rows; the row at selectedPosition is drawn in the accent colour on a tinted background.
 */
public class TypeFilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Owners write this and must then redraw; a value outside the list, such as -1, lights no row.
     */
    public int selectedPosition;

    public TypeFilterAdapter() {
        this(R.layout.item_type_filter, 0);
    }

    TypeFilterAdapter(int layoutId, int selectedPosition) {
        super(layoutId);
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        boolean selected = holder.getLayoutPosition() == selectedPosition;
        holder.setText(R.id.tvName, item)
                .setTextColor(R.id.tvName, selected ? 0xFFFF7A45 : 0xFF333333)
                .setBackgroundColor(R.id.tvName, selected ? 0x33FF7A45 : 0x0D000000);
    }
}
