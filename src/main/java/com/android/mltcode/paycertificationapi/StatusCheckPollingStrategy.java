/*
 * Treats an operation as finished as soon as its first response arrives. isValid accepts any
 * response. resume turns a 200, 201, 202 or 204 response into a SUCCEEDED result carrying the
 * deserialized body. getResult deserializes the latest response value of the initial request.
 * create always returns an error, so no status polling takes place.
 */
package com.android.mltcode.paycertificationapi;

import com.azure.core.exception.AzureException;

import java.time.Duration;
import java.time.OffsetDateTime;

import reactor.core.publisher.Mono;

/*
 * Polling strategy that takes the final result from the initial response; polling itself is not supported.
 */
public class StatusCheckPollingStrategy<T, U> implements ReactiveOperator<T, U> {
    public static final ConverterContext DEFAULT_SERIALIZER = new JacksonSerializer();
    public final ConverterContext serializer;

    public StatusCheckPollingStrategy() {
        this(DEFAULT_SERIALIZER);
    }

    public StatusCheckPollingStrategy(ConverterContext serializer) {
        // A null argument falls back to the shared JacksonSerializer default, so serializer is
        // never null.
        this.serializer = serializer == null ? DEFAULT_SERIALIZER : serializer;
    }

    @Override
    public Mono<U> getResult(Request2<T> initialRequest, Callback2<U> connection) {
        return ResponseConverters.toMono(initialRequest.getLatestResponse().getValue(), serializer, connection);
    }

    @Override
    public Mono<StatusResult<T>> create(Request2<T> initialRequest, Callback2<T> connection) {
        return Mono.error(new IllegalStateException(
                "StatusCheckPollingStrategy doesn't support polling"));
    }

    @Override
    public Mono<Boolean> isValid(HttpResponse3<?> initialResponse) {
        // Accepts every response without inspecting it.
        return Mono.just(Boolean.valueOf(true));
    }

    @Override
    public Mono<StatusResult<T>> resume(HttpResponse3<?> firstResponse, Request2<T> initialRequest, Callback2<T> connection) {
        if (firstResponse.getStatusCode() == 200
                || firstResponse.getStatusCode() == 201
                || firstResponse.getStatusCode() == 202
                || firstResponse.getStatusCode() == 204) {
            // The Retry-After value is read from the headers and measured against the current
            // time; it is carried unchanged into the result.
            Duration retryAfter = HeaderUtils.getRetryAfter(firstResponse.getHeaders(), OffsetDateTime::now);
            // If the body deserializes to nothing, switchIfEmpty still emits SUCCEEDED with a null
            // value, so this Mono never completes empty.
            return ResponseConverters
                    .toMono(firstResponse.getValue(), serializer, connection)
                    .map(p -> new StatusResult<>(Status.SUCCEEDED, p, retryAfter))
                    .switchIfEmpty(Mono.fromSupplier(
                            () -> new StatusResult<>(Status.SUCCEEDED, null, retryAfter)));
        } else {
            // Any other status, such as 400 or 500, fails the Mono with an AzureException that
            // names the code.
            return Mono.error(new AzureException(
                    "Operation failed or cancelled: " + firstResponse.getStatusCode()));
        }
    }
}
