/*
 * Log4j filter that rejects all logging events, exposes no option names and ignores options set on
 * it.
 */
package com.android.mltcode.paycertificationapi;

import org.apache.log4j.spi.LoggingEvent;

public class LogFilter extends AbstractLogFilter {
    // Denies every event.
    @Override
    public int decide(LoggingEvent event) {
        return -1;
    }

    public String[] getOptionStrings() {
        // Null means the filter has no option keys.
        return null;
    }

    public void setOption(String key, String value) {

    }
}
