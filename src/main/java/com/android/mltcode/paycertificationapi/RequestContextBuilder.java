package com.android.mltcode.paycertificationapi;

import com.azure.core.util.Context;
import com.azure.core.util.ProgressReporter;

import java.util.Objects;

/**
 * A builder used to create {@link Context}.
 */
public final class RequestContextBuilder {

    public Context context;

    /**
     * A null context is rejected here, so the builder always starts with a non-null context.
     */
    public RequestContextBuilder(Context context) {
        Objects.requireNonNull(context, "'context' must not be null");
        this.context = context;
    }

    /**
     * Creates {@link RequestContextBuilder} based on the passed {@link Context}.
     *
     * @param context Request context.
     * @return The updated {@link RequestContextBuilder} object.
     */
    public static RequestContextBuilder create(Context context) {
        return new RequestContextBuilder(context);
    }

    /**
     * Creates {@link RequestContextBuilder} with empty initial context.
     *
     * @return The updated {@link RequestContextBuilder} object.
     */
    public static RequestContextBuilder createDefault() {
        // Starts from Context.NONE.
        return create(Context.NONE);
    }

    /**
     * Adds progress reporter to the context.
     *
     * @param progressReporter Progress reporter.
     * @return The updated {@link RequestContextBuilder} object.
     */
    public RequestContextBuilder withProgressReporter(ProgressReporter progressReporter) {
        // The field is replaced by whatever addData returns. The returned builder is this same
        // object, so calls can be chained.
        this.context = context.addData("com.azure.core.http.request.progress.reporter", progressReporter);
        return this;
    }

    /**
     * Gets the progress reporter in the context.
     */
    public ProgressReporter getProgressReporter() {
        // Returns null, not an empty value, when no reporter was added.
        return (ProgressReporter) context.getData("com.azure.core.http.request.progress.reporter")
                .orElse(null);
    }

    /**
     * Gets the {@link Context} from the {@link RequestContextBuilder}.
     *
     * @return The {@link Context} contained in the {@link RequestContextBuilder}.
     */
    public Context getContext() {
        return context;
    }

    /**
     * This key is the same literal used in withProgressReporter and getProgressReporter, so change
     * all three together.
     */
    public static final class ContextKeys {
        // keys
        public static final String PROGRESS_REPORTER_KEY =
                "com.azure.core.http.request.progress.reporter";
    }
}
