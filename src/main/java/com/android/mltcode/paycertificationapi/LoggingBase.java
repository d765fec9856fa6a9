/*
 * Adds one shared class-wide logger to ErrorCodeHolder; the no-argument constructor defaults the
 * held error code to StatusCode.CODE_F003.
 */
package com.android.mltcode.paycertificationapi;

public class LoggingBase extends ErrorCodeHolder {

    public static final Logger5 LOGGER = Logger5.getLogger(LoggingBase.class);

    public LoggingBase(ErrorCode errorCode) {
        super(errorCode);
    }

    public LoggingBase() {
        super(StatusCode.CODE_F003);
    }
}
