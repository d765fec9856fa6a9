/*
 * Callback with argument-free success and error notifications.
 */
package com.android.mltcode.paycertificationapi;

public interface ResultListener2 {

    void onSuccess();

    void onError ();
}
