/*
 * Public fields for the home screen's three tab labels: home, read and poem.
 */
package flc.ast.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ActivityHomeBinding extends ViewDataBinding {
    public TextView tvTabHome, tvTabRead, tvTabPoem;
}
