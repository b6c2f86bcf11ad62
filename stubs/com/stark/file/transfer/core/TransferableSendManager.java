// Stand-in for the maker's file transfer library (sender side): serves files to one receiver over TCP.
package com.stark.file.transfer.core;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TransferableSendManager {
    public static final int PORT = 8899;
    private static TransferableSendManager sInstance;
    private volatile ISendListener sendListener;
    private volatile ServerSocket server;
    private volatile String clientHost;

    public interface ISendListener {
        void onCompleteCount(int total, int completed);
    }

    public interface IServerCallback {
        void onFirstClientCome();
    }

    public static synchronized TransferableSendManager getInstance() {
        if (sInstance == null) sInstance = new TransferableSendManager();
        return sInstance;
    }

    public void setSendListener(ISendListener listener) {
        sendListener = listener;
    }

    /** Host address of the receiver that connected. */
    public String getClientHost() {
        return clientHost;
    }

    /**
     * Listens on PORT; the first receiver that connects gets the files (count, then per file: UTF name, long
     * length, bytes), then the server closes. Callbacks run on the main thread. Returns "host:port" for the QR.
     */
    public synchronized String startServer(List<File> files, IServerCallback callback) throws IOException {
        stopServer();
        ServerSocket ss = new ServerSocket();
        ss.setReuseAddress(true);
        ss.bind(new InetSocketAddress(PORT));
        server = ss;
        List<File> list = new ArrayList<>(files);
        new Thread(() -> serve(ss, list, callback), "transfer-send").start();
        return localHost() + ":" + PORT;
    }

    public synchronized void stopServer() {
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
            }
            server = null;
        }
    }

    private void serve(ServerSocket ss, List<File> files, IServerCallback callback) {
        try (Socket socket = ss.accept()) {
            ss.close();
            clientHost = socket.getInetAddress().getHostAddress();
            post(callback::onFirstClientCome);
            int total = files.size();
            postCount(total, 0);
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            out.writeInt(total);
            byte[] buf = new byte[8192];
            for (int i = 0; i < total; i++) {
                File f = files.get(i);
                out.writeUTF(f.getName());
                out.writeLong(f.length());
                try (InputStream in = new FileInputStream(f)) {
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
                out.flush();
                postCount(total, i + 1);
            }
            socket.shutdownOutput();
            socket.setSoTimeout(30000);
            socket.getInputStream().read(); // wait until the receiver has read everything and closed
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void postCount(int total, int completed) {
        post(() -> {
            ISendListener l = sendListener;
            if (l != null) l.onCompleteCount(total, completed);
        });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static String localHost() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (a instanceof Inet4Address && !a.isLoopbackAddress() && a.isSiteLocalAddress()) {
                        return a.getHostAddress();
                    }
                }
            }
        } catch (IOException ignored) {
        }
        return "127.0.0.1";
    }
}
