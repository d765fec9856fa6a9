/*
 * Holds the query settings for a web page and converts the integer mode into a MotionType. The
 * default mode of -1 gives NONE.
 */
package com.brinotor.smlibrary.browser.lib.bean

import com.brinotor.smlibrary.browser.lib.utils.sensor.MotionType

data class SmWebUrlQuery(
    var mode: Int= -1,     // 1 点击模式，2 键盘模式 ，3 wasd模式，4 鼠标模式 ,5 左右移动模式 ,6跑步模式 ,7视线模式 ,8拖动模式 ，
    var pcMode: Boolean = false,
    var direction: Int = 1,
    var haveMode: Boolean = false
){
    /**
     * This is a direct lookup that follows the codes in the mode comment. For example, 6 gives
     * RUN, and 0 or any code above 8 gives NONE.
     */
    fun getMotionType():MotionType{
        return when(mode){
            1->MotionType.CLICK
            2->MotionType.KEYBOARD
            3->MotionType.WASD
            4->MotionType.MOUSE
            5->MotionType.LEFT_RIGHT_LONG
            6->MotionType.RUN
            7->MotionType.SCREEN
            8->MotionType.DRAG
            else->MotionType.NONE

        }
    }
}
