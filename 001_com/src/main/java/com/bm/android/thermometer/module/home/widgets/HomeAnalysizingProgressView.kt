/*
 * Draws a pill-shaped track with an inner bar, inset by 2.5dp, that fills with a white-to-primary
 * gradient in proportion to process, and animates it in two phases. startAnimation drives process
 * from 0 to 0.9 over 1800ms. continueLoadingAnimationToComplete then takes it from 0.9 to 1 over
 * 200ms. If the first phase is still running, it only sets a flag, and the first phase's end
 * listener starts the second phase. When the second phase ends, the view notifies the
 * HomeAnalysizingView given to setParent, and detaching cancels both phases without firing their
 * callbacks.
 */
package com.bm.android.thermometer.module.home.widgets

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
import com.bm.android.thermometer.R
import com.bm.android.thermometer.utils.SkinUtil

class HomeAnalysizingProgressView : View {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Filled fraction from 0 to 1; the animators set it by the property name "process", so the
     * name has to stay as it is.
     */
    var process = 0f
    private var rectBackground: RectF? = null
    private val backgroundPaint = Paint()
    private val progressPaint = Paint()

    init {
        backgroundPaint.isAntiAlias = true
        progressPaint.isAntiAlias = true
        backgroundPaint.color = resources.getColor(R.color.home_analysizing_progress)
    }

    private var radius = 0f
    private var radiusInner = 0f
    private val innerGap = CommonUtil.dpToPxFloat(2.5f)
    private val rectProgress = RectF()
    private val colorEnd = SkinUtil.getPrimaryColor(context)
    private val colorStart = resources.getColor(R.color.white)
    override fun onDraw(canvas: Canvas) {
        if (rectBackground == null) {
            // Geometry is taken from the canvas on the first draw only and reused afterwards.
            rectBackground = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
            radius = canvas.height.toFloat() / 2f
            rectProgress.left = innerGap
            rectProgress.top = innerGap
            rectProgress.bottom = rectBackground!!.bottom - innerGap
            radiusInner = rectProgress.height() / 2
            progressPaint.color = colorEnd
        }
        rectBackground?.apply {
            canvas.drawRoundRect(this, radius, radius, backgroundPaint)
            // The fill's right edge scales the inset width by process: at width 200 and process
            // 0.9 it ends at (200 − inset) × 0.9.
            rectProgress.right = (right - innerGap) * process
            // Rebuilt every frame to span only the filled part, so the primary colour always sits
            // at the leading edge.
            progressPaint.shader = LinearGradient(rectProgress.left, rectProgress.top, rectProgress.right, rectProgress.top, intArrayOf(colorStart, colorEnd), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP)
            canvas.drawRoundRect(rectProgress, radiusInner, radiusInner, progressPaint)
        }
    }

    private var parent: HomeAnalysizingView? = null
    private var loadingAnimator: Animator? = null
    private var completeAnimator: Animator? = null
    /**
     * Starts true, so a completion request made before the loading phase ends, or even before it
     * starts, is only recorded.
     */
    private var loadingAnimation = true
    private var wannaCompleteAnimation = false
    var isAnimation = true
        private set

    fun startAnimation() {
        ObjectAnimator.ofFloat(this, "process", 0f, LOADING_PROGRESS_MAX).setDuration(DURATION_LOADING_ANIMATING).apply {
            loadingAnimator = this
            addUpdateListener { invalidate() }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator?) {
                }

                override fun onAnimationEnd(p0: Animator?) {
                    loadingAnimation = false
                    if (wannaCompleteAnimation) {
                        continueLoadingAnimationToComplete()
                    }
                }

                override fun onAnimationCancel(p0: Animator?) {
                    // A cancelled loading phase still clears the flag, which lets a later
                    // completion request run at once.
                    loadingAnimation = false
                }

                override fun onAnimationStart(p0: Animator?) {
                }

            })
            start()
        }
    }

    /**
     * 通知动画加快完成
     */
    fun continueLoadingAnimationToComplete() {
        if (loadingAnimation) {
            wannaCompleteAnimation = true
        } else {
            ObjectAnimator.ofFloat(this, "process", LOADING_PROGRESS_MAX, COMPLETE_PROGRESS_MAX).setDuration(DURATION_LOADING_TO_COMPLETE_ANIMATION).apply {
                completeAnimator = this
                addUpdateListener { invalidate() }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator?) {
                    }

                    override fun onAnimationEnd(p0: Animator?) {
                        wannaCompleteAnimation = false
                        isAnimation = false
                        // Requires setParent to have been called, since the !! throws otherwise.
                        parent!!.loadingAnimationComplete()
                    }

                    override fun onAnimationCancel(p0: Animator?) {
                    }

                    override fun onAnimationStart(p0: Animator?) {
                    }

                })
                start()
            }
        }
    }

    fun setParent(parent: HomeAnalysizingView) {
        this.parent = parent
    }

    override fun onDetachedFromWindow() {
        isAnimation = false
        // Listeners are removed before cancelling, so the cancel reaches no end listener and never
        // calls the parent after detach.
        loadingAnimator?.removeAllListeners()
        loadingAnimator?.cancel()
        completeAnimator?.removeAllListeners()
        completeAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        const val DURATION_LOADING_ANIMATING = 1800L
        const val DURATION_LOADING_TO_COMPLETE_ANIMATION = 200L
        /**
         * 2000ms, the full run from empty to full.
         */
        const val DURATION_TOTAL = DURATION_LOADING_ANIMATING + DURATION_LOADING_TO_COMPLETE_ANIMATION
        const val LOADING_PROGRESS_MAX = 0.9f
        const val COMPLETE_PROGRESS_MAX = 1f
    }

}
