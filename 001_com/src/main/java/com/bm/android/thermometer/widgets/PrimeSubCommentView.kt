/*
 * Row view that inflates a name-and-comment layout into itself; fillData writes both texts in one
 * call and can be called again to replace them.
 */
package com.bm.android.thermometer.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bm.android.thermometer.databinding.UiPrimeSubCommentBinding

/**
 *
 *   <p><b>vip测温点评，子点评组件</b></p>
 */

class PrimeSubCommentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? =
    null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = UiPrimeSubCommentBinding.inflate(LayoutInflater.from(context), this, true)

    fun fillData(name: String, comment: String) {
        binding.tvName.text = name
        binding.tvContent.text = comment
    }

}
