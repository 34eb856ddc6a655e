/*
 * Shows an icon, a title and two selectable labels from an inflated layout, set from XML
 * attributes when the view is built. Afterwards, refresh swaps the icon and title by resource id
 * and the setters change one of them each, while the label selection keeps its XML state.
 */
package com.bm.android.thermometer.module.guide.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.LayoutPrimeTestAItemBinding

class PrimeTestAItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Inflated straight into this FrameLayout, so no separate addView is needed.
     */
    private val binding = LayoutPrimeTestAItemBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PrimeTestAItem)
        // Styleable indices: 0 = basic selected, 1 = prime selected, 2 = icon, 3 = title
        binding.apply {
            ivIcon.setImageResource(ta.getResourceId(2, R.drawable.prime_icon_cycle))
            tvTitle.text = ta.getString(3)
            tvBasic.isSelected = ta.getBoolean(0, false)
            // When the attribute is missing, the prime label starts selected and the basic label
            // does not.
            tvPrime.isSelected = ta.getBoolean(1, true)
        }
        ta.recycle()
    }

    fun refresh(icon: Int, title: Int) {
        binding.apply {
            this.ivIcon.setImageResource(icon)
            this.tvTitle.setText(title)
        }
    }

    fun setItemIcon(icon: Int) {
        binding.ivIcon.setImageResource(icon)
    }

    fun setItemTitle(title: String) {
        binding.tvTitle.text = title
    }
}
