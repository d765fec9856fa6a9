/*
 * Builds a six-digit numeric code entry on top of an EditText. The EditText keeps the real text
 * but shows none of it: no cursor, no background, and a fully transparent text colour.
 * `onSizeChanged` lays out six rounded squares, and `onDraw` paints those squares and then draws
 * each typed digit centred in its own square. A TextWatcher redraws on every edit. When the sixth
 * digit arrives it hides the keyboard and passes the code to `onCodeCompleteListener`. A tap, or a
 * call to `clearCode`, requests focus and shows the keyboard after a short delay.
 */
package com.telnevio.smartv3.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

class SquareVerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    // 验证码数量
    private val CODE_COUNT = 6
    // 背景颜色
    private val BG_COLOR = Color.parseColor("#A7A7A7")
    // 文字颜色
    private val TEXT_COLOR = Color.BLACK
    // 圆角半径
    private val ROUND_RADIUS = 8f
    // 方块间距
    private val SPACE = 20f
    // 文字大小
    private val TEXT_SIZE = 50f

    // 背景画笔
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    // 文字画笔
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 存储每个验证码方块的位置信息
    private val codeRectList = ArrayList<RectF>()

    // 验证码输入完成的回调
    var onCodeCompleteListener: ((String) -> Unit)? = null

    /**
     * Focusable in touch mode lets a tap give the view focus, which `showSoftInput` needs before
     * it will open the keyboard.
     */
    init {
        initPaint()
        initEditText()
        setFocusable(true)
        setFocusableInTouchMode(true)
    }

    /**
     * 初始化画笔
     */
    private fun initPaint() {
        // 初始化背景画笔
        bgPaint.setColor(BG_COLOR)
        bgPaint.setStyle(Paint.Style.FILL)

        // 初始化文字画笔
        textPaint.setColor(TEXT_COLOR)
        textPaint.setTextSize(TEXT_SIZE)
        // Centre alignment makes the x passed to `drawText` the horizontal centre of the glyph, so
        // `onDraw` can pass each square's `centerX`.
        textPaint.setTextAlign(Paint.Align.CENTER)
    }

    /**
     * 初始化 EditText 配置
     */
    private fun initEditText() {
        // 隐藏光标
        setCursorVisible(false)
        // 设置背景为 null
        setBackground(null)
        // 设置文字颜色为透明
        setTextColor(0)
        // 设置输入类型为数字
        setInputType(InputType.TYPE_CLASS_NUMBER)
        // 过滤长度
        setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(CODE_COUNT)))
        // 最大行数为 1
        setMaxLines(1)
        // 设置可点击
        setClickable(true)

        // 添加文本输入监听
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // 文本变化后刷新视图，输入完成时关闭键盘并回调
            override fun afterTextChanged(s: Editable?) {
                // Every edit, deletions included, needs a redraw, because the visible digits come
                // from `onDraw` and not from the superclass.
                invalidate()
                val content = s?.toString() ?: ""
                // The length filter caps the text at six characters, so this is true only when the
                // last digit lands. It fires again each time an edit brings the text back to six.
                if (content.length == CODE_COUNT) {
                    closeKeyboard()
                    onCodeCompleteListener?.invoke(content)
                }
            }
        })
    }

    // 关闭键盘
    private fun closeKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    // 打开键盘
    private fun openKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 使用 postDelayed 延迟显示键盘
        postDelayed({
            // This runs on the view's message queue 100 ms later, after the `requestFocus` call
            // that `clearCode` and `onTouchEvent` make just before it.
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }, 100) // 延迟 100 毫秒
    }

    /**
     * 清空输入内容
     */
    fun clearCode() {
        // The watcher sees empty text here, so the view redraws blank squares and the listener is
        // not called.
        setText("")
        requestFocus() // 请求获取焦点
        openKeyboard() // 打开键盘
    }

    /**
     * 绘制方块和文字
     */
    override fun onDraw(canvas: Canvas) {
        val text = text?.toString() ?: ""

        // 绘制每个方块的背景
        for (rect in codeRectList) {
            canvas.drawRoundRect(rect, ROUND_RADIUS, ROUND_RADIUS, bgPaint)
        }
        // The superclass draws over the squares: the hint while no code is typed, and the real
        // text in colour 0 (fully transparent), so only the digits drawn below show.
        super.onDraw(canvas)

        // 绘制验证码文字
        for (i in 0 until codeRectList.size) {
            val rect = codeRectList[i]
            // The ascent is negative and the descent positive. For example, ascent -46 and descent
            // 12 give a baseline of `centerY + 17`, which centres the glyph box vertically.
            val baseLine = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
            // Squares past the typed length stay empty. Before the first layout the list is empty
            // and nothing is drawn.
            if (i < text.length) {
                canvas.drawText(
                    text[i].toString(),
                    rect.centerX(),
                    baseLine,
                    textPaint
                )
            }
        }
    }

    /**
     * 尺寸变化时重新计算位置
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        codeRectList.clear()

        // 计算方块宽度
        val rectWidth = height.toFloat()
        // Each square is as wide as the view is tall. For a height of 100 and a width of 800:
        // total = 100 × 6 + 20 × 5 = 700, startX = 50, and the squares span 50–150, 170–270, and
        // so on up to 650–750.
        val totalWidth = rectWidth * CODE_COUNT + SPACE * (CODE_COUNT - 1)
        val startX = (width - totalWidth) / 2f

        // 计算每个方块的位置
        for (i in 0 until CODE_COUNT) {
            val left = startX + i * (rectWidth + SPACE)
            val right = left + rectWidth
            val top = 0f
            val bottom = height.toFloat()
            val rect = RectF(left, top, right, bottom)
            codeRectList.add(rect)
        }
    }

    /**
     * 点击时自动打开键盘
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_UP opens the keyboard. The event still goes to the superclass so normal
        // EditText touch handling runs.
        if (event.action == MotionEvent.ACTION_UP) {
            requestFocus()
            openKeyboard()
        }
        return super.onTouchEvent(event)
    }
}
