/*
 * Once the permission is granted, builds a picture-select request bound to
 * ManagerReadBookActivity, limits it to one picture with an AdEventRouter as callback, and
 * launches PictureSelectActivity.
 */
package app.book.listener;

import android.content.Intent;

import app.ads.AdEventRouter;

import com.stark.picselect.activity.PictureSelectActivity;

import flc.ast.activity.ManagerReadBookActivity;

import java.lang.ref.WeakReference;

import options.PictureSelectConfig;

import request.PictureSelectResult;

import selector.PictureSelectBuilder;

import stark.common.basic.utils.StkPermissionHelper;

public final class ReadBookPicturePermission extends StkPermissionHelper.ACallback {
    public final ManagerReadBookActivity activity;

    public ReadBookPicturePermission(ManagerReadBookActivity managerReadBookActivity) {
        this.activity = managerReadBookActivity;
    }


    @Override
    public final void onGranted() {
        ManagerReadBookActivity managerReadBookActivity = this.activity;
        PictureSelectBuilder newBuilder = new PictureSelectBuilder();
        // A weak reference, so the builder does not keep the activity from being collected.
        newBuilder.activityRef = new WeakReference<>(managerReadBookActivity);
        PictureSelectResult result = newBuilder.build();
        ((PictureSelectConfig) result.config).selectCount = 1;
        ((PictureSelectConfig) result.config).callback = new AdEventRouter(this, 3);
        // Router tag 3 is set above; ManagerBookPicturePermission uses 2.
        PictureSelectBuilder newBuilder2 = (PictureSelectBuilder) result.builder;
        // The intent carries no extras; the count and callback were written to the built config
        // before launch.
        Intent intent = new Intent(newBuilder2.getActivity(), PictureSelectActivity.class);
        newBuilder2.getActivity().startActivity(intent);
    }
}
