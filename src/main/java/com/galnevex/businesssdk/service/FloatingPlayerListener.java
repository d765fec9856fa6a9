/*
 * Receives floating-player show requests and notices when it shows or hides.
 */
package com.galnevex.businesssdk.service;

/**
 * 悬浮播放器监听接口
 * 用于接收悬浮播放器的显示请求和状态变化
 */
public interface FloatingPlayerListener {
    void onFloatingPlayerRequested(boolean stage);
    void onFloatingPlayerStateChanged(boolean isShowing);
}
