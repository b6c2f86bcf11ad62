/*
 * Main screen that hosts three tab fragments in flContainer. The list built in
 * getFragmentViewBinders pairs each tab view with the fragment it shows: tvTabHome with
 * HomeFragment, tvTabRead with ReadFragment, and tvTabPoem with PoemFragment. The activity itself
 * adds no view or data setup of its own.
 */
package flc.ast.activity;

import java.util.Arrays;
import java.util.List;

import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PoemFragment;
import flc.ast.fragment.ReadFragment;
import stark.common.basic.base.BaseTabFragmentHomeActivity;

/**
 * The launcher: three tabs, the book shelf, the reading list and the poems.
 */
public class HomeActivity extends BaseTabFragmentHomeActivity<ActivityHomeBinding> {

    @Override
    protected int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.flContainer;
    }

    @Override
    protected List<FragmentViewBinder> getFragmentViewBinders() {
        // Each binder ties one tab view in the layout to the fragment class that fills flContainer
        // for it.
        return Arrays.asList(new FragmentViewBinder(mDataBinding.tvTabHome, HomeFragment.class),
                new FragmentViewBinder(mDataBinding.tvTabRead, ReadFragment.class),
                new FragmentViewBinder(mDataBinding.tvTabPoem, PoemFragment.class));
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
