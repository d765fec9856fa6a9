package com.android.mltcode.paycertificationapi;

import com.azure.core.util.logging.LogLevel;

import reactor.core.publisher.oIXALL8;

/**
 * Defines a lambda interface for logging.
 *
 */
@FunctionalInterface
public interface LoggingTask {
    /**
     * The log level of the logging message.
     *
     * @param context Context of the log message.
     * @return The log level for the logging message.
     */
    default LogLevel getLogLevel(LogContext context) {
		// Every task logs at INFORMATIONAL unless it overrides this method.
		return LogLevel.INFORMATIONAL;
	}

	/**
     * Executes the log with {@code logger} for {@link LogContext}.
     *
     * @param logger Trigger the log.
     * @param context Context to add to the logging message.
     */
    default void execute(oL8L logger, LogContext context) {
    	// Each execute call asks createPublisher for a new publisher and then triggers it, so a
    	// task can run repeatedly.
    	final oIXALL8<Void> publisher = createPublisher(logger, context);

        publisher.AoL8X8L();
    }

    /**
     * Creates the publisher that {@link #execute} triggers.
     *
     * @param logger Trigger the log.
     * @param context Context to add to the logging message.
     */
    oIXALL8<Void> createPublisher(oL8L logger, LogContext context);
}
