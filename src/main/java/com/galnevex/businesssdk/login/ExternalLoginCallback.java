/*
 * Receives the outcome of a login: a LoginStatus on success, or a message plus an
 * ExternalLoginError on failure.
 */
package com.galnevex.businesssdk.login;

import com.android.mltcode.paycertificationapi.NonNull2;

public interface ExternalLoginCallback {
    void onLoginSuccess(@NonNull2 LoginStatus status);

    void onLoginFailed(@NonNull2 String message, @NonNull2 ExternalLoginError error);
}
