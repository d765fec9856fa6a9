/*
 * Forwards Google Mobile Ads rewarded-ad events to an AdListener. getLoadCallback() and
 * getRewardListener() expose the callbacks the SDK needs for loading and for rewards. Once an ad
 * loads, the controller attaches its full-screen callback to it, passes the ad to the
 * AdStateReporter and notifies the loadObserver inherited from AdManagerBase when one is set. Load
 * and show failures reach the listener as an error code plus the error's text.
 */
package com.android.mltcode.paycertificationapi;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdController extends AdManagerBase {

    /**
     * Every callback calls this without a null check, so the constructor needs a non-null
     * listener.
     */
    private final AdListener listener;
    private final AdStateReporter adapter;

    public RewardedAdController(AdListener listener, AdStateReporter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    public OnUserEarnedRewardListener getRewardListener() {
        return rewardListener;
    }

    public RewardedAdLoadCallback getLoadCallback() {
        return loadCallback;
    }

    /**
     * This field initializer runs before the constructor body assigns listener, but the callback
     * reads listener only when the SDK calls it, by which time it is set.
     */
    private final RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
        }

        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);
            listener.onAdLoaded();
            // The full-screen callback is attached before the ad reaches the reporter, so show,
            // click and dismiss events are forwarded from the first show on.
            rewardedAd.setFullScreenContentCallback(fullScreenCallback);
            adapter.onAdLoaded(rewardedAd);
            // Read once into a local so the null check and the call use the same reference even if
            // the field changes.
            AdLoadObserver loadObserver = RewardedAdController.this.loadObserver;
            if (loadObserver != null)
                loadObserver.onAdLoaded();
        }
    };

    private final OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            // Only the fact of the reward is forwarded; the RewardItem's type and amount are
            // dropped.
            listener.onUserEarnedReward();
        }
    };

    private final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            listener.onAdClicked();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            listener.onAdClosed();

        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            listener.onAdFailedToShow(adError.getCode(), adError.toString());
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            listener.onAdImpression();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            listener.onAdOpened();
        }
    };
}
