// Stand-in for the Realsil DFU SDK (com.realsil.sdk.dfu): the GATT DFU adapter; a transfer reads the firmware file it is given in chunks and reports progress and the active image.
package com.realsil.sdk.dfu.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.model.Throughput;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GattDfuAdapter extends DfuAdapter {
    private static final int CHUNK = 4096;
    private static GattDfuAdapter instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private DfuHelperCallback callback;
    private OtaDeviceInfo otaDeviceInfo;
    private volatile boolean aborted;

    public static synchronized GattDfuAdapter getInstance(Context context) {
        if (instance == null) instance = new GattDfuAdapter();
        return instance;
    }

    public boolean initialize(DfuHelperCallback callback) {
        this.callback = callback;
        aborted = false;
        state(STATE_INIT_OK);
        return true;
    }

    public boolean connectDevice(ConnectParams params) {
        otaDeviceInfo = new OtaDeviceInfo(params.getAddress());
        state(STATE_PREPARED);
        return true;
    }

    public OtaDeviceInfo getOtaDeviceInfo() { return otaDeviceInfo; }

    public boolean startOtaProcedure(DfuConfig config, OtaDeviceInfo deviceInfo, boolean needCheck) { return startOtaProcess(config); }

    public boolean startOtaProcess(DfuConfig config) {
        aborted = false;
        final String path = config.getFilePath();
        new Thread(() -> transfer(path), "dfu").start();
        return true;
    }

    private void transfer(String path) {
        File file = path == null ? null : new File(path);
        DfuHelperCallback cb = callback;
        if (cb == null) return;
        if (file == null || !file.isFile() || file.length() == 0) {
            main.post(() -> cb.onError(ERROR_TYPE_OTA, ERROR_CODE_FILE));
            return;
        }
        long start = System.currentTimeMillis();
        int total = (int) file.length();
        int sent = 0;
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[CHUNK];
            int n;
            while ((n = in.read(buffer)) > 0) {
                if (aborted) return;
                sent += n;
                final DfuProgressInfo info = new DfuProgressInfo(sent, total);
                main.post(() -> cb.onProgressChanged(info));
            }
        } catch (IOException e) {
            main.post(() -> cb.onError(ERROR_TYPE_OTA, ERROR_CODE_FILE));
            return;
        }
        final Throughput throughput = new Throughput(total, System.currentTimeMillis() - start);
        main.post(() -> cb.onProcessStateChanged(PROGRESS_IMAGE_ACTIVE_SUCCESS, throughput));
    }

    private void state(int state) {
        DfuHelperCallback cb = callback;
        if (cb != null) main.post(() -> cb.onStateChanged(state));
    }

    public void abort() { aborted = true; }

    public void close() {
        aborted = true;
        callback = null;
    }
}
