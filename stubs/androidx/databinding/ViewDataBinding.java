// Stand-in for the androidx databinding runtime: a hand-written binding holds its root view.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    View root;

    public View getRoot() {
        return root;
    }
}
