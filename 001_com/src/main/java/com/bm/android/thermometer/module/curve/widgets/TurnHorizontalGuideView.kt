/*
 * Builds a one-shot guide overlay. setViewPosition stacks a text bubble over a TriangleView
 * pointer, and the vertical layout's END|BOTTOM gravity pins both to the bottom end corner. The
 * caller supplies the pointer's end and bottom margins in pixels, so the tip can be aimed at its
 * target. Any touch that reaches onInterceptTouchEvent removes the overlay from its parent. The
 * dismissing flag makes sure that removal runs only once.
 */
package com.bm.android.thermometer.module.curve.widgets

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.base.strings.femometer.R
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

class TurnHorizontalGuideView constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    init {
        orientation = VERTICAL
        gravity = Gravity.END or Gravity.BOTTOM
    }

    /**
     * Each call adds a new text and triangle, so it should be called once per view. Both margins
     * are in pixels.
     */
    fun setViewPosition(triangleMarginEnd: Int, triangleBottomMargin: Int) {
        // 添加文案
        val textView = TextView(context)
        textView.text = context.getText(R.string.analysis_curvesoverlay_newguide)
        textView.textSize = 14f
        textView.setTextColor(SkinUtil.getColor(context, com.base.libs.R.color.textMain))
        textView.setBackgroundResource(com.bm.android.thermometer.R.drawable.bg_curve_horizontal_tip)
        // dp values are converted with the system density. At density 3, for example, 12 dp gives
        // 36 px of side padding and 10 dp gives 30 px top and bottom.
        val sidePadding = (12 * Resources.getSystem().displayMetrics.density).toInt()
        val topBottomPadding = (10 * Resources.getSystem().displayMetrics.density).toInt()
        textView.setPadding(sidePadding, topBottomPadding, sidePadding, topBottomPadding)
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.marginStart = (127 * Resources.getSystem().displayMetrics.density).toInt()
        layoutParams.marginEnd = (10 * Resources.getSystem().displayMetrics.density).toInt()

        addView(textView, layoutParams)

        // 添加尖号
        val triangle = TriangleView(context)
        val triangleParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        triangleParams.marginEnd = triangleMarginEnd
        triangleParams.bottomMargin =
            triangleBottomMargin + (8 * Resources.getSystem().displayMetrics.density).toInt()

        addView(triangle, triangleParams)
    }

    var dismissing: Boolean = false

    fun dismiss() {
        if (dismissing) return

        dismissing = true
        (parent as ViewGroup).removeView(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        dismiss()
        // Dismissing does not consume the touch. The normal intercept result is still returned.
        return super.onInterceptTouchEvent(ev)
    }
}
