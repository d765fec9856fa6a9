/*
 * Callback for success with an AuthResult, error with an OAuth2AccessToken, or cancel.
 */
package com.android.mltcode.paycertificationapi;

public interface ResultListener3 {
   void onSuccess(AuthResult result);

   void onError(OAuth2AccessToken token);

   void onCancel();
}
