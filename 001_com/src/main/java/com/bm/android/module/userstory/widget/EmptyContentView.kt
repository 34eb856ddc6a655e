package com.bm.android.module.userstory.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bm.android.module.userstory.databinding.UiUserStoryEmptyHereBinding

/**
 * Shown on the story home page when there is no story to list.
 */
class EmptyContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = UiUserStoryEmptyHereBinding.inflate(LayoutInflater.from(context), this, true)
}
