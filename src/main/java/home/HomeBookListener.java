/*
 * Carries out the row menu from BookUi.showMenu for one position of the HomeFragment list, and
 * serves as its removal confirm listener. Each action looks the book up again through the
 * fragment's adapter at the stored position, so that row must still hold the same book when the
 * action runs.
 */
package home;

import app.book.listener.BookCollectCallback;

import callback.BookMenuListener;
import callback.ConfirmListener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.novelreader.read.RxSingleTransformer;
import com.stark.novelreader.read.bean.CollBookBean;
import com.stark.novelreader.read.local.BookRepository;

import flc.ast.R;
import flc.ast.activity.ManagerBookActivity;
import flc.ast.bean.BookBean;
import flc.ast.fragment.HomeFragment;
import flc.ast.manager.BookCollectManager;
import flc.ast.util.BookUi;

import reader.CollBookHelper;

import stark.common.basic.utils.IntentUtil;

/** Menu actions for one row of the home book list (same actions as AllBookMenuListener). */
public final class HomeBookListener implements BookMenuListener, ConfirmListener {
    public final HomeFragment fragment;
    public final int position;

    public HomeBookListener(HomeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    private BookBean book() {
        return HomeFragment.getAdapter(fragment).getItem(position);
    }

    @Override
    public void onOpenBookInfo() {
        BookUi.openBook(fragment.mContext, book());
    }

    @Override
    public void onConfirm() {
        // The entry with this bookId is removed from storage, then the fragment reloads so that
        // the adapter and storage agree again.
        BookCollectManager.getInstance().del(book());
        HomeFragment.refreshData(fragment);
        ToastUtils.showShort(R.string.toast_removed);
    }

    @Override
    public void onManageBook() {
        ManagerBookActivity.start(fragment.mContext, "", book());
    }

    @Override
    public void onReadBook() {
        CollBookBean bean = CollBookHelper.createCollBook(FileUtils.getFileByPath(book().getBookPath()));
        // The chapters come as an Rx single keyed by the collection book's id. BookCollectCallback
        // receives this listener, the stored read record for that id, the position and code 3.
        BookRepository.getInstance().getBookChaptersInRx(bean.get_id()).compose(new RxSingleTransformer())
                .subscribe(new BookCollectCallback(this, BookRepository.getInstance().getBookRecord(bean.get_id()), position, 3));
    }

    @Override
    public void onShareBook() {
        // The file at the book's stored path is handed to the system share flow.
        IntentUtil.shareFile(fragment.mContext, book().getBookPath());
    }
}
