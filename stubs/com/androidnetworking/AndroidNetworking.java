// Stand-in for Fast Android Networking (not served): entry points and cancel-by-tag over one OkHttp client.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class AndroidNetworking {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private static final Map<Object, List<Call>> CALLS = new HashMap<>();

    private AndroidNetworking() {
    }

    public static ANRequest.Builder get(String url) {
        return new ANRequest.Builder("GET", url);
    }

    public static ANRequest.Builder post(String url) {
        return new ANRequest.Builder("POST", url);
    }

    public static ANRequest.Builder upload(String url) {
        return new ANRequest.Builder("UPLOAD", url);
    }

    public static OkHttpClient client() {
        return CLIENT;
    }

    /** Cancels every request sent with this tag that has not finished. */
    public static void cancel(Object tag) {
        List<Call> calls;
        synchronized (CALLS) {
            calls = CALLS.remove(tag);
        }
        if (calls != null) {
            for (Call call : calls) call.cancel();
        }
    }

    public static void cancelAll() {
        List<Call> calls = new ArrayList<>();
        synchronized (CALLS) {
            for (List<Call> list : CALLS.values()) calls.addAll(list);
            CALLS.clear();
        }
        for (Call call : calls) call.cancel();
        CLIENT.dispatcher().cancelAll();
    }

    public static void started(Object tag, Call call) {
        synchronized (CALLS) {
            CALLS.computeIfAbsent(tag, k -> new ArrayList<>()).add(call);
        }
    }

    public static void finished(Object tag, Call call) {
        synchronized (CALLS) {
            List<Call> calls = CALLS.get(tag);
            if (calls != null) {
                calls.remove(call);
                if (calls.isEmpty()) CALLS.remove(tag);
            }
        }
    }
}
