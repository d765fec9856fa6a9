/*
 * A Runnable that performs a splash close later by calling SplashShowListener.runClose on the
 * listener it holds.
 */
package com.welnolor.sdk;

class DismissRunnable implements Runnable {
    
    final SplashShowListener listener;
    
    public DismissRunnable(SplashShowListener splashShowListener) {
        this.listener = splashShowListener;
    }
    
    @Override // java.lang.Runnable
    public void run() {
        SplashShowListener.runClose(this.listener);
    }
}
