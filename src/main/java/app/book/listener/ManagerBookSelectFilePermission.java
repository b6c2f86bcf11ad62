/*
 * Once the permission is granted, opens LocalNovelFileActivity through startForRet from
 * ManagerBookActivity, passing the activity's SELECT_FILE_REQ as the request code.
 */
package app.book.listener;

import flc.ast.activity.LocalNovelFileActivity;
import flc.ast.activity.ManagerBookActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ManagerBookSelectFilePermission extends StkPermissionHelper.ACallback {
    public final ManagerBookActivity activity;

    public ManagerBookSelectFilePermission(ManagerBookActivity managerBookActivity) {
        this.activity = managerBookActivity;
    }
    @Override
    public final void onGranted() {
        ManagerBookActivity managerBookActivity = this.activity;
        LocalNovelFileActivity.startForRet(managerBookActivity, managerBookActivity.SELECT_FILE_REQ);
    }
}
