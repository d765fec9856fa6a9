// Stand-in for the JieLi device SDK (com.jieli): the OTA manager; it passes the Bluetooth helper's connection events on to its callbacks; an OTA reads the firmware file it is given in chunks and reports checking, transfer progress and the end.
package com.jieli.watchtesttool.tool.upgrade;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.watchtesttool.tool.bluetooth.BluetoothEventListener;
import com.jieli.watchtesttool.tool.bluetooth.BluetoothHelper;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.base.BaseError;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class OTAManager {
    public static final int ERR_FILE = 0x1001;
    private static final int CHUNK = 4096;
    private final BluetoothOTAConfigure configure = new BluetoothOTAConfigure();
    private final List<BtEventCallback> callbacks = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean ota;
    private volatile boolean cancelled;

    private final BluetoothHelper helper;
    private final BluetoothEventListener connections = new BluetoothEventListener() {
        @Override
        public void onConnection(BluetoothDevice device, int status) {
            for (BtEventCallback callback : new ArrayList<>(callbacks)) callback.onConnection(device, status);
        }
    };

    public OTAManager(Context context) {
        helper = BluetoothHelper.getInstance(context);
        helper.addBluetoothEventListener(connections);
    }

    public BluetoothOTAConfigure getBluetoothOption() { return configure; }
    public boolean isOTA() { return ota; }
    public void registerBluetoothCallback(BtEventCallback callback) { if (!callbacks.contains(callback)) callbacks.add(callback); }
    public void unregisterBluetoothCallback(BtEventCallback callback) { callbacks.remove(callback); }

    public void startOTA(IUpgradeCallback callback) {
        if (ota) return;
        ota = true;
        cancelled = false;
        final String path = configure.getFirmwareFilePath();
        new Thread(() -> run(path, callback), "ota").start();
    }

    private void run(String path, IUpgradeCallback callback) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile() || file.length() == 0) {
            finish(() -> callback.onError(new BaseError(ERR_FILE, "Firmware file not found: " + path)));
            return;
        }
        main.post(callback::onStartOTA);
        long total = file.length();
        try {
            for (int pass = 0; pass < 2; pass++) {
                final int type = pass;
                long done = 0;
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[CHUNK];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        if (cancelled) {
                            finish(callback::onCancelOTA);
                            return;
                        }
                        done += n;
                        final float percent = done * 100f / total;
                        main.post(() -> callback.onProgress(type, percent));
                    }
                }
            }
        } catch (IOException e) {
            finish(() -> callback.onError(new BaseError(ERR_FILE, e.toString())));
            return;
        }
        finish(callback::onStopOTA);
    }

    private void finish(Runnable report) {
        main.post(() -> {
            ota = false;
            report.run();
        });
    }

    public void cancelOTA() { cancelled = true; }

    public void release() {
        cancelled = true;
        callbacks.clear();
        helper.removeBluetoothEventListener(connections);
    }
}
