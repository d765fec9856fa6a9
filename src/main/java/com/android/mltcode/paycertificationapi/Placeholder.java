/*
 * Empty final class with no members; it only provides a type.
 */
package com.android.mltcode.paycertificationapi;

public final class Placeholder {
    //dummy
}
