/*
 * Converter fixed to StatusCode.DEFAULT through BaseConverter's constructor.
 */
package com.android.mltcode.paycertificationapi;

public class DefaultConverter extends BaseConverter {
    public DefaultConverter() {
        super(StatusCode.DEFAULT);
    }
}
