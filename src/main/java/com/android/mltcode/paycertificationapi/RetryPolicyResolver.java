/*
 * Picks a retry policy from an explicit policy or from retry settings. When neither is given, it
 * falls back to a single default that the static initializer builds once and that every resolve
 * call shares.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Objects;

public final class RetryPolicyResolver {

    public static final ExceptionLogger LOGGER = new ExceptionLogger(RetryPolicyResolver.class);

    public static final RetryPipelinePolicy DEFAULT_RETRY_POLICY;

    public static PipelinePolicy resolve(PipelinePolicy retryPolicy, RetrySettings retryOptions) {
        return resolveWithDefault(retryPolicy, retryOptions, DEFAULT_RETRY_POLICY);
    }

    /**
     * defaultPolicy is checked first, so a null value fails even when it would go unused. When
     * both inputs are set, the method throws whatever LOGGER.logException returns for the
     * IllegalStateException.
     */
    public static PipelinePolicy resolveWithDefault(PipelinePolicy retryPolicy, RetrySettings retryOptions, PipelinePolicy defaultPolicy) {
        Objects.requireNonNull(defaultPolicy, "'defaultPolicy' cannot be null.");
        if (retryPolicy != null && retryOptions != null) {
            throw LOGGER.logException(new IllegalStateException("'retryPolicy' and 'retryOptions' cannot both be set"));
        } else if (retryPolicy != null) {
            return retryPolicy;
        } else {
            return retryOptions != null ? new RetryPipelinePolicy(retryOptions) : defaultPolicy;
        }
    }

    static {
        DEFAULT_RETRY_POLICY = new RetryPipelinePolicy();
    }
}
