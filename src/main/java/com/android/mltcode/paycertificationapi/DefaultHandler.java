/*
 * Handler that falls back to status code F004 when it is built without a result code.
 */
package com.android.mltcode.paycertificationapi;

public class DefaultHandler extends BaseHandler {
    public DefaultHandler() {
        super(StatusCode.CODE_F004);
    }

    public DefaultHandler(ResultCode code) {
        super(code);
    }
}
