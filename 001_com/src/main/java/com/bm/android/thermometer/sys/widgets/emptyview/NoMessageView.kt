/*
 * Inflates the no-message layout and attaches it to itself; it has no behavior beyond showing that
 * layout.
 */
package com.bm.android.thermometer.sys.widgets.emptyview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bm.android.thermometer.sys.widgets.databinding.UiEmptyNoMessageBinding

class NoMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kept only for the side effect of inflating; no member reads it.
     */
    private val binding = UiEmptyNoMessageBinding.inflate(LayoutInflater.from(context), this, true)

}
