/*
 * Renders a View into an ARGB_8888 bitmap by measuring and laying it out off-screen, and scales a
 * bitmap to a given width while keeping its aspect ratio, then crops it from the top. The two
 * methods share no state, so the output of getBitmapFromView can be passed to scaleAndCropBitmap.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ViewUtils {
    /** 将view转换为图片
     * @param view  需要转换的view
     *@param width  转换成的图片宽度，不指定时按照原宽度
     *@param height 转换成图片的高度，不指定时按照原高度
     * */
    @JvmOverloads
    fun getBitmapFromView(view: View,width:Int?=null,height:Int?=null): Bitmap {
        // 1. 测量和布局 View（关键步骤）
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // UNSPECIFIED lets the view measure at its natural size; a given width or height changes
        // only the layout bounds and the bitmap size, not the measurement.
        view.layout(0, 0, width?:view.measuredWidth, height?:view.measuredHeight)

        // 2. 创建 Bitmap 和 Canvas
        val bitmap = Bitmap.createBitmap(
            width?:view.measuredWidth, height?:view.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        // 3. 将 View 的内容绘制到 Canvas 上
        view.draw(canvas)
        // 4. 成功获取到 Bitmap！
        return bitmap
    }

    /**按比例缩放bitmap，并裁剪图片至相应的高度
     * @param  originalBitmap 需要处理的bitmap
     * @param  targetWidth  按照该宽度缩放
     * @param  cropHeight 截取的高度
     * */
    fun scaleAndCropBitmap(originalBitmap: Bitmap, targetWidth: Int, cropHeight: Int): Bitmap {
        // 1. 计算缩放比例
        val ratio = targetWidth.toFloat() / originalBitmap.width
        // Example: a 1000x500 source with targetWidth 500 gives a ratio of 0.5 and a scaledHeight
        // of 250; toInt drops any fraction.
        val scaledHeight = (originalBitmap.height * ratio).toInt()

        // 2. 按比例缩放图片
        val scaledBitmap = Bitmap.createScaledBitmap(
            originalBitmap,
            targetWidth,
            scaledHeight,
            true
        )

        // 3. 从顶部开始裁剪
        val startY = 0

        // Keeps the top cropHeight rows. cropHeight must be positive and no larger than
        // scaledHeight, or createBitmap throws IllegalArgumentException.
        return Bitmap.createBitmap(
            scaledBitmap,
            0,
            startY,
            targetWidth,
            cropHeight
        )
    }
}
