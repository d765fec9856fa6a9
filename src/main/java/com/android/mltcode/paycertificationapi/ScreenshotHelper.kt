/*
 * Draws views onto canvases to make bitmaps, and saves a bitmap as a JPEG at the share-image path
 * before opening a share intent for that file.
 */
package com.android.mltcode.paycertificationapi

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils

object ScreenshotHelper {

    /**
     * 保存截图并分享
     */
    fun saveAndShare(context: Context, finalBitmap: Bitmap) {

        // The file is written here first because the share intent below points at this same path.
        ImageUtils.save(
            finalBitmap,
            PathUtils2.resolve(PathType.SHARE_IMAGE),
            Bitmap.CompressFormat.JPEG
        )

        // 分享截图
        val intent = IntentUtils.getShareImageIntent(PathUtils2.resolve(PathType.SHARE_IMAGE))
        context.startActivity(intent)
    }

    /**
     * 截取NestedScrollView所有内容（包括不可见部分）
     * @param scrollView 要截图的NestedScrollView
     * @return 包含所有内容的完整Bitmap
     */
    fun captureScrollView(scrollView: NestedScrollView): Bitmap {
        // 计算所有子View的总高度
        val totalHeight = (0 until scrollView.childCount)
            .sumOf { scrollView.getChildAt(it).height }

        // Children 800 and 1200 pixels tall give a 2000-pixel bitmap, so off-screen content is
        // included.
        return captureView(scrollView, totalHeight)
    }

    /**
     * A width or totalHeight of 0 or less, such as before layout, makes createBitmap throw.
     */
    fun captureView(view: View, totalHeight: Int): Bitmap {
        // 创建与内容总大小匹配的Bitmap
        val bitmap = Bitmap.createBitmap(view.width, totalHeight, Bitmap.Config.ARGB_8888)

        // 创建Canvas
        val canvas = Canvas(bitmap)

        // 将View绘制到Bitmap上
        view.draw(canvas)
        return bitmap
    }


    /**
     * 按View当前高度截取View的内容
     * @param view 要截图的View
     * @return 截图Bitmap
     */
    fun captureFullView(view: View): Bitmap = captureView(view, view.height)

}
