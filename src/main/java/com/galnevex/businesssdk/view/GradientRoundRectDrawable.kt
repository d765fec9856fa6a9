package com.galnevex.businesssdk.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * 自定义渐变圆角Drawable
 * 用于实现指定的渐变颜色和角度，支持自定义颜色和渐变角度
 *
 * 这个类实现了以下功能：
 * 1. 支持自定义起始色和结束色
 * 2. 支持自定义渐变角度，精确控制渐变方向
 * 3. 支持动态圆角半径调整
 * 4. 使用 Path 绘制圆角
 */
class GradientRoundRectDrawable : Drawable() {
    // 渐变色彩配置
    // startColor: 渐变起始颜色 - 半透明白色 (#75FFFFFF)
    private var startColor = Color.parseColor("#75FFFFFF")  // 半透明的白色

    // endColor: 渐变结束颜色 - 0%不透明度白色 (#00FFFFFF)
    private var endColor = Color.parseColor("#00FFFFFF")    // 0%不透明度的白色

    // gradientAngle: 渐变角度，默认为180度（从右到左渐变）
    private var gradientAngle = 180f

    // 圆角参数配置
    // cornerRadius: 圆角半径 - 可通过 setCornerRadius 方法动态设置
    private var cornerRadius = 200f              // 支持动态调整圆角

    // 绘制相关对象初始化
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)         // 抗锯齿画笔
    private val path = Path()                                // 用于绘制圆角的路径

    private val rectF = RectF()                              // 定义绘制区域

    // 渐变相关对象
    private var gradientShader: LinearGradient? = null

    /**
     * 更新渐变效果
     * 根据当前角度和颜色配置重新计算渐变的起点和终点
     * 当尺寸变化或属性变更时调用
     */
    private fun updateGradient() {
        // 检查边界有效性，没有有效边界时不创建渐变
        val bounds = bounds
        if (bounds.width() == 0 || bounds.height() == 0) return

        // 计算渐变角度（弧度）
        val angleRad = Math.toRadians(gradientAngle.toDouble())
        
        // 计算渐变区域的半径（对角线的一半）
        val radius = Math.sqrt(
            (bounds.width() * bounds.width() + bounds.height() * bounds.height()).toDouble()
        ) / 2

        // 计算渐变起点和终点坐标
        val startX = (bounds.exactCenterX() - radius * Math.cos(angleRad)).toFloat()
        val startY = (bounds.exactCenterY() - radius * Math.sin(angleRad)).toFloat()
        val endX = (bounds.exactCenterX() + radius * Math.cos(angleRad)).toFloat()
        val endY = (bounds.exactCenterY() + radius * Math.sin(angleRad)).toFloat()

        // 创建线性渐变 - 使用起始色和结束色
        gradientShader = LinearGradient(
            startX, startY, endX, endY,  // 渐变起点和终点坐标
            startColor, endColor,        // 起始颜色和结束颜色
            Shader.TileMode.CLAMP        // 在边界外不重复
        )

        // 应用渐变到画笔
        paint.shader = gradientShader
    }

    /**
     * 更新圆角路径
     * 根据当前边界和圆角半径重新计算圆角路径
     * 使用 Path 和 addRoundRect 方法
     * 当边界尺寸变化或圆角半径变化时调用
     */
    private fun updatePath() {
        path.reset()                            // 重置路径
        rectF.set(bounds)                       // 设置绘制区域
        
        // 创建圆角矩形路径
        path.addRoundRect(
            rectF,                              // 绘制边界
            cornerRadius, cornerRadius,         // 圆角X,Y方向半径
            Path.Direction.CW                   // 顺时针方向
        )
    }

    /**
     * 绘制Drawable
     * 使用Canvas直接绘制渐变圆角矩形路径
     * 
     * @param canvas 绘制画布
     */
    override fun draw(canvas: Canvas) {
        // 直接使用路径绘制
        canvas.drawPath(path, paint)
    }

    /**
     * 返回不透明度格式
     * TRANSLUCENT 表示可能会有半透明效果
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * 在边界改变时更新渐变和路径
     * 当View尺寸变化时调用
     * 
     * @param bounds 新的边界矩形
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateGradient()                      // 更新渐变效果
        updatePath()                          // 更新圆角路径
    }

    /**
     * 设置透明度
     * 直接设置画笔透明度并刷新
     * 
     * @param alpha 透明度值(0-255)
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    /**
     * 设置颜色过滤器
     * 直接设置画笔颜色过滤器并刷新
     * 
     * @param filter 颜色过滤器
     */
    override fun setColorFilter(filter: ColorFilter?) {
        paint.colorFilter = filter
        invalidateSelf()
    }
    
    /**
     * 设置圆角半径
     * 这个方法允许动态调整Drawable的圆角半径
     * 
     * @param cornerRadius 新的圆角半径(像素值)
     */
    fun setCornerRadius(cornerRadius: Float) {
        this.cornerRadius = cornerRadius
        updatePath()         // 更新圆角路径
        invalidateSelf()     // 刷新绘制
    }
    
    /**
     * 通过dp值设置圆角半径
     * 方便使用dp单位而不需要手动转换为像素
     * 
     * @param context 上下文，用于获取显示指标
     * @param radiusDp 圆角半径(dp值)
     */
    fun setCornerRadiusDp(context: Context, radiusDp: Float) {
        val density = context.resources.displayMetrics.density
        val radiusPx = radiusDp * density
        setCornerRadius(radiusPx)
    }

    /**
     * 设置起始渐变色
     * 会影响渐变效果的起点颜色
     * 
     * @param startColor 起始颜色(ARGB)
     */
    fun setStartColor(startColor: Int) {
        this.startColor = startColor
        updateGradient() // 更新渐变效果
        invalidateSelf() // 刷新绘制
    }

    /**
     * 设置结束渐变色
     * 会影响渐变效果的终点颜色
     * 
     * @param endColor 结束颜色(ARGB)
     */
    fun setEndColor(endColor: Int) {
        this.endColor = endColor
        updateGradient() // 更新渐变效果
        invalidateSelf() // 刷新绘制
    }

    /**
     * 设置渐变角度
     * 控制渐变的方向
     * 
     * @param gradientAngle 渐变角度(度)
     */
    fun setGradientAngle(gradientAngle: Float) {
        this.gradientAngle = gradientAngle
        updateGradient() // 更新渐变效果
        invalidateSelf() // 刷新绘制
    }

    // 初始化时设置画笔样式
    init {
        setupPaint()
    }

    /**
     * 配置画笔
     * 设置填充样式
     */
    private fun setupPaint() {
        paint.style = Paint.Style.FILL
    }
}
