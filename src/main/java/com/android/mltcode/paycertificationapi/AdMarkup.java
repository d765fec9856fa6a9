/*
 * Exposes a placement reference id and a list of impression URLs, each marked Nullable2.
 */
package com.android.mltcode.paycertificationapi;

import java.util.List;

public interface AdMarkup {
    @Nullable2
    String getPlacementRefId();

    @Nullable2
    List<String> getImpressionUrls();
}
