/*
 * Runs the actions of one book's menu in AllBookActivity: show info, remove, manage, read and
 * share. Each action reads the adapter item at the position fixed at construction, so the adapter
 * must still hold that book at that index when the action fires. Reading builds a book bean from
 * the item's file, fetches its saved reading record, and loads its chapters asynchronously into
 * BookCollectCallback.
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

import flc.ast.activity.AllBookActivity;
import flc.ast.activity.ManagerBookActivity;
import flc.ast.bean.BookBean;
import flc.ast.manager.BookCollectManager;

import stark.common.basic.utils.IntentUtil;

public final class AllBookMenuListener implements BookMenuListener, ConfirmListener {
    public final AllBookActivity activity;

    /**
     * Adapter index of the book this menu acts on; it never changes after construction.
     */
    public final int position;

    public AllBookMenuListener(AllBookActivity activity, int i) {
        this.activity = activity;
        this.position = i;
    }

    @Override
    public void onOpenBookInfo() {
        AllBookActivity.openBookInfo(this.activity, this.position);
    }

    /* 移除 */
    @Override
    public void onConfirm() {
        // Deletes first, then refreshes the activity's list, then shows a short toast.
        BookCollectManager.getInstance().del(AllBookActivity.getBookAdapter(this.activity).getItem(this.position));
        AllBookActivity.refreshBookList(this.activity);
        ToastUtils.showShort(2131820752);
    }

    /* 管理 */
    @Override
    public void onManageBook() {
        AllBookActivity allBookActivity = this.activity;
        ManagerBookActivity.start(allBookActivity.mContext, "", AllBookActivity.getBookAdapter(allBookActivity).getItem(position));
    }

    /* 阅读 */
    @Override
    public void onReadBook() {
        BaseQuickAdapter baseQuickAdapter = AllBookActivity.getBookAdapter(this.activity);
        int i = this.position;
        // The bean's id keys both the record lookup and the chapter query below.
        CollBookBean bean = CollBookHelper.createCollBook(FileUtils.getFileByPath(((BookBean) baseQuickAdapter.getItem(i)).getBookPath()));
        BookRecordBean record = BookRepository.getInstance().getBookRecord(bean.get_id());
        // Passes 0 as the last argument, where BookListMenuListener passes 1.
        BookRepository.getInstance().getBookChaptersInRx(bean.get_id()).compose(new com.stark.novelreader.read.RxSingleTransformer()).subscribe(new BookCollectCallback(this, record, i, 0));
    }

    /* 分享 */
    @Override
    public void onShareBook() {
        AllBookActivity allBookActivity = this.activity;
        // Shares the file found at the item's book path.
        IntentUtil.shareFile(allBookActivity.mContext, AllBookActivity.getBookAdapter(allBookActivity).getItem(this.position).getBookPath());
    }
}
