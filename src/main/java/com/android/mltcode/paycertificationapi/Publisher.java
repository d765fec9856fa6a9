/*
 * Single-method interface for a source of T values that a Reactive Streams Subscriber subscribes
 * to.
 */
package com.android.mltcode.paycertificationapi;

import org.reactivestreams.Subscriber;
public interface Publisher<T> {

    void subscribe(Subscriber<? super T> subscriber);
}
