/*
 * Wraps a Logger2 so callers can log at verbose, informational, warning and error levels,
 * optionally tagging every entry with a context prefix that is built once at construction. Without
 * a prefix, messages are sanitized with LogMessages.sanitize and sent straight to the matching
 * Logger2 method, with verbose mapped to debug. With a prefix, they go through LogEventBuilder
 * instead. Public entry points check the level first and then call logMessage or
 * logSupplierMessage, which assume the level is already enabled. The throwable helpers log a
 * throwable's message and return that same throwable, so it can be thrown in one expression.
 */
package com.android.mltcode.paycertificationapi;

import com.azure.core.util.logging.LogLevel;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

import org.slf4j.helpers.NOPLogger;

public class ClientLogger {
    public final String prefix;
    public final boolean hasPrefix;
    public final Logger2 logger;

    static {
        // Runs once when the class is initialized, handing LoggerRegistry a ClientLogger
        // constructor reference so the registry can create instances.
        LoggerRegistry.register(ClientLogger::new);
    }

    public ClientLogger(String className) {
        this(className, Collections.emptyMap());
    }

    public ClientLogger(Class<?> clazz) {
        this(clazz.getName());
    }

    public ClientLogger(String className, Map<String, Object> context) {
        this(createLogger(className), context);
    }

    public ClientLogger(Class<?> clazz, Map<String, Object> context) {
        this(clazz.getName(), context);
    }

    public static Logger2 createLogger(String className) {
        Logger2 logger2 = LoggerFactory.getLogger(className);
        // NOPLogger discards every call, so when the factory returns one, a FallbackLogger for the
        // same class name takes its place and output is not lost.
        return logger2 instanceof NOPLogger ? new FallbackLogger(className) : logger2;
    }

    public ClientLogger(Logger2 logger2, Map<String, Object> context) {
        this.logger = logger2;
        this.prefix = LogEventBuilder.formatContext(context);
        // Computed once here; every logging method checks it to choose between the LogEventBuilder
        // path and direct calls on the logger.
        this.hasPrefix = !StringUtils2.isNullOrEmpty(this.prefix);
    }

    /**
     * Like atInfo, atWarning, atError and atLevel, this passes the builder the result of isEnabled
     * for its level, along with the prefix.
     */
    public LogEventBuilder atVerbose() {
        Logger2 logger2 = this.logger;
        LogLevel logLevel = LogLevel.VERBOSE;
        return LogEventBuilder.create(logger2, logLevel, this.prefix, isEnabled(logLevel));
    }

    public RuntimeException warnRuntimeException(RuntimeException runtimeException) {
        Objects.requireNonNull(runtimeException, "'runtimeException' cannot be null.");
        return warnThrowable(runtimeException);
    }

    /**
     * Assumes the caller has already confirmed the level is enabled. format is sanitized before
     * use, and for warning and error the message of a trailing Throwable in args is appended on a
     * new line.
     */
    public final void logMessage(LogLevel logLevel, boolean fromThrowable, String format, Object... args) {
        String throwableMessage;
        if (this.hasPrefix) {
            // The enabled flag is passed as true because every caller in this class checks the
            // level before arriving here.
            LogEventBuilder.create(this.logger, logLevel, this.prefix, true).logWithArgs(format, args);
            return;
        }
        if (LogMessages.hasThrowable(args)) {
            // The throwable helpers pass the throwable's own message as format, so appending it
            // again would print it twice; an empty throwableMessage prevents that.
            if (fromThrowable) {
                throwableMessage = "";
            } else {
                Object last = args[args.length - 1];
                throwableMessage = last instanceof Throwable ? ((Throwable) last).getMessage() : "";
            }
            // Outside debug level, args are passed through LogMessages.removeThrowable before they
            // reach the logger.
            if (!this.logger.isDebugEnabled()) {
                args = LogMessages.removeThrowable(args);
            }
        } else {
            throwableMessage = "";
        }
        String message = LogMessages.sanitize(format);

        switch (logLevel) {
            case VERBOSE:
                this.logger.debug(message, args);
                return;
            case INFORMATIONAL:
                this.logger.info(message, args);
                return;
            case WARNING:
                // Example: warningWithArgs("Send failed {}", id, ex), where ex has the message
                // "timeout", logs "Send failed {}", then a line separator, then "timeout", with
                // the args filling the placeholder.
                if (!StringUtils2.isNullOrEmpty(throwableMessage)) {
                    message = message + System.lineSeparator() + throwableMessage;
                }
                this.logger.warn(message, args);
                return;
            case ERROR:
                if (!StringUtils2.isNullOrEmpty(throwableMessage)) {
                    message = message + System.lineSeparator() + throwableMessage;
                }
                this.logger.error(message, args);
                return;
            // Any other level logs nothing.
            default:
                return;
        }
    }

