/*
 * Contract for an on/off source of DSL adapter items built from an interceptor chain.
 */
package com.android.mltcode.paycertificationapi;

import com.angcyo.dsladapter.DslAdapterItem;

import java.util.List;

/**
 * 提供多样的Item配置数据
 */

public interface DslItemProvider {

    /**
     * isEnable and setEnable hold the on/off flag that goes with the item source.
     */
    boolean isEnable();

    void setEnable(boolean enable);

    @NeverNull
    List<DslAdapterItem> getItems(@NeverNull InterceptorChain chain);
}
