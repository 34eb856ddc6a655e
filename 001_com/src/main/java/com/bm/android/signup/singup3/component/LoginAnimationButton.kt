/*
 * Draws a rounded rectangle with centred text and a white arrow bitmap, and switches between a
 * full-width text state and a collapsed arrow state. reInit sets the rectangle from the margins
 * and measured width, and computes the rate at which startAnimationOut slides the left edge right
 * while fading the text into the arrow. startAnimationIn jumps straight back to the full
 * rectangle. The text and arrow alphas always add up to 255, and setEnabled swaps colours without
 * breaking that fade.
 */
package com.bm.android.signup.singup3.component

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import com.basic.controller.PrimePartnerManager
import com.basic.util.CommonUtil
import com.basic.util.RenderUtils
import com.bm.android.signup.R

class LoginAnimationButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr){
    private val paint = Paint()
    private val textPaint = Paint()
    private val arrowPaint = Paint()
    private val recent = RectF()
    private val animationTime = 0.3f

    private var loginDesc: String? = null

    private val normalColor : Int

    private val disableColor = context.resources.getColor(R.color.button_disable2)

    private val rightArrowDrawable = BitmapFactory.decodeResource(resources, R.drawable.icon_right_arrow)
    private val arrowWidth = rightArrowDrawable.width;
    private val arrowHeight = rightArrowDrawable.height;

    private val normalTextColor = 0xffffffff.toInt()
    private val disableTextColor = context.resources.getColor(R.color.textSec3)

    /**
     * With the default 25 dp corner and a rect 50 dp tall (btnHeight * 2), the ends are fully
     * round, so the collapsed square draws as a circle.
     */
    private var corner = CommonUtil.dpToPx(25f).toFloat()
    private var startMargin = START_MARGIN
    private var endMargin = END_MARGIN
    private var btnHeight = CommonUtil.dpToPx(25f)

    init {

        textPaint.color = 0xffffffff.toInt()
        textPaint.textSize = CommonUtil.dpToPx(15f).toFloat();
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = Typeface.DEFAULT_BOLD

        arrowPaint.alpha = 0

        normalColor = if(PrimePartnerManager.getInstance().isPartner()){
            context.resources.getColor(R.color.colorPartnerPrimary)
        }else{
            context.resources.getColor(R.color.main)
        }
        arrowPaint.colorFilter = PorterDuffColorFilter(0xffffffff.toInt(), PorterDuff.Mode.SRC_IN)
        paint.color = normalColor
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applies the current corner and margins on attach, so the rect gets bounds even when no
        // caller invokes reInit.
        reInit(corner, startMargin, endMargin)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(recent, corner, corner, paint)
        loginDesc?.let {
            RenderUtils.drawTextCenterCenter(canvas, recent.top.toInt(), recent.bottom.toInt(), recent.centerX().toInt(), textPaint, it)
        }
        //绘制箭头
        canvas.drawBitmap(rightArrowDrawable, recent.centerX() - arrowWidth / 2, recent.centerY() - arrowHeight / 2, arrowPaint)
    }
    fun setLoginDesc(resourceId : Int){
        loginDesc = resources.getString(resourceId)
        invalidate()
    }

    fun reInit(corner: Float, startMargin: Int, endMargin: Int){
        this.corner = corner
        this.startMargin = startMargin
        this.endMargin = endMargin
        // The bounds are set 100 ms after posting instead of right away, since measuredWidth stays
        // 0 until the view has been measured.
        postDelayed({
            recent.left = startMargin.toFloat()
            recent.top = 0f
            recent.right = measuredWidth.toFloat() - endMargin
            recent.bottom = btnHeight * 2f

            centerX = (CommonUtil.getDisplayScreenWidth(context)/2).toFloat()
            // Width removed per unit of progress: at progress 0.3 the left edge has moved by right
            // - left - 2 * btnHeight, leaving a square of side 2 * btnHeight; for example, 300 px
            // wide with btnHeight 40 gives (300 - 80) / 0.3 ≈ 733 per unit.
            originWidth = (recent.right - recent.left - btnHeight * 2) / animationTime
            this.invalidate()
        }, 100)
    }
    private var originWidth = 0f
    private var centerX = 0f
    fun startAnimationOut(){
        // "wills" has no setter here; the update listener drives the drawing
        val va = ObjectAnimator.ofFloat(this, "wills", 0f, animationTime)
                .setDuration(300)
        va.addUpdateListener {
            val period = it.animatedValue as Float
            recent.left  = startMargin + originWidth * period
            // At period 0.15 the text alpha is 255 - 127 = 128 and the arrow alpha is 127; at 0.3
            // the text is 0 and the arrow is 255.
            textPaint.alpha = 255 - (period / animationTime * 255).toInt()
            arrowPaint.alpha = 255 - textPaint.alpha
            invalidate()
        }
        post {
            va.start()
        }
    }
    fun isInButton(downX: Float, downY: Float): Boolean {
        return recent.contains(downX, downY)
    }

    fun startAnimationIn(){
        postDelayed({
            // Restores the full-width state in a single step, without animating, 50 ms after
            // posting.
            recent.left  = startMargin.toFloat()
            textPaint.alpha = 255
            arrowPaint.alpha = 0
            invalidate()
        }, 50)
    }

    override fun setEnabled(enabled: Boolean) {
        if(enabled){
            paint.color = normalColor
            textPaint.color = normalTextColor
        }else{
            paint.color = disableColor
            textPaint.color = disableTextColor
        }
        // Setting a colour also makes the paint opaque, so the text alpha is set back to the
        // complement of the arrow alpha to keep a collapsed button collapsed.
        textPaint.alpha = 255 - arrowPaint.alpha
        super.setEnabled(enabled)
    }

    companion object {
        /**
         * Shared by all instances and read at construction, so changing it affects buttons created
         * afterwards, not existing ones.
         */
        var START_MARGIN = CommonUtil.dpToPx(30f)
        var END_MARGIN = CommonUtil.dpToPx(30f)
    }
}
