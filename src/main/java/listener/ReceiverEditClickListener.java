/*
 * Runs the chosen receiver option after closing the popup. The record is found through the
 * activity's adapter at the listener's position. rename sets the name, saves it through
 * ReceiverManager.update, which matches on time and first name, and then refreshes the activity.
 * BindingClickListener reuses rename for the RenamePopup confirm.
 */
package listener;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;

import app.book.listener.ReceiverDeleteListener;
import flc.ast.R;
import flc.ast.activity.ReceiverRecordActivity;
import flc.ast.bean.ReceiverBean;
import flc.ast.manager.ReceiverManager;
import flc.ast.popup.ReceiverEditPopup;
import flc.ast.popup.RenamePopup;

/**
 * Option of a ReceiverEditPopup, whose listener names the receiver (activity and list position):
 * index 0 rename, 1 reset the name to the first one, 2 delete after a confirm.
 */
public final class ReceiverEditClickListener implements View.OnClickListener {
    private final ReceiverEditPopup popup;
    private final int index;

    public ReceiverEditClickListener(ReceiverEditPopup popup, int index) {
        this.popup = popup;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        ReceiverDeleteListener receiver = (ReceiverDeleteListener) popup.listener;
        if (receiver == null) return;
        Context context = popup.getContext();
        switch (index) {
            case 0: {
                RenamePopup renamePopup = new RenamePopup(context);
                // RenamePopup gets the same listener, so its confirm renames this same row.
                renamePopup.setListener(receiver);
                new XPopup.Builder(context).asCustom(renamePopup).show();
                return;
            }
            case 1:
                // A reset is a rename to firstName. update still finds the entry because firstName
                // and time do not change.
                rename(receiver, item(receiver).getFirstName());
                return;
            default:
                new XPopup.Builder(context).asConfirm(context.getString(R.string.pop_delete),
                        context.getString(R.string.pop_receiver_delete), () -> {
                            // The delete itself is done by onConfirm, and the list refreshes after
                            // it returns.
                            receiver.onConfirm();
                            ReceiverRecordActivity.refresh(receiver.activity);
                        }).show();
        }
    }

    private static ReceiverBean item(ReceiverDeleteListener receiver) {
        // The adapter's item is cast, so the activity's list must hold ReceiverBean items.
        return (ReceiverBean) ReceiverRecordActivity.getAdapter(receiver.activity).getItem(receiver.position);
    }

    static void rename(ReceiverDeleteListener receiver, String name) {
        ReceiverBean bean = item(receiver);
        bean.setName(name);
        ReceiverManager.getInstance().update(bean);
        ReceiverRecordActivity.refresh(receiver.activity);
    }
}
