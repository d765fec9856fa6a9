/*
 * Combines NumberValue and Resettable without adding members of its own.
 */
package com.android.mltcode.paycertificationapi;

public interface LoggableConfig extends NumberValue, Resettable{
}
