// Stand-in for Tencent QQ Connect (com.tencent.tauth): the answer to a QQ request.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object result);
    void onError(UiError error);
    void onCancel();
    void onWarning(int code);
}
