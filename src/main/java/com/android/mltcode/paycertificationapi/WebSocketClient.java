/*
 * Contract for a WebSocket client in which connect opens the connection from an OkHttp request,
 * the send overloads push text or binary messages, and disconnect closes it. Connection state is
 * exposed as a StateFlow, and incoming text and binary messages arrive as separate flows.
 */
package com.android.mltcode.paycertificationapi;

import com.telnevio.smartv3.util.websocket.ConnectionState;

import okhttp3.Request;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import okio.ByteString;

public interface WebSocketClient {

    void connect(@NonNull Request request);

    void send(@NonNull String message);

    void send(@NonNull byte[] bytes);

    void disconnect();

    @NonNull
    StateFlow<ConnectionState> connectionState();

    @NonNull
    Flow<String> stringMessages();

    @NonNull
    Flow<ByteString> binaryMessages();
}
