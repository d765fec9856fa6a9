// Stand-in for Google UMP consent (com.google.android.ump): the entry point; every request answers that the consent service is not available.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    /** The code of the "not available" answer (the service's internal-error code). */
    static final int NOT_AVAILABLE = 1;
    private static final String MESSAGE = "Consent service not available";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final ConsentInformation INFORMATION = new ConsentInformation() {
        @Override public boolean canRequestAds() { return false; }
        @Override public int getConsentStatus() { return ConsentStatus.UNKNOWN; }
        @Override public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() { return PrivacyOptionsRequirementStatus.UNKNOWN; }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            MAIN.post(() -> onFailure.onConsentInfoUpdateFailure(new FormError(NOT_AVAILABLE, MESSAGE)));
        }

        @Override public void reset() {}
    };

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) { return INFORMATION; }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        MAIN.post(() -> listener.onConsentFormDismissed(new FormError(NOT_AVAILABLE, MESSAGE)));
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        MAIN.post(() -> listener.onConsentFormDismissed(new FormError(NOT_AVAILABLE, MESSAGE)));
    }
}
