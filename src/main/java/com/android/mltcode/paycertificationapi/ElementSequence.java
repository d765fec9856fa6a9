/*
 * Adds no members to SequenceBase; it only names a distinct subtype.
 */
package com.android.mltcode.paycertificationapi;

public interface ElementSequence extends SequenceBase {

}
