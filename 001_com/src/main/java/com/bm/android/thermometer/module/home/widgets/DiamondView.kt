/*
 * Shows a fixed 32dp icon centred in the layout, with a 39dp looping Lottie animation added on top
 * of it that starts playing each time the view is attached to a window.
 */
package com.bm.android.thermometer.module.home.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R

class DiamondView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val lottie: LottieAnimationView = LottieAnimationView(context)

    init {
        val view = ImageView(context)
        view.setImageResource(R.drawable.icon_prime_home)
        var params = LayoutParams(
            CommonUtil.dpToPx(32f),
            CommonUtil.dpToPx(32f),
        )
        params.addRule(CENTER_IN_PARENT)
        addView(view, params)

        lottie.setAnimation("home_prime.json")
        lottie.setImageAssetsFolder("images/diamond")
        lottie.repeatCount = LottieDrawable.INFINITE
        // An empty failure listener replaces Lottie's default handling, so a failed animation load
        // is ignored.
        lottie.setFailureListener { }
        // No layout rule is added, so the 39dp animation sits at the layout's top-left rather than
        // centred.
        params = LayoutParams(
            CommonUtil.dpToPx(39f),
            CommonUtil.dpToPx(39f),
        )
        addView(lottie, params)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lottie.playAnimation()
    }

}
