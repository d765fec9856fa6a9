// Stand-in for the Vungle/Liftoff ads SDK (com.vungle.ads): the events of an interstitial.
package com.vungle.ads;

public interface InterstitialAdListener extends BaseAdListener {
}
