package com.galnevex.businesssdk.login;

import com.android.mltcode.paycertificationapi.NonNull2;

/**
 * Has the same success and failure callbacks as ExternalLoginCallback, plus onLogout, which
 * carries no status.
 */
public interface ExternalLoginListener {
    /**
     * 登录成功回调
     * @param loginStatus 登录状态信息
     */
    void onLoginSuccess(@NonNull2 LoginStatus loginStatus);
    
    /**
     * 登录失败回调
     * @param errorMessage 错误信息
     * @param error 错误类型
     */
    void onLoginFailed(@NonNull2 String errorMessage, @NonNull2 ExternalLoginError error);
    
    /**
     * 退出登录回调
     */
    void onLogout();
    
}
