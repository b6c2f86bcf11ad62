/*
 * Passes the transfer server's first-client notice to FileSendShowQrActivity.onClientConnected for
 * the stored activity; it keeps no state beyond that reference.
 */
package app.book.listener;

import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.activity.FileSendShowQrActivity;

public final class FileSendClientComeListener implements TransferableSendManager.IServerCallback {
    public final FileSendShowQrActivity activity;

    public FileSendClientComeListener(FileSendShowQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFirstClientCome() {
        FileSendShowQrActivity.onClientConnected(this.activity);
    }
}
