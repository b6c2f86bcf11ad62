/*
 * Public fields for the SelfDefined popup: a type title, a type input, and llCancel and llSure
 * controls.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class PopupSelfDefinedStyleBinding extends ViewDataBinding {
    public TextView tvType;
    public EditText etType;
    public View llCancel, llSure;
}
