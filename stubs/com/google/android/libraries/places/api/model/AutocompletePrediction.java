// Stand-in for Google Places (com.google.android.libraries.places.api): one place that matches a search.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String fullText;

    public AutocompletePrediction(String placeId, String primaryText, String fullText) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.fullText = fullText;
    }

    public String getPlaceId() { return placeId; }
    public SpannableString getPrimaryText(CharacterStyle style) { return new SpannableString(primaryText); }
    public SpannableString getFullText(CharacterStyle style) { return new SpannableString(fullText); }
}
