package com.android.mltcode.paycertificationapi;

import com.azure.core.http.HttpRequest;
import com.azure.core.util.Context;

import java.util.Objects;
import java.util.Optional;

/**
 * Pairs an HTTP request with a Context of extra values and keeps both references non-null when it
 * is built.
 */
public final class RequestBody2 {
    public HttpRequest request;
    public Context data;

    public RequestBody2(HttpRequest request) {
        // Starts with the empty Context.NONE.
        this(request, Context.NONE);
    }

    public RequestBody2(HttpRequest request, Context data) {
        // A null request or data throws NullPointerException with the message given here.
        this.request = Objects.requireNonNull(request, "'httpRequest' cannot be null.");
        this.data = Objects.requireNonNull(data, "'data' cannot be null.");
    }

    /**
     * data is replaced by whatever addData returns, so the old Context is never relied on to
     * change.
     */
    public void putDataValue(String name, Object value) {
        // Context is immutable in azure-core, so the result of addData is stored and the new value
        // becomes visible to later lookups.
        data = data.addData(name, value);
    }

    public HttpRequest getRequest() {
        return request;
    }

    public RequestBody2 setRequest(HttpRequest request) {
        this.request = request;
        return this;
    }

    public Context getData() {
        return data;
    }

    public Optional<Object> getDataValue(String name) {
        // Delegates to Context.getData, which returns an empty Optional when the name has no
        // value.
        return data.getData(name);
    }
}
