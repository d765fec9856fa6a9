/*
 * Declares a request factory whose getInstance() returns whatever RequestFactoryImpl.newInstance()
 * supplies.
 */
package com.android.mltcode.paycertificationapi;

public interface RequestFactory2 {
	static RequestFactory2 getInstance() {
		return RequestFactoryImpl.newInstance();
	}

	Request create(String url, String method, String body, RequestOptions requestOptions);
}
