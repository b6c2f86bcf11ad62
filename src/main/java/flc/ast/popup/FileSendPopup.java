/*
 * Shows a centered dialog with a 0–100 progress bar while files are sent, and closes itself once
 * every item is done. onCreate registers the popup as the send listener of the shared
 * TransferableSendManager, so the manager's onCompleteCount callbacks drive the bar.
 */
package flc.ast.popup;

import app.book.listener.PopupTouchListener;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.R;
import flc.ast.databinding.PopupFileSendStyleBinding;

public class FileSendPopup extends CenterPopupView implements TransferableSendManager.ISendListener {
    public FileSendPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_file_send_style;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        TransferableSendManager.getInstance().setSendListener(this);

        PopupFileSendStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvSendLabel.setText(R.string.file_send);
        // Max 100 matches the percentage scale computed in onCompleteCount.
        binding.sbSend.setMax(100);
        binding.sbSend.setOnTouchListener(new PopupTouchListener(4));
    }

    @Override
    public final void onCompleteCount(int totalItemCount, int completedItemCount) {
        PopupFileSendStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        // Multiplying by 1f forces float division before the int cast truncates: 3 of 4 gives 75,
        // and 1 of 3 gives 33.33, shown as 33.
        binding.sbSend.setProgress((int) (completedItemCount * 1f / totalItemCount * 100));
        // Reaching the total shows the finish toast and closes the dialog; a callback of 0 of 0
        // also lands here, with the bar left at 0.
        if (completedItemCount == totalItemCount) {
            ToastUtils.showShort(R.string.file_send_finish);
            dismiss();
        }
    }
}
