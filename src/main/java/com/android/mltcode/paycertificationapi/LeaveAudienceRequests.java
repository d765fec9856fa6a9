/*
 * Static factory that returns a new, empty builder for requests to leave a custom audience.
 */
package com.android.mltcode.paycertificationapi;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public final class LeaveAudienceRequests {
    public static LeaveCustomAudienceRequest.Builder newBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }
}
