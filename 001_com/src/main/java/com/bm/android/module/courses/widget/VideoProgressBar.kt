package com.bm.android.module.courses.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.basic.util.CommonUtil
import com.bm.android.module.courses.R

/**
 * Progress line of the course video player. progress and the outer drag progress run from 0 to 1;
 * an outer drag progress below 0 shows none. Dragging the bar (while enabled) moves the played
 * part and reports the new progress to the listener when the finger is lifted.
 */
class VideoProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface Listener {
        fun onChangeProgress(progress: Float)
    }

    private var listener: Listener? = null
    private var progress = 0f
    private var outerDragProgress = -1f
    private var dragging = false

    private val lineHeight = CommonUtil.dpToPxFloat(2f)
    private val thumbRadius = CommonUtil.dpToPxFloat(5f)

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#4DFFFFFF")
    }
    private val playedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.main)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Ignored while the user drags the bar, so the player's ticks do not pull the thumb back.
     */
    fun setProgress(progress: Float) {
        if (dragging) {
            return
        }
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    /**
     * Position picked by dragging over the video itself; below 0 hides it again.
     */
    fun setOuterDragProgress(progress: Float) {
        outerDragProgress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft + thumbRadius
        val right = width - paddingRight - thumbRadius
        val centerY = height / 2f
        val top = centerY - lineHeight / 2
        val bottom = centerY + lineHeight / 2
        canvas.drawRect(left, top, right, bottom, trackPaint)
        val shown = if (outerDragProgress >= 0) outerDragProgress.coerceIn(0f, 1f) else progress
        val x = left + (right - left) * shown
        canvas.drawRect(left, top, x, bottom, playedPaint)
        canvas.drawCircle(x, centerY, thumbRadius, playedPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        val left = paddingLeft + thumbRadius
        val right = width - paddingRight - thumbRadius
        val touched = ((event.x - left) / (right - left)).coerceIn(0f, 1f)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
                progress = touched
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                progress = touched
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
                progress = touched
                invalidate()
                listener?.onChangeProgress(progress)
            }
        }
        return true
    }
}
