/*
 * Card showing a title, subtitle and icon, all taken from the view's own XML attributes. The
 * binding is inflated first so the styled values have views to fill, and the typed array is
 * released once read.
 */
package com.bm.android.thermometer.singup3.complete.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.LayoutUserTargetBinding

class SetUserTargetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    private val binding: LayoutUserTargetBinding

    init {
        binding = LayoutUserTargetBinding.inflate(LayoutInflater.from(context), this, true)
        // indices into R.styleable.SetUserTargetView
        val array = context.obtainStyledAttributes(attrs, R.styleable.SetUserTargetView)
        // getString gives null when the attribute is absent, which leaves the text empty.
        binding.tvTitle.text = array.getString(2)
        binding.tvSubTitle.text = array.getString(1)
        // Falls back to sign_gaol_period when no icon attribute is given.
        binding.ivIcon.setImageResource(
            array.getResourceId(
                0,
                R.drawable.sign_gaol_period
            )
        )
        // The array must not be read after this call, so every value is taken above it.
        array.recycle()
    }
}
