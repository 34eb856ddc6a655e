/*
 * Lottie animation view that installs a listener which ignores every composition load failure.
 */
package com.bm.android.thermometer.sys.widgets.view

import android.content.Context
import android.util.AttributeSet

import com.airbnb.lottie.LottieAnimationView

class BmLottieAnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    init {
        // Replaces the view's default failure handling with a no-op, so load errors go unreported.
        setFailureListener { }
    }

}
