/*
 * Carries out the menu actions for one search result at a fixed adapter position in
 * SearchBookActivity: open its details, manage, share, delete after confirmation, or read. The
 * read action builds a reader book from the file path and loads its saved record. It then loads
 * its chapters asynchronously and hands both to BookCollectCallback in mode 2, which adds the book
 * to the reading collection. Every action reads the adapter at the stored position, so that item
 * must not have moved in the meantime.
 */
package app.book.listener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.novelreader.read.RxSingleTransformer;
import com.stark.novelreader.read.bean.BookRecordBean;
import com.stark.novelreader.read.bean.CollBookBean;
import com.stark.novelreader.read.local.BookRepository;

import flc.ast.activity.ManagerBookActivity;
import flc.ast.activity.SearchBookActivity;
import flc.ast.bean.BookBean;
import flc.ast.manager.BookCollectManager;

import reader.CollBookHelper;

import callback.BookMenuListener;
import callback.ConfirmListener;

import stark.common.basic.utils.IntentUtil;

/**
 * 搜索图书项目处理器
 */
public final class SearchBookItemHandler implements BookMenuListener, ConfirmListener {

    /**
     * 活动
     */
    public final SearchBookActivity activity;

    /**
     * 位置
     */
    public final int position;

    /**
     * 打开
     */
    @Override
    public void onOpenBookInfo() {
        // Opening is left to SearchBookActivity, which receives the stored position.
        SearchBookActivity.openBook(this.activity, this.position);
    }

    public SearchBookItemHandler(SearchBookActivity searchBookActivity, int i) {
        this.activity = searchBookActivity;
        this.position = i;
    }

    /**
     * 确认
     */
    @Override
    public void onConfirm() {
        // The item is fetched for BookCollectManager before the adapter removes it; reversing the
        // two lines would delete whatever shifted into this position.
        BookCollectManager.getInstance().del((BookBean) SearchBookActivity.getAdapter(this.activity).getItem(this.position));
        SearchBookActivity.getAdapter(this.activity).remove(this.position);
        ToastUtils.showShort(2131820752);
    }

    /**
     * 管理
     */
    @Override
    public void onManageBook() {
        // The manage screen gets the activity's context, an empty string and the book item itself.
        ManagerBookActivity.start(
                this.activity.mContext, "",
                SearchBookActivity.getAdapter(this.activity).getItem(this.position));
    }

    /**
     * 读
     */
    @Override
    public void onReadBook() {
        CollBookBean collBookBean = CollBookHelper.createCollBook(FileUtils.getFileByPath(
                ((BookBean) SearchBookActivity.getAdapter(this.activity).getItem(this.position)).getBookPath()));
        // The record may be null for a book without saved progress; BookCollectCallback then
        // stores a progress of 0 of 0.
        BookRecordBean bookRecord = BookRepository.getInstance().getBookRecord(collBookBean.get_id());
        // The chapter load runs through RxSingleTransformer, and mode 2 sends the result back to
        // this handler's activity and position.
        BookRepository.getInstance()
                .getBookChaptersInRx(collBookBean.get_id())
                .compose(new RxSingleTransformer())
                .subscribe(new BookCollectCallback(this, bookRecord, this.position, 2));
    }

    /**
     * 分享
     */
    @Override
    public void onShareBook() {
        // Shares the book's file by its stored path.
        IntentUtil.shareFile(this.activity.mContext, SearchBookActivity.getAdapter(this.activity).getItem(this.position).getBookPath());
    }
}
