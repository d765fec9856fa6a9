/*
 * Names the latest-app-version path and the keys for app name, platform, current version and
 * project ID; projectId matches the string most other holders here use. INSTANCE is the only
 * object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class AppVersionLatest {

    @NonNull2
    public static final String URL = "/app_version/latest";

    @NonNull2
    public static final String APP_NAME = "appName";

    @NonNull2
    public static final String PLATFORM = "platform";

    @NonNull2
    public static final String VERSION = "version";

    @NonNull2
    public static final String PROJECT_ID = "projectId";

    @NonNull2
    public static final AppVersionLatest INSTANCE = new AppVersionLatest();

    private AppVersionLatest() {
    }
}
