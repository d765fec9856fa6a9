/*
 * Generic holder that pairs a nullable status with a nullable payload of type T.
 */
package com.telnevio.smartv3.model;

import com.android.mltcode.paycertificationapi.Nullable2;
import com.android.mltcode.paycertificationapi.NonNull2;

/**
 * Status can be replaced through setStatus, while data has only a getter in this class.
 */
public final class BGEMResponse<T> {

    @Nullable2
    private BGEMStatus status;
    @Nullable2
    private T data;

    @Nullable2
    public final T getData() {return this.data;}

    @Nullable2
    public final BGEMStatus getStatus() {return this.status;}

    public final void setStatus(@Nullable2 BGEMStatus status) {this.status = status;}

    @NonNull2
    @Override
    public String toString() {
        // String concatenation prints either field as null when it is unset.
        return "BGEMResponse(status=" + this.status + ", data=" + this.data + ")";
    }
}
