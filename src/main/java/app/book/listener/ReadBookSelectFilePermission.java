/*
 * Once the permission is granted, opens LocalNovelFileActivity through startForRet from
 * ManagerReadBookActivity, passing the activity's SELECT_FILE_REQ as the request code.
 */
package app.book.listener;

import flc.ast.activity.LocalNovelFileActivity;
import flc.ast.activity.ManagerReadBookActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ReadBookSelectFilePermission extends StkPermissionHelper.ACallback {
    public final ManagerReadBookActivity activity;

    public ReadBookSelectFilePermission(ManagerReadBookActivity managerReadBookActivity) {
        this.activity = managerReadBookActivity;
    }

    @Override
    public final void onGranted() {
        ManagerReadBookActivity managerReadBookActivity = this.activity;
        LocalNovelFileActivity.startForRet(managerReadBookActivity, managerReadBookActivity.SELECT_FILE_REQ);
    }
}
