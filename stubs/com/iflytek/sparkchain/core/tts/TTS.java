// Stand-in for iFlytek SparkChain (com.iflytek.sparkchain.core): speech synthesis: its result and error.
package com.iflytek.sparkchain.core.tts;

public abstract class TTS {
    public static class TTSError {
        private final int code;
        private final String errMsg;
        public TTSError(int code, String errMsg) { this.code = code; this.errMsg = errMsg; }
        public int getCode() { return code; }
        public String getErrMsg() { return errMsg; }
    }

    public static class TTSResult {
        private final int status;
        private final byte[] data;
        public TTSResult(int status, byte[] data) { this.status = status; this.data = data; }
        /** 2 when the synthesis is complete. */
        public int getStatus() { return status; }
        public byte[] getData() { return data; }
    }

    protected TTSCallbacks callbacks;

    public void registerCallbacks(TTSCallbacks callbacks) { this.callbacks = callbacks; }
}
