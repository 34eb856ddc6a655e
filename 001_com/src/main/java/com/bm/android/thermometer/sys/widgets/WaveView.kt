/*
 * Draws concentric circles that grow from half the view's width and fade out, as a repeating
 * ripple. queue holds each circle's start time in milliseconds, and reset spaces the start times
 * customDuration apart. onDraw works out each circle's progress from the elapsed time and replaces
 * circles that have finished. It then invalidates itself, so drawing goes on every frame.
 */
package com.bm.android.thermometer.sys.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import java.util.LinkedList

class WaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    val paint = Paint()
    var queue = LinkedList<Long>()
    private val DEFAULT_DURATION = 800
    var initRadius = 0

    /**
     * 设置自定义的扩散时间
     */
    var customDuration = DEFAULT_DURATION
        set(value) {
            field = value
            reset()
        }

    /**
     * 设置扩散圈数
     */
    var circleNumber = 3
        set(value) {
            field = value
            reset()
        }

    /**
     * 设置扩散的倍率
     */
    var scaleRate = 1.5
        set(value) {
            field = value
            reset()
        }

    /**
     * 设置扩散的颜色
     */
    var circleColor = -1
        set(value) {
            field = value
            paint.color = value
        }

    /**
     * 重置,初始化数据
     */
    fun reset() {
        queue.clear()
        for (i in 0 until circleNumber) {
            queue.add(System.currentTimeMillis() + customDuration * i)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        widthMeasureSpec = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        heightMeasureSpec = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        // The view is measured larger by scaleRate so circles can grow to initRadius*scaleRate:
        // width 200 at rate 1.5 gives radii from 100 to 150 in a view 300 wide.
        initRadius = widthMeasureSpec / 2
        setMeasuredDimension(
            (widthMeasureSpec * scaleRate).toInt(), (heightMeasureSpec * scaleRate).toInt()
        )
    }

    override fun onDraw(canvas: Canvas?) {
        val iterator = queue.iterator()
        var needAddNewCircle = false
        while (iterator.hasNext()) {
            val currentTime = System.currentTimeMillis()
            val startTime = iterator.next()
            val intervalTime = currentTime - startTime
            // A circle lives customDuration*circleNumber ms, 2400 with the defaults; each finished
            // one is replaced by a circle starting now.
            if (intervalTime >= customDuration * circleNumber) {
                iterator.remove()
                //如果飞行时间大于总时长，则移除，并且标识需要添加一个新的圆
                needAddNewCircle = true
                continue
            }
            // Circles whose start time is still in the future are not drawn yet.
            if (intervalTime <= 0) continue
            // E.g. 1200 ms into 2400 gives percent 0.5, alpha 127 and radius initRadius*1.25 at
            // rate 1.5.
            val percent = (intervalTime * 1.0f) / (customDuration * circleNumber)
            //如果没有超过总时长
            paint.setAlpha((255 * (1 - percent)).toInt()) //设置透明度，用于实现渐变效果
            //计算半径,初始化半径+初始化半径*(倍率-1)*进度
            val radius = initRadius + initRadius * (scaleRate - 1) * percent
            canvas!!.drawCircle(
                (measuredWidth / 2).toFloat(), (measuredHeight / 2).toFloat(), radius.toFloat(), paint
            )
        }
        //如果需要添加一个圈
        if (needAddNewCircle) {
            queue.add(System.currentTimeMillis())
        }
        // Invalidating every time keeps the animation redrawing for as long as the view is drawn.
        invalidate()
    }

    /**
     * Seeds three circles with the default duration; setting circleNumber or customDuration later
     * seeds them again through reset.
     */
    init {
        for (i in 0 until 3) {
            queue.add(System.currentTimeMillis() + customDuration * i)
        }
    }
}
