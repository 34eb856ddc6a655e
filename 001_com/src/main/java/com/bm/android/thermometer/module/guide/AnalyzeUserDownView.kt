/*
 * Guide overlay that inflates its layout and pads its content block down so it ends 3dp below a
 * given height.
 */
package com.bm.android.thermometer.module.guide

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.basic.util.CommonUtil
import com.bm.android.thermometer.R

class AnalyzeUserDownView(context: Context) : LinearLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.ui_analyze_user_down, this)
    }

    fun setTopMargin(contentHeight: Int) {
        val llContent: LinearLayout = findViewById(R.id.ll_content)
        // Padding is contentHeight minus the block's height plus 3dp, so it is wrong before
        // layout, when height is 0.
        llContent.setPadding(
            0, contentHeight - llContent.height + CommonUtil.dpToPx(3f), 0, 0
        )
    }
}
