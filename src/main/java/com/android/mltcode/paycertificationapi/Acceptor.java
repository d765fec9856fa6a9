/*
 * Callback contract that hands each Payload to an implementation.
 */
package com.android.mltcode.paycertificationapi;

public interface Acceptor {
    void accept(Payload payload);
}
