/*
 * Empty final class declaring no members, state or behaviour.
 */
package com.android.mltcode.paycertificationapi;

public final class Placeholder5
{
	
}
