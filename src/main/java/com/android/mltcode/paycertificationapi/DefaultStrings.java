package com.android.mltcode.paycertificationapi;

import com.telnevio.smartv3.R;

/** The string shown where a name has no resource of its own. */
public final class DefaultStrings {
    @NonNull
    public static final DefaultStrings INSTANCE = new DefaultStrings();

    private DefaultStrings() {
    }

    /** The watch-face market's own name stands for a category without a name resource. */
    public int unknownResId() {
        return R.string.dial;
    }
}
