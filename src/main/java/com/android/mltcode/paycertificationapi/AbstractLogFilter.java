/*
 * Base class for log4j event filters linked into a chain through next. Each subclass returns DENY,
 * NEUTRAL or ACCEPT from decide for an event, and activateOptions does nothing.
 */
package com.android.mltcode.paycertificationapi;

import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.spi.OptionHandler;

public abstract class AbstractLogFilter implements OptionHandler {
    public final static int DENY = -1;
    public final static int NEUTRAL = 0;
    public final static int ACCEPT = 1;
    public AbstractLogFilter next;

    @Override
    public void activateOptions() {
    }

    public AbstractLogFilter getNext() {
        return next;
    }

    public void setNext(AbstractLogFilter newNext) {
        next = newNext;
    }

    public abstract int decide(LoggingEvent event);
}
