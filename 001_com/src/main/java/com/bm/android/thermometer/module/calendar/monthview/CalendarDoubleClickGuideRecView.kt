/*
 * Hosts the guide callout layout, which CalendarDoubleClickGuideView shows inside a PopupWindow
 * anchored below its figure image.
 */
package com.bm.android.thermometer.module.calendar.monthview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bm.android.thermometer.databinding.UiCalendarGuideRecBinding

class CalendarDoubleClickGuideRecView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

  /**
   * Public so the popup's owner can reach the inflated children.
   */
  val binding: UiCalendarGuideRecBinding = UiCalendarGuideRecBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )
}
