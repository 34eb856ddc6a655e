/*
 * Base for home page banner views: a FrameLayout that is also an IPriority, with helpers that fill
 * a TextView or animate a CountView. Text helpers size text through BaseUserClassify.scaleTwoLine,
 * starting from 25 for empty states and from dataTextSize for data, while the counter uses
 * dataTextSize unscaled.
 */
package com.bm.android.thermometer.module.home.banner

import android.animation.Animator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.StringRes

import com.bm.android.thermometer.module.home.widgets.CountView
import com.bm.android.thermometer.userclassify.BaseUserClassify
import com.orhanobut.logger.Logger

abstract class HomePageBanner : FrameLayout, IPriority {

    /**
     * Protected and mutable so a subclass can change the data size before calling setData or
     * setDataWithAnimation.
     */
    protected var dataTextSize = DEFAULT_DATA_TEXT_SIZE

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * If the resource id is missing, the error is logged and the TextView keeps its old text and
     * size.
     */
    open fun setEmptyData(textView: TextView, @StringRes text: Int) {
        try {
            val value = context.getString(text)
            setEmptyData(textView, value)
        }
        catch (e: Resources.NotFoundException) {
            Logger.e("HomePageBanner, set empty data failed, msg: ${e.message}")
        }
    }

    open fun setEmptyData(textView: TextView, text: String) {
        textView.textSize =
            BaseUserClassify.scaleTwoLine(context, text, EMPTY_DATA_TEXT_SIZE).toFloat()
        textView.text = text
    }

    open fun setData(textView: TextView, text: CharSequence) {
        textView.textSize = BaseUserClassify.scaleTwoLine(context, text.toString(), dataTextSize)
            .toFloat()
        textView.text = text
    }

    open fun setDataWithAnimation(countView: CountView, value: Float, listener: Animator.AnimatorListener? = null) {
        countView.textSize = dataTextSize.toFloat()
        // The animation lasts DURATION, 1000 ms, and listener, if given, receives its callbacks.
        countView.showNumberWithAnimation(value, DURATION, listener)
    }

    companion object {
        const val EMPTY_DATA_TEXT_SIZE = 25
        private const val DURATION = 1000L
        private const val DEFAULT_DATA_TEXT_SIZE = 45
    }

}
