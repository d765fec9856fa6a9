/*
 * Lets callers check, show or hide the floating player for one host Activity. showFloatingPlayer
 * returns a boolean outcome.
 */
package com.galnevex.businesssdk.service;

import android.app.Activity;

import com.android.mltcode.paycertificationapi.NonNull2;

/**
 * 悬浮播放器提供者接口
 * 用于控制悬浮播放器的显示和隐藏
 */
public interface FloatingPlayerProvider {

    /**
     * 悬浮播放器是否正在显示
     * @param activity 宿主 Activity
     */
    boolean isFloatingPlayerShowing(@NonNull2 Activity activity);
    boolean showFloatingPlayer(@NonNull2 Activity activity);
    void hideFloatingPlayer(@NonNull2 Activity activity);

}
