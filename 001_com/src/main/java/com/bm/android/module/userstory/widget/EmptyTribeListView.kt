package com.bm.android.module.userstory.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bm.android.module.userstory.databinding.UiTribeListEmptyContentBinding

/**
 * Shown in place of the post list of the followed topics when it is empty.
 */
class EmptyTribeListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = UiTribeListEmptyContentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The empty hint is for users who follow topics; without topics the caller shows its own
     * topic empty view instead.
     */
    fun setUi(hasTopic: Boolean) {
        binding.llEmpty.visibility = if (hasTopic) View.VISIBLE else View.GONE
    }
}
