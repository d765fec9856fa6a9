// Stand-in for the Bluetrum OTA SDK (com.bluetrum): the OTA state machine: it sends the firmware in packets, one per write the link confirms, and reports ready, start, progress, the end of the transfer and finish (or failure).
package com.bluetrum.fota.abota;

import com.bluetrum.abota.data.MyDataReader;

public class ABOta {
    public interface EventListener {
        void onReceiveVersion(int version);
        void onReceiveChannel(boolean channel);
        void onReceiveTwsInfo(boolean left, boolean right);
        /** status 0 ready, 1 start, 2 progress (data = percent), 3 pause, 4 continue, 5 finish, 6 wait finish, 7 fail (data = reason). */
        void onStatusChanged(int status, int data);
    }

    public static final int STATUS_READY = 0;
    public static final int STATUS_START = 1;
    public static final int STATUS_UPDATING = 2;
    public static final int STATUS_FINISH = 5;
    public static final int STATUS_WAIT_FINISH = 6;
    public static final int STATUS_FAIL = 7;
    public static final int FAIL_FILE = 1;
    public static final int FAIL_SEND = 2;
    private static final int PACKET = 512;

    private EventListener listener;
    private SendCallback sendCallback;
    private MyDataReader reader;
    private boolean running;
    private int lastPercent = -1;

    public void setEventListener(EventListener listener) { this.listener = listener; }
    public void setSendCallback(SendCallback callback) { sendCallback = callback; }
    public void setDataReader(MyDataReader reader) { this.reader = reader; }

    public void prepareToUpdate() { status(STATUS_READY, 0); }

    public void startOTA() {
        if (reader == null || reader.length() <= 0) {
            status(STATUS_FAIL, FAIL_FILE);
            return;
        }
        running = true;
        lastPercent = -1;
        status(STATUS_START, 0);
        nextRun();
    }

    /** Sends the next packet; called when the link confirms the last write. */
    public void nextRun() {
        if (!running) return;
        byte[] packet = reader.next(PACKET);
        if (packet == null) {
            running = false;
            if (reader.position() < reader.length()) {
                status(STATUS_FAIL, FAIL_FILE);
                return;
            }
            // All data is sent: the device checks it and restarts, then the update is finished.
            status(STATUS_WAIT_FINISH, 0);
            status(STATUS_FINISH, 0);
            return;
        }
        int percent = (int) (reader.position() * 100 / reader.length());
        if (percent != lastPercent) {
            lastPercent = percent;
            status(STATUS_UPDATING, percent);
        }
        if (sendCallback == null || !sendCallback.send(packet)) {
            running = false;
            reader.close();
            status(STATUS_FAIL, FAIL_SEND);
        }
    }

    /** Whether a transfer is under way. */
    public boolean isUpdating() { return running; }

    /** Data the device sent; nothing here needs an answer. */
    public void handleData(byte[] data) {}

    private void status(int status, int data) {
        if (listener != null) listener.onStatusChanged(status, data);
    }
}
