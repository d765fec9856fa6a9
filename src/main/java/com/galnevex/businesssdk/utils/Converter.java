package com.galnevex.businesssdk.utils;

import com.android.mltcode.paycertificationapi.Nullable2;

/**
 * Object converter, whose responsibility is to convert one object to another,
 * the two object are usually of different class.
 */
public interface Converter<In, Out> {
    /**
     * convert an object to the other
     *
     * @param input in data
     * @return out data
     */
    @Nullable2
    Out convert(@Nullable2 In input);
}
