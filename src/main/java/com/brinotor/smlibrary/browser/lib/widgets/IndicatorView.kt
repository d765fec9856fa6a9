/*
 * Draws a background rectangle and a horizontal row of equal-width bars, vertically centred in the
 * view. Every bar whose index is at or below selectedPosition uses the selected colour, so the row
 * fills up cumulatively rather than highlighting a single bar. Colours, count, position, spacing
 * and height ratio come from XML attributes in init. The two setters accept only valid values and
 * redraw.
 */
package com.brinotor.smlibrary.browser.lib.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.brinotor.smlibrary.R

/**
 * 指示器View，可以设置指示器数量、选中位置、颜色、背景等
 * 支持动态更改选中的指示器位置
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 指示器默认颜色
    private var unselectedColor = Color.GRAY
    private var selectedColor = Color.BLUE
    // 指示器数量
    private var indicatorCount = 3
    // 当前选中的指示器位置
    private var selectedPosition = 0
    /**
     * Used as-is only when the attribute is absent; otherwise init replaces it with a pixel size.
     */
    private var indicatorSpacing = 20 // 每个指示器之间的间距

    // 指示器高度相对于控件高度的比例（0.0到1.0之间）
    private var indicatorHeightRatio = 0.6f

    // 画笔和背景颜色
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var bgColor = Color.TRANSPARENT // 背景颜色

    init {
        // 获取自定义属性
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.IndicatorView)

        bgColor = typedArray.getColor(
            R.styleable.IndicatorView_sm_bgColor,
            Color.TRANSPARENT
        )  // 默认透明背景
        // 获取自定义属性
        unselectedColor = typedArray.getColor(R.styleable.IndicatorView_sm_unselectedColor, Color.GRAY)
        selectedColor = typedArray.getColor(R.styleable.IndicatorView_sm_selectedColor, Color.BLUE)
        indicatorCount = typedArray.getInt(R.styleable.IndicatorView_sm_indicatorCount, 3)
        // Not range-checked here: a negative value draws every bar unselected, and a value past
        // the last index draws every bar selected.
        selectedPosition = typedArray.getInt(R.styleable.IndicatorView_sm_selectedPosition, 0)
        indicatorSpacing =
            typedArray.getDimensionPixelSize(R.styleable.IndicatorView_sm_indicatorSpacing, 20)
        indicatorHeightRatio =
            typedArray.getFloat(R.styleable.IndicatorView_sm_indicatorHeightRatio, 0.6f)
        typedArray.recycle()

        // 初始化画笔
        bgPaint.style = Paint.Style.FILL
        indicatorPaint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制背景
        bgPaint.color = bgColor
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), bgPaint)

        // 计算每个指示器的高度
        val indicatorHeight = height * indicatorHeightRatio
        // indicatorTop also serves as the left and right margin, so the gap around the bars is the
        // same on all sides.
        val indicatorTop = (height - indicatorHeight) / 2 // 指示器顶部的起始位置

        // 计算每个指示器的宽度
        val totalSpacing = (indicatorCount - 1) * indicatorSpacing
        // Example: width 400, height 100, ratio 0.6, count 3, spacing 20 gives height 60, top 20,
        // total spacing 40, available width 400-40-40 = 320, so each bar is about 106.67 wide.
        val availableWidth = width - totalSpacing - 2 * indicatorTop // 减去左右边距
        val indicatorWidth = availableWidth / indicatorCount.toFloat()

        // 绘制指示器
        for (i in 0 until indicatorCount) {
            // 计算每个指示器的矩形区域
            val indicatorLeft = indicatorTop + i * (indicatorWidth + indicatorSpacing)
            val indicatorRight = indicatorLeft + indicatorWidth

            // 设置指示器颜色
            if (i <= selectedPosition) {
                indicatorPaint.color = selectedColor
            } else {
                indicatorPaint.color = unselectedColor
            }

            // 绘制指示器
            canvas.drawRect(
                indicatorLeft,
                indicatorTop,
                indicatorRight,
                indicatorTop + indicatorHeight,
                indicatorPaint
            )
        }
    }

    // 设置指示器数量
    fun setIndicatorCount(count: Int) {
        // Zero and negative counts are ignored. Lowering the count below selectedPosition+1 leaves
        // the position unchanged, so every remaining bar draws selected.
        if (count > 0) {
            this.indicatorCount = count
            invalidate() // 重新绘制
        }
    }

    // 设置选中的指示器
    fun setSelectedPosition(position: Int) {
        // Positions outside 0..count-1 are silently ignored, and the previous selection stays.
        if (position in 0 until indicatorCount) {
            this.selectedPosition = position
            invalidate() // 重新绘制
        }
    }
}
