/*
 * Handles text input and two dialog actions for ManagerBookActivity, with id deciding what the
 * input is. Id 0 stores it as a category in ResourceManager and shows it in the category label;
 * any other id stores it as a tag in ClassifyManager, unless already collected, and shows it in
 * the tag label. Each store removes the entry named by a string resource, adds the input, then
 * adds that entry again. The two actions go to the activity's input-action handlers.
 */
package app.book.listener;

import callback.ActionInputCallback;
import callback.InputCallback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.ManagerBookActivity;
import flc.ast.databinding.ActivityManagerBookBinding;
import flc.ast.manager.ClassifyManager;
import flc.ast.manager.ResourceManager;

public final class ManagerBookActionCallback implements InputCallback, ActionInputCallback {
    public final int id;

    public final ManagerBookActivity activity;

    public ManagerBookActionCallback(ManagerBookActivity managerBookActivity, int i) {
        this.id = i;
        this.activity = managerBookActivity;
    }

    @Override
    public void onInputResult(String str) {
        switch (this.id) {
            case 0:
                ResourceManager.getInstance().del(this.activity.getString(2131821297));
                // The category is added with no collected-check, unlike the tag branch.
                ResourceManager.getInstance().add(str);
                ResourceManager.getInstance().add(this.activity.getString(2131821297));
                ToastUtils.showShort(2131820574);
                ((ActivityManagerBookBinding) this.activity.mDataBinding)
                        .tvCategory.setText(str);
                return;
            default:
                if (!ClassifyManager.getInstance().isCollect(str)) {
                    ClassifyManager.getInstance().del(this.activity.getString(2131821296));
                    ClassifyManager.getInstance().add(str);
                    ClassifyManager.getInstance().add(this.activity.getString(2131821296));
                    ToastUtils.showShort(2131820574);
                    ((ActivityManagerBookBinding) this.activity.mDataBinding).tvTag.setText(str);
                } else {
                    // An existing tag leaves the tag label unchanged.
                    ToastUtils.showShort(2131820674);
                }
                return;
        }
    }

    @Override
    public void onFirstAction() {
        ManagerBookActivity.handleFirstInputAction(this.activity);
    }

    @Override
    public void onSecondAction() {
        ManagerBookActivity.handleSecondInputAction(this.activity);
    }
}
