/*
 * Extends AdListener with one more callback, onAdImpression, which takes no arguments.
 */
package com.android.mltcode.paycertificationapi;

public interface AdImpressionListener extends AdListener {
    void onAdImpression();
}
