package com.android.mltcode.paycertificationapi;

/**
 * Final and without members, so it is usable only as a type or class token.
 */
public final class EmptyMarker {
	
}
