/*
 * Holds the /feedback/add path and the projectId, content, contactWay and extraInfo keys;
 * extraInfo is the same string AppUserUpdate uses. INSTANCE is the only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class Feedback {

    @NonNull2
    public static final String URL = "/feedback/add";

    @NonNull2
    public static final String PROJECT_ID = "projectId";

    @NonNull2
    public static final String CONTENT = "content";

    @NonNull2
    public static final String CONTACT_WAY = "contactWay";

    @NonNull2
    public static final String EXTRA_INFO = "extraInfo";

    @NonNull2
    public static final Feedback INSTANCE = new Feedback();

    private Feedback() {
    }
}
