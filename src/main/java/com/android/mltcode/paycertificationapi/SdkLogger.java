/*
 * Process-wide logger singleton. Each message goes to the console, to a file sink when its level
 * passes the file threshold, and to an optional external sink with sensitive text masked.
 * getInstance builds the instance lazily under double-checked locking and creates the file sink.
 * release closes that sink and clears the instance, so the next call rebuilds it. The first
 * message that finds non-empty app info is preceded by a version header.
 */
package com.android.mltcode.paycertificationapi;

import android.text.TextUtils;
import android.util.Log;

public class SdkLogger implements LogFacade {
    public static final String TAG = "openSDK_LOG";
    public static final String TAG_PREFIX = "openSDK_LOG.";
    /**
     * volatile so the unlocked first check in getInstance sees a fully initialised instance.
     */
    public static volatile SdkLogger instance;
    /**
     * Static and shared: it is set whenever an instance is built and cleared once a header is
     * written, so each rebuild after release writes the header again.
     */
    public static boolean needsHeader;
    public LogSink externalLogger;
    public FileLogSink fileLogger;

    public static SdkLogger getInstance() {
        if (instance == null) {
            synchronized (SdkLogger.class) {
                if (instance == null) {
                    SdkLogger sdkLogger = new SdkLogger();
                    sdkLogger.initLogger();
                    needsHeader = true;
                    instance = sdkLogger;
                }
            }
        }
        return instance;
    }

    public static void release() {
        synchronized (SdkLogger.class) {
            getInstance().close();
            if (instance != null) {
                instance = null;
            }
        }
    }

    public static void flushAll() {
        getInstance().flush();
    }

    /**
     * Each static shortcut forwards to log with its own power-of-two level code, and
     * isLevelEnabled tests that code against FILE_LOG_LEVEL.
     */
    public static final void detail(String str, String str2) {
        getInstance().log(16, str, str2, null);
    }

    public static final void detail(String str, String str2, Throwable th) {
        getInstance().log(16, str, str2, th);
    }

    public static final void verbose(String str, String str2) {
        getInstance().log(8, str, str2, null);
    }

    public static final void verbose(String str, String str2, Throwable th) {
        getInstance().log(8, str, str2, th);
    }

    public static final void info(String str, String str2) {
        getInstance().log(2, str, str2, null);
    }

    public static final void info(String str, String str2, Throwable th) {
        getInstance().log(2, str, str2, th);
    }

    public static final void debug(String str, String str2) {
        getInstance().log(1, str, str2, null);
    }

    public static final void debug(String str, String str2, Throwable th) {
        getInstance().log(1, str, str2, th);
    }

    public static final void warn(String str, String str2) {
        getInstance().log(4, str, str2, null);
    }

    public static final void warn(String str, String str2, Throwable th) {
        getInstance().log(4, str, str2, th);
    }

    public static final void error(String str, String str2) {
        getInstance().log(32, str, str2, null);
    }

    public static final void error(String str, String str2, Throwable th) {
        getInstance().log(32, str, str2, th);
    }

    public void setExternalLogger(LogSink logSink) {
        this.externalLogger = logSink;
    }

    public final void initLogger() {
        FileLogSink logger = new FileLogSink(new FileLogConfig(LogConstants.LOG_DIR, LogConstants.LOG_FILE_PREFIX, LogConstants.LOG_BLOCK_SIZE, LogConstants.LOG_BLOCK_COUNT, LogConstants.LOG_BUFFER_SIZE, 10, LogConstants.LOG_FILE_EXT, LogConstants.LOG_KEEP_PERIOD));
        this.fileLogger = logger;
    }

    public void flush() {
        FileLogSink logger = this.fileLogger;
        if (logger != null) {
            logger.flush();
        }
    }

    public void close() {
        FileLogSink logger = this.fileLogger;
        if (logger != null) {
            // Flushing before close pushes buffered entries out. Nulling the field makes later log
            // calls stop at the null-sink returns.
            logger.flush();
            this.fileLogger.close();
            this.fileLogger = null;
        }
    }

    public void log(int i, String str, String str2, Throwable th) {
        // The first message is preceded by a header line carrying the SDK version
        if (needsHeader) {
            String appInfo = AppContext.getAppInfo();
            // Empty app info leaves needsHeader set, so the header is tried again on the next
            // message.
            if (!TextUtils.isEmpty(appInfo)) {
                String header = appInfo + " SDK_VERSION:3.5.18.lite";
                // Without a file sink the whole call returns here, so neither the header nor the
                // message is logged and the header stays pending.
                if (this.fileLogger == null) {
                    return;
                }
                ConsoleLog.INSTANCE.write(32, Thread.currentThread(), System.currentTimeMillis(), TAG, header, null);
                this.fileLogger.write(32, Thread.currentThread(), System.currentTimeMillis(), TAG, header, null);
                needsHeader = false;
            }
        }
        ConsoleLog.INSTANCE.write(i, Thread.currentThread(), System.currentTimeMillis(), str, str2, th);
        if (LogUtils.INSTANCE.isLevelEnabled(LogConstants.FILE_LOG_LEVEL, i)) {
            LogSink fileSink = this.fileLogger;
            // With no file sink, this return also skips the external sink for any message whose
            // level is file-enabled.
            if (fileSink == null) {
                return;
            }
            fileSink.write(i, Thread.currentThread(), System.currentTimeMillis(), str, str2, th);
        }
        LogSink external = this.externalLogger;
        if (external != null) {
            try {
                // Only the external sink receives the masked text. Any exception it throws is
                // caught and sent to Logcat under the caller's tag.
                external.write(i, Thread.currentThread(), System.currentTimeMillis(), str, maskSensitive(str2), th);
                return;
            } catch (Exception e) {
                Log.e(str, "Exception", e);
                return;
            }
        }
    }

    public final String maskSensitive(String str) {
        // Null or empty messages become an empty string, and a sensitive message is replaced as a
        // whole.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return LogUtils.isSensitive(str) ? "xxxxxx" : str;
    }
}
