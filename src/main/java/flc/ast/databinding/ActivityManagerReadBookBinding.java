/*
 * Public view fields for the reading-list book editor: back, save, file, category and tag
 * controls, the cover, and name and author inputs.
 */
package flc.ast.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ActivityManagerReadBookBinding extends ViewDataBinding {
    public TextView tvBack, tvSave, tvFile, tvCategory, tvTag;
    public ImageView ivCover;
    public EditText etName, etAuthor;
}
