/*
 * Handles one page of list data for three poem screens chosen by mode: 0 is PoemListActivity, 1 is
 * TangListActivity, and anything else is PoemFragment. On success the refresh layout is shown, and
 * the page either replaces the adapter list (when the screen's page counter is 1) or is appended
 * to it. On failure the layout is hidden. The refresh flag then decides whether the
 * pull-to-refresh state or the load-more state is ended.
 */
package app.book.listener;

import android.view.View;

import flc.ast.activity.PoemListActivity;
import flc.ast.activity.TangListActivity;
import flc.ast.databinding.ActivityPoemListBinding;
import flc.ast.databinding.ActivityTangListBinding;
import flc.ast.databinding.FragmentPoemBinding;
import flc.ast.fragment.PoemFragment;

import callback.ResultCallback;

import java.util.List;

/**
 * 回调
 */
public final class ListResultCallback implements ResultCallback {

    /**
     * 模式
     */
    public final int mode;

    /**
     * 目标对象
     */
    public Object target;

    /**
     * 刷新
     */
    public boolean refresh;

    /**
     * Mode 3 falls to the PoemFragment branch; target stays null and refresh false until they are
     * assigned, because both fields are writable.
     */
    public ListResultCallback() {
        this.mode = 3;
    }

    /**
     * 结果
     */
    @Override
    public void onResult(boolean success, String msg, Object obj) {
        switch (this.mode) {
            case 0: {
                List list = (List) obj;
                PoemListActivity poemListActivity = (PoemListActivity) this.target;
                if (success) {
                    ((ActivityPoemListBinding) poemListActivity.mDataBinding).refreshLayout.setVisibility(View.VISIBLE);
                    // The page counter belongs to the activity and must already point at the page
                    // being delivered: page 1 replaces the whole list, and page 2 onward appends
                    // to it.
                    if (PoemListActivity.getPage(poemListActivity) == 1) {
                        PoemListActivity.getAdapter(poemListActivity).setList(list);
                    } else {
                        PoemListActivity.getAdapter(poemListActivity).addData(list);
                    }
                } else {
                    ((ActivityPoemListBinding) poemListActivity.mDataBinding).refreshLayout.setVisibility(View.GONE);
                }
                // A refresh always ends with finishRefresh(success). Otherwise a successful load
                // ends with finishLoadMore(true) when the list is null or holds 20 or more items,
                // and with finishLoadMoreWithNoMoreData() when it holds 19 or fewer. A failed load
                // ends with finishLoadMore(false).
                if (this.refresh) {
                    ((ActivityPoemListBinding) poemListActivity.mDataBinding).refreshLayout.finishRefresh(success);
                    return;
                } else if (success) {
                    if (list == null || list.size() >= 20) {
                        ((ActivityPoemListBinding) poemListActivity.mDataBinding).refreshLayout.finishLoadMore(success);
                        return;
                    } else {
                        ((ActivityPoemListBinding) poemListActivity.mDataBinding).refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                } else {
                    ((ActivityPoemListBinding) poemListActivity.mDataBinding).refreshLayout.finishLoadMore(success);
                    return;
                }
            }
            // Tang list: the same flow as mode 0, with TangListActivity's binding, page counter
            // and adapter.
            case 1: {
                List list = (List) obj;
                TangListActivity tangListActivity = (TangListActivity) this.target;
                if (success) {
                    ((ActivityTangListBinding) tangListActivity.mDataBinding).refreshLayout.setVisibility(View.VISIBLE);
                    // Page 1 with 20 items replaces the list; page 3 with 20 items is added after
                    // the 40 already shown.
                    if (TangListActivity.getPage(tangListActivity) == 1) {
                        TangListActivity.getAdapter(tangListActivity).setList(list);
                    } else {
                        TangListActivity.getAdapter(tangListActivity).addData(list);
                    }
                } else {
                    ((ActivityTangListBinding) tangListActivity.mDataBinding).refreshLayout.setVisibility(View.GONE);
                }
                // A refresh ends only the refresh animation, whatever the page size.
                if (this.refresh) {
                    ((ActivityTangListBinding) tangListActivity.mDataBinding).refreshLayout.finishRefresh(success);
                    return;
                } else if (success) {
                    // For example, a successful load of 7 items marks the end of the data, while
                    // 20 items leaves load-more open.
                    if (list == null || list.size() >= 20) {
                        ((ActivityTangListBinding) tangListActivity.mDataBinding).refreshLayout.finishLoadMore(success);
                        return;
                    } else {
                        ((ActivityTangListBinding) tangListActivity.mDataBinding).refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                } else {
                    ((ActivityTangListBinding) tangListActivity.mDataBinding).refreshLayout.finishLoadMore(success);
                    return;
                }
            }
            // Poem fragment: the same flow, with PoemFragment's binding, page counter and adapter.
            default: {
                List list = (List) obj;
                PoemFragment poemFragment = (PoemFragment) this.target;
                if (success) {
                    ((FragmentPoemBinding) poemFragment.mDataBinding).refreshLayout.setVisibility(View.VISIBLE);
                    // The fragment's page counter selects replace or append, as in the activities.
                    if (PoemFragment.getPage(poemFragment) == 1)
                        PoemFragment.getAdapter(poemFragment).setList(list);
                    else
                        PoemFragment.getAdapter(poemFragment).addData(list);
                } else
                    poemFragment.mDataBinding.refreshLayout.setVisibility(View.GONE);
                // Same end-of-load rule as the other modes: 20 items is the threshold between
                // finishLoadMore(success) and finishLoadMoreWithNoMoreData().
                if (refresh)
                    ((FragmentPoemBinding) poemFragment.mDataBinding).refreshLayout.finishRefresh(success);
                else if (success) {
                    if (list == null || list.size() >= 20)
                        ((FragmentPoemBinding) poemFragment.mDataBinding).refreshLayout.finishLoadMore(success);
                    else
                        ((FragmentPoemBinding) poemFragment.mDataBinding).refreshLayout.finishLoadMoreWithNoMoreData();
                } else
                    ((FragmentPoemBinding) poemFragment.mDataBinding).refreshLayout.finishLoadMore(success);
                return;
            }
        }
    }

    /**
     * The arguments come in the order refresh, target, mode. A new callback is needed for each
     * direction, because refresh decides which state gets finished.
     */
    public ListResultCallback(boolean refresh, Object target, int mode) {
        this.mode = mode;
        this.target = target;
        this.refresh = refresh;
    }
}
