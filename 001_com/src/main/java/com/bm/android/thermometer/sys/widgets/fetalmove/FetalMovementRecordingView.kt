/*
 * Draws a small white-rimmed pill with three white dots inside and makes the dots hop up one after
 * another in a repeating 800 ms wave. onDraw paints the shapes at the current dot centers, then
 * modifyCircleCenter works out the centers for the next frame from the time since construction,
 * and invalidate asks for another frame. getJumpHeight supplies each dot's vertical offset.
 * setVisibility switches the frame loop on or off through the animating flag.
 */
package com.bm.android.thermometer.sys.widgets.fetalmove

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.basic.util.CommonUtil
import com.bm.android.thermometer.sys.widgets.R
import kotlin.math.abs

/**
 * Description: 胎动记录 页面View
 */
class FetalMovementRecordingView : View {

    private val paint = Paint()

    private val innerColor = resources.getColor(R.color.home_message_bg)
    /**
     * The pill is drawn at these fixed dp sizes from the view's top-left corner, whatever size the
     * view is measured to.
     */
    private val outerHeight = CommonUtil.dpToPxFloat(16f)
    private val outerWidth = CommonUtil.dpToPxFloat(28f)
    private val innerGap = CommonUtil.dpToPxFloat(2f)

    private val smallRoundRadius = CommonUtil.dpToPxFloat(1.5f)
    /**
     * Resting dot centers: x steps 5 dp apart (9, 14, 19) and the middle dot sits 2 dp higher than
     * the outer two.
     */
    private val standardFirstRoundCenterX = CommonUtil.dpToPxFloat(9f)
    private val standardFirstRoundCenterY = CommonUtil.dpToPxFloat(8f)
    private val standardSecondRoundCenterX = CommonUtil.dpToPxFloat(14f)
    private val standardSecondRoundCenterY = CommonUtil.dpToPxFloat(6f)
    private val standardThirdRoundCenterX = CommonUtil.dpToPxFloat(19f)
    private val standardThirdRoundCenterY = CommonUtil.dpToPxFloat(8f)
    /**
     * Centers drawn by the next onDraw. They start at the resting positions and are overwritten by
     * modifyCircleCenter after each draw.
     */
    private var canvasFirstRoundCenterX = standardFirstRoundCenterX
    private var canvasFirstRoundCenterY = standardFirstRoundCenterY
    private var canvasSecondRoundCenterX = standardSecondRoundCenterX
    private var canvasSecondRoundCenterY = standardSecondRoundCenterY
    private var canvasThirdRoundCenterX = standardThirdRoundCenterX
    private var canvasThirdRoundCenterY = standardThirdRoundCenterY

    private val jumpHeight = CommonUtil.dpToPxFloat(2f)
    /**
     * Phase origin for the wave, so the cycle position depends on time since this view was
     * constructed, not since it became visible.
     */
    private val animationStartMillis = System.currentTimeMillis()
    private var animating = true

    private val rectF = RectF()

    /**
     * Rise speed in px per ms: the dot reaches jumpHeight after 150 ms of its jump.
     */
    private val paramsA = jumpHeight / 150f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        // One RectF is reused for both pills every frame, so onDraw does not allocate.
        rectF.left = 0f
        rectF.top = 0f
        rectF.right = outerWidth
        rectF.bottom = outerHeight
        paint.color = Color.WHITE
        canvas.drawRoundRect(rectF, rectF.height() / 2, rectF.height() / 2, paint)

