package com.bm.android.module.userstory.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bm.android.module.userstory.databinding.UiTagEmptySearchViewBinding

/**
 * Shown in place of the results when a tag search finds nothing.
 */
class EmptyTagSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = UiTagEmptySearchViewBinding.inflate(LayoutInflater.from(context), this, true)
}
