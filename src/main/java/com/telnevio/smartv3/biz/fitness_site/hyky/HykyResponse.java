/*
 * Response holder with an int code, a message and nullable data; toString prints all three. Only
 * code has a setter, and nothing in the class assigns data.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky;

import com.android.mltcode.paycertificationapi.Nullable2;
import com.android.mltcode.paycertificationapi.NonNull2;

public final class HykyResponse<T> {

    private int code;
    @NonNull2
    private final String message;
    private @Nullable2 T data;

    public HykyResponse() {
        // Message is final and stays empty for instances built here.
        this.message = "";

    }

    public final int getCode() {
        return code;
    }

    @Nullable2
    public final T getData() {
        return data;
    }

    @NonNull2
    public final String getMessage() {
        return message;
    }

    @Override
    @NonNull2
    public String toString() {
        return "Response(code = " + code + ", message='" + message + "', data=" + data + ")";

    }

    public final void setCode(int code) {
        this.code = code;
    }
}
