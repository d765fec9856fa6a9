/*
 * Starts a WebSourceParams.Builder for the given Uri; the caller finishes configuring and building
 * it.
 */
package com.android.mltcode.paycertificationapi;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

public final class WebSourceParamsFactory {
    public static WebSourceParams.Builder createSourceParamsBuilder(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }
}
