/*
 * Declares a logging contract with no implementation here. It has seven named severity methods,
 * and each has three overloads: a plain message, a message with arguments, and a message with
 * arguments and a Throwable. Every log call carries the source class and method names. Setup goes
 * through initialize with a ResourceBundle, and format, isLoggable, setTag and flush complete the
 * contract. This interface fixes no call order.
 */
package com.android.mltcode.paycertificationapi;

import java.util.ResourceBundle;

public interface Logger6 {

    void fatal(String sourceClass, String sourceMethod, String msg, Object[] args, Throwable throwable);

    /**
     * Takes a ResourceBundle plus two names; what each name selects is left to implementations.
     */
    void initialize(ResourceBundle bundle, String name, String resourceName);

    void logLevel(int level, String sourceClass, String sourceMethod, String msg, Object[] args, Throwable throwable);

    void fatal(String sourceClass, String sourceMethod, String msg);

    String format(String msg, Object[] args);

    void critical(String sourceClass, String sourceMethod, String msg, Object[] args, Throwable throwable);

    void flush();

    void critical(String sourceClass, String sourceMethod, String msg);

    void error(String sourceClass, String sourceMethod, String msg);

    void setTag(String tag);

    void fatal(String sourceClass, String sourceMethod, String msg, Object[] args);

    void critical(String sourceClass, String sourceMethod, String msg, Object[] args);

    void error(String sourceClass, String sourceMethod, String msg, Object[] args, Throwable throwable);

    void warn(String sourceClass, String sourceMethod, String msg);

    boolean isLoggable(int level);

    void warn(String sourceClass, String sourceMethod, String msg, Object[] args, Throwable throwable);

    void alert(String sourceClass, String sourceMethod, String msg, Object[] args, Throwable throwable);

    void alert(String sourceClass, String sourceMethod, String msg);

    void error(String sourceClass, String sourceMethod, String msg, Object[] args);

    void info(String sourceClass, String sourceMethod, String msg, Object[] args, Throwable throwable);

    void warn(String sourceClass, String sourceMethod, String msg, Object[] args);

    void alert(String sourceClass, String sourceMethod, String msg, Object[] args);

    void debug(String sourceClass, String sourceMethod, String msg, Object[] args, Throwable throwable);

    void info(String sourceClass, String sourceMethod, String msg, Object[] args);

    /**
     * It has the same parameter list as logLevel; both take the severity as an int rather than
     * choosing it by method name.
     */
    void logAt(int level, String sourceClass, String sourceMethod, String msg, Object[] args, Throwable throwable);

    void debug(String sourceClass, String sourceMethod, String msg, Object[] args);

    void info(String sourceClass, String sourceMethod, String msg);

    void debug(String sourceClass, String sourceMethod, String msg);

    // Message levels.
    final static int LEVEL_1 = 1, LEVEL_2 = 2, LEVEL_3 = 3, LEVEL_4 = 4;
    /**
     * Interface fields are implicitly public static final; nothing here ties these seven values to
     * the named severity methods.
     */
    final static int LEVEL_5 = 5, LEVEL_6 = 6, LEVEL_7 = 7;

}
