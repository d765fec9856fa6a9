package com.galnevex.businesssdk;

/** Starts a message with its fixed prefix; the caller appends the details. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static StringBuilder start(String prefix) {
        return new StringBuilder(prefix == null ? "" : prefix);
    }

    public static StringBuilder build(String prefix) {
        return start(prefix);
    }

    public static StringBuilder create(String prefix) {
        return start(prefix);
    }

    public static StringBuilder of(String prefix) {
        return start(prefix);
    }

    public static StringBuilder withPrefix(String prefix) {
        return start(prefix);
    }

    public static StringBuilder createBuilder(String prefix) {
        return start(prefix);
    }

    public static StringBuilder begin(String prefix) {
        return start(prefix);
    }
}
