/*
 * Public fields for the progress popup: a progress input with llCancel and llSure controls.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public class PopupReadProgressStyleBinding extends ViewDataBinding {
    public EditText etProgress;
    public View llCancel, llSure;
}
