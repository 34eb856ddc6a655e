/*
 * Wraps an inflated comment layout in a LinearLayout. fillData sets the name and comment text, and
 * getBinding exposes the views for any other direct changes.
 */
package com.bm.android.prime.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bm.android.prime.databinding.UiPrimeSubCommentBinding

class PrimeSubCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: UiPrimeSubCommentBinding

    init {
        binding = UiPrimeSubCommentBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun getBinding(): UiPrimeSubCommentBinding {
        return binding
    }

    /**
     * Both texts are overwritten on every call; nothing is appended.
     */
    fun fillData(name: String, comment: String) {
        binding.tvName.text = name
        binding.tvContent.text = comment
    }

}
