// Stand-in for the SiFli DFU SDK (com.sifli.siflidfu): the DFU service; an update reads the image files it is given and broadcasts (locally) log, progress and the final state.
package com.sifli.siflidfu;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SifliDFUService extends Service implements ISifliDFUService {
    public static final String BROADCAST_DFU_LOG = "com.sifli.siflidfu.BROADCAST_DFU_LOG";
    public static final String BROADCAST_DFU_STATE = "com.sifli.siflidfu.BROADCAST_DFU_STATE";
    public static final String EXTRA_BROADCAST_PROGRESS = "com.sifli.siflidfu.EXTRA_BROADCAST_PROGRESS";
    public static final String EXTRA_LOG_MESSAGE = "com.sifli.siflidfu.EXTRA_LOG_MESSAGE";
    public static final String EXTRA_DFU_PROGRESS = "com.sifli.siflidfu.EXTRA_DFU_PROGRESS";
    public static final String EXTRA_DFU_PROGRESS_TYPE = "com.sifli.siflidfu.EXTRA_DFU_PROGRESS_TYPE";
    public static final String EXTRA_DFU_STATE = "com.sifli.siflidfu.EXTRA_DFU_STATE";
    public static final String EXTRA_DFU_STATE_RESULT = "com.sifli.siflidfu.EXTRA_DFU_STATE_RESULT";
    /** The state broadcast when an update ends; result 0 is success. */
    public static final int DFU_STATE_FINISHED = 100;
    public static final int RESULT_OK = 0;
    public static final int RESULT_FILE_ERROR = 1;
    private static final int CHUNK = 4096;

    public class SifliDFUBinder extends Binder {
        public ISifliDFUService getDfuService() { return SifliDFUService.this; }
    }

    private final SifliDFUBinder binder = new SifliDFUBinder();

    @Override
    public IBinder onBind(Intent intent) { return binder; }

    @Override
    public void startActionDFUNorExt(Context context, String address, List<DFUImagePath> images, int mode, int frequency) {
        final Context app = context.getApplicationContext();
        final List<DFUImagePath> list = images == null ? new ArrayList<>() : new ArrayList<>(images);
        new Thread(() -> run(app, address, list), "sifli-dfu").start();
    }

    private void run(Context context, String address, List<DFUImagePath> images) {
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
        lbm.sendBroadcast(new Intent(BROADCAST_DFU_LOG).putExtra(EXTRA_LOG_MESSAGE, "DFU start " + address + ", images " + images.size()));
        long total = 0;
        for (DFUImagePath image : images) total += new File(image.getImagePath()).length();
        int result = images.isEmpty() || total == 0 ? RESULT_FILE_ERROR : RESULT_OK;
        long sent = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[CHUNK];
        for (int i = 0; i < images.size() && result == RESULT_OK; i++) {
            try (InputStream in = new FileInputStream(images.get(i).getImagePath())) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    sent += n;
                    int percent = (int) (sent * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        lbm.sendBroadcast(new Intent(EXTRA_BROADCAST_PROGRESS).putExtra(EXTRA_DFU_PROGRESS, percent).putExtra(EXTRA_DFU_PROGRESS_TYPE, i));
                    }
                }
            } catch (IOException e) {
                lbm.sendBroadcast(new Intent(BROADCAST_DFU_LOG).putExtra(EXTRA_LOG_MESSAGE, e.toString()));
                result = RESULT_FILE_ERROR;
            }
        }
        lbm.sendBroadcast(new Intent(BROADCAST_DFU_STATE).putExtra(EXTRA_DFU_STATE, DFU_STATE_FINISHED).putExtra(EXTRA_DFU_STATE_RESULT, result));
    }
}
