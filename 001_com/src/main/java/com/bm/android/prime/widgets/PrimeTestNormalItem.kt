/*
 * Inflates a row with an icon, a title and a subtitle. In the running app these are filled from
 * PrimeTestNormalItem XML attributes; in the layout editor they are skipped. refresh takes
 * resource ids for all three, and the setters take a drawable id or plain strings, one field at a
 * time.
 */
package com.bm.android.prime.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.bm.android.prime.R
import com.bm.android.prime.databinding.LayoutPrimeTestNormalItemBinding

class PrimeTestNormalItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutPrimeTestNormalItemBinding

    init {
        binding = LayoutPrimeTestNormalItemBinding.inflate(LayoutInflater.from(context), this, true)

        // In the layout editor isInEditMode is true and the attributes are not applied, so the
        // preview shows the inflated layout's own content.
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PrimeTestNormalItem)
            // Falls back to prime_function_1 when the icon attribute is missing.
            binding.ivIcon.setImageResource(
                typedArray.getResourceId(
                    R.styleable.PrimeTestNormalItem_icon,
                    R.drawable.prime_function_1
                )
            )
            binding.tvTitle.text = typedArray.getString(R.styleable.PrimeTestNormalItem_title)
            binding.tvSubtitle.text = typedArray.getString(R.styleable.PrimeTestNormalItem_subtitle)
            typedArray.recycle()
        }
    }

    /**
     * title and subTitle are string resource ids resolved by setText(int); an id that does not
     * resolve throws instead of showing blank text.
     */
    fun refresh(@DrawableRes icon: Int, title: Int, subTitle: Int) {
        binding.ivIcon.setImageResource(icon)
        binding.tvTitle.setText(title)
        binding.tvSubtitle.setText(subTitle)
    }

    fun setItemIcon(@DrawableRes icon: Int) {
        binding.ivIcon.setImageResource(icon)
    }

    fun setItemTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setItemSubTitle(subTitle: String) {
        binding.tvSubtitle.text = subTitle
    }
}
