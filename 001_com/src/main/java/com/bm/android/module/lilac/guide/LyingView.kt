/*
 * Static guide page that only inflates ui_lilac_lying into itself and holds no state or behavior
 * of its own.
 */
package com.bm.android.module.lilac.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bm.android.module.lilac.R

class LyingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_lilac_lying, this)
    }
}
