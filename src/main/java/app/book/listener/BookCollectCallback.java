/*
 * Receives the result of an asynchronous chapter load and adds the book at a stored list position
 * to the reading collection kept by ReadCollectManager. The mode picks two things: the screen
 * whose adapter holds the book, and the type the stored BookMenuListener is cast to. Mode 0 is all
 * books, 1 a book list, 2 search results, and anything else the home fragment. The saved reading
 * record decides the stored progress. With no record, chapter 0 or a one-chapter book, it is 0 of
 * 0; otherwise it is the record's chapter out of the loaded chapter count. A book that is already
 * collected is not added again and gets a different toast.
 */
package app.book.listener;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.novelreader.read.bean.BookRecordBean;

import flc.ast.activity.AllBookActivity;
import flc.ast.activity.BookListActivity;
import flc.ast.activity.SearchBookActivity;
import flc.ast.bean.BookBean;
import flc.ast.bean.ReadBookBean;
import flc.ast.fragment.HomeFragment;

import flc.ast.manager.ReadCollectManager;

import home.HomeBookListener;
import callback.BookMenuListener;

import io.reactivex.functions.BiConsumer;

import java.util.List;

/**
 * 图书收集回调
 */
public final class BookCollectCallback implements BiConsumer {

    /**
     * 模式
     */
    public final int mode;

    /**
     * 记录
     */
    public final BookRecordBean record;

    /**
     * 位置
     */
    public final int position;

    /**
     * 监听器
     */
    public final BookMenuListener listener;

    /**
     * The arguments come in a different order from the fields: listener, record, position, then
     * mode. The mode must match the concrete listener type, because accept casts by mode.
     */
    public BookCollectCallback(BookMenuListener bookMenuListener, BookRecordBean bookRecordBean, int position, int mode) {
        this.mode = mode;
        this.listener = bookMenuListener;
        this.record = bookRecordBean;
        this.position = position;
    }