        // The inner pill is inset by innerGap on every side, leaving a 2 dp white rim. Its radius
        // of half its 12 dp height gives fully round ends.
        rectF.left = innerGap
        rectF.top = innerGap
        rectF.right = outerWidth - innerGap
        rectF.bottom = outerHeight - innerGap
        paint.color = innerColor
        canvas.drawRoundRect(rectF, rectF.height() / 2, rectF.height() / 2, paint)
        paint.color = Color.WHITE
        canvas.drawCircle(canvasFirstRoundCenterX, canvasFirstRoundCenterY, smallRoundRadius, paint)
        canvas.drawCircle(canvasSecondRoundCenterX, canvasSecondRoundCenterY, smallRoundRadius, paint)
        canvas.drawCircle(canvasThirdRoundCenterX, canvasThirdRoundCenterY, smallRoundRadius, paint)
        // Runs after drawing, so each frame shows the positions computed during the previous
        // frame. The first frame shows the resting layout.
        modifyCircleCenter()
        // Keeps redrawing every frame only while animating, which starts true and follows setVisibility.
        if (animating) {
            invalidate()
        }
    }

    /**
     * 计算会跳动的圆位置
     */
    private fun modifyCircleCenter() {
        // Position in the repeating 800 ms cycle. The first dot jumps during 0–399 ms, the second
        // during 201–599 ms and the third during 401–799 ms.
        val millisInAnimationCycle = (System.currentTimeMillis() - animationStartMillis) % ANIMATION_INTERVAL
        if (millisInAnimationCycle < JUMP_DURATION) {
            canvasFirstRoundCenterY = (getJumpHeight(standardFirstRoundCenterY, millisInAnimationCycle))
        } else {
            canvasFirstRoundCenterY = (standardFirstRoundCenterY)
        }
        // The bounds are strict, so at exactly 200 ms the second dot is still at rest. Its jump
        // time is then measured from the 200 ms offset.
        if (millisInAnimationCycle > SECOND_START_JUMP && millisInAnimationCycle < JUMP_DURATION + SECOND_START_JUMP) {
            canvasSecondRoundCenterY = (getJumpHeight(standardSecondRoundCenterY, millisInAnimationCycle - SECOND_START_JUMP))

        } else {
            canvasSecondRoundCenterY = (standardSecondRoundCenterY)
        }
        if (millisInAnimationCycle > THIRD_START_JUMP && millisInAnimationCycle < JUMP_DURATION + THIRD_START_JUMP) {
            canvasThirdRoundCenterY = (getJumpHeight(standardFirstRoundCenterY, millisInAnimationCycle - THIRD_START_JUMP))
        } else {
            canvasThirdRoundCenterY = (standardThirdRoundCenterY)
        }
    }

    /**
     * animating is updated before super. Once it is false, the next onDraw stops requesting
     * further frames.
     */
    override fun setVisibility(visibility: Int) {
        animating = visibility == View.VISIBLE
        super.setVisibility(visibility)
    }

    /**
     *  * 计算跳动高度  Y= Y0 + abs(ax - jumpHeight) - jumpHeight, 其中E = jumpHeight, a = E/t ,t为跳动的  时长，E是跳动的最高点
     *
     * @param originHeight 原始高度
     * @param millisInJump 跳动时间
     * @return 跳动高度
     */
    private fun getJumpHeight(originHeight: Float, millisInJump: Long): Float {
        // Y0 + |a·t − E| − E, capped at Y0, where smaller Y is higher. For example, t=0 gives Y0,
        // t=150 gives Y0 − E (the peak) and t=300 gives Y0 again. For t=400, a·t ≈ 2.67E, giving
        // Y0 + 0.67E, which the cap holds at Y0. So each jump lasts 300 ms, followed by 100 ms at
        // rest.
        return minOf(originHeight, originHeight + (abs(paramsA * millisInJump - jumpHeight) - jumpHeight))

    }

    companion object {
        /**
         * In ms. The three dots start 200 ms apart and each jump window is 400 ms long, so
         * together they fill the 800 ms cycle.
         */
        const val ANIMATION_INTERVAL = 800
        const val SECOND_START_JUMP = 200
        const val THIRD_START_JUMP = SECOND_START_JUMP * 2
        const val JUMP_DURATION = SECOND_START_JUMP * 2
    }

}
