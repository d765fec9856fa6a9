/*
 * Deprecated callback whose single cancel method stops whatever the implementer defines.
 */
package com.android.mltcode.paycertificationapi;

@Deprecated
public interface Cancellable2 {

    void cancel();
}
