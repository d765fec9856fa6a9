package com.android.mltcode.paycertificationapi;

/**
 * Interface for defining the listener callback functions.
 */
public interface AdCallback extends AdListener
{
    /**
     * Notify the publisher that an ad impression was recorded.
     */
    void onAdImpression();

    /**
     * Notify the publisher the ad was skipped.
     */
    void onAdSkipped();

    /**
     * Notify the publisher that the app was left as a result of clicking on the ad.
     */
    void onAdLeftApplication();

    /**
     * Notify the publisher that the ad failed to show.
     */
    void onAdFailedToShow(int errCode, String errMsg);
}
