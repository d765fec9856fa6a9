package com.galnevex.businesssdk.webview;

import android.content.Context;
import android.view.View;

import com.android.mltcode.paycertificationapi.Nullable2;
import com.android.mltcode.paycertificationapi.NonNull2;
import com.galnevex.businesssdk.webview.bridge.NativeJSBridge;
import com.galnevex.businesssdk.webview.bridge.callback.UIEventCallback;
import com.galnevex.businesssdk.webview.bridge.callback.WebViewEventCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * WebView 抽象层接口
 *
 * 使用规范：
 * - 通过 IWebView 引用 WebView 实例
 */
public interface IWebView {

    // ====== 基础 View 功能 ======

    /**
     * 获取 Android View 对象
     * 用于添加到视图树、设置布局等
     */
    @NonNull2
    View getView();

    // ====== WebView 核心功能 ======

    /**
     * 加载 URL
     */
    void loadUrl(@NonNull2 String url);

    /**
     * 执行 JavaScript 代码
     */
    void evaluateJavascript(@NonNull2 String js, @Nullable2 Function1<? super String, Unit> callback);

    /**
     * 添加 JavaScript 接口
     */
    void addJavascriptInterface(@NonNull2 Object jsInterface, @NonNull2 String interfaceName);

    // ====== Context ======

    /**
     * 获取 Context
     */
    @NonNull2
    Context getContext();

    // ====== 回调设置 ======

    /**
     * 设置 WebView 事件回调
     */
    void setWebViewEventCallback(@Nullable2 WebViewEventCallback callback);

    /**
     * 设置 UI 事件回调
     */
    void setUIEventCallback(@Nullable2 UIEventCallback callback);

    // ====== JSBridge 相关 ======

    /**
     * 设置 JSBridge
     */
    void setJSBridge(@NonNull2 NativeJSBridge jsBridge);

    /**
     * 获取 JSBridge
     */
    @Nullable2
    NativeJSBridge getJSBridge();

    // ====== 线程切换 ======

    /**
     * 在主线程执行 Runnable
     */
    void post(@NonNull2 Runnable runnable);
}
