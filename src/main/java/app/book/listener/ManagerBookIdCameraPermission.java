/*
 * Once the permission is granted, calls IdCameraFactory.takeIdYyzz from ManagerBookActivity's
 * context with an AdEventDispatcher built from this callback and 4.
 */
package app.book.listener;

import com.stark.camera.kit.id.IdCameraFactory;

import flc.ast.activity.ManagerBookActivity;

import app.crash.report.AdEventDispatcher;

import stark.common.basic.utils.StkPermissionHelper;

public final class ManagerBookIdCameraPermission extends StkPermissionHelper.ACallback {
    public final ManagerBookActivity activity;

    public ManagerBookIdCameraPermission(ManagerBookActivity managerBookActivity) {
        this.activity = managerBookActivity;
    }

    @Override
    public final void onGranted() {
        // ReadBookIdCameraPermission passes 5 here instead.
        IdCameraFactory.takeIdYyzz(this.activity.mContext, new AdEventDispatcher(this, 4));
    }
}
