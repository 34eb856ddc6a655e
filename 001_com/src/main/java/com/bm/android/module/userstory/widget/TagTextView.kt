/*
 * Shows a text tab whose text takes the skin's selected color and is underlined by a 4dp line
 * while selected, and a fixed resource color while not. setSelected and applySkin choose the text
 * color the same way. applySkin also refreshes the underline paint and redraws, so a skin change
 * reaches both the text and the line.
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

class TagTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatTextView(context, attrs, defStyleAttr), SkinCompatSupportable {
  val paint = Paint()
  private val selectColor = R.color.main
  private val normalColor = R.color.user_story_tag

  init {
    paint.color = SkinUtil.getColor(context, selectColor)
    paint.strokeWidth = CommonUtil.dpToPxFloat(4f)
    paint.isAntiAlias = true
  }
  
  override fun setSelected(selected: Boolean) {
    super.setSelected(selected)
    if (selected) {
      setTextColor(SkinUtil.getColor(context, selectColor))
    } else {
      // The unselected color is read straight from resources rather than through SkinUtil, so it
      // stays the same across skins.
      setTextColor(context.resources.getColor(normalColor))
    }
  }
  
  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)
    if (isSelected) {
      // The line runs along y = measuredHeight, the bottom edge, and the stroke is centered on it,
      // so only the upper half of its 4dp width lies inside the view.
      canvas!!.drawLine(0f, measuredHeight.toFloat(), measuredWidth.toFloat(), 
        measuredHeight.toFloat(), paint)
    }
  }
  
  override fun applySkin() {
    if (isSelected) {
      setTextColor(SkinUtil.getColor(context, selectColor))
    } else {
      setTextColor(context.resources.getColor(normalColor))
    }
    // The paint color was set once in init, so it must be refreshed here or the underline would
    // keep the old skin's color.
    paint.color = SkinUtil.getColor(context, selectColor)
    invalidate()
  }
}
