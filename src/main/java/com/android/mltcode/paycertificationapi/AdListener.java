/*
 * Extends BaseAdListener with show-failure, impression, skip and reward callbacks.
 */
package com.android.mltcode.paycertificationapi;

public interface AdListener extends BaseAdListener {
    void onAdFailedToShow(int code, String error);
    void onAdImpression();
    void onAdSkipped();
    void onUserEarnedReward();
}
