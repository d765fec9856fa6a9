/*
 * Bridges Google Mobile Ads rewarded-ad callbacks to an AdListener and an AdLoadHandler. A
 * successful load notifies the listener, attaches the full-screen callback to the ad, and passes
 * the ad to the handler. Reward and full-screen events are then forwarded one by one under the
 * listener's own names.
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

public class RewardedAdManager extends AdManagerBase {
    public final AdLoadHandler adLoadHandler;
    public final AdListener adEventListener;

    public RewardedAdManager(AdListener adEventListener, AdLoadHandler adLoadHandler) {
        this.adEventListener = adEventListener;
        this.adLoadHandler = adLoadHandler;
    }

    /**
     * Each failure is reported to the listener with the error's numeric code and its text form.
     */
    public final RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            adEventListener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
        }

        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);
            adEventListener.onAdLoaded();
            // The full-screen callback must be attached before the ad is handed to the handler, so
            // that show events from that ad reach the listener.
            rewardedAd.setFullScreenContentCallback(fullScreenCallback);
            adLoadHandler.setRewardedAd(rewardedAd);

            // adLoadObserver is read once into a local variable, so the null check and the call
            // both use the same value.
            AdLoadObserver o = adLoadObserver;
            if (o != null) {
                o.onAdLoaded();
            }
        }
    };

    public final OnUserEarnedRewardListener userEarnedRewardListener = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            adEventListener.onUserEarnedReward();
        }
    };

    /**
     * Events are renamed on the way to the listener: showed becomes onAdOpened, dismissed becomes
     * onAdClosed, and a failure to show passes the error code and text.
     */
    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            adEventListener.onAdClicked();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            adEventListener.onAdClosed();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            adEventListener.onAdFailedToShow(adError.getCode(), adError.toString());
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            adEventListener.onAdImpression();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            adEventListener.onAdOpened();
        }
    };

    /**
     * The getters return the same callback instances on every call, so repeated loads and shows
     * share one set of callbacks.
     */
    public OnUserEarnedRewardListener getUserEarnedRewardListener() {
        return userEarnedRewardListener;
    }

    public RewardedAdLoadCallback getLoadCallback() {
        return loadCallback;
    }
}
