// Stand-in for the Vungle/Liftoff ads SDK (com.vungle.ads): told how the SDK start went.
package com.vungle.ads;

public interface InitializationListener {
    void onSuccess();

    void onError(VungleError vungleError);
}
