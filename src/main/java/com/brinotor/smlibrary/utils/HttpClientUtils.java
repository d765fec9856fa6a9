package com.brinotor.smlibrary.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The game SDK's HTTP client: GET and JSON POST to the game server. Answers (the raw body text, or
 * an error message) are handed to the callback on the main thread.
 */
public final class HttpClientUtils {

    /** Raw answer of one request. */
    public interface OnRequestCallBack {
        void onSuccess(String body);

        void onError(String msg);
    }

    /** Parsed answer of one request. */
    public interface OnRequestCallBackBean<T> {
        void onSuccess(T bean);

        void onError(String msg);
    }

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private HttpClientUtils() {
    }

    public static void get(String url, OnRequestCallBack callBack) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            deliverError(callBack, e.getMessage());
            return;
        }
        enqueue(request, callBack);
    }

    public static void post(String url, String json, OnRequestCallBack callBack) {
        Request request;
        try {
            request = new Request.Builder().url(url)
                    .post(RequestBody.create(json == null ? "" : json, JSON)).build();
        } catch (IllegalArgumentException e) {
            deliverError(callBack, e.getMessage());
            return;
        }
        enqueue(request, callBack);
    }

    private static void enqueue(Request request, OnRequestCallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callBack, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    String body = r.body() == null ? null : r.body().string();
                    if (!r.isSuccessful()) {
                        deliverError(callBack, "HTTP " + r.code());
                        return;
                    }
                    main.post(() -> callBack.onSuccess(body));
                } catch (IOException e) {
                    deliverError(callBack, e.getMessage());
                }
            }
        });
    }

    private static void deliverError(OnRequestCallBack callBack, String msg) {
        main.post(() -> callBack.onError(msg));
    }
}
