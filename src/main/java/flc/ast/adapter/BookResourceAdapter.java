package flc.ast.adapter;

import flc.ast.R;

/**
 * The resource labels of a popup; none is selected at first.
 */
public class BookResourceAdapter extends TypeFilterAdapter {
    public BookResourceAdapter() {
        super(R.layout.item_label, -1);
    }
}
