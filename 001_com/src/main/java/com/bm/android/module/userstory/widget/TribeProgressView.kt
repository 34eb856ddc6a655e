/*
 * A pill-shaped progress bar drawn as a white-to-tint gradient over a rounded background, filling
 * to the fraction `process`. startAnimation moves `process` from 0 to 0.9 over 1800 ms.
 * continueLoadingAnimationToComplete then moves it from 0.9 to 1 over 200 ms, but only after the
 * loading stage has stopped; a request made earlier is stored in wannaCompleteAnimation and
 * replayed when loading ends. When the final stage ends, the view calls loadingAnimationComplete
 * on the parent set through setParent.
 */
package com.bm.android.module.userstory.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.basic.util.CommonUtil
import com.bm.android.module.userstory.R
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.bm.android.thermometer.sys.widgets.WidgetsUploadingView as UploadingView

class TribeProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        const val LOADING_PROGRESS_MAX = 0.9f

        const val COMPLETE_PROGRESS_MAX = 1f

        const val DURATION_LOADING_ANIMATING = 1800L

        const val DURATION_LOADING_TO_COMPLETE_ANIMATION = 200L


        /**
         * 1800 + 200 = 2000 ms.
         */
        const val DURATION_TOTAL = DURATION_LOADING_ANIMATING + DURATION_LOADING_TO_COMPLETE_ANIMATION
    }

    private var parent: UploadingView? = null
    private var loadingAnimator: Animator? = null
    private var completeAnimator: Animator? = null

    private var rectBackground: RectF? = null
    private val rectProgress: RectF = RectF()

    private var radius: Float = 0f
    private var radiusInner: Float = 0f

    private val backgroundPaint: Paint = Paint()
    private val progressPaint: Paint = Paint()

    /**
     * ObjectAnimator drives this through the "process" property name, so it stays a public var;
     * the value is a fraction of the fill width.
     */
    var process: Float = 0f

    private val innerGap: Float = CommonUtil.dpToPxFloat(2.5f)

    /**
     * Holds a completion request that arrives while the loading stage is still running.
     */
    private var wannaCompleteAnimation: Boolean = false

    /**
     * Stays true from construction until the final stage ends or the view is detached.
     */
    private var isAnimation: Boolean = true

    /**
     * Starts true, so a completion request made before startAnimation is also deferred.
     */
    private var loadingAnimation: Boolean = true


    private val colorEnd: Int = SkinUtil.getTintColor(context)
    private val colorStart: Int = resources.getColor(R.color.white)

    init {
        backgroundPaint.isAntiAlias = true
        progressPaint.isAntiAlias = true
        backgroundPaint.color = resources.getColor(R.color.background8)
    }

    fun isAnimation(): Boolean {
        return isAnimation
    }

    override fun onDraw(canvas: Canvas) {
        // Geometry is worked out lazily on the first draw from the canvas size, then reused.
        if (rectBackground == null) {
            rectBackground = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
            radius = canvas.height / 2f

            rectProgress.left = innerGap
            rectProgress.top = innerGap
            rectProgress.bottom = rectBackground!!.bottom - innerGap

            radiusInner = rectProgress.height() / 2

            progressPaint.color = colorEnd
        }

        // Example: on a 200 px wide canvas with innerGap 5 px, process 0.9 gives right = 195 × 0.9
        // = 175.5 px.
        rectProgress.right = (rectBackground!!.right - innerGap) * process

        // The gradient is rebuilt every frame, so white-to-tint always spans the current filled
        // part.
        progressPaint.shader = LinearGradient(
            rectProgress.left, rectProgress.top, rectProgress.right, rectProgress.top,
            intArrayOf(colorStart, colorEnd),
            floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
        )

        // The background goes first; a radius of half the height gives the capsule ends.
        canvas.drawRoundRect(rectBackground!!, radius, radius, backgroundPaint)
        canvas.drawRoundRect(rectProgress, radiusInner, radiusInner, progressPaint)
    }

    fun startAnimation() {
        val progressAnimation = ObjectAnimator.ofFloat(
            this,
            "process",
            0f,
            LOADING_PROGRESS_MAX
        ).setDuration(DURATION_LOADING_ANIMATING)
        loadingAnimator = progressAnimation

        // The setter only stores the value, so each frame must request a redraw.
        progressAnimation.addUpdateListener {
            invalidate()
        }

        progressAnimation.addListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator?) {
            }

            // Starts the final stage now if completion was asked for while loading.
            override fun onAnimationEnd(animation: Animator?) {
                loadingAnimation = false
                if (wannaCompleteAnimation){
                    continueLoadingAnimationToComplete()
                }
            }

            // Android follows cancel with onAnimationEnd, so a pending completion would still
            // start. onDetachedFromWindow blocks this by removing the listeners first.
            override fun onAnimationCancel(animation: Animator?) {
                loadingAnimation = false
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        progressAnimation.start()
    }

    fun continueLoadingAnimationToComplete() {

        // Defers the request until the loading animator's end callback replays it.
        if (loadingAnimation){
            wannaCompleteAnimation = true
            return
        }

        // Starts exactly at LOADING_PROGRESS_MAX, where the loading stage stops.
        val progressAnimation = ObjectAnimator.ofFloat(
            this,
            "process",
            LOADING_PROGRESS_MAX,
            COMPLETE_PROGRESS_MAX
        ).setDuration(DURATION_LOADING_TO_COMPLETE_ANIMATION)
        completeAnimator = progressAnimation

        progressAnimation.addUpdateListener {
            invalidate()
        }

        progressAnimation.addListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                wannaCompleteAnimation = false
                isAnimation = false
                // setParent must have been called before this point, or this throws.
                parent!!.loadingAnimationComplete()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        progressAnimation.start()
    }

    fun setParent(parent: UploadingView) {
        this.parent = parent
    }

    override fun onDetachedFromWindow() {
        isAnimation = false
        // Listeners are removed before cancel, so the cancel and end callbacks start no completion
        // stage and reach no parent after detach.
        loadingAnimator?.removeAllListeners()
        loadingAnimator?.cancel()
        completeAnimator?.removeAllListeners()
        completeAnimator?.cancel()
        super.onDetachedFromWindow()
    }

}
