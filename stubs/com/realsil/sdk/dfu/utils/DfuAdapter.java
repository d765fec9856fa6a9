// Stand-in for the Realsil DFU SDK (com.realsil.sdk.dfu): the DFU adapter base: its states and callback.
package com.realsil.sdk.dfu.utils;

import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.Throughput;

public abstract class DfuAdapter {
    /** States told through onStateChanged. */
    public static final int STATE_INIT_OK = 0x0102;
    public static final int STATE_PREPARED = 0x020F;
    public static final int STATE_DISCONNECTED = 0x1001;
    /** Process state told through onProcessStateChanged when the new image is active. */
    public static final int PROGRESS_IMAGE_ACTIVE_SUCCESS = 0x0102;
    /** Error type and code told through onError when the firmware file can't be read. */
    public static final int ERROR_TYPE_OTA = 1;
    public static final int ERROR_CODE_FILE = 0x0201;

    public abstract static class DfuHelperCallback {
        public void onStateChanged(int state) {}
        public void onProcessStateChanged(int state, Throughput throughput) {}
        public void onProgressChanged(DfuProgressInfo progressInfo) {}
        public void onError(int type, int code) {}
    }
}
