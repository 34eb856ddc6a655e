/*
 * Inflates a comparison row with an icon, a title and two marks, tvBasic and tvPrime. Their
 * selected state comes from the check_basic attribute (default false) and the check_prime
 * attribute (default true). After construction, refresh or the setters change only the icon and
 * title, so the marks keep their XML state.
 */
package com.bm.android.prime.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.bm.android.prime.R
import com.bm.android.prime.databinding.LayoutPrimeTestAItemBinding

class PrimeTestAItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutPrimeTestAItemBinding

    init {
        binding = LayoutPrimeTestAItemBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PrimeTestAItem)
        // Falls back to prime_icon_cycle when no icon attribute is given.
        binding.ivIcon.setImageResource(
            typedArray.getResourceId(
                R.styleable.PrimeTestAItem_icon,
                R.drawable.prime_icon_cycle
            )
        )
        binding.tvTitle.text = typedArray.getString(R.styleable.PrimeTestAItem_title)
        // The selected flags are read here and nowhere else; no method in this class changes them
        // later.
        binding.tvBasic.isSelected =
            typedArray.getBoolean(R.styleable.PrimeTestAItem_check_basic, false)
        binding.tvPrime.isSelected =
            typedArray.getBoolean(R.styleable.PrimeTestAItem_check_prime, true)

        typedArray.recycle()
    }

    /**
     * title is a string resource id passed to setText(int), so an id that is not a string resource
     * throws Resources.NotFoundException.
     */
    fun refresh(@DrawableRes icon: Int, title: Int) {
        binding.ivIcon.setImageResource(icon)
        binding.tvTitle.setText(title)
    }

    fun setItemIcon(@DrawableRes icon: Int) {
        binding.ivIcon.setImageResource(icon)
    }

    fun setItemTitle(title: String) {
        binding.tvTitle.text = title
    }
}