    /**
     * Called once per load with either a chapter list and a null error, or a null list and a
     * Throwable, as a BiConsumer subscribed to an RxJava single.
     */
    @Override
    public final void accept(Object chapters, Object error) {
        // A failed chapter load brings no list: its error is shown and nothing is collected.
        if (error != null) {
            ToastUtils.showShort(((Throwable) error).getMessage());
            return;
        }
        // Every branch reads the loaded chapter list and follows the same three-way rule.
        // Only the adapter the book is taken from differs.
        switch (this.mode) {
            // All books: the listener must be an AllBookMenuListener, and its activity's adapter
            // supplies the book.
            case 0: {
                List list = (List) chapters;
                AllBookMenuListener allBookMenuListener = (AllBookMenuListener) this.listener;
                // The chapter count is used only by the last branch, as the total stored beside
                // the saved chapter.
                int size = list.size();
                BookRecordBean bookRecordBean = this.record;
                int i = this.position;
                AllBookActivity allBookActivity = allBookMenuListener.activity;
                if (bookRecordBean == null) {
                    // The book is read from the adapter at the stored position only when the
                    // chapters arrive. The adapter must still hold the same item there, or a
                    // different book is collected.
                    BookBean bookBean = (BookBean) AllBookActivity.getAdapter(allBookActivity).getItem(i);
                    // The last three arguments are the chapter, the chapter total and the record
                    // count, the same order ReadNoteListener uses. A book without a record starts
                    // at 0, 0, 0.
                    ReadBookBean readBookBean = new ReadBookBean(bookBean.getBookId(), bookBean.getBookName(), bookBean.getBookClassify(), bookBean.getBookCover(), bookBean.getBookAuthor(), bookBean.getBookPath(), bookBean.getBookReSource(), 0, 0, 0);
                    // Checking isCollect first keeps a repeated menu action from adding a
                    // duplicate; the two outcomes show two different toast strings.
                    if (!ReadCollectManager.getInstance().isCollect(readBookBean)) {
                        ReadCollectManager.getInstance().add(readBookBean);
                        ToastUtils.showShort(2131820574);
                    } else {
                        ToastUtils.showShort(2131820578);
                    }
                } else if (bookRecordBean.getChapter() == 0 || size == 1) {
                    BookBean bookBean2 = (BookBean) AllBookActivity.getAdapter(allBookActivity).getItem(i);
                    ReadBookBean readBookBean2 = new ReadBookBean(bookBean2.getBookId(), bookBean2.getBookName(), bookBean2.getBookClassify(), bookBean2.getBookCover(), bookBean2.getBookAuthor(), bookBean2.getBookPath(), bookBean2.getBookReSource(), 0, 0, 0);
                    if (!ReadCollectManager.getInstance().isCollect(readBookBean2)) {
                        ReadCollectManager.getInstance().add(readBookBean2);
                        ToastUtils.showShort(2131820574);
                    } else {
                        ToastUtils.showShort(2131820578);
                    }
                } else {
                    // For example, a record at chapter 12 with 40 chapters loaded stores 12, 40
                    // and a record count of 0.
                    int chapter = bookRecordBean.getChapter();
                    BookBean bookBean3 = (BookBean) AllBookActivity.getAdapter(allBookActivity).getItem(i);
                    ReadBookBean readBookBean3 = new ReadBookBean(bookBean3.getBookId(), bookBean3.getBookName(), bookBean3.getBookClassify(), bookBean3.getBookCover(), bookBean3.getBookAuthor(), bookBean3.getBookPath(), bookBean3.getBookReSource(), chapter, size, 0);
                    if (!ReadCollectManager.getInstance().isCollect(readBookBean3)) {
                        ReadCollectManager.getInstance().add(readBookBean3);
                        ToastUtils.showShort(2131820574);
                    } else {
                        ToastUtils.showShort(2131820578);
                    }
                }
                return;
            }
            // Book list: the listener must be a BookListMenuListener, and BookListActivity's
            // adapter supplies the book.
            case 1: {
                List list = (List) chapters;
                BookListMenuListener bookListMenuListener = (BookListMenuListener) this.listener;
                int size = list.size();
                BookRecordBean bookRecordBean2 = this.record;
                int i2 = this.position;
                BookListActivity bookListActivity = bookListMenuListener.activity;
                if (bookRecordBean2 == null) {
                    // The stored position indexes BookListActivity's adapter as it is when the
                    // load finishes.
                    BookBean bookBean4 = (BookBean) BookListActivity.getAdapter(bookListActivity).getItem(i2);
                    ReadBookBean readBookBean4 = new ReadBookBean(
                            bookBean4.getBookId(), bookBean4.getBookName(), bookBean4.getBookClassify(),
                            bookBean4.getBookCover(), bookBean4.getBookAuthor(), bookBean4.getBookPath(),
                            bookBean4.getBookReSource(), 0, 0, 0);
                    if (!ReadCollectManager.getInstance().isCollect(readBookBean4)) {
                        ReadCollectManager.getInstance().add(readBookBean4);
                        ToastUtils.showShort(2131820574);
                    } else {
                        ToastUtils.showShort(2131820578);
                    }
                } else if (bookRecordBean2.getChapter() == 0 || size == 1) {
                    BookBean bookBean5 = (BookBean) BookListActivity.getAdapter(bookListActivity).getItem(i2);
                    ReadBookBean readBookBean5 = new ReadBookBean(
                            bookBean5.getBookId(), bookBean5.getBookName(), bookBean5.getBookClassify(),
                            bookBean5.getBookCover(), bookBean5.getBookAuthor(), bookBean5.getBookPath(),
                            bookBean5.getBookReSource(), 0, 0, 0);
                    if (!ReadCollectManager.getInstance().isCollect(readBookBean5)) {
                        ReadCollectManager.getInstance().add(readBookBean5);
                        ToastUtils.showShort(2131820574);
                    } else {
                        ToastUtils.showShort(2131820578);
                    }
                } else {
                    // For example, chapter 3 of 8 stores 3 and 8; the record count starts at 0.
                    int chapter2 = bookRecordBean2.getChapter();
                    BookBean bookBean6 = (BookBean) BookListActivity.getAdapter(bookListActivity).getItem(i2);
                    ReadBookBean readBookBean6 = new ReadBookBean(
                            bookBean6.getBookId(), bookBean6.getBookName(), bookBean6.getBookClassify(),
                            bookBean6.getBookCover(), bookBean6.getBookAuthor(), bookBean6.getBookPath(),
                            bookBean6.getBookReSource(), chapter2, size, 0);
                    if (!ReadCollectManager.getInstance().isCollect(readBookBean6)) {
                        ReadCollectManager.getInstance().add(readBookBean6);
                        ToastUtils.showShort(2131820574);
                    } else {
                        ToastUtils.showShort(2131820578);
                    }
                }
                return;
            }
            // Search results: SearchBookItemHandler.onReadBook builds this mode, passing itself as
            // the listener.
            case 2: {
                List list = (List) chapters;
                SearchBookItemHandler searchBookItemHandler = (SearchBookItemHandler) this.listener;
                int size = list.size();
                BookRecordBean bookRecordBean3 = this.record;
                int i3 = this.position;
                SearchBookActivity searchBookActivity = searchBookItemHandler.activity;
                if (bookRecordBean3 == null) {
                    // The book comes from SearchBookActivity's adapter at the handler's position.
                    BookBean bookBean7 = (BookBean) SearchBookActivity.getAdapter(searchBookActivity).getItem(i3);
                    ReadBookBean readBookBean7 = new ReadBookBean(
                            bookBean7.getBookId(), bookBean7.getBookName(), bookBean7.getBookClassify(),
                            bookBean7.getBookCover(), bookBean7.getBookAuthor(), bookBean7.getBookPath(),
                            bookBean7.getBookReSource(), 0, 0, 0);
                    if (!ReadCollectManager.getInstance().isCollect(readBookBean7)) {
                        ReadCollectManager.getInstance().add(readBookBean7);
                        ToastUtils.showShort(2131820574);
                    } else {
                        ToastUtils.showShort(2131820578);
                    }
                } else if (bookRecordBean3.getChapter() == 0 || size == 1) {
                    BookBean bookBean8 = (BookBean) SearchBookActivity.getAdapter(searchBookActivity).getItem(i3);
                    ReadBookBean readBookBean8 = new ReadBookBean(
                            bookBean8.getBookId(), bookBean8.getBookName(), bookBean8.getBookClassify(),
                            bookBean8.getBookCover(), bookBean8.getBookAuthor(), bookBean8.getBookPath(),
                            bookBean8.getBookReSource(), 0, 0, 0);
                    if (!ReadCollectManager.getInstance().isCollect(readBookBean8)) {
                        ReadCollectManager.getInstance().add(readBookBean8);
                        ToastUtils.showShort(2131820574);
                    } else {
                        ToastUtils.showShort(2131820578);
                    }
                } else {
                    // For example, chapter 7 of 25 stores 7 and 25 with a record count of 0.
                    int chapter3 = bookRecordBean3.getChapter();
                    BookBean bookBean9 = (BookBean) SearchBookActivity.getAdapter(searchBookActivity).getItem(i3);
                    ReadBookBean readBookBean9 = new ReadBookBean(
                            bookBean9.getBookId(), bookBean9.getBookName(), bookBean9.getBookClassify(),
                            bookBean9.getBookCover(), bookBean9.getBookAuthor(), bookBean9.getBookPath(),
                            bookBean9.getBookReSource(), chapter3, size, 0);
                    if (!ReadCollectManager.getInstance().isCollect(readBookBean9)) {
                        ReadCollectManager.getInstance().add(readBookBean9);
                        ToastUtils.showShort(2131820574);
                    } else {
                        ToastUtils.showShort(2131820578);
                    }
                }
                return;
            }
            // Any mode other than 0, 1 or 2, negative values included, lands here and needs a
            // HomeBookListener with its fragment.
            default: {
                List list = (List) chapters;
                HomeBookListener homeBookListener = (HomeBookListener) this.listener;
                int size = list.size();
                BookRecordBean bookRecordBean4 = this.record;
                int i4 = this.position;
                HomeFragment homeFragment = homeBookListener.fragment;
                if (bookRecordBean4 == null) {
                    // The home fragment's adapter supplies the book at the stored position.
                    BookBean bookBean10 = (BookBean) HomeFragment.getAdapter(homeFragment).getItem(i4);
                    ReadBookBean readBookBean10 = new ReadBookBean(
                            bookBean10.getBookId(), bookBean10.getBookName(), bookBean10.getBookClassify(),
                            bookBean10.getBookCover(), bookBean10.getBookAuthor(), bookBean10.getBookPath(),
                            bookBean10.getBookReSource(), 0, 0, 0);
                    if (!ReadCollectManager.getInstance().isCollect(readBookBean10)) {
                        ReadCollectManager.getInstance().add(readBookBean10);
                        ToastUtils.showShort(2131820574);
                    } else {
                        ToastUtils.showShort(2131820578);
                    }
                } else if (bookRecordBean4.getChapter() == 0 || size == 1) {
                    BookBean bookBean11 = (BookBean) HomeFragment.getAdapter(homeFragment).getItem(i4);
                    ReadBookBean readBookBean11 = new ReadBookBean(
                            bookBean11.getBookId(), bookBean11.getBookName(), bookBean11.getBookClassify(),
                            bookBean11.getBookCover(), bookBean11.getBookAuthor(), bookBean11.getBookPath(),
                            bookBean11.getBookReSource(), 0, 0, 0);
                    if (!ReadCollectManager.getInstance().isCollect(readBookBean11)) {
                        ReadCollectManager.getInstance().add(readBookBean11);
                        ToastUtils.showShort(2131820574);
                    } else {
                        ToastUtils.showShort(2131820578);
                    }
                } else {
                    // For example, chapter 5 of 60 stores 5 and 60 with a record count of 0.
                    int chapter4 = bookRecordBean4.getChapter();
                    BookBean bookBean12 = (BookBean) HomeFragment.getAdapter(homeFragment).getItem(i4);
                    ReadBookBean readBookBean12 = new ReadBookBean(
                            bookBean12.getBookId(), bookBean12.getBookName(), bookBean12.getBookClassify(),
                            bookBean12.getBookCover(), bookBean12.getBookAuthor(), bookBean12.getBookPath(),
                            bookBean12.getBookReSource(), chapter4, size, 0);
                    if (!ReadCollectManager.getInstance().isCollect(readBookBean12)) {
                        ReadCollectManager.getInstance().add(readBookBean12);
                        ToastUtils.showShort(2131820574);
                    } else {
                        ToastUtils.showShort(2131820578);
                    }
                }
                return;
            }
        }
    }
}
