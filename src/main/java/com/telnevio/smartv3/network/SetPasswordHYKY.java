/*
 * Constants for setting a password under the "/kangyang" path: key names for identity, password
 * and project ID, the last named PROJECTID rather than PROJECT_ID.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class SetPasswordHYKY {

    @NonNull
    public static final String URL = "/kangyang/set/password";
    //标识
    @NonNull
    public static final String IDENTITY = "identity";
    //密码
    @NonNull
    public static final String PASSWORD = "password";
    //项目编号
    @NonNull
    public static final String PROJECTID = "projectId";


    /**
     * 单例.
     */
    @NonNull
    public static final SetPasswordHYKY INSTANCE = new SetPasswordHYKY();
    /**
     * Private, so INSTANCE is the only object; the class holds no state.
     */
    private SetPasswordHYKY(){

    }
}
