package com.telnevio.smartv3.view.WheelView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import com.android.mltcode.paycertificationapi.FlingListener
import com.android.mltcode.paycertificationapi.ItemSelectRunnable
import com.android.mltcode.paycertificationapi.OnItemSelectedListener
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A vertical wheel of text items. The item in the middle row is the selected one; dragging or
 * flinging turns the wheel, and when it comes to rest on an item the listener is told its index.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @JvmField
    var onItemSelectedListener: OnItemSelectedListener? = null

    private var items: List<String> = emptyList()
    private var visibleCount = 5
    private var selectedItem = 0

    /** Distance turned, in pixels from the first item; item i sits at i * itemHeight. */
    private var scrollPos = 0f
    private var lastY = 0f

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
        color = Color.GRAY
    }
    private val centerPaint = Paint(textPaint).apply {
        color = Color.BLACK
        typeface = Typeface.DEFAULT_BOLD
    }
    private val itemHeight: Float get() = textPaint.textSize * 2.2f
    private val scroller = OverScroller(context)
    private val gestureDetector = GestureDetector(context, FlingListener(this))

    fun setItems(list: List<String>) {
        items = list
        setInitPosition(selectedItem)
    }

    /** Redraws the wheel after its items have been replaced. */
    fun refreshItems() {
        setInitPosition(selectedItem)
    }

    /** Selects [position]; one given before the items stays for them. */
    fun setInitPosition(position: Int) {
        scroller.forceFinished(true)
        selectedItem = if (items.isEmpty()) maxOf(0, position) else position.coerceIn(0, items.size - 1)
        scrollPos = selectedItem * itemHeight
        invalidate()
    }

    fun setVisibleCount(count: Int) {
        visibleCount = maxOf(1, count)
        requestLayout()
        invalidate()
    }

    fun setListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    fun getSelectedItem(): Int = selectedItem

    /** Back to the first item, with nothing moving. */
    fun reset() {
        setInitPosition(0)
    }

    /** Sets the wheel turning with the speed of a fling, in pixels per second downwards. */
    fun fling(velocityY: Float) {
        scroller.forceFinished(true)
        scroller.fling(0, scrollPos.roundToInt(), 0, -velocityY.roundToInt(), 0, 0, 0, maxScroll().roundToInt())
        postInvalidateOnAnimation()
    }

    private fun maxScroll() = maxOf(0, items.size - 1) * itemHeight

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (itemHeight * visibleCount).roundToInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (gestureDetector.onTouchEvent(event)) return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                scrollPos = (scrollPos + lastY - event.y).coerceIn(0f, maxScroll())
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> settle()
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollPos = scroller.currY.toFloat()
            postInvalidateOnAnimation()
            if (scroller.isFinished) settle()
        }
    }

    /** Snaps to the nearest item, and once there tells the listener. */
    private fun settle() {
        if (items.isEmpty()) return
        val index = (scrollPos / itemHeight).roundToInt().coerceIn(0, items.size - 1)
        val target = index * itemHeight
        if (abs(target - scrollPos) >= 1f) {
            scroller.startScroll(0, scrollPos.roundToInt(), 0, (target - scrollPos).roundToInt())
            postInvalidateOnAnimation()
            return
        }
        scrollPos = target
        selectedItem = index
        invalidate()
        if (onItemSelectedListener != null) post(ItemSelectRunnable(this))
    }

    override fun onDraw(canvas: Canvas) {
        if (items.isEmpty()) return
        val centerY = height / 2f
        val first = ((scrollPos - centerY) / itemHeight).toInt() - 1
        val last = ((scrollPos + centerY) / itemHeight).toInt() + 1
        for (i in maxOf(0, first)..minOf(items.size - 1, last)) {
            val y = centerY + i * itemHeight - scrollPos
            val paint = if (abs(y - centerY) < itemHeight / 2) centerPaint else textPaint
            val baseline = y - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(items[i], width / 2f, baseline, paint)
        }
    }
}
