package com.android.mltcode.paycertificationapi;

/**
 * Ad lifecycle callbacks; an implementation must define all five methods, even the ones it
 * ignores.
 */
public interface BaseAdListener {
    /**
     * Called when an ad is loaded.
     */
    public void onAdLoaded();

    /**
     * Called when the ad failed to load.
     *
     * @param error the error code
     * @param reason the error reason
     */
    public void onAdFailedToLoad(int error, String reason);

    /**
     * Called when an ad is clicked.
     */
    public void onAdClicked();

    /**
     * Called when an ad is opened.
     */
    public void onAdOpened();

    /**
     * Called when an ad is closed.
     */
    public void onAdClosed();
}
