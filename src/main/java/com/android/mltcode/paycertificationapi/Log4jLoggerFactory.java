/*
 * Creates a new A8ALAL logger with the given name on each call.
 */
package com.android.mltcode.paycertificationapi;

import org.apache.log4j.A8ALAL;

public class Log4jLoggerFactory implements LogFactory {
    @Override
    public A8ALAL createLogger(String name) {
        return new A8ALAL(name);
    }
}
