/*
 * Custom-drawn toggle switch: a rounded track plus a knob drawable, filled with the skin tint when
 * on and colorSpan when off. The on/off value is the View's own isSelected. A click starts a 200
 * ms time-based animation. onDraw computes an eased knob position from the elapsed time and
 * invalidates itself every frame. Only when that time has passed does it flip isSelected and pass
 * the new value to listener. setOn/setOff without anim set the value at once and don't call
 * listener. Clicks made during an animation are only tracked.
 */
package com.bm.android.thermometer.sys.widgets.buttons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.basic.util.CommonUtil
import com.bm.android.thermometer.sys.widgets.R
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BmSwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val animDuration = 200
    private val radius = CommonUtil.dpToPx(40f).toFloat()
    private var animStartTime: Long = 0
    private var paint: Paint
    private var STATE_NORMAL = 0
    private val STATE_ANIM = 1
    private var state = STATE_NORMAL
    /**
     * Called with the new isSelected after an animated toggle ends; the JvmName keeps the property
     * setter from clashing with setListener on the JVM.
     */
    var listener: ((charLeft: Boolean) -> Unit)? = null
        @JvmName("setListenerProperty") set

    fun setListener(listener: ((charLeft: Boolean) -> Unit)?) {
        this.listener = listener
    }
    private var circleDrawable: Drawable = context.resources.getDrawable(R.drawable.point)
    /**
     * With anim, isSelected stays unchanged until onDraw finishes the animation, which then flips
     * it; without anim it is set here directly.
     */
    fun setOn(anim: Boolean = false) {
        if (anim) {
            state = STATE_ANIM
            animStartTime = System.currentTimeMillis()
        } else {
            isSelected = true
        }
        invalidate()
    }

    fun setOff(anim: Boolean = false) {
        if (anim) {
            state = STATE_ANIM
            animStartTime = System.currentTimeMillis()
        } else {
            isSelected = false
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = measuredWidth
        val height = measuredHeight
        // The knob is a square of the height minus 6 dp, and the track is inset 3 dp at top and
        // bottom.
        val circleDimen = height - CommonUtil.dpToPx(6f)
        val rect = RectF(0f, CommonUtil.dpToPx(3f).toFloat(), width.toFloat(), (height - CommonUtil.dpToPx(3f)).toFloat())
        if (state == STATE_NORMAL) {
            if (isSelected) {
                paint.color = SkinUtil.getTintColor(context)
                canvas.drawRoundRect(rect, radius, radius, paint)
                // Selected means the knob sits at the right end over a tinted track; unselected
                // puts it at the left over a colorSpan track.
                drawPoint(canvas, Rect(width - circleDimen, CommonUtil.dpToPx(4.5f), width, height))
            } else {
                paint.color = context.resources.getColor(R.color.colorSpan)
                canvas.drawRoundRect(rect, radius, radius, paint)
                drawPoint(canvas, Rect(0, CommonUtil.dpToPx(4.5f), circleDimen, height))
            }
        } else {
            paint.color = context.resources.getColor(R.color.colorSpan)
            canvas.drawRoundRect(rect, radius, radius, paint)
            // Ease-in-out progress of the knob, from 0 to 1 over animDuration
            var pro = 1f * (System.currentTimeMillis() - animStartTime) / animDuration
            pro = Math.min(pro, 1f)
            // The cosine maps linear 0..1 onto eased 0..1: 0 gives cos(π)/2 + 0.5 = 0, 0.5 gives
            // 0.5 and 1 gives 1.
            pro = (Math.cos(Math.PI * (1 + pro)) / 2).toFloat() + 0.5f
            if (isSelected) {
                // Turning off from the selected state runs the knob from right to left.
                pro = 1 - pro
            }
            // Example: width 100, circleDimen 40 and eased progress 0.5 give left = 30 and right =
            // 70.
            val left = pro * (width - circleDimen)
            val right = left + circleDimen
            // The tinted fill grows from the track's left edge to the knob's right edge.
            val rect7 = RectF(0f, CommonUtil.dpToPx(3f).toFloat(), right, (height - CommonUtil.dpToPx(3f)).toFloat())
            paint.color = SkinUtil.getTintColor(context)
            canvas.drawRoundRect(rect7, radius, radius, paint)
            drawPoint(canvas, Rect(left.toInt(), CommonUtil.dpToPx(4.5f), right.toInt(), height))
            // Checked after drawing, so the last animated frame is drawn before the state flips
            // and the listener fires.
            if (System.currentTimeMillis() - animStartTime > animDuration) {
                state = STATE_NORMAL
                isSelected = !isSelected
                this.listener?.invoke(isSelected)
            }
            // Redraws continuously while animating; after the flip, one more frame is drawn in the
            // normal state.
            invalidate()
        }
    }

    private fun drawPoint(canvas: Canvas, rect: Rect) {
        circleDrawable.bounds = rect
        circleDrawable.draw(canvas)
    }


    init {
        paint = Paint()
        paint.isAntiAlias = true
        setOnClickListener {
            // An animation already in progress is neither restarted nor reversed by a click.
            if (state == STATE_ANIM) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            if (isSelected) {
                setOff(true)
            } else {
                setOn(true)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
