/*
 * Holds an HTTP client, an ordered array of policies and a set of options, and starts request
 * processing through them. Each request is wrapped in RequestBody2, optionally with a CallContext,
 * and paired with this pipeline in a PipelineCallState. Async sends hand that state to
 * HttpPipelineNextPolicy. Sync sends hand it to HttpContext.
 */
package com.android.mltcode.paycertificationapi;

import java.util.List;
import java.util.Objects;

import reactor.core.publisher.oIXALL8;

public final class HttpPipeline {
    public final ValueInstance httpClient;
    public final PipelineOptions options;
    public final HttpPipelinePolicy[] pipelinePolicies;

    public HttpPipeline(ValueInstance httpClient, List<HttpPipelinePolicy> list, PipelineOptions options) {
        Objects.requireNonNull(httpClient, "'httpClient' cannot be null.");
        Objects.requireNonNull(list, "'pipelinePolicies' cannot be null.");
        this.httpClient = httpClient;
        // toArray copies the list, so later changes to the caller's list do not alter the
        // pipeline's policies or their order.
        this.pipelinePolicies = list.toArray(new HttpPipelinePolicy[0]);
        this.options = options;
    }

    public int getPipelineCount() {
        return this.pipelinePolicies.length;
    }

    public oIXALL8<HttpResponse> sendAsyncInternal(RequestBody2 httpRequest) {
        // The work is wrapped in a lambda passed to oIXALL8.o8, so a fresh call state is built
        // each time that lambda runs.
        return oIXALL8.o8(() -> new HttpPipelineNextPolicy(new PipelineCallState(this, httpRequest)).processAsync());
    }

    public HttpPipelinePolicy getPolicy(int index) {
        return this.pipelinePolicies[index];
    }

    public oIXALL8<HttpResponse> sendAsync(OutgoingRequest request) {
        return sendAsyncInternal(new RequestBody2(request));
    }

    public PipelineOptions getOptions() {
        return this.options;
    }

    public ValueInstance getHttpClient() {
        return this.httpClient;
    }

    public oIXALL8<HttpResponse> sendAsyncWithContext(OutgoingRequest request, CallContext context) {
        return sendAsyncInternal(new RequestBody2(request, context));
    }

    public HttpResponse sendSync(OutgoingRequest request, CallContext context) {
        return new HttpContext(new PipelineCallState(this, new RequestBody2(request, context))).processSync();
    }
}
