/*
 * Listener interface extending BaseListener with a type parameter Q but no members of its own.
 */
package com.android.mltcode.paycertificationapi;

public interface ResultListener<Q> extends BaseListener {
}
