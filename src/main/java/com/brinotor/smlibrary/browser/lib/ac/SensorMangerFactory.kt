/*
 * Serves as a stateless factory function that builds a new SensorManger on every call, so no
 * instance is shared through it.
 */
package com.brinotor.smlibrary.browser.lib.ac

import com.brinotor.smlibrary.browser.lib.utils.sensor.SensorManger

/**
 * 传感器管理器工厂
 * 用于创建SensorManger实例
 */
internal object SensorMangerFactory : () -> SensorManger {
    
    /**
     * 创建SensorManger实例
     * 
     * @return SensorManger：传感器管理器实例
     */
    override fun invoke(): SensorManger {
        return SensorManger()
    }
}
