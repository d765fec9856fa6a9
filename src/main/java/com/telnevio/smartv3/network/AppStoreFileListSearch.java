/*
 * Holds the app search path and the key names for device name, app module ID and flag, all
 * compile-time constants; with a private constructor, INSTANCE is the only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class AppStoreFileListSearch {

    @NonNull2
    public static final String URL = "/appx/appSearch";

    @NonNull2
    public static final String BLE_NAME = "bleName";

    @NonNull2
    public static final String APP_MODULE_ID = "appModuleId";

    @NonNull2
    public static final String FLAG = "flag";

    @NonNull2
    public static final AppStoreFileListSearch INSTANCE = new AppStoreFileListSearch();

    private AppStoreFileListSearch() {
    }
}
