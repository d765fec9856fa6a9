/*
 * Routes lifecycle events from a LifecycleOwner to an ADPSplash, calling its background and
 * foreground hooks. Each hook runs only when no MethodCallsLogger is given or when the logger's
 * approveCall allows it.
 */
package com.welnolor.sdk;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ADPSplash_LifecycleAdapter implements GeneratedAdapter {

    /**
     * The splash that receives every forwarded lifecycle call.
     */
    final ADPSplash mReceiver;

    public ADPSplash_LifecycleAdapter(ADPSplash splash) {
        this.mReceiver = splash;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // Acts only when onAny is false. ON_STOP calls onMoveToBackground; ON_START
        // calls onMoveToForeground and then onStart.
        if (!onAny && event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || methodCallsLogger.approveCall("onMoveToBackground", 1)) {
                this.mReceiver.onMoveToBackground();
            }
        } else if (!onAny && event == Lifecycle.Event.ON_START) {
            if (!hasLogger || methodCallsLogger.approveCall("onMoveToForeground", 1)) {
                this.mReceiver.onMoveToForeground();
            }
            if (!hasLogger || methodCallsLogger.approveCall("onStart", 1)) {
                this.mReceiver.onStart();
            }
        }
    }
}
