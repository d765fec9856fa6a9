package com.welnolor.sdk.util;

import java.lang.reflect.Method;

/** Tells whether an optional network library and one of its methods are present. */
public class ClassUtils {
    public static boolean checkClass(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean checkMethod(String className, String methodName) {
        try {
            for (Method method : Class.forName(className).getMethods()) {
                if (method.getName().equals(methodName)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            return false;
        }
        return false;
    }
}
