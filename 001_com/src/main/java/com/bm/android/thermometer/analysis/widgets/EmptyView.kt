/*
 * Shows an empty-state block with a title, subtitle, icon and tip, inflated from
 * LayoutEmptyBinding. XML attributes fill the texts and icon once in init, and the setters later
 * replace them by resource id. The setters catch a missing resource and leave the old content.
 */
package com.bm.android.thermometer.analysis.widgets

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.analysis.databinding.LayoutEmptyBinding

class EmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding = LayoutEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // An attribute left out gives null text, or icon id 0, which leaves the image empty.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView)
        binding.tvEmptyTitle.setText(typedArray.getText(R.styleable.EmptyView_title))
        binding.tvSubTitle.setText(typedArray.getText(R.styleable.EmptyView_sub_title))
        binding.ivEmptyIcon.setImageResource(
            typedArray.getResourceId(
                R.styleable.EmptyView_icon,
                0
            )
        )
        binding.tvTip.setText(typedArray.getText(R.styleable.EmptyView_tip))
        // Must come after all reads; the TypedArray can't be used after recycle.
        typedArray.recycle()
    }

    fun setTitle(title: Int) {
        // A bad string id throws Resources.NotFoundException, which is logged here. The title then
        // keeps its previous text.
        try {
            binding.tvEmptyTitle.setText(title)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    fun setSubTitle(subTitle: Int) {
        try {
            binding.tvSubTitle.setText(subTitle)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    fun setIcon(icon: Int) {
        try {
            binding.ivEmptyIcon.setImageResource(icon)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }
    /**
     * Changes the icon margin of the view that is passed in, not necessarily this one; reassigning
     * layoutParams applies the new margin.
     */
    fun setTopMargin(view: EmptyView, marginTop: Int) {
        val iconView = view.findViewById<ImageView>(R.id.iv_empty_icon)
        val layoutParams = iconView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = marginTop
        iconView.layoutParams = layoutParams
    }
}
