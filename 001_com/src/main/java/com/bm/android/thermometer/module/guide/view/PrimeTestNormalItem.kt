/*
 * Shows an icon, a title and a subtitle from an inflated layout, set from XML attributes when the
 * view is built and replaceable later. refresh sets all three from resource ids, and the setters
 * change one field each: the icon from a resource id and the texts from plain strings.
 */
package com.bm.android.thermometer.module.guide.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.LayoutPrimeTestNormalItemBinding

class PrimeTestNormalItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutPrimeTestNormalItemBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PrimeTestNormalItem)
        // Uses the prime_function_1 drawable when no icon attribute is given; a missing title or
        // subtitle attribute leaves that text empty.
        binding.ivIcon.setImageResource(ta.getResourceId(R.styleable.PrimeTestNormalItem_icon,R.drawable.prime_function_1))
        binding.tvTitle.text = ta.getString(R.styleable.PrimeTestNormalItem_title)
        binding.tvSubtitle.text = ta.getString(R.styleable.PrimeTestNormalItem_subtitle)
        // Recycling releases the TypedArray, so it must come after the last read from it.
        ta.recycle()
    }

    fun refresh(icon: Int, title: Int, subTitle: Int) {
        binding.ivIcon.setImageResource(icon)
        binding.tvTitle.setText(title)
        binding.tvSubtitle.setText(subTitle)
    }

    fun setItemIcon(icon: Int) {
        binding.ivIcon.setImageResource(icon)
    }

    fun setItemTitle(title: String) {
        binding.tvTitle.text = title
    }


    fun setItemSubTitle(subTitle: String) {
        binding.tvSubtitle.text = subTitle
    }
}
