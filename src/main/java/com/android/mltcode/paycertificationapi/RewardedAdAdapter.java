/*
 * Wraps a Google Mobile Ads rewarded ad, with a RewardedAdController holding the load callback,
 * the reward listener and the pending load observer. Show needs the inherited ad field to be set;
 * otherwise it reports a not-loaded error to the adapter listener instead of displaying anything.
 */
package com.android.mltcode.paycertificationapi;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedAdAdapter extends AdAdapter<RewardedAd> implements ShowableAd {
	public RewardedAdAdapter(Context context, AdType adType, TokenInfo2 adUnitId, AdapterAdListener adapterAdListener, AdListener adListener) {
		// The parent constructor takes adUnitId before adType, the reverse of this constructor's
		// parameter order.
		super(context, adUnitId, adType, adapterAdListener);
		controller = new RewardedAdController(adListener, this);
	}

	@Override
	public void loadAd(AdRequest adRequest, AdLoadObserver adLoadObserver) {
		// RewardedAd.load returns at once; the result arrives later through the controller's load
		// callback, which then tells the observer.
		((RewardedAdController) controller).loadObserver = adLoadObserver;
		RewardedAd.load(context,
				adUnit.getAdUnitId(),
				adRequest,
				((RewardedAdController) controller).getLoadCallback());
	}

	@Override
	public void show(Activity activity) {
		if (ad != null) {
			ad.show(activity, ((RewardedAdController) controller).getRewardListener());
		} else {
			adapterListener.handleError(AdErrors.adNotLoaded(adUnit));
		}
	}
}
