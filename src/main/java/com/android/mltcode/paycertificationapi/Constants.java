/*
 * Declares two private static constants: the int NO_VALUE of -1 and the key string "VERSION_CODE".
 */
package com.android.mltcode.paycertificationapi;

public final class Constants {
    /**
     * 无效值
     */
    private static final int NO_VALUE = -1;
    /**
     * 应用版本号key
     */
    @NonNull2 
    private static final String VERSION_CODE_KEY = "VERSION_CODE";
}
