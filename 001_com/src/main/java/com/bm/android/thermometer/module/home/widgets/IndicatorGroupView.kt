/*
 * Shows a horizontal row of dot images, one per page, and highlights the dot for the current page
 * of a bound ViewPager. The constructor reads the dot count, spacing and drawable from XML
 * attributes and builds the dots through setIndicator. bindViewPager hooks a page listener that
 * moves the selected dot as pages change. setRightMargin and setMaxIndicator only take effect on
 * the next setIndicator call, because dots are styled and capped when they are created. applySkin
 * reloads each dot's drawable when the skin changes.
 */
package com.bm.android.thermometer.module.home.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.utils.SkinUtil

import kotlin.math.min

import skin.support.widget.SkinCompatSupportable

/**
 * 包含多个圆点小控仵
 */
class IndicatorGroupView @JvmOverloads constructor(
      context: Context,
      attrs: AttributeSet? = null,
      defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SkinCompatSupportable {
    private var viewPager: ViewPager? = null
    private var rightMargin = 0
    private var indicatorSelector = 0

    /**
     * 最大显示个数
     */
    private var maxIndicator = Int.MAX_VALUE
    /**
     * Only page selection matters here; scroll offsets and state changes are ignored.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            setSelectedIndicator(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    init {
        rightMargin = CommonUtil.dpToPx(6f)
        indicatorSelector = R.drawable.selector_indicator
        orientation = HORIZONTAL
        context.obtainStyledAttributes(attrs, R.styleable.IndicatorGroupView).apply {
            // styleable indices: 0 = indicator count, 1 = right margin, 2 = indicator selector
            rightMargin = getDimensionPixelOffset(1, CommonUtil.dpToPx(6f))
            indicatorSelector = getResourceId(2, R.drawable.selector_indicator)
            // Builds the dots last, after the margin and drawable have been read, because
            // setIndicator uses both for every dot it creates.
            setIndicator(getInt(0, 0))
            recycle()
        }
    }

    /**
     * 设置指示个数
     *
     * @param indicatorCount 指示个数
     */
    fun setIndicator(indicatorCount: Int) {
        // Old dots are removed first, so the row is never appended to, even when it ends up
        // hidden.
        clear()
        val count = min(indicatorCount, maxIndicator)
        // A single page or none needs no indicator, so the row is hidden. For example,
        // setIndicator(1) clears the row and sets it to GONE.
        if (count <= 1) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        for (i in 0 until count) {
            val indicatorView = ImageView(context)
            val layoutParams = LayoutParams(
                  LayoutParams.WRAP_CONTENT,
                  LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            layoutParams.topMargin = CommonUtil.dpToPx(5f)
            layoutParams.bottomMargin = CommonUtil.dpToPx(5f)
            layoutParams.marginEnd = rightMargin
            indicatorView.layoutParams = layoutParams
            // This one drawable is loaded straight from the context rather than through the skin
            // helper, and applySkin skips it for the same reason.
            if (indicatorSelector == R.drawable.selector_indicator_home_top2) {
                indicatorView
                      .setImageDrawable(context.getDrawable(indicatorSelector))
            } else {
                indicatorView
                      .setImageDrawable(SkinUtil.getDrawable(context, indicatorSelector))
            }
            addView(indicatorView)
        }
        // Without a bound pager the first dot is selected.
        setSelectedIndicator(viewPager?.currentItem ?: 0)
    }

    fun setMaxIndicator(maxIndicator: Int) {
        this.maxIndicator = maxIndicator
    }

    private fun setSelectedIndicator(position: Int) {
        // Pages past the cap select the last dot. For example, with maxIndicator 5, page 7 gives
        // min(7, 4) = 4. With the default Int.MAX_VALUE the index equals the position.
        val index = min(position, maxIndicator - 1)
        for (i in 0 until childCount) {
            // Exactly one child is marked selected and all others are cleared.
            getChildAt(i).isSelected = index == i
        }
    }

    fun bindViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        // Removing before adding keeps the listener from being registered twice when the same
        // pager is bound again.
        viewPager.removeOnPageChangeListener(pageChangeListener)
        viewPager.addOnPageChangeListener(pageChangeListener)
        setSelectedIndicator(viewPager.currentItem)
    }

    fun setRightMargin(rightMargin: Int) {
        this.rightMargin = rightMargin
    }

    fun clear() {
        removeAllViews()
    }

    override fun applySkin() {
        if (indicatorSelector == R.drawable.selector_indicator_home_top2) return
        for (i in 0 until childCount) {
            val childView    = getChildAt(i)
            if (childView is ImageView) {
                childView.setImageDrawable(SkinUtil.getDrawable(context, indicatorSelector))
            }
        }
    }
}
