/*
 * Frame that hosts an auto-looping banner of recommended people. Each setAdapter call builds a
 * fresh banner with gray and black circle indicators. Touches are kept from the banner.
 */
package com.bm.android.thermometer.module.prime.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator

/**
 * 推荐人物轮播
 */
class PrimePersonRecommendAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun <A, B : RecyclerView.ViewHolder, T : BannerAdapter<A, B>> setAdapter(adapter: T) {
        // Drops any earlier banner, so repeated calls leave exactly one.
        removeAllViews()
        val banner = Banner<A, T>(context)
        // -1 means MATCH_PARENT for both width and height.
        addView(banner, LayoutParams(-1, -1))
        banner.setAdapter(adapter)
        banner.isAutoLoop(true)
        banner.setIndicator(CircleIndicator(context))
        banner.setIndicatorNormalColor(context.getColor(R.color.gray))
        banner.setIndicatorSelectedColor(context.getColor(R.color.black))
    }

    /**
     * Always returns true, so the banner and its items never receive touch events. Pages change
     * only through the auto loop.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
