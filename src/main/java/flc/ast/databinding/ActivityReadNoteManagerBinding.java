/*
 * Public view fields for the note editor: back and menu controls, content text and an editable
 * content box.
 */
package flc.ast.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ActivityReadNoteManagerBinding extends ViewDataBinding {
    public TextView tvBack, tvMenu, tvContent;
    public EditText etContent;
}
