package com.welnolor.sdk;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ADPSplash_LifecycleAdapter implements GeneratedAdapter {

    final ADPSplash mReceiver;

    public ADPSplash_LifecycleAdapter(ADPSplash aDPSplash) {
        this.mReceiver = aDPSplash;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean z, MethodCallsLogger methodCallsLogger) {
        // When a logger is present, each method runs only if approveCall allows it, which keeps
        // one method from running twice for the same event.
        boolean z2 = methodCallsLogger != null;
        // Acts only when the boolean argument is false. ON_STOP calls onMoveToBackground; ON_START
        // calls onMoveToForeground and then onStart.
        if (!z && event == Lifecycle.Event.ON_STOP) {
            if (!z2 || methodCallsLogger.approveCall("onMoveToBackground", 1)) {
                this.mReceiver.onMoveToBackground();
            }
        } else if (!z && event == Lifecycle.Event.ON_START) {
            if (!z2 || methodCallsLogger.approveCall("onMoveToForeground", 1)) {
                this.mReceiver.onMoveToForeground();
            }
            if (!z2 || methodCallsLogger.approveCall("onStart", 1)) {
                this.mReceiver.onStart();
            }
        }
    }
}
