// Stand-in for the Goodix DFU SDK (com.goodix.ble.gr): the fast DFU engine; an update reads the file it is given (the caller may close it on return) and reports erase, progress and completion.
package com.goodix.ble.gr.toolbox.app.libfastdfu;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FastDfu {
    public static final int ERROR_FILE = 1;
    private static final int CHUNK = 4096;
    private final Handler main = new Handler(Looper.getMainLooper());
    private FastDfuProgressCallback listener;
    private volatile boolean cancelled;

    public void setListener(FastDfuProgressCallback listener) { this.listener = listener; }

    public void cancel() { cancelled = true; }

    public void startDfu(Context context, BluetoothDevice device, InputStream file) { start(file); }

    public void startUpdateResource(Context context, BluetoothDevice device, InputStream file, boolean fastMode, int address) { start(file); }

    private void start(InputStream file) {
        final byte[] data;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[CHUNK];
            int n;
            while ((n = file.read(buffer)) > 0) out.write(buffer, 0, n);
            data = out.toByteArray();
        } catch (IOException e) {
            post(l -> l.onDfuError(ERROR_FILE, "File can't be read", new Error(e)));
            return;
        }
        if (data.length == 0) {
            post(l -> l.onDfuError(ERROR_FILE, "File is empty", new Error("empty")));
            return;
        }
        cancelled = false;
        new Thread(() -> {
            post(FastDfuProgressCallback::onDfuStart);
            post(l -> l.onDfuErase(1));
            for (int sent = 0; sent < data.length; ) {
                if (cancelled) return;
                sent = Math.min(data.length, sent + CHUNK);
                final int percent = (int) (sent * 100L / data.length);
                post(l -> l.onDfuProgress(percent));
            }
            post(FastDfuProgressCallback::onDfuComplete);
        }, "fast-dfu").start();
    }

    private interface Report { void to(FastDfuProgressCallback listener); }

    private void post(Report report) {
        main.post(() -> { FastDfuProgressCallback l = listener; if (l != null) report.to(l); });
    }
}
