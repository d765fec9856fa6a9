/*
 * Draws a translucent overlay across the whole view with a rounded-square or oval hole cut out of
 * it. It then outlines the hole and draws width and height guide lines, with labels, above and to
 * the left of it. Callers place the hole with setupSquare, setupCircle or setCircleHollow, which
 * store the bounding rectangle and a matching Coordinates value and ask for a redraw. Each styling
 * property updates the paints it feeds and invalidates, and onDraw reads only the stored state.
 */
package com.telnevio.smartv3.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.telnevio.smartv3.R

class MaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class HollowShape {
        SQUARE, CIRCLE
    }

    var hollowShape: HollowShape = HollowShape.SQUARE
        set(value) {
            field = value
            invalidate()
        }

    var cornerRadius: Float = 16f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * At most one of these is non-null: each setup method fills its own and clears the other, and
     * onDraw chooses between them by hollowShape.
     */
    private var squareBounds: RectF? = null
    private var circleBounds: RectF? = null

    /**
     * Bounds of the current hole in view pixels, for callers to read; only the setup methods write
     * it.
     */
    var coordinates: Coordinates? = null
        private set

    var maskColor: Int = Color.parseColor("#80000000")
        set(value) {
            field = value
            maskPaint.color = value
            invalidate()
        }

    var borderColor: Int = Color.parseColor("#2878FD")
        set(value) {
            field = value
            borderPaint.color = value
            guideLinePaint.color = value
            tickPaint.color = value
            invalidate()
        }

    var borderWidth: Float = 3f
        set(value) {
            field = value
            borderPaint.strokeWidth = value
            guideLinePaint.strokeWidth = value
            invalidate()
        }

    var textColor: Int = Color.WHITE
        set(value) {
            field = value
            textPaint.color = value
            invalidate()
        }

    var textSize: Float = 42f
        set(value) {
            field = value
            textPaint.textSize = value
            invalidate()
        }

    var guideLineOffset: Float = 40f
        set(value) {
            field = value
            invalidate()
        }

    var textMargin: Float = 30f
        set(value) {
            field = value
            invalidate()
        }

    private val maskPaint = Paint().apply {
        color = maskColor
        isAntiAlias = true
    }

    private val textPaint = Paint().apply {
        color = textColor
        // Qualified because inside apply the bare name would resolve to the Paint's own textSize.
        textSize = this@MaskView.textSize
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    private val borderPaint = Paint().apply {
        color = borderColor
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
        isAntiAlias = true
    }

    private val guideLinePaint = Paint().apply {
        color = borderColor
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
        isAntiAlias = true
    }

    private val tickPaint = Paint().apply {
        color = borderColor
        style = Paint.Style.STROKE
        strokeWidth = 4f
        isAntiAlias = true
    }

    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        isAntiAlias = true
    }

    private var squareSize: Int = 300
    private var squareOffset: Int = 50
    var northText: String = ""
    var westText: String = ""

    /**
     * This block must stay below the paint declarations, because the setters it calls write into
     * those paints, which would still be null if it ran earlier. A hollowShape value of 1 selects
     * CIRCLE and any other value selects SQUARE.
     */
    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.MapMaskView)
            try {
                hollowShape = when (typedArray.getInt(R.styleable.MapMaskView_hollowShape, 0)) {
                    1 -> HollowShape.CIRCLE
                    else -> HollowShape.SQUARE
                }
                cornerRadius = typedArray.getDimension(R.styleable.MapMaskView_cornerRadius, 16f)
                maskColor = typedArray.getColor(R.styleable.MapMaskView_maskColor, Color.parseColor("#80000000"))
                borderColor = typedArray.getColor(R.styleable.MapMaskView_borderColor, Color.parseColor("#2878FD"))
                borderWidth = typedArray.getDimension(R.styleable.MapMaskView_borderWidth, 3f)
                textColor = typedArray.getColor(R.styleable.MapMaskView_textColor, Color.WHITE)
                textSize = typedArray.getDimension(R.styleable.MapMaskView_textSize, 42f)
                guideLineOffset = typedArray.getDimension(R.styleable.MapMaskView_guideLineOffset, 40f)
                textMargin = typedArray.getDimension(R.styleable.MapMaskView_textMargin, 30f)
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Switches to the square shape and clears both labels, so setDirectionsText must be called
     * afterwards to show text. With size 300 and offset 50, the hole spans 50 to 350 horizontally.
     */
    fun setupSquare(size: Int, offset: Int) {
        squareSize = size
        squareOffset = offset
        hollowShape = HollowShape.SQUARE
        northText = ""
        westText = ""
        val left = offset.toFloat()
        val top = offset.toFloat()
        val right = size + left
        val bottom = size + left
        squareBounds = RectF(left, top, right, bottom)
        circleBounds = null
        coordinates = Coordinates(left, top, right, bottom)
        invalidate()
    }

    /**
     * Uses the current width and height, which are 0 until the view has been laid out, so an
     * earlier call centres the hole on the top-left corner.
     */
    fun setCircleHollow(radius: Int) {
        setupCircle(radius, width / 2, height / 2)
    }

    /**
     * Bounds come from the centre and radius: radius 100 at (200, 300) gives 100..300 across and
     * 200..400 down. hollowShape is left unchanged, so the oval is drawn only while it is CIRCLE.
     */
    fun setupCircle(radius: Int, centerX: Int, centerY: Int) {
        val size = radius * 2
        squareSize = size
        northText = ""
        westText = ""
        val left = (centerX - radius).toFloat()
        val top = (centerY - radius).toFloat()
        val right = (centerX + radius).toFloat()
        val bottom = (centerY + radius).toFloat()
        circleBounds = RectF(left, top, right, bottom)
        squareBounds = null
        coordinates = Coordinates(left, top, right, bottom)
        invalidate()
    }

    fun setDirectionsText(text: String) {
        northText = text
        westText = text
        invalidate()
    }

    // Draws the dimension guide lines with their labels above and to the left of the hollow.
    private fun drawDimensionLabels(canvas: Canvas, coords: Coordinates, bounds: RectF) {
        // The label baseline sits textMargin above the hole and the guide line sits
        // guideLineOffset above it, so with the defaults 30 and 40 the line runs 10 px above the
        // baseline and through the glyphs.
        val topLineY = bounds.top - textMargin
        val guideLineTopY = bounds.top - guideLineOffset
        val textWidth = Rect().let { rect ->
            textPaint.getTextBounds(northText, 0, northText.length, rect)
            rect.width().toFloat()
        }
        // The line is split around the label, with 60 px of space beyond each side of the text.
        // For a hole from 100 to 400 and an 80 px label, the gap spans 150 to 350, so the segments
        // 100–150 and 350–400 are drawn. A segment is skipped when the gap reaches past the hole's
        // edge.
        val centerLabelStartX = coords.centerX - textWidth / 2 - 60f
        val centerLabelEndX = coords.centerX + textWidth / 2 + 60f
        if (centerLabelStartX > bounds.left) {
            canvas.drawLine(bounds.left, guideLineTopY, centerLabelStartX, guideLineTopY, guideLinePaint)
        }
        if (centerLabelEndX < bounds.right) {
            canvas.drawLine(centerLabelEndX, guideLineTopY, bounds.right, guideLineTopY, guideLinePaint)
        }
        // Short perpendicular ticks, centred on the line, mark both ends of each guide line.
        val tickHeight = 15f
        canvas.drawLine(bounds.left, guideLineTopY - tickHeight / 2, bounds.left, guideLineTopY + tickHeight / 2, tickPaint)
        canvas.drawLine(bounds.right, guideLineTopY - tickHeight / 2, bounds.right, guideLineTopY + tickHeight / 2, tickPaint)
        canvas.drawText(northText, coords.centerX, topLineY, textPaint)
        val leftLineX = bounds.left - textMargin
        val guideLineLeftX = bounds.left - guideLineOffset
        // Paired with the restore at the end, this undoes the translate and rotate used for the
        // west label.
        canvas.save()
        val textWidthWest = Rect().let { rect ->
            textPaint.getTextBounds(westText, 0, westText.length, rect)
            rect.width().toFloat()
        }
        // Same split as above, along the vertical line at the left of the hole.
        val westLabelStartY = coords.centerY - textWidthWest / 2 - 60f
        val westLabelEndY = coords.centerY + textWidthWest / 2 + 60f
        if (westLabelStartY > bounds.top) {
            canvas.drawLine(guideLineLeftX, bounds.top, guideLineLeftX, westLabelStartY, guideLinePaint)
        }
        if (westLabelEndY < bounds.bottom) {
            canvas.drawLine(guideLineLeftX, westLabelEndY, guideLineLeftX, bounds.bottom, guideLinePaint)
        }
        canvas.drawLine(guideLineLeftX - tickHeight / 2, bounds.top, guideLineLeftX + tickHeight / 2, bounds.top, tickPaint)
        canvas.drawLine(guideLineLeftX - tickHeight / 2, bounds.bottom, guideLineLeftX + tickHeight / 2, bounds.bottom, tickPaint)
        // Moving the origin to the label position and rotating by -90 degrees makes the centred
        // text run bottom to top beside the hole.
        canvas.translate(leftLineX, coords.centerY)
        canvas.rotate(-90f)
        canvas.drawText(westText, 0f, 0f, textPaint)
        canvas.restore()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The mask goes into a separate layer so that the CLEAR mode below erases only mask pixels
        // there, and the hole stays transparent when the layer is composited.
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        when (hollowShape) {
            HollowShape.SQUARE -> {
                squareBounds?.let { bounds ->
                    canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, maskPaint)
                }
            }
            HollowShape.CIRCLE -> {
                circleBounds?.let { bounds ->
                    canvas.drawOval(bounds, maskPaint)
                }
            }
        }
        // The mode is reset so that the next frame's full-view drawRect tints the layer instead of
        // clearing it.
        maskPaint.xfermode = null
        canvas.restoreToCount(saveCount)
        // Outline and labels are drawn after the layer is merged, so they sit normally on top of
        // the mask.
        when (hollowShape) {
            HollowShape.SQUARE -> {
                squareBounds?.let { bounds ->
                    canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint)
                    coordinates?.let { coords -> drawDimensionLabels(canvas, coords, bounds) }
                }
            }
            HollowShape.CIRCLE -> {
                circleBounds?.let { bounds ->
                    canvas.drawOval(bounds, borderPaint)
                    coordinates?.let { coords ->
                        drawDimensionLabels(canvas, coords, bounds)
                    }
                }
            }
        }
    }

    /**
     * Derived values are computed on each read; a hole from 50 to 350 across gives width 300 and
     * centerX 200.
     */
    data class Coordinates(val left: Float, val top: Float, val right: Float, val bottom: Float) {
        val width: Float get() = right - left
        val height: Float get() = bottom - top
        val centerX: Float get() = (left + right) / 2
        val centerY: Float get() = (top + bottom) / 2
        val topPosition: Float get() = top
        val bottomPosition: Float get() = bottom
    }
}
