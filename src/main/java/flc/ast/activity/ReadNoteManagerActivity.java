/*
 * Shows and edits the note that start stores in a static field before launching, so initData
 * relies on start having run. The menu popup reports to AdEventRouter, and handleEdit and
 * handleDelete are the static entry points for saving and deleting. handleEdit stores the trimmed
 * text as a new NoteBean through NoteCollectManager.update. handleDelete only opens a confirmation
 * dialog whose listener is AdEventDispatcher.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;

import app.ads.AdEventRouter;
import app.crash.report.AdEventDispatcher;

import flc.ast.R;
import flc.ast.bean.NoteBean;
import flc.ast.databinding.ActivityReadNoteManagerBinding;
import flc.ast.manager.NoteCollectManager;
import flc.ast.popup.ReadNoteEditPopup;

import stark.common.basic.base.BaseAc;

/**
 * One note: its text, edited in place and saved from the edit menu, or deleted.
 */
public class ReadNoteManagerActivity extends BaseAc<ActivityReadNoteManagerBinding> {
    /**
     * Static, so the launching screen hands the note over without intent extras; getSelectedNote
     * exposes it to outside code.
     */
    private static NoteBean selectedNote;

    public static void start(Context context, NoteBean note) {
        selectedNote = note;
        Intent intent = new Intent(context, ReadNoteManagerActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static NoteBean getSelectedNote() {
        return selectedNote;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_read_note_manager;
    }

    @Override
    protected void initView() {
        mDataBinding.tvBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvMenu.setOnClickListener(v -> {
            ReadNoteEditPopup popup = new ReadNoteEditPopup(mContext);
            popup.setListener(new AdEventRouter(this, 0));
            new XPopup.Builder(mContext).atView(v).asCustom(popup).show();
        });
    }

    @Override
    protected void initData() {
        // The read-only view and the edit box both start from the same text.
        mDataBinding.tvContent.setText(selectedNote.getContent());
        mDataBinding.etContent.setText(selectedNote.getContent());
    }

    public static void handleEdit(ReadNoteManagerActivity activity) {
        String text = activity.mDataBinding.etContent.getText().toString().trim();
        // Blank text is refused with a toast and nothing is saved, so a note cannot be emptied
        // this way.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(R.string.rd_note_empty);
            return;
        }
        NoteBean old = selectedNote;
        // A new bean takes the place of the old one with the same id, book id and time, and only
        // the content changes.
        selectedNote = new NoteBean(old.getId(), old.getBookId(), text, old.getTime());
        NoteCollectManager.getInstance().update(selectedNote);
        // The shown text is updated to match the saved one, while the edit box keeps what was
        // typed.
        activity.mDataBinding.tvContent.setText(text);
        ToastUtils.showShort(R.string.rd_saved);
    }

    public static void handleDelete(ReadNoteManagerActivity activity) {
        // Nothing is deleted here; the dialog's confirm listener is AdEventDispatcher.
        new XPopup.Builder(activity.mContext).asConfirm(activity.getString(R.string.rd_note_delete_title),
                activity.getString(R.string.rd_note_delete_content), new AdEventDispatcher(activity, 0)).show();
    }
}
