/*
 * Static helper that creates an Android ViewTranslationRequest.Builder for the view given by an
 * AutofillId and a virtual child id.
 */
package com.android.mltcode.paycertificationapi;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class TranslationRequestFactory2 {
    public static ViewTranslationRequest.Builder newBuilder(AutofillId id, long virtualChildId) {
        return new ViewTranslationRequest.Builder(id, virtualChildId);
    }
}
