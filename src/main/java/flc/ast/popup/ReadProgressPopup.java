/*
 * Centered, screen-wide dialog for choosing a reading position in a book file. onCreate reads
 * bookName as a file path and turns it into a CollBookBean, shows progress in the input, and asks
 * BookRepository for that book's chapters, which go to a ChapterLoadObserver. Because bookName and
 * progress are read during onCreate, they have to be set before the popup is created.
 */
package flc.ast.popup;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.FileUtils;
import listener.BindingClickListener;
import listener.ChapterLoadObserver;
import callback.ProgressListener;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.stark.novelreader.read.RxSingleTransformer;
import com.stark.novelreader.read.bean.CollBookBean;
import com.stark.novelreader.read.local.BookRepository;

import flc.ast.R;
import flc.ast.databinding.PopupReadProgressStyleBinding;

import app.book.listener.PopupClickListener;

import reader.CollBookHelper;

public class ReadProgressPopup extends CenterPopupView {


    public ProgressListener listener;
    public int progress;
    public String bookName;
    public int chapterCount;

    public ReadProgressPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_read_progress_style;
    }

    @Override
    public int getMaxWidth() {
        // Lets the dialog be as wide as the screen.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PopupReadProgressStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        CollBookBean collBookBean = CollBookHelper.createCollBook(FileUtils.getFileByPath(bookName));
        // Concatenating with an empty string turns the int into its decimal text, so 37 becomes
        // "37".
        binding.etProgress.setText(progress + "");
        // The lookup uses the id of the CollBookBean built from bookName. The chapters reach
        // ChapterLoadObserver through subscribe and are not returned here.
        BookRepository.getInstance().getBookChaptersInRx(collBookBean.get_id()).compose(new RxSingleTransformer()).subscribe(new ChapterLoadObserver(ReadProgressPopup.this, 0));
        binding.llCancel.setOnClickListener(new PopupClickListener(ReadProgressPopup.this, 4));
        // The confirm listener also receives the binding, which gives it access to the dialog's
        // views, including the progress input.
        binding.llSure.setOnClickListener(new BindingClickListener(ReadProgressPopup.this, binding, 0));
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }
}
