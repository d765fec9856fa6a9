/*
 * Starts a Health Connect builder for reading medical resources of the given type and sets nothing
 * else on it.
 */
package com.android.mltcode.paycertificationapi;

import android.health.connect.ReadMedicalResourcesInitialRequest;

public final class MedicalRequestFactory {
   public static ReadMedicalResourcesInitialRequest.Builder newBuilder(int resourceType) {
      return new ReadMedicalResourcesInitialRequest.Builder(resourceType);
   }
}
