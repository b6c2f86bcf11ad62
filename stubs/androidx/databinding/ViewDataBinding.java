// Stand-in for the androidx databinding runtime: a hand-written binding holds its root view.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
        DataBindingUtil.CACHE.put(root, this);
    }

    public View getRoot() {
        return root;
    }
}
