package com.android.mltcode.paycertificationapi;

import org.apache.log4j.lf5.LogRecord;

/**
 * A Filter which accepts all LogRecords.
 */
public class AcceptAllFilter implements LogFilter2 {

    /**
     * Always returns true.
     */
    @Override
    public boolean isLoggable(LogRecord record) {
        // The record is never read, so a null record is accepted too.
        return true;
    }

    /**
     * A NOP method.
     */
    public void reset() {

    }

}
