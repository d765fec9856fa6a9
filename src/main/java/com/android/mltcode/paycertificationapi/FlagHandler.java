/*
 * A BaseHandler of HandlerState that passes false to its superclass.
 */
package com.android.mltcode.paycertificationapi;

public final class FlagHandler extends BaseHandler<HandlerState> {
    public FlagHandler() {
        super(false);
    }
}
