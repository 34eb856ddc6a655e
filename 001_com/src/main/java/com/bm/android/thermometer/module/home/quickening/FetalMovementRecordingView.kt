/*
 * Draws a small pill-shaped badge with three white dots that bounce one after another. onDraw
 * paints the pill and the dots at their current centres. modifyCircleCenter then works out the
 * next positions from the time elapsed since construction, and invalidate asks for another frame,
 * so the view keeps redrawing. setVisibility sets the flag that decides whether that next frame is
 * requested.
 */
package com.bm.android.thermometer.module.home.quickening

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import kotlin.math.abs

class FetalMovementRecordingView : View {

    /**
     * Starts true, so the loop runs from the first draw; only setVisibility changes it.
     */
    private var animating = true

    private val paint = Paint()
    private val innerColor = resources.getColor(R.color.home_message_bg)

    private val outerHeight = CommonUtil.dpToPxFloat(16f)

    private val outerWidth = CommonUtil.dpToPxFloat(28f)

    private val innerGap = CommonUtil.dpToPxFloat(2f)

    private val smallRoundRadius = CommonUtil.dpToPxFloat(1.5f)

    /**
     * The dots' x positions of 9, 14 and 19dp sit evenly around the 14dp middle of the 28dp pill.
     * The outer dots rest at 8dp, the vertical middle, and the middle dot rests 2dp higher.
     */
    private val standardFirstRoundCenterX = CommonUtil.dpToPxFloat(9f)

    private val standardFirstRoundCenterY = CommonUtil.dpToPxFloat(8f)

    private val standardSecondRoundCenterX = CommonUtil.dpToPxFloat(14f)

    private val standardSecondRoundCenterY = CommonUtil.dpToPxFloat(6f)

    private val standardThirdRoundCenterX = CommonUtil.dpToPxFloat(19f)

    private val standardThirdRoundCenterY = CommonUtil.dpToPxFloat(8f)

    /**
     * Current dot centres, read by onDraw and rewritten by modifyCircleCenter after each draw; the
     * x values never change.
     */
    private var canvasFirstRoundCenterX = standardFirstRoundCenterX

    private var canvasFirstRoundCenterY = standardFirstRoundCenterY

    private var canvasSecondRoundCenterX =  standardSecondRoundCenterX

    private var canvasSecondRoundCenterY = standardSecondRoundCenterY

    private var canvasThirdRoundCenterX = standardThirdRoundCenterX

    private var canvasThirdRoundCenterY = standardThirdRoundCenterY

    private val jumpHeight = CommonUtil.dpToPxFloat(2f)

    /**
     * Start of the bounce cycle, fixed when the view is constructed.
     */
    private val animationStartMillis = System.currentTimeMillis()

    override fun setVisibility(visibility: Int) {
        animating = visibility==View.VISIBLE
        super.setVisibility(visibility)
    }



    /**
     * Declared without an initializer, so every constructor has to assign it; it is reused for
     * both rounded rectangles on each draw.
     */
    private val rectF : RectF
    /**
     * Rise per millisecond, chosen so a dot reaches its full 2dp jump at 150ms.
     */
    private val paramsA: Float = jumpHeight / 150f

    /**
     * Returns origin + |a*t - h| - h. With h = 2dp, t=0 gives origin, t=150 gives origin-2dp
     * (highest), and t=300 gives origin again. Past 300 the dot stays at origin, never below it.
     */
    private fun getJumpHeight(originHeight : Float, millisInJump : Long):Float {
        return minOf(originHeight, originHeight + (abs(paramsA * millisInJump - jumpHeight) - jumpHeight))
    }

    constructor(context: Context) : super(context) {
        paint.isAntiAlias = true
        rectF = RectF()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        paint.isAntiAlias = true
        rectF = RectF()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr : Int) : super(context, attrs, defStyleAttr) {
        paint.isAntiAlias = true
        rectF = RectF()
    }

    override fun onDraw(canvas: Canvas?) {
        rectF.left = 0f
        rectF.top = 0f
        rectF.right = outerWidth
        rectF.bottom = outerHeight
        paint.color = Color.WHITE
        canvas!!.drawRoundRect(rectF,rectF.height()/2f,rectF.height()/2f,paint)
        // Inset by innerGap on all sides, which leaves a 2dp white rim from the first rectangle.
        rectF.left = innerGap
        rectF.top = innerGap
        rectF.right = outerWidth - innerGap
        rectF.bottom = outerHeight - innerGap
        paint.color = innerColor
        canvas.drawRoundRect(rectF,rectF.height()/2f,rectF.height()/2f,paint)

        paint.color = Color.WHITE
        canvas.drawCircle(canvasFirstRoundCenterX, canvasFirstRoundCenterY, smallRoundRadius, paint)
        canvas.drawCircle(canvasSecondRoundCenterX, canvasSecondRoundCenterY, smallRoundRadius, paint)
        canvas.drawCircle(canvasThirdRoundCenterX, canvasThirdRoundCenterY, smallRoundRadius, paint)
        // Positions are updated after drawing, so each frame shows the positions worked out in the
        // previous onDraw. The first frame uses the resting positions.
        modifyCircleCenter()

        if(animating) {
            invalidate()
        }
    }

    private fun modifyCircleCenter() {
        // Example at 250ms into the 800ms cycle: the first dot is 250ms into its jump, about
        // 0.67dp above rest. The second dot is 50ms into its jump, also about 0.67dp up. The third
        // dot waits until after 400ms.
        val millis = (System.currentTimeMillis() - animationStartMillis) % ANIMATION_INTERVAL
        if(millis < JUMP_DURATION) {
            canvasFirstRoundCenterY = getJumpHeight(standardFirstRoundCenterY, millis)

        } else {
            canvasFirstRoundCenterY = standardFirstRoundCenterY
        }

        // The strict bounds mean the second dot moves from 201 to 599ms and the third from 401 to
        // 799ms. At exactly the start value the formula would return the resting position anyway.
        if(millis > SECOND_START_JUMP && millis < SECOND_START_JUMP + JUMP_DURATION) {
            canvasSecondRoundCenterY = getJumpHeight(standardSecondRoundCenterY, millis - SECOND_START_JUMP)
        } else {
            canvasSecondRoundCenterY = standardSecondRoundCenterY
        }

        if(millis > THIRD_START_JUMP && millis < THIRD_START_JUMP + JUMP_DURATION) {
            canvasThirdRoundCenterY = getJumpHeight(standardFirstRoundCenterY, millis- THIRD_START_JUMP)
        } else {
            canvasThirdRoundCenterY = standardThirdRoundCenterY
        }
    }

    /**
     * Cycle timing in milliseconds: each dot's 400ms window starts 200ms after the previous dot's
     * window.
     */
    companion object {
        const val  ANIMATION_INTERVAL = 800

        const val JUMP_DURATION = 400
        const val SECOND_START_JUMP = JUMP_DURATION / 2
        const val THIRD_START_JUMP = JUMP_DURATION


    }
}
