// Stand-in for the maker's tabbed home activity: each tab view shows its fragment in one container.
package stark.common.basic.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.util.List;

import app.listener.ClickHandler;

public abstract class BaseTabFragmentHomeActivity<DB extends ViewDataBinding> extends BaseAc<DB> {
    private List<FragmentViewBinder> binders;
    private FragmentViewBinder current;

    /** The id of the view that holds the tab fragments. */
    protected abstract int getFragmentContainerId();

    /** The tabs in order; the first is shown at start. */
    protected abstract List<FragmentViewBinder> getFragmentViewBinders();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binders = getFragmentViewBinders();
        for (FragmentViewBinder binder : binders) binder.view.setOnClickListener(new ClickHandler(4, this, binder));
        if (!binders.isEmpty()) onTabClick(this, binders.get(0), binders.get(0).view);
    }

    public static void onTabClick(BaseTabFragmentHomeActivity activity, FragmentViewBinder binder, View view) {
        if (activity.current != binder) {
            activity.current = binder;
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(activity.getFragmentContainerId(), binder.fragmentClass, null).commitNow();
        }
        for (Object b : activity.binders) ((FragmentViewBinder) b).view.setSelected(b == binder);
    }

    public static class FragmentViewBinder {
        public final View view;
        public final Class<? extends Fragment> fragmentClass;

        public FragmentViewBinder(View view, Class<? extends Fragment> fragmentClass) {
            this.view = view;
            this.fragmentClass = fragmentClass;
        }
    }
}