    public RuntimeException errorRuntimeException(RuntimeException runtimeException) {
        Objects.requireNonNull(runtimeException, "'runtimeException' cannot be null.");
        return logErrorThrowable(runtimeException);
    }

    @Deprecated
    public <T extends Throwable> T logWarningThrowable(T t) {
        Objects.requireNonNull(t, "'throwable' cannot be null.");
        // Same checks and result as warnThrowable: when warnings are disabled, t is returned
        // without logging.
        if (!this.logger.isWarnEnabled()) {
            return t;
        }
        logMessage(LogLevel.WARNING, true, t.getMessage(), t);
        return t;
    }

    public <T extends Throwable> T logErrorThrowable(T t) {
        Objects.requireNonNull(t, "'throwable' cannot be null.");
        if (!this.logger.isErrorEnabled()) {
            return t;
        }
        // Logs t.getMessage() as the format with t as the only argument; passing fromThrowable as
        // true keeps that message from being appended a second time.
        logMessage(LogLevel.ERROR, true, t.getMessage(), t);
        return t;
    }

    public void verbose(String message) {
        // The level check comes first, so a disabled level skips both sanitizing and the builder.
        if (!this.logger.isDebugEnabled()) {
            return;
        }
        if (this.hasPrefix) {
            atVerbose().log(message);
            return;
        }
        this.logger.debug(LogMessages.sanitize(message));
    }

    public void verboseWithArgs(String format, Object... args) {
        if (!this.logger.isDebugEnabled()) {
            return;
        }
        logMessage(LogLevel.VERBOSE, false, format, args);
    }

    /**
     * Verbose maps to the logger's debug check. Null and any other level report disabled, which
     * also makes atLevel build a disabled event.
     */
    public boolean isEnabled(LogLevel logLevel) {
        if (logLevel == null) {
            return false;
        }
        switch (logLevel) {
            case VERBOSE:
                return this.logger.isDebugEnabled();
            case INFORMATIONAL:
                return this.logger.isInfoEnabled();
            case WARNING:
                return this.logger.isWarnEnabled();
            case ERROR:
                return this.logger.isErrorEnabled();
            default:
                return false;
        }
    }

    public LogEventBuilder atLevel(LogLevel logLevel) {
        return LogEventBuilder.create(this.logger, logLevel, this.prefix, isEnabled(logLevel));
    }

    public void info(String message) {
        if (!this.logger.isInfoEnabled()) {
            return;
        }
        if (this.hasPrefix) {
            atInfo().log(message);
            return;
        }
        this.logger.info(LogMessages.sanitize(message));
    }

    public void warning(String message) {
        if (!this.logger.isWarnEnabled()) {
            return;
        }
        if (this.hasPrefix) {
            atWarning().log(message);
            return;
        }
        this.logger.warn(LogMessages.sanitize(message));
    }

    public void error(String message) {
        if (!this.logger.isErrorEnabled()) {
            return;
        }
        if (this.hasPrefix) {
            atError().log(message);
            return;
        }
        this.logger.error(LogMessages.sanitize(message));
    }

    /**
     * True only for [supplier] or [supplier, throwable or null]. For example, [supplier, "x"] and
     * [supplier, ex, y] both return false.
     */
    public boolean hasSupplierArgument(Object[] args) {
        if (args.length != 1 || !(args[0] instanceof Supplier)) {
            return args.length == 2 && (args[0] instanceof Supplier) && ((args[1] instanceof Throwable) || args[1] == null);
        }
        return true;
    }

