/*
 * Deletes a receiver entry from ReceiverManager when a confirmation arrives, using an adapter
 * position fixed when the listener was built.
 */
package app.book.listener;

import flc.ast.activity.ReceiverRecordActivity;
import flc.ast.bean.ReceiverBean;

import flc.ast.manager.ReceiverManager;

import callback.DeleteListener;
import callback.ReceiverListener;
import callback.ConfirmListener;

/**
 * 收件人删除监听器
 */
public final class ReceiverDeleteListener implements DeleteListener, ReceiverListener, ConfirmListener {

    /**
     * 活动
     */
    public final ReceiverRecordActivity activity;

    /**
     * 位置
     */
    public final int position;

    public ReceiverDeleteListener(ReceiverRecordActivity receiverRecordActivity, int i) {
        this.activity = receiverRecordActivity;
        this.position = i;
    }

    /**
     * 确认
     */
    @Override
    public void onConfirm() {
        // The item is looked up at confirm time, so the adapter must still hold the same receiver
        // at that position. Only ReceiverManager is changed here.
        ReceiverManager.getInstance().del((ReceiverBean) ReceiverRecordActivity.getAdapter(this.activity).getItem(this.position));
    }
}
