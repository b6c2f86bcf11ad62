/*
 * Takes a media-store query result for LocalNovelFileActivity and shows either the novel file list
 * or the empty view.
 */
package app.book.listener;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.stark.novelreader.book.utils.media.MediaStoreHelper;

import flc.ast.activity.LocalNovelFileActivity;

import java.util.List;

/**
 * Needs the activity's data binding to expose rvNovelFile and emptyView.
 */
public final class LocalNovelResultCallback implements MediaStoreHelper.MediaResultCallback {
    public final LocalNovelFileActivity activity;

    public LocalNovelResultCallback(LocalNovelFileActivity localNovelFileActivity) {
        this.activity = localNovelFileActivity;
    }
    @Override
    public final void onResultCallback(List list) {
        // Only this branch hands the list to the adapter. Otherwise the adapter keeps its old
        // items and only the visibility changes.
        if (!CollectionUtils.isEmpty(list)) {
            // setList replaces the adapter's data with the whole result list.
            LocalNovelFileActivity.getNovelFileAdapter(this.activity).setList(list);
            this.activity.mDataBinding.rvNovelFile.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.emptyView.setVisibility(View.GONE);
            return;
        }
        // Reached for an empty or null result.
        this.activity.mDataBinding.rvNovelFile.setVisibility(View.GONE);
        this.activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }
}
