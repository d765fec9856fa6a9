package com.android.mltcode.paycertificationapi;

import com.telnevio.smartv3.util.websocket.ConnectionState;

import okhttp3.Request;

import okio.ByteString;

/**
 * Connect, send and disconnect, plus observable connection state and separate streams for text and
 * binary messages.
 */
public interface WebSocketClient {

    void connect(@NonNull Request request);

    void send(@NonNull String message);

    void send(@NonNull byte[] bytes);

    void disconnect();

    @NonNull
    StateHolder<ConnectionState> connectionState();

    @NonNull
    ItemFlow<String> stringMessages();

    @NonNull
    ItemFlow<ByteString> binaryMessages();
}
