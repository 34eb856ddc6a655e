/*
 * Compound legend view that inflates its layout and styles it from Ivy2LhDescView attributes. The
 * color string tints the indicator background and defaults to #A9C5F7, a float sets its alpha and
 * defaults to 0.48, and a string becomes the label.
 */
package com.bm.android.thermometer.module.curve.ivy2

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.UiIvy2LhDescBinding

class Ivy2LhDescView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    val binding = UiIvy2LhDescBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributeSet = context.obtainStyledAttributes(attrs, R.styleable.Ivy2LhDescView)

        // The indices 0, 1 and 2 follow the attribute order in R.styleable.Ivy2LhDescView, so
        // reordering that declaration changes what each read returns.
        var colorString = attributeSet.getString(0)
        if (colorString.isNullOrBlank()) {
            colorString = "#A9C5F7"
        }

        binding.ivDesc.alpha = attributeSet.getFloat(
            1,
            0.48f
        )
        // Color.parseColor throws IllegalArgumentException for a malformed color string.
        binding.ivDesc.setBackgroundColor(Color.parseColor(colorString))

        binding.tvDesc.text = attributeSet.getString(2)

        // The TypedArray must be recycled after the last read.
        attributeSet.recycle()
    }
}
