// Stand-in for Bigo Ads (sg.bigo.ads): an interstitial.
package sg.bigo.ads.api;

public interface InterstitialAd extends Ad {
    void show();
}
