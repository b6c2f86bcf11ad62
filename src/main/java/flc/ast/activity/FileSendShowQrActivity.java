/*
 * Lets the user pick stored book files and serves them to a receiver, showing the server address
 * as text and as a QR image. initData collects the book paths that are existing regular files,
 * leaves at once if there are none, and otherwise asks which ones to send. serve then starts
 * FileSendServerCallback's port 8898 probe and TransferableSendManager's server, whose returned
 * address becomes the QR content. onClientConnected records the client host in ReceiverManager at
 * most once per address and opens FileSendPopup. onDestroy stops the server, clears the send
 * listener and closes the probe socket.
 */
package flc.ast.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;

import app.book.listener.FileSendClientComeListener;
import app.book.listener.FileSendServerCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lxj.xpopup.XPopup;
import com.stark.file.transfer.core.TransferableSendManager;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import flc.ast.R;
import flc.ast.bean.BookBean;
import flc.ast.bean.ReceiverBean;
import flc.ast.databinding.ActivityFileSendShowQrBinding;
import flc.ast.manager.BookCollectManager;
import flc.ast.manager.ReceiverManager;
import flc.ast.popup.FileSendPopup;
import stark.common.basic.base.BaseAc;
import stark.common.basic.utils.RxUtil;

/**
 * Sends the book files the user picks to the receiver that scans this screen's QR code.
 */
public class FileSendShowQrActivity extends BaseAc<ActivityFileSendShowQrBinding> {
    // The "client came" probe on port 8898, bound by FileSendServerCallback.
    private volatile ServerSocket serverSocket;

    /**
     * serverSocket is volatile, so a socket stored here from another thread is seen by onDestroy.
     */
    public static void setServerSocket(FileSendShowQrActivity activity, ServerSocket socket) {
        activity.serverSocket = socket;
    }

    public static ServerSocket getServerSocket(FileSendShowQrActivity activity) {
        return activity.serverSocket;
    }

    /** A receiver connected: record it (once per address) and show the send progress. */
    public static void onClientConnected(FileSendShowQrActivity activity) {
        String host = TransferableSendManager.getInstance().getClientHost();
        ReceiverManager manager = ReceiverManager.getInstance();
        boolean known = false;
        for (ReceiverBean bean : manager.getCollectList()) {
            // The loop has no break. The OR accumulates a match against any stored receiver whose
            // first name equals the client host.
            known |= host.equals(bean.getFirstName());
        }
        if (!known) {
            // Both name fields of the new receiver are set to the host address, with the current
            // time.
            manager.add(new ReceiverBean(host, host, System.currentTimeMillis()));
        }
        // The client may come after the screen was closed, so the popup is only shown on a live
        // activity.
        if (!activity.isDestroyed()) {
            new XPopup.Builder(activity).asCustom(new FileSendPopup(activity)).show();
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_file_send_show_qr;
    }

    @Override
    protected void initView() {
        mDataBinding.tvBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initData() {
        List<File> books = new ArrayList<>();
        for (BookBean book : BookCollectManager.getInstance().getCollectList()) {
            // Entries with a null path, a missing file or a directory are skipped.
            if (book.getBookPath() != null && new File(book.getBookPath()).isFile()) {
                books.add(new File(book.getBookPath()));
            }
        }
        if (books.isEmpty()) {
            ToastUtils.showShort(R.string.transfer_no_books);
            // With nothing sendable the screen closes before any dialog or server starts.
            finish();
            return;
        }
        // The user picks which of the shelf's book files to send.
        String[] names = new String[books.size()];
        // All entries start unchecked. Each toggle writes its flag by index, so picked[i] always
        // refers to books.get(i).
        boolean[] picked = new boolean[names.length];
        for (int i = 0; i < names.length; i++) names[i] = books.get(i).getName();
        new AlertDialog.Builder(this).setTitle(R.string.transfer_pick).setCancelable(false)
                .setMultiChoiceItems(names, picked, (dialog, i, on) -> picked[i] = on)
                .setNegativeButton(android.R.string.cancel, (dialog, w) -> finish())
                .setPositiveButton(R.string.transfer_send, (dialog, w) -> {
                    List<File> files = new ArrayList<>();
                    // Picked files keep the shelf's order.
                    for (int i = 0; i < picked.length; i++) if (picked[i]) files.add(books.get(i));
                    if (files.isEmpty()) {
                        // Pressing send with nothing checked closes the screen without starting a
                        // server.
                        ToastUtils.showShort(R.string.transfer_none_picked);
                        finish();
                    } else {
                        serve(files);
                    }
                }).show();
    }

    private void serve(List<File> files) {
        // The probe task is started before the transfer server.
        RxUtil.create(new FileSendServerCallback(this));
        try {
            String address = TransferableSendManager.getInstance().startServer(files, new FileSendClientComeListener(this));
            mDataBinding.tvAddress.setText(address);
            // The QR is requested at 480 by 480 pixels, encoding exactly the address text shown
            // above it.
            mDataBinding.ivQr.setImageBitmap(qrBitmap(address, 480));
        } catch (IOException | WriterException e) {
            // On failure the screen stays open, with neither address nor QR shown.
            ToastUtils.showShort(getString(R.string.transfer_server_failed, e.getMessage()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TransferableSendManager.getInstance().stopServer();
        TransferableSendManager.getInstance().setSendListener(null);
        // The volatile field is read once into a local, so the null check and the close act on the
        // same socket.
        ServerSocket probe = serverSocket;
        try {
            if (probe != null) probe.close();
        } catch (IOException ignored) {
        }
    }

    private static Bitmap qrBitmap(String text, int size) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // The width and height are read back from the matrix rather than assumed to equal size.
        int w = matrix.getWidth(), h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The pixel array is row-major, so pixel (x, y) sits at y * w + x. For example,
                // with w = 480, x = 3 and y = 2, the index is 963. Set modules are black and all
                // others white.
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
