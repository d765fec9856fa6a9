package com.galnevex.businesssdk;

/** Ends a message with the exception's own message. */
public final class ExceptionMessageUtil {
    private ExceptionMessageUtil() {
    }

    public static String appendExceptionMessage(Throwable e, StringBuilder message) {
        return message.append(e == null ? null : e.getMessage()).toString();
    }

    public static String appendMessage(Throwable e, StringBuilder message) {
        return appendExceptionMessage(e, message);
    }
}
