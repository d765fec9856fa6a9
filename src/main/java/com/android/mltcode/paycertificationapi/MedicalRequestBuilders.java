/*
 * Creates the Android Health Connect builder for a request that reads one page of medical
 * resources, given a page token.
 */
package com.android.mltcode.paycertificationapi;

import android.health.connect.ReadMedicalResourcesPageRequest;

public final class MedicalRequestBuilders {
    public MedicalRequestBuilders() {}

    public static ReadMedicalResourcesPageRequest.Builder newBuilder(String pageToken) {
        return new ReadMedicalResourcesPageRequest.Builder(pageToken);
    }
}
