/*
 * Combines the ElementStrategy and ElementDeserializer contracts and redeclares getDescriptor with
 * the NonNull2 annotation.
 */
package com.android.mltcode.paycertificationapi;

public interface ElementSerializer<T> extends ElementStrategy<T>, ElementDeserializer<T> {
    @Override
    @NonNull2
    SerialDescriptor getDescriptor();
}
