/*
 * Inflates a free-trial description row and fills its icon, title, subtitle and optional connector
 * images from FreeTrailDescView XML attributes, once, in the constructor. After that, only the
 * title can change, through setTitle.
 */
package com.bm.android.prime.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bm.android.prime.R
import com.bm.android.prime.databinding.LayoutFreeTrailDescBinding

class PrimeSignUpCompleteItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutFreeTrailDescBinding

    init {
        binding = LayoutFreeTrailDescBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FreeTrailDescView)
        // Falls back to prime_icon_today when the icon attribute is not set.
        binding.ivIcon.setImageResource(
            typedArray.getResourceId(
                R.styleable.FreeTrailDescView_icon,
                R.drawable.prime_icon_today
            )
        )
        binding.tvTitle.text = typedArray.getString(R.styleable.FreeTrailDescView_title)
        binding.tvDesc.text = typedArray.getString(R.styleable.FreeTrailDescView_sub_title)

        // A resource id of 0 means the attribute is absent, so the layout's own connector image is
        // kept.
        val connectTop = typedArray.getResourceId(R.styleable.FreeTrailDescView_desc_connect_top, 0)
        if (connectTop != 0) {
            binding.ivConnectTop.setImageResource(connectTop)
        }

        val connectBottom =
            typedArray.getResourceId(R.styleable.FreeTrailDescView_desc_connect_bottom, 0)
        if (connectBottom != 0) {
            binding.ivConnectBottom.setImageResource(connectBottom)
        }

        val isTop = typedArray.getBoolean(R.styleable.FreeTrailDescView_is_top, false)
        typedArray.getBoolean(R.styleable.FreeTrailDescView_is_bottom, false)
        // Every attribute is read before recycle, because the typed array must not be used
        // afterwards.
        typedArray.recycle()

        // The isVisible setter uses GONE, so a row marked is_top loses its top connector and takes
        // up no space for it.
        binding.ivConnectTop.isVisible = !isTop
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
}
