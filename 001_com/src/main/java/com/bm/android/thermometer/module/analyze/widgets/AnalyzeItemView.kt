/*
 * A CommonItemView whose first child is given full width and a fixed 60dp height when it is
 * constructed.
 */
package com.bm.android.thermometer.module.analyze.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.basic.util.CommonUtil
import com.bm.android.thermometer.sys.widgets.view.CommonItemView

class AnalyzeItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CommonItemView(context, attrs, defStyleAttr) {

    init {
        // This runs after the superclass constructor, so child 0 must already exist by then.
        getChildAt(0).setLayoutParams(
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                CommonUtil.dpToPx(60f)
            )
        )
    }

}
