/*
 * A row with a title, an optional description, a right-side value and an arrow icon. The first
 * three start from the XML attributes itemTitle, itemDesc and itemValue, and setters change them
 * later from strings or resource ids. An empty description is hidden with GONE, which frees its
 * space. An empty value uses INVISIBLE, which keeps its space.
 */
package com.bm.android.thermometer.amazon.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.CheckOutItemViewBinding

class CheckOutItemView : FrameLayout {
    /**
     * Inflated lazily on first access, which is inside the constructor, with the layout attached
     * as this FrameLayout's child.
     */
    private val binding by lazy {
        CheckOutItemViewBinding.inflate(LayoutInflater.from(context),this,true)
    }
    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CheckOutItemView)
        val title = typeArray.getText(R.styleable.CheckOutItemView_itemTitle)
        binding.titleName.text = title
        val desc = typeArray.getText(R.styleable.CheckOutItemView_itemDesc)
        binding.tvDesc.text = desc
        val value = typeArray.getText(R.styleable.CheckOutItemView_itemValue)
        binding.tvRightValue.text = value
        // Recycled only after all three attributes are read, since a TypedArray must not be used
        // after recycle.
        typeArray.recycle()
        if (desc.isNullOrEmpty()) {
            setDescGone(true)
        }
        if (value.isNullOrEmpty()) {
            setValueVisible(false)
        }
    }

    fun setTitleName(text: String) {
        binding.titleName.text = text
    }

    fun setTitleName(resId: Int) {
        binding.titleName.setText(resId)
    }

    fun setDesc(text: String) {
        binding.tvDesc.text = text
    }

    fun setDesc(resId: Int) {
        binding.tvDesc.setText(resId)
    }

    /**
     * False gives INVISIBLE rather than GONE, so the arrow still takes up space.
     */
    fun setIconVisible(visibility: Boolean) {
        binding.ivRightArrow.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Also used by the constructor when itemValue is missing or empty.
     */
    fun setValueVisible(visibility: Boolean) {
        binding.tvRightValue.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
    }

    fun setRightValue(text: String) {
        binding.tvRightValue.text = text
    }

    fun setRightValue(resId : Int){
        binding.tvRightValue.setText(resId)
    }

    fun setDescGone(isGone: Boolean) {
        binding.tvDesc.visibility = if(isGone) View.GONE else View.VISIBLE
    }
}
