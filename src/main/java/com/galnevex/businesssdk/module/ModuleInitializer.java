/*
 * Contract for a pluggable module. It exposes a priority, the ids of the modules it depends on and
 * an enabled flag, which a loader can use to decide whether init is called and in what order.
 */
package com.galnevex.businesssdk.module;

import android.content.Context;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.galnevex.businesssdk.config.ModuleConfig;

import java.util.List;

public interface ModuleInitializer {

    /**
     * 模块初始化
     * @param context 上下文
     * @param config 模块配置
     */
    void init(@NonNull2 Context context, @NonNull2 ModuleConfig config);

    /**
     * 获取模块优先级
     */
    int getPriority();

    /**
     * 获取依赖的模块ID
     */
    @NonNull2
    List<String> getDependencies();

    /**
     * 是否启用该模块
     */
    boolean isEnabled();
}
