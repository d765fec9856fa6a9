/*
 * Static factory that returns a new, empty DeletionRequest.Builder from the Android ad services
 * measurement API.
 */
package com.android.mltcode.paycertificationapi;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestBuilders {
    public static DeletionRequest.Builder newBuilder() {
        return new DeletionRequest.Builder();
    }
}
