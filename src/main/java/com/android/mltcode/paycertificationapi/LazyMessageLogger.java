package com.android.mltcode.paycertificationapi;

/**
 * Logging interface whose default methods build a message only when a level that will print it is
 * enabled.
 */
public interface LazyMessageLogger {


    void    info(String message) ;

    void    info(String message, Throwable t) ;

    void    info(String message, Object... params) ;
    void    warn(String message) ;

    void    warn(String message, Throwable t) ;

    void    warn(String message, Object... params) ;
    void    debug(String message) ;

    void    debug(String message, Throwable t) ;

    void    debug(String message, Object... params) ;
    void    trace(String message) ;

    void    trace(String message, Throwable t) ;

    void    trace(String message, Object... params) ;
    void    error(String message) ;

    void    error(String message, Throwable t) ;

    void    error(String message, Object... params) ;

    /**
     * Tests if trace logging is enabled for this logger.
     *
     * @return {@code true} if trace is enabled.
     */
    boolean isTraceEnabled();

    /**
     * Tests if debugging is enabled for this logger.
     *
     * @return {@code true} if debug is enabled.
     */
    boolean isDebugEnabled();

    /**
     * Tests if information messages are enabled for this logger.
     *
     * @return {@code true} if info is enabled.
     */

    boolean isInfoEnabled() ;

    /**
     * Tests if the warning level is displayed by this logger.
     *
     * @return {@code true} if warnings messages are enabled.
     */

    boolean isWarnEnabled() ;

    /**
     * Tests if error messages are enabled for this logger.
     *
     * @return {@code true} if error messages are enabled.
     */

    boolean isErrorEnabled() ;

    String getName();

    /**
     * Defines a functional interface to represent a supplier for generating logging message strings
     * through lambdas.
     */
    @FunctionalInterface
    interface MessageSupplier {
        /**
         * The flag is true when the message is for the debug level, so the supplier can add detail
         * only then.
         */
        String getMessage(final boolean debug);
    }

    /**
     * Debug takes precedence over info; the supplier is called at most once, and not at all when
     * neither level is enabled.
     */
    default void logDebugOrInfo(final LazyMessageLogger.MessageSupplier msgSupplier) {
        if (isDebugEnabled()) {
            debug(msgSupplier.getMessage(true));
        } else if (isInfoEnabled()) {
            info(msgSupplier.getMessage(false));
        }
    }

    /**
     * The throwable goes to whichever level logs; when neither is enabled it is dropped along with
     * the message.
     */
    default void logDebugOrInfoWithThrowable(final LazyMessageLogger.MessageSupplier msgSupplier, final Throwable t) {
        if (isDebugEnabled()) {
            debug(msgSupplier.getMessage(true), t);
        } else if (isInfoEnabled()) {
            info(msgSupplier.getMessage(false), t);
        }
    }

    /**
     * The remaining methods follow the same order: debug first, then the named fallback level.
     */
    default void logDebugOrWarnWithThrowable(final LazyMessageLogger.MessageSupplier msgSupplier, final Throwable t) {
        if (isDebugEnabled()) {
            debug(msgSupplier.getMessage(true), t);
        } else if (isWarnEnabled()) {
            warn(msgSupplier.getMessage(false), t);
        }
    }

    default void logDebugOrError(final LazyMessageLogger.MessageSupplier msgSupplier) {
        if (isDebugEnabled()) {
            debug(msgSupplier.getMessage(true));
        } else if (isErrorEnabled()) {
            error(msgSupplier.getMessage(false));
        }
    }

    default void logDebugOrWarn(final LazyMessageLogger.MessageSupplier msgSupplier) {
        if (isDebugEnabled()) {
            debug(msgSupplier.getMessage(true));
        } else if (isWarnEnabled()) {
            warn(msgSupplier.getMessage(false));
        }
    }

    default void logDebugOrErrorWithThrowable(final LazyMessageLogger.MessageSupplier msgSupplier, final Throwable t) {
        if (isDebugEnabled()) {
            debug(msgSupplier.getMessage(true), t);
        } else if (isErrorEnabled()) {
            error(msgSupplier.getMessage(false), t);
        }
    }
}
