package app.book.listener;

import com.blankj.utilcode.util.CollectionUtils;
import com.stark.novelreader.book.utils.media.MediaStoreHelper;

import flc.ast.activity.LocalNovelFileActivity;
import flc.ast.databinding.ActivityLocalNovelFileBinding;

import java.util.List;

public final class LocalNovelResultCallback implements MediaStoreHelper.MediaResultCallback {
    public final LocalNovelFileActivity activity;

    public LocalNovelResultCallback(LocalNovelFileActivity localNovelFileActivity) {
        this.activity = localNovelFileActivity;
    }
    @Override
    public final void onResultCallback(List list) {
        // Only this branch hands the list to the adapter. Otherwise the adapter keeps its old
        // items and only the visibility changes. 0 is View.VISIBLE and 8 is View.GONE.
        if (!CollectionUtils.isEmpty(list)) {
            LocalNovelFileActivity.getNovelFileAdapter(this.activity).setList(list);
            ((ActivityLocalNovelFileBinding) this.activity.mDataBinding).rvNovelFile.setVisibility(0);
            ((ActivityLocalNovelFileBinding) this.activity.mDataBinding).emptyView.setVisibility(8);
            return;
        }
        ((ActivityLocalNovelFileBinding) this.activity.mDataBinding).rvNovelFile.setVisibility(8);
        ((ActivityLocalNovelFileBinding) this.activity.mDataBinding).emptyView.setVisibility(0);
    }
}
