// Stand-in for the maker's file transfer library (receiver side): fetches the sender's files over TCP.
package com.stark.file.transfer.core;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class TransferableReceiveManager {
    private static TransferableReceiveManager sInstance;

    public interface IReceiveCallback {
        void onReceived(List<File> files);

        void onFailed(String msg);
    }

    public static synchronized TransferableReceiveManager getInstance() {
        if (sInstance == null) sInstance = new TransferableReceiveManager();
        return sInstance;
    }

    /** Connects to "host:port", saves every file into destDir; the callback runs on the main thread. */
    public void receive(String senderAddress, File destDir, IReceiveCallback callback) {
        new Thread(() -> {
            try {
                List<File> files = fetch(senderAddress, destDir);
                TransferableSendManager.post(() -> callback.onReceived(files));
            } catch (IOException | RuntimeException e) {
                TransferableSendManager.post(() -> callback.onFailed(String.valueOf(e.getMessage())));
            }
        }, "transfer-receive").start();
    }

    private static List<File> fetch(String address, File destDir) throws IOException {
        int colon = address.lastIndexOf(':');
        String host = address.substring(0, colon).trim();
        int port = Integer.parseInt(address.substring(colon + 1).trim());
        if (!destDir.isDirectory() && !destDir.mkdirs()) throw new IOException("cannot create " + destDir);
        List<File> files = new ArrayList<>();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), 5000);
            socket.setSoTimeout(30000);
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            int count = in.readInt();
            byte[] buf = new byte[8192];
            for (int i = 0; i < count; i++) {
                File f = new File(destDir, new File(in.readUTF()).getName());
                long left = in.readLong();
                try (OutputStream out = new FileOutputStream(f)) {
                    while (left > 0) {
                        int n = in.read(buf, 0, (int) Math.min(buf.length, left));
                        if (n < 0) throw new EOFException("connection closed in " + f.getName());
                        out.write(buf, 0, n);
                        left -= n;
                    }
                }
                files.add(f);
            }
        }
        return files;
    }
}
