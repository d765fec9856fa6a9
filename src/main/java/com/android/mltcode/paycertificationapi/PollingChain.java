package com.android.mltcode.paycertificationapi;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * {@link TaskStrategy} that chains a primary, a secondary and a fallback polling handler
 * and delegates every call to them.
 * @param <T> type of polling response
 * @param <U> type of final result
 */
public final class PollingChain<T, U> implements TaskStrategy<T, U> {
    /**
     * Fixed at construction; every TaskStrategy call below is forwarded to it unchanged, with no
     * state or checks added here.
     */
    public final PollingDispatcher<T, U> delegate;

    /**
     * Constructor using the default serializer and the default execution mode
     *
     * @param httpPipeline the Http pipeline
     */
    public PollingChain(HttpPipeline httpPipeline) {
        this(httpPipeline, new DefaultObjectSerializer(), ExecutionMode.DEFAULT);
    }

    /**
     * Constructor using the default execution mode
     *
     * @param httpPipeline the Http pipeline
     * @param serializer the serializer
     */
    public PollingChain(HttpPipeline httpPipeline, ObjectSerializer serializer) {
        this(httpPipeline, serializer, ExecutionMode.DEFAULT);
    }

    /**
     * Constructor to accept primary, secondary and fallback poll handlers
     *
     * @param httpPipeline the Http pipeline
     * @param serializer the serializer
     * @param executionMode the execution model for running task
     */
    public PollingChain(HttpPipeline httpPipeline, ObjectSerializer serializer, ExecutionMode executionMode) {

        // Passes a null apiVersion, which the four-argument constructor hands to the primary and
        // secondary handlers.
        this(httpPipeline, null, serializer, executionMode);
    }

    /**
     * Constructor to accept primary, secondary and fallback poll handlers
     *
     * @param httpPipeline the Http pipeline
     * @param apiVersion the string handed to the primary and secondary handlers, may be null
     * @param serializer the serializer
     * @param executionMode the execution model for running task
     */
    public PollingChain(HttpPipeline httpPipeline, String apiVersion, ObjectSerializer serializer,
                                  ExecutionMode executionMode) {

        // Handlers are listed primary, secondary, fallback. The fallback gets only the serializer.
        // Arrays.asList gives a fixed-size list, so handlers cannot be added or removed later.
        List<TaskStrategy<T, U>> handlers = Arrays.asList(
            new PrimaryPollingHandler<T, U>(httpPipeline, apiVersion, serializer, null, executionMode),
            new SecondaryPollingHandler<T, U>(httpPipeline, apiVersion, serializer, executionMode),
            new FallbackPollingHandler<T, U>(serializer));

        delegate = new PollingDispatcher<T, U>(handlers);
    }

    /**
     * Creates PollingDispatcher from a list of pre-configured polling handlers
     * @param pollingStrategyOptions the prepared arguments for creating poll handler
     */
    public PollingChain(PollingStrategyOptions pollingStrategyOptions) {
        // Checked first, so a null options object fails here with this message before any handler
        // is built.
        Objects.requireNonNull(pollingStrategyOptions, "'pollingStrategyOptions' cannot be null");

        // Same three-handler order as the other constructor, built from the options instead. The
        // primary handler again gets null as its first argument.
        List<TaskStrategy<T, U>> handlers = Arrays.asList(
            new PrimaryPollingHandler<>(null, pollingStrategyOptions),
            new SecondaryPollingHandler<>(pollingStrategyOptions),
            new FallbackPollingHandler<>(pollingStrategyOptions.getSerializer()));

        delegate = new PollingDispatcher<>(handlers);
    }

    /**
     * Checks whether one of the chained handlers can handle the given response.
     *
     * @param response the original response of the service
     * @return the answer of the chained handlers
     */
    @Override
    public boolean canHandle(HttpResponse3<?> response) {
        return delegate.canHandle(response);
    }

    @Override
    public StatusResult<T> start(Request2<T> request, Callback2<T> callback) {
        return delegate.start(request, callback);
    }

    @Override
    public StatusResult<T> startWithSource(HttpResponse3<?> response, Request2<T> request, Callback2<T> callback) {
        return delegate.startWithSource(response, request, callback);
    }

    @Override
    public T cancel(Request2<T> request, StatusResult<T> statusResult) {
        return delegate.cancel(request, statusResult);
    }

    @Override
    public U execute(Request2<T> request, Callback2<U> callback) {
        return delegate.execute(request, callback);
    }
}
