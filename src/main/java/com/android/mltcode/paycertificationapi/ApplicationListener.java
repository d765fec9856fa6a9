/*
 * Callback interface whose single method is handed an Application instance.
 */
package com.android.mltcode.paycertificationapi;

import android.app.Application;

public interface ApplicationListener {
    /**
     * 获取到Application
     * @param application Application
     */
    void init(@NonNull2 Application application);
}
