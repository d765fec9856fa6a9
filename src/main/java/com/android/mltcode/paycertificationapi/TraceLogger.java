/*
 * Formats pairs of int or long values as zero-padded binary strings grouped with underscores, and
 * logs them at trace level. Each message is tagged with the caller id, the operation and the
 * current thread id. The short methods delegate to the detailed ones with no stack trace. When a
 * stack trace is requested, a new RuntimeException is passed to the logger alongside the message.
 */
package com.android.mltcode.paycertificationapi;

// A trace logger that logs int and long values as padded binary strings.
public class TraceLogger {

    public final LazyMessageLogger logger;

    public TraceLogger(LazyMessageLogger messageLogger) {
        this.logger = messageLogger;
    }

    /**
     * Left-pads the digits to pad characters and puts an underscore before every group of four, so
     * 5 with pad 8 gives 0b0000_0101. If the binary string is longer than pad, padLen is negative
     * and only the last pad digits are kept. For example, an int of -1 widened to long has 64
     * ones, and with pad 32 it prints the low 32 ones.
     */
    public static String toPaddedBinary(long value, int pad) {
        var binary = Long.toBinaryString(value);
        var sb = new StringBuilder();
        int padLen = pad - binary.length();
        for (int i = 0; i < pad; i++) {
            if (i != 0 && i % 4 == 0) {
                sb.append("_");
            }
            if (i < padLen) {
                sb.append("0");
            } else {
                sb.append(binary.charAt(i - padLen));
            }
        }
        sb.insert(0, "0b");
        return sb.toString();
    }

    public void traceLongs(String callerId, String op, long value1, long value2) {
        traceLongsDetailed(callerId, op, value1, value2, false);
    }

    public void traceIntsDetailed(String callerId, String op,
                                  int value1, int value2, boolean appendCurrentThreadStackTrace) {
        if (appendCurrentThreadStackTrace) {
            // The RuntimeException is created only to carry the current stack trace to the logger
            // and is never thrown; ints print with 32 digits.
            logger.trace(String.format("[%s][%s][%s][%s-%s]", callerId, op, Thread.currentThread().getId(),
                    toPaddedBinary(value1, 32), toPaddedBinary(value2, 32)), new RuntimeException());
        } else {
            logger.trace(String.format("[%s][%s][%s][%s-%s]", callerId, op, Thread.currentThread().getId(),
                    toPaddedBinary(value1, 32), toPaddedBinary(value2, 32)));
        }
    }

    public void traceLongsDetailed(String callerId, String op,
                                   long value1, long value2, boolean appendCurrentThreadStackTrace) {
        if (appendCurrentThreadStackTrace) {
            // Longs print with 64 digits, which makes 16 groups of four.
            logger.trace(String.format("[%s][%s][%s][%s-%s]", callerId, op, Thread.currentThread().getId(),
                    toPaddedBinary(value1, 64), toPaddedBinary(value2, 64)), new RuntimeException());
        } else {
            logger.trace(String.format("[%s][%s][%s][%s-%s]", callerId, op, Thread.currentThread().getId(),
                    toPaddedBinary(value1, 64), toPaddedBinary(value2, 64)));
        }
    }

    public void traceInts(String callerId, String op, int value1, int value2) {
        traceIntsDetailed(callerId, op, value1, value2, false);
    }
}
