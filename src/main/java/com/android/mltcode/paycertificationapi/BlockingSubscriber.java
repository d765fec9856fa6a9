/*
 * Keeps only the first value or error passed to it, then counts down so a waiter in
 * BaseBlockingSubscriber can proceed.
 */
package com.android.mltcode.paycertificationapi;

public final class BlockingSubscriber<T> extends BaseBlockingSubscriber<T> {

    @Override
    public String name() {
        return "block";
    }

    @Override
    public void onError(Throwable e) {
        // An error is kept only if no value arrived first, but countDown runs either way.
        if (this.value == null) {
            this.error = e;
        }
        countDown();
    }

    @Override
    public void onNext(T t) {
        // Later values are ignored, and only the first one counts down.
        if (this.value == null) {
            this.value = t;
            countDown();
        }
    }
}
