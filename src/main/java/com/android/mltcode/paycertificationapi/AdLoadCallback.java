/*
 * Callback for an ad load: onFailure receives a VungleError, and onSuccess receives an
 * AdLoadResult.
 */
package com.android.mltcode.paycertificationapi;

import com.vungle.ads.VungleError;

public interface AdLoadCallback {
    void onFailure(@NonNull2 VungleError vungleError);

    void onSuccess(@NonNull2 AdLoadResult result);
}
