package com.galnevex.businesssdk.config;

/** Appends a value and a closing character to a message being built. */
public final class TextAppender {
    private TextAppender() {
    }

    public static String appendWithSeparator(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
