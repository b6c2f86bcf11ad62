package app.book.listener;

import flc.ast.activity.FileSendShowQrActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.ServerSocket;

import stark.common.basic.utils.RxUtil;

public final class FileSendServerCallback implements RxUtil.Callback {
    public final FileSendShowQrActivity activity;

    public FileSendServerCallback(FileSendShowQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        try {
            // Port 8898 is fixed. If the port is already bound, the constructor throws and control
            // skips to the catch.
            FileSendShowQrActivity.setServerSocket(activity, new ServerSocket(8898));
            // Blocks the background thread until one client connects. The client's socket and
            // then the server socket are closed after that single accept.
            FileSendShowQrActivity.getServerSocket(activity).accept().close();
            FileSendShowQrActivity.getServerSocket(activity).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Emitted even when binding or accepting failed, so downstream always gets true.
        emitter.onNext(true);
    }

    @Override
    public final void accept(Object obj) {
    }
}
