/*
 * Once the permission is granted, calls IdCameraFactory.takeIdYyzz from ManagerReadBookActivity's
 * context with an AdEventDispatcher built from this callback and 5.
 */
package app.book.listener;

import com.stark.camera.kit.id.IdCameraFactory;

import flc.ast.activity.ManagerReadBookActivity;

import app.crash.report.AdEventDispatcher;

import stark.common.basic.utils.StkPermissionHelper;

public final class ReadBookIdCameraPermission extends StkPermissionHelper.ACallback {
    public final ManagerReadBookActivity activity;

    public ReadBookIdCameraPermission(ManagerReadBookActivity managerReadBookActivity) {
        this.activity = managerReadBookActivity;
    }

    @Override
    public final void onGranted() {
        // ManagerBookIdCameraPermission passes 4 here instead.
        IdCameraFactory.takeIdYyzz(this.activity.mContext, new AdEventDispatcher(this, 5));
    }
}
