// Stand-in for Fast Android Networking (not served): one request, built by ANRequest.Builder and sent through OkHttp.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import org.json.JSONObject;

public class ANRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Builder builder;
    private UploadProgressListener uploadProgressListener;

    ANRequest(Builder builder) {
        this.builder = builder;
    }

    public Object getTag() {
        return builder.tag;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener listener) {
        this.uploadProgressListener = listener;
        return this;
    }

    public <T> void getAsParsed(TypeToken<T> typeToken, ParsedRequestListener<T> listener) {
        getAsParsed(typeToken.getType(), listener);
    }

    public <T> void getAsParsed(Type type, ParsedRequestListener<T> listener) {
        enqueue(new Delivery() {
            @Override
            public void onBody(String body) {
                T parsed;
                try {
                    parsed = new Gson().fromJson(body, type);
                } catch (Exception e) {
                    onError(new ANError("parseError", e));
                    return;
                }
                MAIN.post(() -> listener.onResponse(parsed));
            }

            @Override
            public void onError(ANError error) {
                MAIN.post(() -> listener.onError(error));
            }
        });
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        enqueue(new Delivery() {
            @Override
            public void onBody(String body) {
                JSONObject parsed;
                try {
                    parsed = new JSONObject(body);
                } catch (Exception e) {
                    onError(new ANError("parseError", e));
                    return;
                }
                MAIN.post(() -> listener.onResponse(parsed));
            }

            @Override
            public void onError(ANError error) {
                MAIN.post(() -> listener.onError(error));
            }
        });
    }

    /** Sends on the calling thread and parses the body. */
    @SuppressWarnings("unchecked")
    public <T> ANResponse<T> executeForParsed(TypeToken<T> typeToken) {
        try (Response response = newCall().execute()) {
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                return new ANResponse<>(null, new ANError(response.code(), body, "responseFromServerError"), null);
            }
            return new ANResponse<>((T) new Gson().fromJson(body, typeToken.getType()), null, null);
        } catch (IOException e) {
            return new ANResponse<>(null, new ANError("connectionError", e), null);
        } catch (Exception e) {
            return new ANResponse<>(null, new ANError("parseError", e), null);
        }
    }

    /** Sends on the calling thread; the caller reads and closes the OkHttp response. */
    public ANResponse<Response> executeForOkHttpResponse() {
        try {
            Response response = newCall().execute();
            return new ANResponse<>(response, null, response);
        } catch (IOException e) {
            return new ANResponse<>(null, new ANError("connectionError", e), null);
        }
    }

    private interface Delivery {
        void onBody(String body);

        void onError(ANError error);
    }

    private void enqueue(Delivery delivery) {
        Call call;
        try {
            call = newCall();
        } catch (Exception e) {
            delivery.onError(new ANError("connectionError", e));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                AndroidNetworking.finished(builder.tag, c);
                delivery.onError(new ANError(c.isCanceled() ? "requestCancelledError" : "connectionError", e));
            }

            @Override
            public void onResponse(Call c, Response response) {
                AndroidNetworking.finished(builder.tag, c);
                String body;
                try (Response r = response) {
                    body = r.body() == null ? "" : r.body().string();
                } catch (IOException e) {
                    delivery.onError(new ANError("connectionError", e));
                    return;
                }
                if (!response.isSuccessful()) {
                    delivery.onError(new ANError(response.code(), body, "responseFromServerError"));
                } else {
                    delivery.onBody(body);
                }
            }
        });
    }

    private Call newCall() {
        String url = builder.url;
        for (Map.Entry<String, String> e : builder.pathParameters.entrySet()) {
            url = url.replace("{" + e.getKey() + "}", String.valueOf(e.getValue()));
        }
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("Bad URL: " + url);
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (Map.Entry<String, String> e : builder.queryParameters.entrySet()) {
            urlBuilder.addQueryParameter(e.getKey(), e.getValue());
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build());
        for (Map.Entry<String, String> e : builder.headers.entrySet()) {
            request.addHeader(e.getKey(), e.getValue());
        }
        if (builder.method.equals("GET")) {
            request.get();
        } else {
            request.method(builder.method.equals("UPLOAD") ? "POST" : builder.method, requestBody());
        }
        Call call = AndroidNetworking.client().newCall(request.build());
        AndroidNetworking.started(builder.tag, call);
        return call;
    }

    private RequestBody requestBody() {
        MediaType type = builder.contentType == null ? null : MediaType.parse(builder.contentType);
        if (builder.multipartFiles.size() > 0 || builder.method.equals("UPLOAD")) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : builder.bodyParameters.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, File> e : builder.multipartFiles.entrySet()) {
                File file = e.getValue();
                multipart.addFormDataPart(e.getKey(), file.getName(),
                        RequestBody.create(file, MediaType.parse("application/octet-stream")));
            }
            return new ProgressBody(multipart.build());
        }
        if (builder.jsonBody != null) {
            return RequestBody.create(builder.jsonBody, type != null ? type : JSON);
        }
        if (builder.byteBody != null) {
            return RequestBody.create(builder.byteBody, type != null ? type : MediaType.parse("application/octet-stream"));
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : builder.bodyParameters.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        return form.build();
    }

    /** Counts the bytes written and reports them to the upload progress listener. */
    private final class ProgressBody extends RequestBody {
        private final RequestBody body;

        ProgressBody(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    UploadProgressListener listener = uploadProgressListener;
                    if (listener != null) {
                        long done = written;
                        MAIN.post(() -> listener.onProgress(done, total));
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }

    /** Collects what the caller adds; AndroidNetworking.get/post/upload start one. */
    public static class Builder {
        final String method;
        final String url;
        Object tag;
        Priority priority = Priority.MEDIUM;
        String contentType;
        String jsonBody;
        byte[] byteBody;
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, String> queryParameters = new LinkedHashMap<>();
        final Map<String, String> pathParameters = new LinkedHashMap<>();
        final Map<String, String> bodyParameters = new LinkedHashMap<>();
        final Map<String, File> multipartFiles = new LinkedHashMap<>();

        public Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder addHeaders(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public Builder addHeaders(Map<String, String> map) {
            if (map != null) headers.putAll(map);
            return this;
        }

        public Builder addQueryParameter(String key, String value) {
            if (value != null) queryParameters.put(key, value);
            return this;
        }

        public Builder addQueryParameter(Map<String, ?> map) {
            putAll(queryParameters, map);
            return this;
        }

        public Builder addPathParameter(String key, String value) {
            pathParameters.put(key, value);
            return this;
        }

        public Builder addBodyParameter(String key, String value) {
            if (value != null) bodyParameters.put(key, value);
            return this;
        }

        /** A map, or a bean whose fields become the form fields. */
        @SuppressWarnings("unchecked")
        public Builder addBodyParameter(Object object) {
            if (object instanceof Map) {
                putAll(bodyParameters, (Map<String, ?>) object);
            } else if (object != null) {
                Gson gson = new Gson();
                putAll(bodyParameters, gson.fromJson(gson.toJson(object), Map.class));
            }
            return this;
        }

        /** A JSONObject, a JSON string, or a bean serialized by Gson. */
        public Builder addApplicationJsonBody(Object object) {
            if (object instanceof String || object instanceof JSONObject || object instanceof org.json.JSONArray) {
                jsonBody = object.toString();
            } else {
                jsonBody = new Gson().toJson(object);
            }
            return this;
        }

        public Builder addByteBody(byte[] bytes) {
            byteBody = bytes;
            return this;
        }

        public Builder addMultipartFile(String key, File file) {
            multipartFiles.put(key, file);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }

        private static void putAll(Map<String, String> target, Map<String, ?> source) {
            if (source == null) return;
            for (Map.Entry<String, ?> e : source.entrySet()) {
                if (e.getValue() != null) target.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
    }
}
