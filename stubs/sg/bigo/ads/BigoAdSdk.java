// Stand-in for Bigo Ads (sg.bigo.ads): the SDK entry point; the ad service is not available, so start never completes.
package sg.bigo.ads;

import android.content.Context;
import sg.bigo.ads.api.AdConfig;

public final class BigoAdSdk {
    public interface InitListener {
        void onInitialized();
    }

    private BigoAdSdk() {}

    public static void initialize(Context context, AdConfig config, InitListener listener) {}

    public static boolean isInitialized() { return false; }

    public static void setUserConsent(Context context, ConsentOptions option, boolean consent) {}
}
