// Stand-in for Bigo Ads (sg.bigo.ads): a loaded ad.
package sg.bigo.ads.api;

public interface Ad {
    void setAdInteractionListener(AdInteractionListener listener);
    boolean isExpired();
    void destroy();
}
