// Stand-in for RollingTextView 1.2 (com.yy.mobile.rollingtextview, not served by the registry): a
// one-line text view whose characters roll, column by column, from the old text to the new one
// through the characters the strategy picks, over the animation duration. Its attributes come
// from the styleable in the app's com.yy.mobile.rollingtextview.R.
package com.yy.mobile.rollingtextview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy
import com.yy.mobile.rollingtextview.strategy.Direction
import com.yy.mobile.rollingtextview.strategy.SimpleCharOrderStrategy
import kotlin.math.max
import kotlin.math.min

open class RollingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private class Column(val chars: List<Char>, val direction: Direction)

    private val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    private val charOrders = mutableListOf<LinkedHashSet<Char>>()
    private val animator = ValueAnimator.ofFloat(0f, 1f)
    private var columns: List<Column> = emptyList()
    private var progress = 1f
    private var targetText: CharSequence = ""
    private var gravity = Gravity.START or Gravity.CENTER_VERTICAL
    private var charStrategy: CharOrderStrategy = SimpleCharOrderStrategy()

    var typeface: Typeface?
        get() = textPaint.typeface
        set(value) {
            textPaint.typeface = value
            requestLayout()
            invalidate()
        }

    /** The text shown; setting it rolls from the current text once there is one. */
    var text: CharSequence
        get() = targetText
        set(value) {
            setText(value, targetText.isNotEmpty())
        }

    init {
        textPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 12f, context.resources.displayMetrics
        )
        textPaint.color = Color.BLACK
        animator.duration = 750L
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
        var initialText: CharSequence? = null
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.RollingTextView, defStyleAttr, 0)
            textPaint.textSize = array.getDimension(R.styleable.RollingTextView_android_textSize, textPaint.textSize)
            textPaint.color = array.getColor(R.styleable.RollingTextView_android_textColor, textPaint.color)
            gravity = array.getInt(R.styleable.RollingTextView_android_gravity, gravity)
            val style = array.getInt(R.styleable.RollingTextView_android_textStyle, Typeface.NORMAL)
            if (style != Typeface.NORMAL) {
                textPaint.typeface = Typeface.defaultFromStyle(style)
            }
            animator.duration = array.getInt(R.styleable.RollingTextView_duration, animator.duration.toInt()).toLong()
            initialText = array.getText(R.styleable.RollingTextView_android_text)
            array.recycle()
        }
        if (initialText != null) {
            setText(initialText, false)
        }
    }

    fun setAnimationDuration(duration: Long) {
        animator.duration = duration
    }

    fun setAnimationInterpolator(interpolator: Interpolator) {
        animator.interpolator = interpolator
    }

    fun addAnimatorListener(listener: Animator.AnimatorListener) {
        animator.addListener(listener)
    }

    fun setCharStrategy(strategy: CharOrderStrategy) {
        charStrategy = strategy
    }

    /** Adds an order of characters that columns roll through. */
    fun addCharOrder(orderList: CharSequence) {
        charOrders.add(LinkedHashSet(orderList.toList()))
    }

    /** Shows [text], rolling to it from the current text when [animate]. */
    fun setText(text: CharSequence, animate: Boolean) {
        val source = targetText.toString()
        val target = text.toString()
        targetText = text
        val length = max(source.length, target.length)
        // Columns are aligned at the end, so digits of numbers of different lengths line up.
        val paddedSource = source.padStart(length, EMPTY)
        val paddedTarget = target.padStart(length, EMPTY)
        columns = List(length) { index ->
            val from = paddedSource[index]
            val to = paddedTarget[index]
            if (!animate) {
                Column(listOf(to), Direction.SCROLL_DOWN)
            } else {
                val order = charOrders.firstOrNull { it.contains(from) && it.contains(to) }
                val (chars, direction) = charStrategy.findCharOrder(from, to, index, order)
                Column(chars.ifEmpty { listOf(to) }, direction)
            }
        }
        animator.cancel()
        requestLayout()
        if (animate) {
            progress = 0f
            animator.start()
        } else {
            progress = 1f
            invalidate()
        }
    }

    private fun charWidth(char: Char): Float =
        if (char == EMPTY) 0f else textPaint.measureText(char.toString())

    private fun columnWidth(column: Column): Float {
        val position = progress * (column.chars.size - 1)
        val index = min(position.toInt(), column.chars.size - 1)
        val next = min(index + 1, column.chars.size - 1)
        val fraction = position - index
        return charWidth(column.chars[index]) * (1 - fraction) + charWidth(column.chars[next]) * fraction
    }

    private fun textWidth(): Float = columns.sumOf { charWidth(it.chars.last()).toDouble() }.toFloat()

    private fun lineHeight(): Float {
        val metrics = textPaint.fontMetrics
        return metrics.bottom - metrics.top
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (textWidth() + paddingLeft + paddingRight).toInt() + 1
        val height = (lineHeight() + paddingTop + paddingBottom).toInt() + 1
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val lineHeight = lineHeight()
        val contentWidth = columns.sumOf { columnWidth(it).toDouble() }.toFloat()
        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom
        var x = paddingLeft.toFloat()
        when (Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.CENTER_HORIZONTAL -> x += (availableWidth - contentWidth) / 2f
            Gravity.RIGHT -> x += availableWidth - contentWidth
        }
        var top = paddingTop.toFloat()
        when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.CENTER_VERTICAL -> top += (availableHeight - lineHeight) / 2f
            Gravity.BOTTOM -> top += availableHeight - lineHeight
        }
        val baseline = top - textPaint.fontMetrics.top
        canvas.save()
        canvas.clipRect(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        for (column in columns) {
            val position = progress * (column.chars.size - 1)
            val index = min(position.toInt(), column.chars.size - 1)
            val fraction = position - index
            // SCROLL_UP moves the characters upwards, the next one coming in from below.
            val sign = if (column.direction == Direction.SCROLL_UP) -1f else 1f
            val offset = sign * fraction * lineHeight
            drawChar(canvas, column.chars[index], x, baseline + offset)
            if (index + 1 < column.chars.size && fraction > 0f) {
                drawChar(canvas, column.chars[index + 1], x, baseline + offset - sign * lineHeight)
            }
            x += columnWidth(column)
        }
        canvas.restore()
    }

    private fun drawChar(canvas: Canvas, char: Char, x: Float, y: Float) {
        if (char != EMPTY) {
            canvas.drawText(char.toString(), x, y, textPaint)
        }
    }

    companion object {
        /** Stands for "no character" where the old and new texts differ in length. */
        const val EMPTY: Char = 0.toChar()
    }
}
