/*
 * Public view fields for the book editor: cover image, name and author inputs, and file, category,
 * tag and save controls.
 */
package flc.ast.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ActivityManagerBookBinding extends ViewDataBinding {
    public ImageView ivCover;
    public EditText etName, etAuthor;
    public TextView tvFile, tvCategory, tvTag, tvSave;
}
