// Stand-in for Bigo Ads (sg.bigo.ads): the answer to a load.
package sg.bigo.ads.api;

public interface AdLoadListener<T extends Ad> {
    void onError(AdError error);

    void onAdLoaded(T ad);
}
