/*
 * Declares no members of its own; its behaviour comes entirely from AdapterBase.
 */
package com.android.mltcode.paycertificationapi;

public class ScaleAdapter extends AdapterBase {
}
