/*
 * Lists text book files found by MediaStoreHelper and returns the tapped file's path to the
 * activity that started this one for a result. Loading starts in initData with a
 * LocalNovelResultCallback wrapping this activity. getNovelFileAdapter exposes the list's adapter
 * to code outside the activity. A tap sets RESULT_OK with the path and closes the screen. Leaving
 * any other way sets no result here.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.book.listener.LocalNovelResultCallback;

import com.stark.novelreader.book.utils.media.MediaStoreHelper;

import flc.ast.R;
import flc.ast.adapter.NovelFileAdapter;
import flc.ast.databinding.ActivityLocalNovelFileBinding;

import stark.common.basic.base.BaseAc;

/** Lists the device's .txt files; a tap hands the file's path back to the caller. */
public class LocalNovelFileActivity extends BaseAc<ActivityLocalNovelFileBinding> {
    /**
     * Both ManagerBookActivity and ManagerReadBookActivity read the picked path back under this
     * key.
     */
    public static final String EXTRA_PATH = "path";
    /**
     * Created along with the activity, so it already exists when initView attaches it and when the
     * loader callback receives it.
     */
    private final NovelFileAdapter adapter = new NovelFileAdapter();

    public static void startForRet(Activity activity, int reqCode) {
        activity.startActivityForResult(new Intent(activity, LocalNovelFileActivity.class), reqCode);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_local_novel_file;
    }

    @Override
    protected void initView() {
        mDataBinding.rvNovelFile.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvNovelFile.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            // The position indexes the adapter's current list.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_PATH, adapter.getItem(position).getPath()));
            finish();
        });
    }

    @Override
    protected void initData() {
        MediaStoreHelper.getAllBookFile(mContext, new LocalNovelResultCallback(this));
    }

    public static NovelFileAdapter getNovelFileAdapter(LocalNovelFileActivity activity) {
        return activity.adapter;
    }
}
