/*
 * Handles text input and two dialog actions for ManagerReadBookActivity, with id deciding what the
 * input is. Id 0 stores it as a category in ResourceManager; any other id stores it as a tag in
 * ClassifyManager unless already collected. Each store removes the entry named by a string
 * resource, adds the input, then adds that entry back. Unlike ManagerBookActionCallback, no label
 * is updated here.
 */
package app.book.listener;

import callback.ActionInputCallback;
import callback.InputCallback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.ManagerReadBookActivity;
import flc.ast.manager.ClassifyManager;
import flc.ast.manager.ResourceManager;

public final class ManagerReadBookActionCallback implements InputCallback, ActionInputCallback {
    public final int id;

    public final ManagerReadBookActivity activity;

    public ManagerReadBookActionCallback(ManagerReadBookActivity managerReadBookActivity, int i) {
        this.id = i;
        this.activity = managerReadBookActivity;
    }

    @Override
    public void onInputResult(String str) {
        switch (this.id) {
            case 0:
                ResourceManager.getInstance().del(this.activity.getString(2131821297));
                // No collected-check for categories, unlike the tag branch.
                ResourceManager.getInstance().add(str);
                ResourceManager.getInstance().add(this.activity.getString(2131821297));
                ToastUtils.showShort(2131820574);
                return;
            default:
                if (!ClassifyManager.getInstance().isCollect(str)) {
                    ClassifyManager.getInstance().del(this.activity.getString(2131821296));
                    ClassifyManager.getInstance().add(str);
                    ClassifyManager.getInstance().add(this.activity.getString(2131821296));
                    ToastUtils.showShort(2131820574);
                } else {
                    ToastUtils.showShort(2131820674);
                }
                return;
        }
    }

    @Override
    public void onFirstAction() {
        // Both actions go to the activity's input-action handlers.
        ManagerReadBookActivity.handleFirstInputAction(this.activity);
    }

    @Override
    public void onSecondAction() {
        ManagerReadBookActivity.handleSecondInputAction(this.activity);
    }
}
