/*
 * Flies a small round dot, filled with the skin's primary color, from the middle of the price view
 * to the top middle of the cart view, then removes it and calls the listener. The dot is added to
 * rootLayout, and the other views' window positions are turned into offsets from rootLayout's own
 * window position. A quadratic path between the two points is measured, and a ValueAnimator sweeps
 * distance along it, moving the dot's top-left corner to each point through its translation.
 */
package com.bm.android.thermometer.amazon.cart

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.res.Resources
import android.graphics.Outline
import android.graphics.Path
import android.graphics.PathMeasure
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.RelativeLayout
import android.widget.TextView

import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

object AddCartAnimator {

    /**
     * Length of the flight in milliseconds.
     */
    private const val ANIMATOR_DURATION = 700L

    fun doCartAnimator(
        activity: Activity?,
        priceView: TextView?,
        cartView: View?,
        rootLayout: ViewGroup?,
        listener: (Animator) -> Unit
    ) {
        // If any input is null the method returns at once, so no dot is drawn and the listener is
        // never called.
        if (activity == null || priceView == null || cartView == null || rootLayout == null) {
            return
        }

        val animImg = View(activity)
        animImg.setPadding(1, 1, 1, 1)
        //轮廓提供者
        val outlineProvider: ViewOutlineProvider = object: ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The oval has the same 15dp size as the layout params, so clipToOutline turns the
                // square background into a circle; at density 2.0 both sides are 30px.
                outline.setOval(
                    0, 0, (15 * Resources.getSystem().displayMetrics.density).toInt(),
                    (15 * Resources.getSystem().displayMetrics.density).toInt()
                )
            }
        }
        animImg.outlineProvider = outlineProvider
        animImg.clipToOutline = true
        animImg.setBackgroundColor(SkinUtil.getPrimaryColor(activity))
        val animImgParams = RelativeLayout.LayoutParams(
            (15 * Resources.getSystem().displayMetrics.density).toInt(),
            (15 * Resources.getSystem().displayMetrics.density).toInt()
        )
        rootLayout.addView(animImg, animImgParams)

        val animImgLocation = IntArray(2)
        // rootLayout's window position is the origin, so each subtraction below gives a coordinate
        // relative to rootLayout, which the dot's translation is measured against.
        rootLayout.getLocationInWindow(animImgLocation)
        val priceLocation = IntArray(2)
        priceView.getLocationInWindow(priceLocation)
        val cartLocation = IntArray(2)
        cartView.getLocationInWindow(cartLocation)

        val startX = (priceLocation[0] - animImgLocation[0] + priceView.width / 2).toFloat()
        val startY = (priceLocation[1] - animImgLocation[1] + priceView.height / 2).toFloat()
        val endX = (cartLocation[0] - animImgLocation[0] + cartView.width / 2).toFloat()
        // endY has no half-height term, so the flight ends at the cart's top edge rather than its
        // centre.
        val endY = (cartLocation[1] - animImgLocation[1]).toFloat()

        val path = Path()
        path.moveTo(startX, startY)
        // The control point sits halfway across at the start height, so the dot first drifts
        // sideways, then drops or rises into the cart; from (100,500) to (300,50) the control
        // point is (200,500).
        path.quadTo((startX + endX) / 2, startY, endX, endY)
        val pathMeasure = PathMeasure(path, false)
        // The animated value is a distance along the path, from 0 to its full length, which
        // getPosTan turns back into x and y.
        val valueAnimator = ValueAnimator.ofFloat(0f, pathMeasure.length)
        valueAnimator.duration = ANIMATOR_DURATION
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            val currentPosition = FloatArray(2)
            pathMeasure.getPosTan(value, currentPosition, null)
            animImg.translationX = currentPosition[0]
            animImg.translationY = currentPosition[1]
        }
        valueAnimator.start()
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Animator.cancel also calls onAnimationEnd, so the dot is removed and the listener
            // runs even when the animation is cancelled.
            override fun onAnimationEnd(animation: Animator) {
                rootLayout.removeView(animImg)
                listener(animation)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })

    }

}
