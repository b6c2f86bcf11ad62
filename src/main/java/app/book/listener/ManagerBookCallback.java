/*
 * Receives text results and two actions for ManagerBookActivity; the id fixed at construction
 * decides where a text result goes. Ids 0 and 1 only write it into the category or the tag label
 * and store nothing, while any other id also registers it as a tag in ReadClassifyManager. The
 * actions are handed on to the activity's handleFirstAction and handleSecondAction.
 */
package app.book.listener;

import callback.ActionCallback;
import callback.InputCallback;
import callback.TextResultCallback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.ManagerBookActivity;
import flc.ast.databinding.ActivityManagerBookBinding;
import flc.ast.manager.ReadClassifyManager;

public final class ManagerBookCallback implements TextResultCallback, ActionCallback, InputCallback {
    /**
     * 0 means category label, 1 tag label, any other value a new stored tag.
     */
    public final int id;
    public final ManagerBookActivity activity;

    public ManagerBookCallback(ManagerBookActivity managerBookActivity, int i) {
        this.id = i;
        this.activity = managerBookActivity;
    }

    @Override
    public final void onInputResult(String str) {
        switch (this.id) {
            // Sets only the label; nothing is saved to a manager.
            case 0:
                ((ActivityManagerBookBinding) this.activity.mDataBinding).tvCategory.setText(str);
                return;
            case 1:
                ((ActivityManagerBookBinding) this.activity.mDataBinding).tvTag.setText(str);
                return;
            default:
                // A tag already collected only shows a message. Otherwise the entry under string
                // 2131821296 is removed, the new tag is added before it is added back, and the
                // label shows the new tag.
                if (!ReadClassifyManager.getInstance().isCollect(str)) {
                    ReadClassifyManager.getInstance().del(this.activity.getString(2131821296));
                    ReadClassifyManager.getInstance().add(str);
                    ReadClassifyManager.getInstance().add(this.activity.getString(2131821296));
                    ToastUtils.showShort(2131820574);
                    ((ActivityManagerBookBinding) this.activity.mDataBinding).tvTag.setText(str);
                } else {
                    ToastUtils.showShort(2131821334);
                }
                return;
        }
    }
    @Override
    public void onFirstAction() {
        ManagerBookActivity.handleFirstAction(this.activity);
    }
    @Override
    public void onSecondAction() {
        ManagerBookActivity.handleSecondAction(this.activity);
    }
}
