/*
 * Runs the actions of one book's menu in BookListActivity: show info, remove, manage, read and
 * share, just as AllBookMenuListener does for AllBookActivity. Every action reads the adapter item
 * at the position fixed at construction, so that index must still point to the same book when the
 * action fires. Reading turns the item's file into a book bean, fetches its saved reading record
 * and loads its chapters asynchronously into BookCollectCallback.
 */
package app.book.listener;

import reader.CollBookHelper;

import callback.BookMenuListener;
import callback.ConfirmListener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.novelreader.read.bean.BookRecordBean;
import com.stark.novelreader.read.bean.CollBookBean;
import com.stark.novelreader.read.local.BookRepository;

import flc.ast.activity.BookListActivity;
import flc.ast.activity.ManagerBookActivity;
import flc.ast.bean.BookBean;
import flc.ast.manager.BookCollectManager;

import stark.common.basic.utils.IntentUtil;

public final class BookListMenuListener implements BookMenuListener, ConfirmListener {
    public final BookListActivity activity;

    /**
     * Adapter index of the book this menu acts on; it never changes.
     */
    public final int position;

    public BookListMenuListener(BookListActivity activity, int i) {
        this.activity = activity;
        this.position = i;
    }

    @Override
    public void onOpenBookInfo() {
        BookListActivity.openBookInfo(this.activity, this.position);
    }

    /* 移除 */
    @Override
    public void onConfirm() {
        // Deletes first, then refreshes the list, then shows a short toast.
        BookCollectManager.getInstance().del(BookListActivity.getBookAdapter(this.activity).getItem(this.position));
        BookListActivity.refreshBookList(this.activity);
        ToastUtils.showShort(2131820752);
    }

    /* 管理 */
    @Override
    public void onManageBook() {
        BookListActivity bookListActivity = this.activity;
        ManagerBookActivity.start(bookListActivity.mContext, "", BookListActivity.getBookAdapter(bookListActivity).getItem(this.position));
    }

    /* 阅读 */
    @Override
    public void onReadBook() {
        BaseQuickAdapter baseQuickAdapter = BookListActivity.getBookAdapter(this.activity);
        int i = this.position;
        // The bean's id keys both the record lookup and the chapter query.
        CollBookBean bean = CollBookHelper.createCollBook(FileUtils.getFileByPath(((BookBean) baseQuickAdapter.getItem(i)).getBookPath()));
        BookRecordBean record = BookRepository.getInstance().getBookRecord(bean.get_id());
        // Last argument is 1 here, against 0 in AllBookMenuListener.
        BookRepository.getInstance().getBookChaptersInRx(bean.get_id()).compose(new com.stark.novelreader.read.RxSingleTransformer()).subscribe(new BookCollectCallback(this, record, i, 1));
    }

    /* 分享 */
    @Override
    public void onShareBook() {
        BookListActivity bookListActivity = this.activity;
        IntentUtil.shareFile(bookListActivity.mContext, BookListActivity.getBookAdapter(bookListActivity).getItem(this.position).getBookPath());
    }
}
