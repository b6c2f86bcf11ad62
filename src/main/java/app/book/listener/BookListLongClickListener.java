/*
 * Links BookListActivity's long-press on a list item to its book menu, and hands a confirmation
 * back to the activity's handleConfirm.
 */
package app.book.listener;

import android.view.View;

import callback.ConfirmListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import flc.ast.activity.BookListActivity;

public final class BookListLongClickListener implements OnItemLongClickListener, ConfirmListener {
    public final BookListActivity activity;

    public BookListLongClickListener(BookListActivity bookListActivity) {
        this.activity = bookListActivity;
    }


    @Override
    public void onConfirm() {
        BookListActivity.handleConfirm(this.activity);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Opens the menu for the pressed row; returning true marks the long click as consumed.
        BookListActivity.showBookMenu(this.activity, i);
        return true;
    }
}
