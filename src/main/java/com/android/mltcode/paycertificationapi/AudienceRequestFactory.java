/*
 * Hands out a new JoinCustomAudienceRequest.Builder on each call; callers set its fields and build
 * the request.
 */
package com.android.mltcode.paycertificationapi;

import android.adservices.customaudience.JoinCustomAudienceRequest;

/**
 * Creates builders for {@link JoinCustomAudienceRequest}.
 */
public final class AudienceRequestFactory {
    public static JoinCustomAudienceRequest.Builder newBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
}
