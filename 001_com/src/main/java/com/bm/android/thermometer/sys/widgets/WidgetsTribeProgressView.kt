/*
 * Draws a rounded pill progress bar whose filled part grows with `process` and shades from white
 * at the left to the skin tint color at its current right edge. Progress runs in two phases, each
 * an ObjectAnimator on the "process" property. startAnimation goes from 0 to 0.9 over 1800 ms,
 * then continueLoadingAnimationToComplete goes from 0.9 to 1 over 200 ms and finally notifies the
 * parent WidgetsUploadingView. If completion is asked for while the first phase still runs, the
 * request is stored and replayed from the first animator's end callback. Detaching cancels both
 * animators after removing their listeners.
 */
package com.bm.android.thermometer.sys.widgets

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
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

class WidgetsTribeProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    /**
     * Built lazily on the first draw from that canvas size, so the track and inner geometry are
     * computed once.
     */
    private var rectBackground: RectF? = null
    private val backgroundPaint = Paint()
    private val progressPaint = Paint()
    private val innerGap = CommonUtil.dpToPxFloat(2.5f)
    private val rectProgress = RectF()
    private var radius = 0f
    private var radiusInner = 0f
    private val colorEnd = SkinUtil.getTintColor(context)
    private val colorStart = resources.getColor(com.bm.android.thermometer.sys.widgets.R.color.white)
    private var uploadingParent: WidgetsUploadingView? = null
    private var loadingAnimator: Animator? = null
    private var completeAnimator: Animator? = null
    /**
     * Records a completion request made while the loading animator was still running; the loading
     * animator's end callback reads it.
     */
    private var wannaCompleteAnimation: Boolean = false
    /**
     * Starts true, so a completion request made even before startAnimation is only recorded, not
     * run.
     */
    private var loadingAnimation: Boolean = true //正在动画过程中
    /**
     * Exposed through isAnimation(); cleared only when the complete animator ends or the view is
     * detached.
     */
    private var isAnimation: Boolean = true

    fun isAnimation() = isAnimation

    init {
        backgroundPaint.isAntiAlias = true
        progressPaint.isAntiAlias = true
        backgroundPaint.color = resources.getColor(com.bm.android.thermometer.sys.widgets.R.color.background8)
        isAnimation = true
        loadingAnimation = true
    }

    override fun onDraw(canvas: Canvas) {
        if (rectBackground == null) {
            rectBackground = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
            radius = canvas.height / 2f

            rectProgress.left = innerGap
            rectProgress.top = innerGap
            rectProgress.bottom = rectBackground!!.bottom - innerGap
            radiusInner = rectProgress.height() / 2

            progressPaint.color = colorEnd
        }

        canvas.drawRoundRect(rectBackground!!, radius, radius, backgroundPaint)

        // The right edge scales the inner width by process, e.g. width 200 px and gap 5 px at
        // process 0.9 gives (200 - 5) * 0.9 = 175.5.
        rectProgress.right = (rectBackground!!.right - innerGap) * process
        // Rebuilt on every frame because it spans from the left edge to the current right edge, so
        // the full white-to-tint range always fits the filled part.
        val gradient = LinearGradient(rectProgress.left, rectProgress.top,
                rectProgress.right, rectProgress.top, intArrayOf(colorStart, colorEnd), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP)
        progressPaint.shader = gradient
        canvas.drawRoundRect(rectProgress, radiusInner, radiusInner, progressPaint)
    }

    fun getProcess(): Float {
        return process
    }

    /**
     * Animators reach this setter through the property name "process"; it doesn't invalidate, so
     * each animator's update listener triggers the redraw.
     */
    fun setProcess(process: Float) {
        this.process = process
    }

    private var process = 0f

    companion object {
        /**
         * Split as 1800 ms for loading (to 0.9) and 200 ms for completing (to 1).
         */
        const val DURATION_TOTAL = 2000L
        const val DURATION_LOADING_ANIMATING = DURATION_TOTAL * 9 / 10L
        const val DURATION_LOADING_TO_COMPLETE_ANIMATION = DURATION_TOTAL / 10L
        const val LOADING_PROGRESS_MAX = 0.9f
        const val COMPLETE_PROGRESS_MAX = 1f
    }

    fun startAnimation() {
        ObjectAnimator.ofFloat(this, "process", 0f, LOADING_PROGRESS_MAX).setDuration(DURATION_LOADING_ANIMATING).apply {
            loadingAnimator = this
            addUpdateListener { invalidate() }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {

                }

                // Clears the flag first so that the replayed completion call below runs its
                // animator instead of deferring again.
                override fun onAnimationEnd(animation: Animator?) {
                    loadingAnimation = false
                    if (wannaCompleteAnimation) {
                        continueLoadingAnimationToComplete()
                    }
                }

                // A cancelled loading phase also unblocks completion, but it doesn't replay any
                // pending request.
                override fun onAnimationCancel(animation: Animator?) {
                    loadingAnimation = false
                }

                override fun onAnimationStart(animation: Animator?) {

                }

            })
            start()
        }
    }

    fun continueLoadingAnimationToComplete() {
        if (loadingAnimation) {
            wannaCompleteAnimation = true
            return
        }
        ObjectAnimator.ofFloat(this, "process", LOADING_PROGRESS_MAX, COMPLETE_PROGRESS_MAX).setDuration(DURATION_LOADING_TO_COMPLETE_ANIMATION).apply {
            completeAnimator = this
            addUpdateListener { invalidate() }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {
                    wannaCompleteAnimation = false
                    isAnimation = false
                    // Requires setParent to have been called first, otherwise the non-null
                    // assertion throws here.
                    uploadingParent!!.loadingAnimationComplete()
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationStart(animation: Animator?) {

                }

            })
            start()
        }
    }

    fun setParent(parent: WidgetsUploadingView) {
        this.uploadingParent = parent
    }

    override fun onDetachedFromWindow() {
        // Clears the flag and cancels animators already started.
        isAnimation = false
        // Listeners are removed before cancelling so that cancel's end callbacks can't start the
        // completion phase or call the parent on a detached view.
        loadingAnimator?.removeAllListeners()
        loadingAnimator?.cancel()
        completeAnimator?.removeAllListeners()
        completeAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
