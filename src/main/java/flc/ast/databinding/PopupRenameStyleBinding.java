/*
 * Public fields for the rename popup: a name input with llCancel and llSure controls.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public class PopupRenameStyleBinding extends ViewDataBinding {
    public EditText etName;
    public View llCancel, llSure;
}
