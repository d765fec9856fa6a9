/*
 * Builds an Android Health Connect MedicalResourceId by passing the data source id, type and FHIR
 * id straight to its constructor.
 */
package com.android.mltcode.paycertificationapi;

import android.health.connect.MedicalResourceId;

public final class MedicalResourceFactory {

    public static MedicalResourceId create(
            String dataSourceId, int medicalResourceType, String fhirResourceId) {
        return new MedicalResourceId(dataSourceId, medicalResourceType, fhirResourceId);
    }
}
