/*
 * Routes a long press on a book in the all-books list, and the confirmation that may follow it,
 * back to static handlers on AllBookActivity. The pressed position is passed on, while the confirm
 * step gets only the activity.
 */
package app.book.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import flc.ast.activity.AllBookActivity;

import callback.ConfirmListener;
import callback.SortSelectListener;

/**
 * 所有图书长点击监听器
 */
public final class AllBookLongClickListener implements OnItemLongClickListener, ConfirmListener, SortSelectListener {

    /**
     * 活动
     */
    public final AllBookActivity activity;

    /**
     * One instance serves as the long-click, confirm and sort-select callback for the same
     * activity.
     */
    public AllBookLongClickListener(AllBookActivity activity) {
        this.activity = activity;
    }

    /**
     * 确认
     */
    @Override
    public void onConfirm() {
        // Takes no position, so AllBookActivity must already know which book the confirmation is
        // about.
        AllBookActivity.handleConfirm(this.activity);
    }

    /**
     * 长点击
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AllBookActivity.onBookLongClick(this.activity, position);
        // Returning true reports the long press as handled.
        return true;
    }
}
