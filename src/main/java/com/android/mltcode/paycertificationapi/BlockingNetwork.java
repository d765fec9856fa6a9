/*
 * Sends Volley requests through a TransportStack and turns each outcome into a call on the
 * supplied listener. X8 starts the call, and the transport reports back through onAuthFailure,
 * onIoError or onResponse. A body already held as bytes is processed on the reporting thread,
 * while a streamed body is read by a StreamReadTask on the executor from Xo8oI8ooo(). Non-2xx
 * statuses and I/O errors go through deliverFailure, whose ParseResultTask either ends in a
 * listener error or issues the request again through X8.
 */
package com.android.mltcode.paycertificationapi;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class BlockingNetwork extends com.android.volley.Xo8oI8ooo {

    public final TransportStack transportStack;

    /**
     * Buffer pool passed to ResponseHelper.readFully when a body arrives as a stream rather than
     * as a byte array.
     */
    public final ByteArrayPool byteArrayPool;

    public BlockingNetwork(TransportStack transportStack, ByteArrayPool byteArrayPool) {
        this.transportStack = transportStack;
        this.byteArrayPool = byteArrayPool;
    }

    @RestrictTo(value = RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    public void IoII(ExecutorService executorService) {
        super.IoII(executorService);
        // Here and in LIXooL, the transport receives the same executor object the superclass
        // stores.
        transportStack.setBlockingExecutor(executorService);
    }

    @RestrictTo(value = RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    public void LIXooL(ExecutorService executorService) {
        super.LIXooL(executorService);
        transportStack.setNonBlockingExecutor(executorService);
    }

    @Override
    public void X8(Request<?> request, Xo8oI8ooo_2 listener) {
        // Checked up front because streamed bodies and failure handling later call execute on
        // Xo8oI8ooo(), which would otherwise throw a NullPointerException partway through the
        // request.
        if (Xo8oI8ooo() == null) {
            throw new IllegalStateException("mBlockingExecuter must be set before making a request");
        }
        // Start time on the monotonic elapsed-realtime clock; every duration reported for this
        // request is measured from it.
        long startTime = SystemClock.elapsedRealtime();
        // Headers derived from the request's cache entry are sent with the call.
        Map<String, String> headers = CacheHeaders.fromEntry(request.getCacheEntry());

        transportStack.executeRequest(request, headers, new TransportStack.TransportCallback() {
            @Override
            public void onAuthFailure(AuthFailureError e) {
                // Auth failures skip deliverFailure and reach the listener directly.
                listener.Xo8oI8ooo(e);
            }

            @Override
            public void onIoError(IOException ioexception) {
                // No response exists yet, so the response and body arguments are both null.
                deliverFailure(request, listener, ioexception, startTime, null, null);
            }

            @Override
            public void onResponse(HttpResponse2 httpResponse) {
                handleHttpResponse(request, startTime, httpResponse, listener);
            }
        });
    }

    public final void handleHttpResponse(
            Request<?> request,
            long startTimeMillis,
            HttpResponse2 response,
            Xo8oI8ooo_2 listener
    ) {
        int statusCode = response.getStatusCode();
        List<HttpHeader> headers = response.getHeaders();
        // A 304 is answered at once with a not-modified result built from the request and headers,
        // and the body is never read.
        if (statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
            listener.XA8IAXI(ResponseHelper.notModifiedResponse(request, SystemClock.elapsedRealtime() - startTimeMillis, headers));
            return;
        }

        byte[] responseContents = response.getBytes();
        // A response with neither bytes nor a stream is treated as an empty body, so a 204 without
        // content still reaches processResponse and counts as a 2xx success.
        if (responseContents == null && response.getStream() == null) {
            responseContents = new byte[0];
        }
        if (responseContents != null) {
            processResponse(startTimeMillis, statusCode, response, request, listener, headers, responseContents);
            return;
        }

        InputStream inputStream = response.getStream();
        // Reading an InputStream can block, so the read is moved to the executor instead of
        // running on the thread that called onResponse.
        Xo8oI8ooo().execute(new StreamReadTask<>(inputStream, response, request, listener, startTimeMillis, headers, statusCode));
    }

    public class StreamReadTask<T> extends RequestRunnable<T> {
        public InputStream inputStream;
        public HttpResponse2 response;
        public Request<T> request;
        public Xo8oI8ooo_2 listener;
        public long startTime;
        public List<HttpHeader> headers;
        public int statusCode;

        public StreamReadTask(InputStream inputStream, HttpResponse2 response, Request<T> request, Xo8oI8ooo_2 listener, long startTime, List<HttpHeader> headers, int statusCode) {
            super(request);
            this.inputStream = inputStream;
            this.response = response;
            this.request = request;
            this.listener = listener;
            this.startTime = startTime;
            this.headers = headers;
            this.statusCode = statusCode;
        }

        @Override
        public void run() {
            byte[] bytes;
            try {
                // The declared content length and the shared byte pool are passed to readFully; a
                // read error becomes a failure with the response attached but no body.
                bytes = ResponseHelper.readFully(inputStream, response.getContentLength(), byteArrayPool);
            } catch (IOException e) {
                deliverFailure(request, listener, e, startTime, response, null);
                return;
            }
            processResponse(startTime, statusCode, response, request, listener, headers, bytes);
        }
    }

    public final void processResponse(long startTimeMillis, int statusCode, HttpResponse2 response, Request<?> request, Xo8oI8ooo_2 listener, List<HttpHeader> headers, byte[] responseContents) {
        ResponseHelper.logResponse(
                SystemClock.elapsedRealtime() - startTimeMillis,
                request,
                responseContents,
                statusCode
        );

        // Only statuses 200 to 299 inclusive count as success: 204 succeeds, 304 never reaches
        // this point, and 404 or 500 go to deliverFailure together with the body so the error
        // parser can inspect it.
        if (statusCode >= 200 && statusCode <= 299) {
            listener.XA8IAXI(new ResponseResult(
                    statusCode,
                    responseContents,
                    false,
                    SystemClock.elapsedRealtime() - startTimeMillis,
                    headers
            ));
        } else {
            deliverFailure(request, listener, new IOException(), startTimeMillis, response, responseContents);
        }
    }

    public final void deliverFailure(
            Request<?> request,
            Xo8oI8ooo_2 listener,
            IOException e,
            long startTimeMs,
            @Nullable HttpResponse2 response,
            @Nullable byte[] responseContents
    ) {
        // If parseError throws, its VolleyError goes straight to the listener; otherwise the
        // parsed result is handled later by a ParseResultTask on the executor.
        try {
            ResponseHelper.ParsedResponse parsedResponse = ResponseHelper.parseError(request, e, startTimeMs, response, responseContents);
            ParseResultTask<?> task = new ParseResultTask<>(request, parsedResponse, listener);
            Xo8oI8ooo().execute(task);
        } catch (VolleyError volleyError) {
            listener.Xo8oI8ooo(volleyError);
        }
    }

    public class ParseResultTask<T> extends RequestRunnable<T> {
        public final Request<T> request;
        public final ResponseHelper.ParsedResponse parsedResponse;
        public final Xo8oI8ooo_2 listener;

        public ParseResultTask(Request<T> request, ResponseHelper.ParsedResponse parsedResponse,
                               Xo8oI8ooo_2 listener) {
            super(request);

            this.request = request;
            this.parsedResponse = parsedResponse;
            this.listener = listener;
        }

        @Override
        public void run() {
            try {
                // When handleParsedResponse returns without throwing, the same request is issued
                // again through X8 with the same listener and a fresh start time. The cycle ends
                // once a call succeeds or an error reaches the listener.
                ResponseHelper.handleParsedResponse(request, parsedResponse);
                BlockingNetwork.this.X8(request, listener);
            } catch (VolleyError volleyError) {
                listener.Xo8oI8ooo(volleyError);
            }
        }
    }

    public static class Builder {
        public static final int DEFAULT_POOL_SIZE = 4096;
        @NonNull
        public TransportStack httpStack;
        public ByteArrayPool byteArrayPool;

        public Builder(@NonNull TransportStack transportStack) {
            httpStack = transportStack;
            byteArrayPool = null;
        }

        public Builder setByteArrayPool(ByteArrayPool byteArrayPool) {
            this.byteArrayPool = byteArrayPool;
            return this;
        }

        /**
         * A pool left unset, or set to null, is replaced at build time by a new
         * ByteArrayPool(DEFAULT_POOL_SIZE); the transport is passed through unchanged.
         */
        public BlockingNetwork build() {
            if (byteArrayPool == null)
                byteArrayPool = new ByteArrayPool(DEFAULT_POOL_SIZE);
            return new BlockingNetwork(httpStack, byteArrayPool);
        }
    }
}
