/*
 * Bundles four request settings fixed at construction; nothing is checked, so nulls are stored and
 * returned as given.
 */
package com.android.mltcode.paycertificationapi;

import com.azure.core.http.policy.RetryPolicy;
import com.azure.core.http.HttpResponse;
import java.time.Duration;

public final class RequestConfig {
	public final HttpResponse endpoint;
	public final Duration timeout;
	public final RetryPolicy retryPolicy;
	/**
	 * Boxed, so a missing retry count can be null rather than a number.
	 */
	public final Integer maxRetries;

	public RequestConfig(HttpResponse endpoint, Duration timeout, RetryPolicy retryPolicy, Integer maxRetries) {
		this.endpoint = endpoint;
		this.timeout = timeout;
		this.retryPolicy = retryPolicy;
		this.maxRetries = maxRetries;
	}

	public Integer getMaxRetries() {
		return maxRetries;
	}

	public Duration getTimeout() {
		return timeout;
	}

	public RetryPolicy getRetryPolicy() {
		return retryPolicy;
	}

	public HttpResponse getEndpoint() {
		return endpoint;
	}
}
