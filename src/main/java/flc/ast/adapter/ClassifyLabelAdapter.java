package flc.ast.adapter;

import flc.ast.R;

/**
 * The classify labels of a popup; none is selected at first.
 */
public class ClassifyLabelAdapter extends TypeFilterAdapter {
    public ClassifyLabelAdapter() {
        super(R.layout.item_label, -1);
    }
}
