/*
 * Creates a new book record or edits an existing one. Which mode applies depends on whether the
 * book id passed in the start intent matches a stored book. initData applies the preset path
 * first; when a book is found, it then overwrites the fields with that book's stored values. save
 * checks the name and file, then either adds a record with a fresh id or updates the old record,
 * keeping its click count. The cover, resource and classify popups report back through
 * ManagerBookActionCallback or ManagerBookCallback, each built with an id of 0 or 1. The static
 * handle methods open a typed-input popup or ask for storage or camera permission.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.book.listener.ManagerBookActionCallback;
import app.book.listener.ManagerBookCallback;
import app.book.listener.ManagerBookIdCameraPermission;
import app.book.listener.ManagerBookPicturePermission;
import app.book.listener.ManagerBookSelectFilePermission;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import flc.ast.R;
import flc.ast.bean.BookBean;
import flc.ast.databinding.ActivityManagerBookBinding;
import flc.ast.manager.BookCollectManager;
import flc.ast.popup.BookResourcePopup;
import flc.ast.popup.ClassifyLabelPopup;
import flc.ast.popup.SelCoverPopup;
import flc.ast.popup.SelfDefinedPopup;

import java.io.File;

import stark.common.basic.base.BaseAc;
import stark.common.basic.utils.StkPermissionHelper;

/** Adds a book (no book given) or edits the given one: file, name, author, cover, resource, classify. */
public class ManagerBookActivity extends BaseAc<ActivityManagerBookBinding> {
    private static final String EXTRA_PATH = "path", EXTRA_BOOK_ID = "bookId";
    /**
     * The request code onActivityResult matches for the file picker's result.
     */
    public final int SELECT_FILE_REQ = 1;
    /**
     * Holds the stored BookBean being edited. Its id is reused on save, so editing replaces that
     * record rather than adding a new one.
     */
    private BookBean book; // null: a new book
    private String coverPath, filePath;

    /** path presets the book file (may be empty); book null adds a new book. */
    public static void start(Context context, String path, BookBean book) {
        Intent intent = new Intent(context, ManagerBookActivity.class).putExtra(EXTRA_PATH, path);
        if (book != null) intent.putExtra(EXTRA_BOOK_ID, book.getBookId());
        context.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_manager_book;
    }

    @Override
    protected void initView() {
        mDataBinding.ivCover.setOnClickListener(v -> {
            SelCoverPopup popup = new SelCoverPopup(mContext);
            popup.setListener(new ManagerBookActionCallback(this, 0));
            show(popup);
        });
        mDataBinding.tvCategory.setOnClickListener(v -> {
            BookResourcePopup popup = new BookResourcePopup(mContext);
            popup.setListener(new ManagerBookCallback(this, 0));
            show(popup);
        });
        mDataBinding.tvTag.setOnClickListener(v -> {
            ClassifyLabelPopup popup = new ClassifyLabelPopup(mContext);
            popup.setCallback(new ManagerBookCallback(this, 1));
            show(popup);
        });
        mDataBinding.tvFile.setOnClickListener(v -> request(new ManagerBookSelectFilePermission(this), Manifest.permission.READ_EXTERNAL_STORAGE));
        mDataBinding.tvSave.setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {
        // With no id extra, -1 is searched for. The loop has no break, so if several stored books
        // share the id, the last one wins.
        long id = getIntent().getLongExtra(EXTRA_BOOK_ID, -1);
        for (BookBean b : BookCollectManager.getInstance().getCollectList()) {
            if (b.getBookId() == id) book = b;
        }
        // The preset path is applied first. For an existing book, the stored path then replaces
        // it, unless the stored path is empty, because setFile ignores empty paths.
        setFile(getIntent().getStringExtra(EXTRA_PATH));
        if (book == null) return;
        setFile(book.getBookPath());
        mDataBinding.etName.setText(book.getBookName());
        mDataBinding.etAuthor.setText(book.getBookAuthor());
        mDataBinding.tvCategory.setText(book.getBookReSource());
        mDataBinding.tvTag.setText(book.getBookClassify());
        setCoverPath(this, book.getBookCover());
        // The cover image is only loaded when a path exists; otherwise the layout's default cover
        // stays.
        if (!TextUtils.isEmpty(coverPath)) Glide.with(this).load(coverPath).into(mDataBinding.ivCover);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_FILE_REQ && resultCode == RESULT_OK && data != null) {
            setFile(data.getStringExtra(LocalNovelFileActivity.EXTRA_PATH));
            if (mDataBinding.etName.getText().toString().trim().isEmpty()) {
                // Fills in the name only when the field is still empty, using the file name minus
                // its last extension. For example, "/sdcard/Novel.part1.txt" becomes
                // "Novel.part1".
                mDataBinding.etName.setText(new File(filePath).getName().replaceFirst("\\.[^.]*$", ""));
            }
        }
    }

