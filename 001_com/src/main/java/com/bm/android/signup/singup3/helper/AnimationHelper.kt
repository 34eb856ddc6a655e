package com.bm.android.signup.singup3.helper

import android.view.View
import com.basic.util.CommonUtil

/**
 * The sign-up pages' view animations. "Animation" in/out moves an input view vertically,
 * "normal" in/out moves a view horizontally for a page switch; both fade at the same time.
 * animDelay is the start delay in ms, distance the travel in px. A view faded out ends invisible, so it takes
 * no taps; the in-animations show it again.
 */
class AnimationHelper {

    companion object {

        private const val DURATION = 300L

        private val DEFAULT_DISTANCE: Int
            get() = CommonUtil.dpToPx(60f)

        /**
         * Rises into place from distance below while fading in.
         */
        fun startAnimationIn(view: View, animDelay: Long = 0, distance: Int = DEFAULT_DISTANCE) {
            view.animate().cancel()
            view.visibility = View.VISIBLE
            view.alpha = 0f
            view.translationY = distance.toFloat()
            view.animate().alpha(1f).translationY(0f).setStartDelay(animDelay).setDuration(DURATION).start()
        }

        /**
         * Rises by distance while fading out.
         */
        fun startAnimationOut(view: View, animDelay: Long = 0, distance: Int = DEFAULT_DISTANCE) {
            view.animate().cancel()
            view.animate().alpha(0f).translationY(-distance.toFloat()).setStartDelay(animDelay).setDuration(DURATION)
                .withEndAction { view.visibility = View.INVISIBLE }.start()
        }

        /**
         * Slides in from distance to the right while fading in.
         */
        fun startNormalIn(view: View, animDelay: Long = 0, distance: Int = DEFAULT_DISTANCE) {
            view.animate().cancel()
            view.visibility = View.VISIBLE
            view.alpha = 0f
            view.translationX = distance.toFloat()
            view.animate().alpha(1f).translationX(0f).setStartDelay(animDelay).setDuration(DURATION).start()
        }

        /**
         * Slides out by distance to the left while fading out.
         */
        fun startNormalOut(view: View, animDelay: Long = 0, distance: Int = DEFAULT_DISTANCE) {
            view.animate().cancel()
            view.animate().alpha(0f).translationX(-distance.toFloat()).setStartDelay(animDelay).setDuration(DURATION)
                .withEndAction { view.visibility = View.INVISIBLE }.start()
        }

        /**
         * Fades the view in (show = true) or out (the default).
         */
        fun startAlphaAnimation(view: View, show: Boolean = false) {
            view.animate().cancel()
            if (show) {
                view.visibility = View.VISIBLE
                view.alpha = 0f
            }
            view.animate().alpha(if (show) 1f else 0f).setStartDelay(0).setDuration(DURATION)
                .withEndAction { if (!show) view.visibility = View.INVISIBLE }.start()
        }

        /**
         * Rises into place from below its height while fading in.
         */
        fun showFromBottomAndShowAlpha(view: View) {
            view.animate().cancel()
            view.visibility = View.VISIBLE
            view.alpha = 0f
            view.translationY = (if (view.height > 0) view.height else DEFAULT_DISTANCE).toFloat()
            view.animate().alpha(1f).translationY(0f).setStartDelay(0).setDuration(DURATION).start()
        }
    }
}
