/*
 * Receives text results and two actions for ManagerReadBookActivity; the id fixed at construction
 * decides what a text result does. Ids 0 and 1 write it into the category or tag label and store
 * nothing, while any other id registers it as a tag in ReadClassifyManager without touching a
 * label. A tag already collected is not added again and only a different toast is shown.
 */
package app.book.listener;

import callback.ActionCallback;
import callback.InputCallback;
import callback.TextResultCallback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.ManagerReadBookActivity;
import flc.ast.databinding.ActivityManagerReadBookBinding;
import flc.ast.manager.ReadClassifyManager;

public final class ManagerReadBookCallback implements TextResultCallback, ActionCallback, InputCallback {
    public final ManagerReadBookActivity activity;
    /**
     * 0 category label, 1 tag label, any other value a stored tag.
     */
    public final int id;

    public ManagerReadBookCallback(ManagerReadBookActivity managerReadBookActivity, int i) {
        this.id = i;
        this.activity = managerReadBookActivity;
    }


    @Override
    public final void onInputResult(String str) {
        switch (this.id) {
            case 0:
                ((ActivityManagerReadBookBinding) this.activity.mDataBinding).tvCategory.setText(str);
                return;
            case 1:
                ((ActivityManagerReadBookBinding) this.activity.mDataBinding).tvTag.setText(str);
                return;
            default:
                if (!ReadClassifyManager.getInstance().isCollect(str)) {
                    // The entry under string 2131821296 is removed, and added back after the new tag.
                    ReadClassifyManager.getInstance().del(this.activity.getString(2131821296));
                    ReadClassifyManager.getInstance().add(str);
                    ReadClassifyManager.getInstance().add(this.activity.getString(2131821296));
                    ToastUtils.showShort(2131820574);
                } else {
                    ToastUtils.showShort(2131821334);
                }
                return;
        }
    }

    @Override
    public void onFirstAction() {
        // Both actions go straight to the activity's handlers.
        ManagerReadBookActivity.handleFirstAction(this.activity);
    }

    @Override
    public void onSecondAction() {
        ManagerReadBookActivity.handleSecondAction(this.activity);
    }
}
