/*
 * Makes HTTP call handles; create() returns the shared DefaultRequestFactory instance.
 */
package com.android.mltcode.paycertificationapi;

public interface RequestFactory {
    static RequestFactory create() {
        return DefaultRequestFactory.getInstance();
    }

    HttpCallHandle newRequest(String method, String url, RequestPayload body);
}
