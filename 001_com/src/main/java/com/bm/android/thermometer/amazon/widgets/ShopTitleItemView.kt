/*
 * Title row view that inflates its layout into itself and takes an optional title string resource
 * from the common_title XML attribute. Callers can replace the title and show or hide the "all"
 * icon and label together.
 */
package com.bm.android.thermometer.amazon.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.UiShopTitleItemBinding

class ShopTitleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(
    context, attrs
) {
    private lateinit var binding: UiShopTitleItemBinding

    init {
        parseAttrs(context, attrs)
    }

    private fun parseAttrs(context: Context, attrs: AttributeSet?) {
        // Inflation happens inside init, so binding is ready before any setter can be called.
        binding = UiShopTitleItemBinding.inflate(LayoutInflater.from(context) , this ,true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShopTitleItem, 0, 0)
        val titleRes = typedArray.getResourceId(R.styleable.ShopTitleItem_common_title, 0)
        // A resource id of 0 means the attribute is absent, so the layout's own text stays.
        if (titleRes != 0) binding.tvCategroyTitle.setText(titleRes)
        typedArray.recycle()
    }

    /**
     * 设置标题
     *
     * @param text 标题
     */
    fun setTitle(text: String) {
        binding.tvCategroyTitle.text = text
    }

    /**
     * INVISIBLE keeps the space of the icon and label in the layout.
     */
    fun hideAll() {
        binding.imgAll.visibility = View.INVISIBLE
        binding.tvAll.visibility = View.INVISIBLE
    }

    fun showAll() {
        binding.imgAll.visibility = View.VISIBLE
        binding.tvAll.visibility = View.VISIBLE
    }
}
