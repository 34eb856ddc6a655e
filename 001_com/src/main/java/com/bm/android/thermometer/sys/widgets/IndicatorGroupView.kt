/*
 * Row of page-indicator dots for a ViewPager2, one selectable ImageView per page. setIndicator
 * rebuilds the dots and marks the current one, and bindViewPager registers a callback that moves
 * the mark as pages change. In scroll mode, which setNeedScrollPageCounts must turn on before
 * setIndicator, pager positions are offset by one: position p marks dot p-1, position 0 marks the
 * last dot and position pageCount+1 marks the first. applySkin reloads the selector drawable when
 * the skin changes.
 */
package com.bm.android.thermometer.sys.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

import com.basic.util.CommonUtil
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

import skin.support.widget.SkinCompatSupportable

class IndicatorGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SkinCompatSupportable {
    private var rightMargin = CommonUtil.dpToPx(5f)
    private var viewPager: ViewPager2? = null
    private var indicatorSelector = R.drawable.selector_amazon_indicator
    private var isNeedScroll = false
    private var pageCount = 0

    /**
     * Uses the scroll-mode offset: position 3 marks the dot at index 2, and position 0 marks none.
     */
    fun setCurrentIndicator(position: Int) {
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            child.isSelected = position - 1 == i
        }
    }

    /**
     * 此方法必须在setIndicator之前调用
     * pageCount: 需要滑动的总页数
     *
     * @param pageCount
     */
    fun setNeedScrollPageCounts(pageCount: Int) {
        isNeedScroll = true
        this.pageCount = pageCount
    }

    fun setIndicator(count: Int) {
        clear()
        // Zero or one page needs no indicator, so the view hides itself.
        if (count <= 1) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        for (i in 0 until count) {
            val indicator = ImageView(context)
            val iparams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            iparams.gravity = Gravity.CENTER_VERTICAL
            // The margin goes only between dots, so the last dot has no trailing gap.
            if (i != count - 1) iparams.marginEnd = rightMargin
            indicator.layoutParams = iparams
            indicator.setImageDrawable(SkinUtil.getDrawable(context, indicatorSelector))
            addView(indicator)
        }
        // Sets the first mark. With no bound pager, scroll mode marks no dot (index -1) and normal
        // mode marks the first.
        if (isNeedScroll) {
            val count2 = childCount
            for (i in 0 until count2) {
                val child = getChildAt(i)
                if (viewPager != null) {
                    child.isSelected = viewPager!!.getCurrentItem() - 1 == i
                } else {
                    child.isSelected = -1 == i
                }
            }
        } else {
            val count1 = childCount
            for (i in 0 until count1) {
                val child = getChildAt(i)
                if (viewPager != null) {
                    child.isSelected = viewPager!!.getCurrentItem() == i
                } else {
                    child.isSelected = 0 == i
                }
            }
        }
    }

    private val pageChangeListener: OnPageChangeCallback = object : OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (isNeedScroll) {
                // With pageCount 4, position 5 marks the first dot and clears the fourth, and
                // position 0 does the reverse; these branches touch only the two end dots.
                if (position == pageCount + 1) {
                    getChildAt(0).isSelected = true
                    getChildAt(pageCount - 1).isSelected = false
                } else if (position == 0) {
                    getChildAt(pageCount - 1).isSelected = true
                    getChildAt(0).isSelected = false
                } else {
                    val count2 = childCount
                    for (i in 0 until count2) {
                        val child = getChildAt(i)
                        child.isSelected = position - 1 == i
                    }
                }
            } else {
                val count1 = childCount
                for (i in 0 until count1) {
                    val child = getChildAt(i)
                    child.isSelected = position == i
                }
            }
        }
    }

    fun bindViewPager(viewPager: ViewPager2) {
        this.viewPager = viewPager
        // Unregistering first means a repeated bind to the same pager does not add the callback
        // twice.
        viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        viewPager.registerOnPageChangeCallback(pageChangeListener)
    }

    fun clear() {
        removeAllViews()
    }

    init {
        orientation = HORIZONTAL
    }

    /**
     * Fetches the selector again through SkinUtil so the dots follow the current skin; only
     * ImageView children are changed.
     */
    override fun applySkin() {
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child is ImageView) {
                child.setImageDrawable(SkinUtil.getDrawable(context, indicatorSelector))
            }
        }
    }
}
