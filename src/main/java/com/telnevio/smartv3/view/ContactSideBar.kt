/*
 * Vertical letter index strip: a touch is mapped to a letter slot by its y position, and the
 * listener and an optional hint TextView are told whenever the slot changes. onDraw paints each
 * letter with a faded circle behind the last chosen one. The letter list lives in the companion
 * object, so every instance shares it.
 */
package com.telnevio.smartv3.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.telnevio.smartv3.R
import kotlin.jvm.JvmOverloads
import kotlin.math.max

/**
 * 右侧滑动条。
 */
class ContactSideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    private val paint = Paint()
    private var listener: OnLetterChangedListener? = null
    private var lastIndex = -1
    private var hintView: TextView? = null

    @SuppressLint("NewApi")
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y
        val oldIndex = lastIndex
        val listener = listener
        // The touch y picks one of letters.size equal bands; e.g. height 540 and y 100 give
        // 100/540*27 = 5, the letter F. Positions above or below the view fall outside the indices
        // and are ignored.
        val index = (y / height * letters.size).toInt()
        // On release the bar returns to full opacity and the hint hides; lastIndex is kept, so the
        // highlight stays on the last letter.
        if (action == MotionEvent.ACTION_UP) {
            alpha = 1f
            invalidate()
            hintView?.visibility = INVISIBLE
        } else {
            alpha = 0.7f
            // Only a change of slot notifies, so dragging within one letter does not repeat the
            // callback.
            if (oldIndex != index) {
                if (index in letters.indices) {
                    listener?.onLetterChanged(letters[index])
                    hintView?.apply {
                        text = letters[index]
                        visibility = VISIBLE
                    }
                    lastIndex = index
                    invalidate()
                }
            }
        }
        // Consumes every event so the bar receives the whole gesture.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = height
        val width = width

        // Integer division; each letter's baseline sits at the bottom of its band.
        val singleHeight = height / letters.size
        for (i in letters.indices) {
            paint.apply {
                //设置画笔颜色
                color = resources.getColor(R.color.colorAccent)
                typeface = Typeface.DEFAULT
                isAntiAlias = true
                textSize = 28f
                isFakeBoldText = true
            }
            val start = (width / 2 - paint.measureText(letters[i]) / 2)
            val y = (singleHeight * i + singleHeight).toFloat()//注意y的坐标位置
            // The highlight circle's radius is the letter width but never below 20, drawn at alpha
            // 70.
            val r = max(paint.measureText(letters[i]).toDouble(), 20.0)

            if (i == lastIndex) {
                paint.alpha = 70
                canvas.drawCircle(
                    start + (paint.measureText(letters[i]) / 2),
                    y - paint.measureText(letters[i]) / 2,
                    r.toFloat(),
                    paint
                )
            } else {
                paint.alpha = 255
            }
            canvas.drawText(letters[i], start, y, paint)
            // Reset clears alpha and text settings, which is why the paint is set up again at the
            // top of each iteration.
            paint.reset()
        }
    }

    fun setBar(list: Array<String>) {
    }

    fun setTextView(tv: TextView?) {
        hintView = tv
    }

    fun setOnTouchingLetterChangedListener(l: OnLetterChangedListener?) {
        listener = l
    }

    interface OnLetterChangedListener {
        fun onLetterChanged(letter: String?)
    }

    companion object {
        var letters: Array<String> = arrayOf(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
        )
    }
}
