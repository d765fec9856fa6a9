/*
 * Holds one location fix in mutable fields that all default to zero, tagged with a source code and
 * a TYPE that speed handling checks.
 */
package com.telnevio.smartv3.location

class CustomLocation(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var altitude: Double = 0.0,
    var accuracy: Float = 0f,
    var source: Int = 0,//0: gps 1:其它位置提供者
    var time: Long = 0L,
    var mLocationType: TYPE = TYPE.NORMAL,
    var speed: Float = 0f,
    /**
     * 运动方向（速度方向）
     */
    var bearing: Float = 0f,
    var heading: Float = 0f
) {
    /**
     * Each constant's Int is only a constructor parameter, not a property, so it cannot be read
     * back.
     */
    enum class TYPE(value: Int) {
        /**
         * 普通的GPS定位点
         */
        NORMAL(0),

        /**
         * 网络定位点
         */
        NET(1),

        /**
         * 其它辅助定位点[虚拟定位点]
         */
        OTHER(2)
    }

}
