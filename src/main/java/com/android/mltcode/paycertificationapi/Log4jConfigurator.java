/*
 * Sets up logging: initialize defers to LogSetup.configure, and the two add methods pass an
 * appender to II8L on the logger returned by A8ALAL.Xo8().
 */
package com.android.mltcode.paycertificationapi;

import org.apache.log4j.A8ALAL;

public class Log4jConfigurator
{

    public static void initialize()
    {
        LogSetup.configure();
    }

    public static void addConsoleAppender()
    {
        A8ALAL rootLogger = A8ALAL.Xo8();
        // The log4j pattern prints elapsed ms, thread, level, logger name, NDC, message and
        // newline.
        ConsoleLogAppender consoleAppender = new ConsoleLogAppender(new LogPatternLayout("%r [%t] %p %c %x - %m%n"));
        rootLogger.II8L(consoleAppender);
    }

    public static void addAppender(AppenderConfig appenderConfig)
    {
        A8ALAL rootLogger = A8ALAL.Xo8();
        rootLogger.II8L(appenderConfig);
    }

}
