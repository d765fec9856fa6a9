/*
 * Final class with no members, usable only as a type or instance.
 */
package com.android.mltcode.paycertificationapi;

public final class UnusedHolder3 {
}
