/*
 * Draws a horizontal row of skinnable dot images, one per page, and marks the dot matching the
 * bound ViewPager2's current page as selected. setIndicator rebuilds the dots, and bindViewPager
 * attaches a page callback that moves the selection. applySkin reloads the selector drawable when
 * the skin changes.
 */
package com.bm.android.thermometer.amazon.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.basic.util.CommonUtil
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import skin.support.widget.SkinCompatSupportable

class IndicatorGroupView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  LinearLayout(context, attrs, defStyleAttr), SkinCompatSupportable {

  private var viewPager: ViewPager2? = null

  private var rightMargin = CommonUtil.dpToPx(5f)
  private var indicatorSelector = R.drawable.selector_amazon_indicator

  init {
    orientation = HORIZONTAL
  }

  fun setIndicator(len: Int) {
    clear()
    // A single page or none needs no indicator, so the row is hidden and left empty.
    if (len <= 1) {
      visibility = GONE
      return
    }
    visibility = VISIBLE
    for (i in 0 until len) {
      val imageView = ImageView(context)
      val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
      layoutParams.gravity = Gravity.CENTER_VERTICAL
      // Only the gaps between dots get a margin, so the last dot ends flush with the end of the
      // row.
      if (i != len - 1) {
        layoutParams.marginEnd = rightMargin
      }
      imageView.layoutParams = layoutParams
      imageView.setImageDrawable(SkinUtil.getDrawable(context, indicatorSelector))
      addView(imageView)
    }
    // Without a bound pager the first dot is selected.
    for (i in 0 until childCount) {
      getChildAt(i).isSelected = (viewPager?.currentItem ?: 0) == i
    }
  }

  fun bindViewPager(viewPager: ViewPager2) {
    this.viewPager = viewPager
    // Removing first keeps the same callback from being registered twice when the view is bound
    // again.
    viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    viewPager.registerOnPageChangeCallback(pageChangeListener)
  }

  fun clear() {
    removeAllViews()
  }

  override fun applySkin() {
    for (i in 0 until childCount) {
      val views = getChildAt(i)
      if (views is ImageView) {
        views.setImageDrawable(SkinUtil.getDrawable(context, indicatorSelector))
      }
    }
  }

  private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      super.onPageSelected(position)
      for (i in 0 until childCount) {
        getChildAt(i).isSelected = position == i
      }
    }
  }
}
