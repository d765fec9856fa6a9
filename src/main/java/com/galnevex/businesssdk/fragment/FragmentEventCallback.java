package com.galnevex.businesssdk.fragment;

import com.android.mltcode.paycertificationapi.NonNull2;

/**
 * Generic hook from a fragment; the number and meaning of params depend on eventName.
 */
public interface FragmentEventCallback {
    /**
     * 事件回调接口
     *
     * @param eventName 事件名称
     * @param params    事件参数
     */
    void onEvent(@NonNull2 String eventName, @NonNull2 Object... params);
}
