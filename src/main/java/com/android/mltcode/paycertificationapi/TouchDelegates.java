/*
 * Helper that builds accessibility touch-delegate information from a map.
 */
package com.android.mltcode.paycertificationapi;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public final class TouchDelegates {

    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(
            Map map) {

        // The raw Map goes unchecked to the platform constructor, so its key and value types are
        // not checked at compile time.
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }
}
