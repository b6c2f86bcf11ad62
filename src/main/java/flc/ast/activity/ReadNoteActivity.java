/*
 * Shows the reading progress and notes of the book that start stores in a static field before
 * launching, so the screen works only after start or setReadBook. On each resume it swaps in the
 * stored copy of that book from ReadCollectManager, matched by id, redraws the progress and
 * reloads that book's notes from NoteCollectManager. Notes are added from the text box with the
 * next free id, and tapping a note opens ReadNoteManagerActivity. The progress popup and the
 * delete confirmation report to ReadNoteListener; the edit menu reports to AdEventRouter.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;

import app.ads.AdEventRouter;
import app.book.listener.ReadNoteListener;

import flc.ast.R;
import flc.ast.adapter.NoteAdapter;
import flc.ast.bean.NoteBean;
import flc.ast.bean.ReadBookBean;
import flc.ast.databinding.ActivityReadNoteBinding;
import flc.ast.manager.NoteCollectManager;
import flc.ast.manager.ReadCollectManager;
import flc.ast.popup.ReadBookEditPopup;
import flc.ast.popup.ReadProgressPopup;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseAc;

/**
 * Reading progress and notes of one book of the reading list.
 */
public class ReadNoteActivity extends BaseAc<ActivityReadNoteBinding> {
    /**
     * Shared by every instance, so a second start replaces the book that any open instance shows
     * on its next resume.
     */
    private static ReadBookBean readBook;
    private NoteAdapter noteAdapter;

    public static void start(Context context, ReadBookBean bean) {
        readBook = bean;
        Intent intent = new Intent(context, ReadNoteActivity.class);
        // Starting an activity from a non-activity context needs a new task, otherwise
        // startActivity fails.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static ReadBookBean getReadBook() {
        return readBook;
    }

    public static void setReadBook(ReadBookBean bean) {
        readBook = bean;
    }

    public static ReadBookBean getCurrentBook() {
        // Same field as getReadBook.
        return readBook;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_read_note;
    }

    @Override
    protected void initView() {
        noteAdapter = new NoteAdapter();
        mDataBinding.rvNote.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvNote.setAdapter(noteAdapter);
        noteAdapter.setOnItemClickListener((a, v, i) -> ReadNoteManagerActivity.start(mContext, noteAdapter.getItem(i)));
        mDataBinding.tvBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvProgress.setOnClickListener(v -> {
            ReadProgressPopup popup = new ReadProgressPopup(mContext);
            popup.bookName = readBook.getBookPath();
            popup.progress = readBook.getProgress();
            popup.setListener(new ReadNoteListener(this));
            new XPopup.Builder(mContext).asCustom(popup).show();
        });
        mDataBinding.tvEdit.setOnClickListener(this::showEditMenu);
        mDataBinding.tvAddNote.setOnClickListener(v -> addNote());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The entry may have been replaced meanwhile (edit screen), so take the stored one.
        for (ReadBookBean bean : ReadCollectManager.getInstance().getCollectList()) {
            // If no stored entry matches, the bean held so far is kept as it is.
            if (bean.getBookId() == readBook.getBookId()) {
                readBook = bean;
            }
        }
        showBook();
        refreshNotes();
    }

    private void showBook() {
        int progress = readBook.getProgress(), max = readBook.getMax();
        // Float division keeps the fraction before scaling. Example: progress 3 and max 8 give
        // 0.375 × 100 = 37.5, which the cast makes 37. A max of zero or less shows 0 instead of
        // dividing by zero.
        int percent = max > 0 ? (int) ((progress * 1.0f / max) * 100) : 0;
        mDataBinding.tvName.setText(readBook.getBookName());
        mDataBinding.tvPercent.setText(percent + "%");
        mDataBinding.tvPage.setText(progress + "/" + max + getString(R.string.chapter_suffix));
        mDataBinding.progressBar.setProgress(percent);
        mDataBinding.tvRecordCount.setText(readBook.getRecordCount() + getString(R.string.record_suffix));
    }

    private void refreshNotes() {
        List<NoteBean> notes = new ArrayList<>();
        for (NoteBean note : NoteCollectManager.getInstance().getCollectList()) {
            // One store holds the notes of all books; this picks out this book's notes by id and
            // keeps the stored order.
            if (note.getBookId() == readBook.getBookId()) {
                notes.add(note);
            }
        }
        noteAdapter.setList(notes);
    }

    private void addNote() {
        String text = mDataBinding.etNote.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(R.string.rd_note_empty);
            return;
        }
        // The new id is one more than the largest id across every note of every book, and at least
        // 1. Example: ids 2 and 7 give 8, and an empty store gives 1.
        long id = 1;
        for (NoteBean note : NoteCollectManager.getInstance().getCollectList()) {
            id = Math.max(id, note.getId() + 1);
        }
        NoteCollectManager.getInstance().add(new NoteBean(id, readBook.getBookId(), text, System.currentTimeMillis()));
        // The box is cleared only after a note is added; empty input returns earlier and leaves
        // the box as it is.
        mDataBinding.etNote.setText("");
        refreshNotes();
    }

    private void showEditMenu(View view) {
        ReadBookEditPopup popup = new ReadBookEditPopup(mContext);
        popup.setListener(new AdEventRouter(this, 5));
        new XPopup.Builder(mContext).atView(view).asCustom(popup).show();
    }

    /**
     * Delete from the edit menu: confirm, then ReadNoteListener.onConfirm removes the book.
     */
    public static void handleDelete(ReadNoteActivity activity) {
        // The confirm dialog uses the same ReadNoteListener type as the progress popup.
        new XPopup.Builder(activity.mContext).asConfirm(activity.getString(R.string.rd_remove_title),
                activity.getString(R.string.rd_remove_content), new ReadNoteListener(activity)).show();
    }
}
