/*
 * Empty-state panel that inflates LayoutEmptyBinding into itself. The title, subtitle, icon and
 * tip come from EmptyView styleable attributes at construction. The setters replace the title,
 * subtitle or icon at runtime. A missing resource only prints a stack trace and leaves the current
 * content.
 */
package com.bm.android.thermometer.module.analyze.widgets

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bm.android.thermometer.R
import com.bm.android.thermometer.analysis.databinding.LayoutEmptyBinding

class EmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: LayoutEmptyBinding =
        LayoutEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Values are read by raw positions 4, 2, 0 and 3, which must match the generated EmptyView
        // array order. An absent text sets null, and an absent icon resolves to 0, which clears
        // the image.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView)
        binding.tvEmptyTitle.setText(typedArray.getText(4))
        binding.tvSubTitle.setText(typedArray.getText(2))
        binding.ivEmptyIcon.setImageResource(
            typedArray.getResourceId(
                0,
                0
            )
        )
        binding.tvTip.setText(typedArray.getText(3))
        // Recycled only after every read, because the TypedArray cannot be used afterwards.
        typedArray.recycle()
    }

    fun setTitle(@StringRes title: Int) {
        // Only NotFoundException is caught; a bad id keeps the previous title.
        try {
            binding.tvEmptyTitle.setText(title)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    fun setSubTitle(@StringRes subTitle: Int) {
        try {
            binding.tvSubTitle.setText(subTitle)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }

    }

    fun setIcon(@DrawableRes icon: Int) {
        try {
            binding.ivEmptyIcon.setImageResource(icon)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }

    }
}