    public LogEventBuilder atWarning() {
        Logger2 logger2 = this.logger;
        LogLevel logLevel = LogLevel.WARNING;
        return LogEventBuilder.create(logger2, logLevel, this.prefix, isEnabled(logLevel));
    }

    /**
     * Assumes the level is enabled. With a prefix, the supplier and throwable are handed to the
     * builder unevaluated; otherwise the supplier is called once here.
     */
    public final void logSupplierMessage(LogLevel logLevel, Supplier<String> supplier, Throwable throwable) {
        String throwableMessage;
        if (this.hasPrefix) {
            LogEventBuilder.create(this.logger, logLevel, this.prefix, true).logSupplier(supplier, throwable);
            return;
        }
        String message = LogMessages.sanitize(supplier.get());
        if (throwable != null) {
            throwableMessage = throwable.getMessage();
        } else {
            throwableMessage = "";
        }

        switch (logLevel) {
            // Only the verbose branch hands the throwable itself to the logger. Informational logs
            // the message alone, while warning and error append the throwable's message after a
            // line separator when that message is non-empty.
            case VERBOSE:
                if (throwable != null) {
                    this.logger.debug(message, throwable);
                    break;
                } else {
                    this.logger.debug(message);
                    break;
                }
            case INFORMATIONAL:
                this.logger.info(message);
                break;
            case WARNING:
                if (!StringUtils2.isNullOrEmpty(throwableMessage)) {
                    message = message + System.lineSeparator() + throwableMessage;
                }
                this.logger.warn(message);
                break;
            case ERROR:
                if (!StringUtils2.isNullOrEmpty(throwableMessage)) {
                    message = message + System.lineSeparator() + throwableMessage;
                }
                this.logger.error(message);
                break;
        }
    }

    public LogEventBuilder atError() {
        Logger2 logger2 = this.logger;
        LogLevel logLevel = LogLevel.ERROR;
        return LogEventBuilder.create(logger2, logLevel, this.prefix, isEnabled(logLevel));
    }

    /**
     * Returns the same throwable so callers can write throw logger.warnThrowable(e); nothing is
     * logged when warnings are disabled.
     */
    public <T extends Throwable> T warnThrowable(T t) {
        Objects.requireNonNull(t, "'throwable' cannot be null.");
        if (this.logger.isWarnEnabled()) {
            logMessage(LogLevel.WARNING, true, t.getMessage(), t);
        }
        return t;
    }

    public void warningWithArgs(String format, Object... args) {
        if (!this.logger.isWarnEnabled()) {
            return;
        }
        logMessage(LogLevel.WARNING, false, format, args);
    }

    public void logLazy(LogLevel logLevel, Supplier<String> supplier) {
        // Delegates with no throwable, so the supplier runs only if the level is enabled.
        logLazyIfEnabled(logLevel, supplier, null);
    }

    public LogEventBuilder atInfo() {
        Logger2 logger2 = this.logger;
        LogLevel logLevel = LogLevel.INFORMATIONAL;
        return LogEventBuilder.create(logger2, logLevel, this.prefix, isEnabled(logLevel));
    }

    public void infoWithArgs(String format, Object... args) {
        if (this.logger.isInfoEnabled()) {
            logMessage(LogLevel.INFORMATIONAL, false, format, args);
        }
    }

    public void errorWithArgs(String format, Object... args) {
        if (this.logger.isErrorEnabled()) {
            logMessage(LogLevel.ERROR, false, format, args);
        }
    }

    public Object[] resolveSuppliers(Object[] args) {
        if (hasSupplierArgument(args)) {
            // Replaces the supplier in the caller's array with its result, so the passed array
            // itself is changed and then returned.
            args[0] = ((Supplier) args[0]).get();
        }
        return args;
    }

    public void logLazyIfEnabled(LogLevel logLevel, Supplier<String> supplier, Throwable throwable) {
        // A null supplier is ignored, and isEnabled is checked before logSupplierMessage, so the
        // supplier is not called for a disabled level.
        if (supplier == null) {
            return;
        }
        if (isEnabled(logLevel)) {
            logSupplierMessage(logLevel, supplier, throwable);
        }
    }
}
