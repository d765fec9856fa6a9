/*
 * Finds the running Application by reflection on the platform's android.app.ActivityThread class.
 * The static block loads that class once. currentActivityThread calls its static
 * currentActivityThread method, and getApplication calls getApplication on that result and caches
 * it in the application field. Both lookups are synchronized on the class and return null instead
 * of throwing when a step fails.
 */
package com.android.mltcode.paycertificationapi;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Looper;

import java.lang.reflect.Method;

@SuppressLint("PrivateApi")
public final class ActivityThreadHelper {

    /**
     * Null when the class could not be loaded; both lookup methods then return null at once.
     */
    public static Class<?> activityThreadClass;
    public static Application application;

    static {
        try {
            // 这是系统类
            activityThreadClass = Class.forName("android.app.ActivityThread");
        } catch (Throwable ignore) {
        }
    }

    /**
     * Only a non-null result is stored, so a failed lookup is tried again on the next call, while
     * a success is returned straight from the field afterwards.
     */
    public static synchronized Application getApplication() {
        if (application != null) {
            return application;
        }
        if (activityThreadClass == null) {
            return null;
        }
        Object activityThread = currentActivityThread();
        if (activityThread == null) {
            return null;
        }
        try {
            Method getApplication = activityThread.getClass().getMethod("getApplication");
            getApplication.setAccessible(true);
            application = (Application) getApplication.invoke(activityThread);
            return application;
        } catch (Throwable ignore) {
        }

        return null;
    }

    /**
     * Puts the static method's result in res[0] and leaves it unchanged if the call throws. It
     * then calls notify on lock, and exceptions from both steps are swallowed.
     */
    public static void invokeAndNotify(Object[] res, Method currentActivityThreadMethod, Object lock){
        try {
            res[0] = currentActivityThreadMethod.invoke(null);
        }catch (Throwable e){
        }finally {
            try {
                // 执行完成通知
                lock.notify();
            }catch (Throwable e){

            }
        }
    }

    @SuppressLint("PrivateApi")
    public static synchronized Object currentActivityThread() {
        try {
            if (activityThreadClass == null) {
                return null;
            }
            Method currentActivityThread = activityThreadClass
                    .getMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);

            final boolean runOnMainThread = Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();

            // The receiver is null because currentActivityThread is a static method.
            return currentActivityThread.invoke(null);
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
        return null;
    }
}
