/*
 * Receives files from a sender whose address the user types as host:port. connect checks the text
 * format and shows a waiting dialog. On a background task it opens, then closes, a socket to the
 * host's port 8898, and afterwards hands the full address to TransferableReceiveManager. Files
 * land in a "received" folder under the app's external files directory, or under its internal
 * files directory when the external one is unavailable. Both result callbacks return early once
 * the activity is destroyed, so a late result never touches a dead screen.
 */
package flc.ast.activity;

import app.book.listener.PopupClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.file.transfer.core.TransferableReceiveManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;

import flc.ast.R;
import flc.ast.databinding.ActivityFileScanQrBinding;
import stark.common.basic.base.BaseAc;
import stark.common.basic.utils.RxUtil;

/**
 * Receives the sender's files. The camera scanner is stood in for by etAddress: it holds the decoded
 * QR text ("host:port"), and the connect control plays the scan result.
 */
public class FileScanQrActivity extends BaseAc<ActivityFileScanQrBinding> {

    @Override
    protected int onCreate() {
        return R.layout.activity_file_scan_qr;
    }

    @Override
    protected void initView() {
        mDataBinding.tvBack.setOnClickListener(new PopupClickListener(this, 0));
        mDataBinding.tvConnect.setOnClickListener(v -> connect());
    }

    @Override
    protected void initData() {
    }

    private void connect() {
        String address = mDataBinding.etAddress.getText().toString().trim();
        if (!address.matches("[^:\\s]+:\\d{1,5}")) {
            ToastUtils.showShort(R.string.transfer_bad_address);
            return;
        }
        showDialog(getString(R.string.transfer_receiving));
        // The pattern allows exactly one colon, so the host is everything before it.
        String host = address.substring(0, address.indexOf(':'));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Knock on the sender's "client came" port (FileSendServerCallback) before the transfer.
                try (Socket socket = new Socket()) {
                    // Waits at most 2000 ms. A refused or timed-out connection is swallowed.
                    socket.connect(new InetSocketAddress(host, 8898), 2000);
                } catch (IOException ignored) {
                }
                // Always emits true, whether or not the knock reached the sender, so receiving
                // starts in every case.
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean ok) {
                // The emitted value is ignored, and the whole host:port text goes to the receive
                // manager.
                receive(address);
            }
        });
    }

    private void receive(String address) {
        File base = getExternalFilesDir(null);
        // Falls back to internal storage when getExternalFilesDir returns null.
        File dir = new File(base != null ? base : getFilesDir(), "received");
        TransferableReceiveManager.getInstance().receive(address, dir, new TransferableReceiveManager.IReceiveCallback() {
            @Override
            public void onReceived(List<File> files) {
                if (isDestroyed()) return;
                dismissDialog();
                StringBuilder names = new StringBuilder();
                for (File file : files) {
                    // Each file name is followed by a newline, giving one name per line in
                    // tvResult.
                    names.append(file.getName()).append('\n');
                }
                mDataBinding.tvResult.setText(names);
                ToastUtils.showShort(getString(R.string.transfer_received, files.size()));
            }

            @Override
            public void onFailed(String msg) {
                // The failure message from the manager is shown as-is inside the transfer_failed
                // text.
                if (isDestroyed()) return;
                dismissDialog();
                ToastUtils.showShort(getString(R.string.transfer_failed, msg));
            }
        });
    }
}
