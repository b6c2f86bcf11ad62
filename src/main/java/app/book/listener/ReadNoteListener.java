/*
 * Saves reading progress for the book held statically by ReadNoteActivity and shows it on that
 * activity's screen. Each progress event makes a new ReadBookBean with the new position and a
 * record count raised by one. It then replaces the old bean in ReadCollectManager and in the
 * activity. Confirming removes the book from the collection and leaves the screen.
 */
package app.book.listener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.ReadNoteActivity;
import flc.ast.bean.ReadBookBean;
import flc.ast.databinding.ActivityReadNoteBinding;

import flc.ast.manager.ReadCollectManager;

import callback.ProgressListener;
import callback.ConfirmListener;

/**
 * 阅读笔记监听器
 */
public final class ReadNoteListener implements ProgressListener, ConfirmListener {

    /**
     * 活动
     */
    public final ReadNoteActivity activity;

    public ReadNoteListener(ReadNoteActivity readNoteActivity) {
        this.activity = readNoteActivity;
    }

    /**
     * 进度改变
     */
    @Override
    public void onProgress(int progress, int max) {
        // The count is read from the bean as it was before this event, so each call raises it by
        // exactly one.
        int recordCount = ReadNoteActivity.getReadBook().getRecordCount() + 1;
        ReadBookBean readBookBean = new ReadBookBean(
                ReadNoteActivity.getReadBook().getBookId(), ReadNoteActivity.getReadBook().getBookName(),
                ReadNoteActivity.getReadBook().getBookClassify(), ReadNoteActivity.getReadBook().getBookCover(),
                ReadNoteActivity.getReadBook().getBookAuthor(), ReadNoteActivity.getReadBook().getBookPath(),
                ReadNoteActivity.getReadBook().getBookReSource(), progress, max, recordCount);
        // The old bean is passed as the entry to replace, so this must run before setReadBook
        // swaps in the new one.
        ReadCollectManager.getInstance().updateCollect(ReadNoteActivity.getReadBook(), readBookBean);
        ReadNoteActivity.setReadBook(readBookBean);
        // Float division avoids integer truncation: progress 1 of 4 gives 0.25 times 100, which is
        // 25 percent.
        int percent = (int) ((progress * 1.0f / max) * 100);
        ((ActivityReadNoteBinding) this.activity.mDataBinding).tvPercent.setText(percent + "%");
        ((ActivityReadNoteBinding) this.activity.mDataBinding).tvPage.setText(progress + "/" + max + this.activity.getString(2131821537));
        ((ActivityReadNoteBinding) this.activity.mDataBinding).progressBar.setProgress(percent);
        ((ActivityReadNoteBinding) this.activity.mDataBinding).tvRecordCount.setText(recordCount + this.activity.getString(2131820743));
    }

    /**
     * 确认
     */
    @Override
    public void onConfirm() {
        // The current book is removed before the screen closes, and the deletion is confirmed with
        // a toast.
        ReadCollectManager.getInstance().del(ReadNoteActivity.getReadBook());
        ToastUtils.showShort(2131820752);
        this.activity.onBackPressed();
    }
}
