/*
 * A skin-aware text tab that uses the skin's main color for its text and a bottom underline while
 * selected. setSelected and applySkin apply the same color rule, and onDraw adds the underline
 * only when isSelected is true. The underline paint's color is read once at construction, so
 * applySkin resets it whenever the skin changes.
 */
package com.bm.android.module.userstory.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.basic.util.CommonUtil
import com.bm.android.module.userstory.R
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import skin.support.widget.SkinCompatSupportable
import skin.support.widget.SkinCompatTextView

class TopicTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatTextView(context, attrs, defStyleAttr),
    SkinCompatSupportable {
    // 画笔
    val paint = Paint()

    //颜色
    private val selectColor = R.color.main
    private val normalColor = R.color.user_story_tag

    init {
        paint.color = SkinUtil.getColor(context, selectColor)
        // The line is drawn along y = measuredHeight, and a stroke is centred on its path. Only
        // the upper 2dp of this 4dp stroke lies within the view's height.
        paint.strokeWidth = CommonUtil.dpToPxFloat(4f)
        paint.isAntiAlias = true
    }

    /**
     * The selected color comes through SkinUtil, but the normal color is read straight from
     * resources.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            setTextColor(SkinUtil.getColor(context, selectColor))
        } else {
            setTextColor(context.resources.getColor(normalColor))
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (isSelected) {
            canvas!!.drawLine(
                0f,
                measuredHeight.toFloat(),
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                paint
            )
        }
    }

    /**
     * 换肤
     */
    override fun applySkin() {
        if (isSelected) {
            setTextColor(SkinUtil.getColor(context, selectColor))
        } else {
            setTextColor(context.resources.getColor(normalColor))
        }
        // Refreshes the underline color captured in init, then redraws so the new color shows at
        // once.
        paint.color = SkinUtil.getColor(context, selectColor)
        invalidate()
    }
}