    private void setFile(String path) {
        // A null or empty path is ignored, so filePath and the shown text keep their previous
        // value.
        if (TextUtils.isEmpty(path)) return;
        filePath = path;
        mDataBinding.tvFile.setText(path);
    }

    private void show(BasePopupView popup) {
        new XPopup.Builder(mContext).asCustom(popup).show();
    }

    private void request(StkPermissionHelper.ACallback callback, String... perms) {
        // The permission callback runs only after the request completes, with the description
        // string explaining why access is needed.
        StkPermissionHelper.permission(perms).reqPermissionDesc(getString(R.string.book_perm_desc)).callback(callback).request();
    }

    private void save() {
        String name = mDataBinding.etName.getText().toString().trim();
        // The name is checked before the file, so a form missing both reports only the empty name.
        if (name.isEmpty()) {
            ToastUtils.showShort(R.string.book_name_empty);
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showShort(R.string.book_file_empty);
            return;
        }
        // A new book gets a fresh id from the manager and a click count of 0. An edited book keeps
        // its id and count. The classify and resource are taken from the tvTag and tvCategory text
        // as shown.
        BookBean bean = new BookBean(book == null ? BookCollectManager.getInstance().newId() : book.getBookId(), name,
                mDataBinding.tvTag.getText().toString(), coverPath, mDataBinding.etAuthor.getText().toString().trim(),
                filePath, mDataBinding.tvCategory.getText().toString(), book == null ? 0 : book.getClickCount());
        // Adds or updates depending on the mode chosen in initData.
        if (book == null) BookCollectManager.getInstance().add(bean);
        else BookCollectManager.getInstance().update(bean);
        ToastUtils.showShort(R.string.book_saved);
        finish();
    }

    /**
     * Only stores the path; the cover image view is not reloaded here.
     */
    public static void setCoverPath(ManagerBookActivity activity, String path) {
        activity.coverPath = path;
    }

    /** Resource popup's "add" entry: type a new resource. */
    public static void handleFirstAction(ManagerBookActivity activity) {
        // The id 0 passed through showInput marks the typed text as a resource.
        showInput(activity, R.string.book_add_resource, 0);
    }

    /** Classify popup's "add" entry: type a new classify. */
    public static void handleSecondAction(ManagerBookActivity activity) {
        // The id 1 passed through showInput marks the typed text as a classify.
        showInput(activity, R.string.book_add_classify, 1);
    }

    private static void showInput(ManagerBookActivity activity, int title, int id) {
        SelfDefinedPopup popup = new SelfDefinedPopup(activity);
        popup.text = activity.getString(title);
        // The same callback class as the cover popup; the id given here tells the two uses apart.
        popup.setListener(new ManagerBookActionCallback(activity, id));
        activity.show(popup);
    }

    /** Cover from the album. */
    public static void handleFirstInputAction(ManagerBookActivity activity) {
        activity.request(new ManagerBookPicturePermission(activity), Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Cover from the camera. */
    public static void handleSecondInputAction(ManagerBookActivity activity) {
        activity.request(new ManagerBookIdCameraPermission(activity), Manifest.permission.CAMERA);
    }
}
