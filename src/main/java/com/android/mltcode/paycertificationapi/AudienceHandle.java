/*
 * Marker interface that adds no members to SequenceBase.
 */
package com.android.mltcode.paycertificationapi;

public interface AudienceHandle extends SequenceBase {

}
