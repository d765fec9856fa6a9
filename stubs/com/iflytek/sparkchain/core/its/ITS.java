// Stand-in for iFlytek SparkChain (com.iflytek.sparkchain.core): text translation; the service is not available here, so each request answers with an error.
package com.iflytek.sparkchain.core.its;

public class ITS {
    public static class ITSError {
        private final int code;
        private final String errMsg;
        public ITSError(int code, String errMsg) { this.code = code; this.errMsg = errMsg; }
        public int getCode() { return code; }
        public String getErrMsg() { return errMsg; }
    }

    public static class TransResult {
        private final String src;
        private final String dst;
        public TransResult(String src, String dst) { this.src = src; this.dst = dst; }
        public String getSrc() { return src; }
        public String getDst() { return dst; }
    }

    public static class ITSResult {
        private final int status;
        private final TransResult transResult;
        public ITSResult(int status, TransResult transResult) { this.status = status; this.transResult = transResult; }
        public int getStatus() { return status; }
        public TransResult getTransResult() { return transResult; }
    }

    private final String from;
    private final String to;
    private final TransType type;
    private ITSCallbacks callbacks;

    public ITS(String from, String to, TransType type) { this.from = from; this.to = to; this.type = type; }

    public void registerCallbacks(ITSCallbacks callbacks) { this.callbacks = callbacks; }

    public int arun(String text, Object usrContext) {
        ITSCallbacks cb = callbacks;
        if (cb != null) cb.onError(new ITSError(com.iflytek.sparkchain.core.SparkChain.ERROR_NOT_AVAILABLE, "Translation not available"), usrContext);
        return com.iflytek.sparkchain.core.SparkChain.ERROR_NOT_AVAILABLE;
    }
}
