/*
 * Edits one ReadBookBean from the reading list and writes a changed copy back through
 * ReadCollectManager. The book arrives through the static editBook field set by start, not through
 * the intent. start must therefore run before the activity is created, because initData reads
 * editBook without a null check. save builds a new bean that keeps the id, progress, max and
 * record count, passes old and new to updateCollect, then points editBook at the new one. Cover,
 * resource and classify popups report back through ManagerReadBookActionCallback or
 * ManagerReadBookCallback, built with ids 0 or 1.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;

import app.book.listener.ManagerReadBookActionCallback;
import app.book.listener.ManagerReadBookCallback;
import app.book.listener.ReadBookIdCameraPermission;
import app.book.listener.ReadBookPicturePermission;
import app.book.listener.ReadBookSelectFilePermission;

import flc.ast.R;
import flc.ast.bean.ReadBookBean;
import flc.ast.databinding.ActivityManagerReadBookBinding;
import flc.ast.manager.ReadCollectManager;
import flc.ast.popup.BookResourcePopup;
import flc.ast.popup.ClassifyLabelPopup;
import flc.ast.popup.SelCoverPopup;
import flc.ast.popup.SelfDefinedPopup;

import stark.common.basic.base.BaseAc;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Edits a reading-list book: cover, name, author, file, resource (tvCategory) and classify (tvTag).
 */
public class ManagerReadBookActivity extends BaseAc<ActivityManagerReadBookBinding> {
    /**
     * A static field, so it holds the last bean passed to start for every instance of this
     * activity until start is called again.
     */
    private static ReadBookBean editBook;
    public final int SELECT_FILE_REQ = 1;
    private String coverPath;
    private String filePath;

    public static void start(Context context, ReadBookBean bean) {
        editBook = bean;
        Intent intent = new Intent(context, ManagerReadBookActivity.class);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void setCoverPath(ManagerReadBookActivity activity, String path) {
        activity.coverPath = path;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_manager_read_book;
    }

    @Override
    protected void initView() {
        mDataBinding.tvBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivCover.setOnClickListener(v -> {
            SelCoverPopup popup = new SelCoverPopup(mContext);
            popup.setListener(new ManagerReadBookActionCallback(this, 0));
            new XPopup.Builder(mContext).asCustom(popup).show();
        });
        mDataBinding.tvFile.setOnClickListener(v -> StkPermissionHelper.permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .reqPermissionDesc(getString(R.string.rd_perm_file)).callback(new ReadBookSelectFilePermission(this)).request());
        mDataBinding.tvCategory.setOnClickListener(v -> {
            BookResourcePopup popup = new BookResourcePopup(mContext);
            popup.setListener(new ManagerReadBookCallback(this, 0));
            new XPopup.Builder(mContext).asCustom(popup).show();
        });
        mDataBinding.tvTag.setOnClickListener(v -> {
            ClassifyLabelPopup popup = new ClassifyLabelPopup(mContext);
            popup.setCallback(new ManagerReadBookCallback(this, 1));
            new XPopup.Builder(mContext).asCustom(popup).show();
        });
        mDataBinding.tvSave.setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {
        coverPath = editBook.getBookCover();
        // Both paths start from the stored book, so saving without picking anything keeps them.
        filePath = editBook.getBookPath();
        if (!TextUtils.isEmpty(coverPath)) {
            Glide.with(mContext).load(coverPath).into(mDataBinding.ivCover);
        }
        mDataBinding.etName.setText(editBook.getBookName());
        mDataBinding.etAuthor.setText(editBook.getBookAuthor());
        mDataBinding.tvFile.setText(filePath);
        mDataBinding.tvCategory.setText(editBook.getBookReSource());
        mDataBinding.tvTag.setText(editBook.getBookClassify());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_FILE_REQ && resultCode == RESULT_OK && data != null) {
            // Unlike ManagerBookActivity, the returned path replaces filePath even when it is
            // empty, and the name field is not filled from it.
            filePath = data.getStringExtra(LocalNovelFileActivity.EXTRA_PATH);
            mDataBinding.tvFile.setText(filePath);
        }
    }

    private void save() {
        String name = mDataBinding.etName.getText().toString().trim();
        // The name is checked before the file, so a form missing both reports only the empty name.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.rd_name_empty);
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showShort(R.string.rd_pick_file);
            return;
        }
        // Only the editable fields come from the form. Progress, max and record count are copied
        // from the old bean, so editing does not reset reading state.
        ReadBookBean now = new ReadBookBean(editBook.getBookId(), name, mDataBinding.tvTag.getText().toString(), coverPath,
                mDataBinding.etAuthor.getText().toString().trim(), filePath, mDataBinding.tvCategory.getText().toString(),
                editBook.getProgress(), editBook.getMax(), editBook.getRecordCount());
        // Both the old bean and the new one are passed, so the manager can find the old entry and
        // replace it.
        ReadCollectManager.getInstance().updateCollect(editBook, now);
        // Points editBook at the saved bean, so a later edit starts from the updated values.
        editBook = now;
        finish();
    }

    /** Resource popup's "add" entry: a new resource is typed in. */
    public static void handleFirstAction(ManagerReadBookActivity activity) {
        // The id 0 passed through showInput marks the typed text as a resource.
        showInput(activity, R.string.rd_add_resource, 0);
    }

    /** Classify popup's "add" entry: a new classify is typed in. */
    public static void handleSecondAction(ManagerReadBookActivity activity) {
        // The id 1 passed through showInput marks the typed text as a classify.
        showInput(activity, R.string.rd_add_classify, 1);
    }

    private static void showInput(ManagerReadBookActivity activity, int title, int id) {
        SelfDefinedPopup popup = new SelfDefinedPopup(activity.mContext);
        popup.text = activity.getString(title);
        // The input popup reuses the cover popup's callback class; the id given here tells the
        // uses apart.
        popup.setListener(new ManagerReadBookActionCallback(activity, id));
        new XPopup.Builder(activity.mContext).asCustom(popup).show();
    }

    /** Cover from the album. */
    public static void handleFirstInputAction(ManagerReadBookActivity activity) {
        // The picture callback runs only after the storage permission request completes.
        StkPermissionHelper.permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .reqPermissionDesc(activity.getString(R.string.rd_perm_picture)).callback(new ReadBookPicturePermission(activity)).request();
    }

    /** Cover from the camera. */
    public static void handleSecondInputAction(ManagerReadBookActivity activity) {
        // The camera callback runs only after the camera permission request completes.
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(activity.getString(R.string.rd_perm_camera)).callback(new ReadBookIdCameraPermission(activity)).request();
    }
}
