// Stand-in for the Goodix DFU SDK (com.goodix.ble.gr): the DFU engine; an A/B update reads the two images it is given and reports progress over both, then completion.
package com.goodix.ble.gr.libdfu;

import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class EasyDfu {
    public interface DfuEvent {
        void onDfuStart();
        void onDfuProgress(int progress);
        void onDfuComplete();
        void onDfuError(String message, Error error);
        void onDfuErrorFirmwareOverlay();
    }

    private static final int CHUNK = 4096;
    private final Handler main = new Handler(Looper.getMainLooper());
    private DfuEvent listener;
    private volatile boolean cancelled;

    public void setListener(DfuEvent listener) { this.listener = listener; }

    public void cancel() { cancelled = true; }

    public boolean startDfu(InputStream image) { return startDfuInABMode(image, null); }

    /** Reads both images now (the caller may close them on return), then reports the transfer. */
    public boolean startDfuInABMode(InputStream image1, InputStream image2) {
        byte[] first;
        byte[] second;
        try {
            first = readAll(image1);
            second = image2 == null ? new byte[0] : readAll(image2);
        } catch (IOException e) {
            report(l -> l.onDfuError("Firmware file can't be read", new Error(e)));
            return false;
        }
        cancelled = false;
        final long total = (long) first.length + second.length;
        if (total == 0) {
            report(l -> l.onDfuError("Firmware file is empty", new Error("empty")));
            return false;
        }
        new Thread(() -> {
            report(DfuEvent::onDfuStart);
            for (long sent = 0; sent < total; ) {
                if (cancelled) return;
                sent = Math.min(total, sent + CHUNK);
                final int percent = (int) (sent * 100 / total);
                report(l -> l.onDfuProgress(percent));
            }
            report(DfuEvent::onDfuComplete);
        }, "easy-dfu").start();
        return true;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[CHUNK];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private interface Report { void to(DfuEvent listener); }

    private void report(Report report) {
        main.post(() -> { DfuEvent l = listener; if (l != null) report.to(l); });
    }
}
