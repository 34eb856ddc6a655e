/*
 * Shows a list of ads as an auto-scrolling, looping ViewPager2 carousel with a page indicator,
 * sized from the screen width. bind builds a fresh TribeAdsAdapter each time. With more than one
 * ad, it starts on page 1 and hooks pageChangeListener. That callback treats pages 1 to ads.size
 * as the real ones, jumps from either edge back into that range, and schedules runnable on the
 * handler to advance a page 3 seconds after the last scroll.
 */
package com.bm.android.module.userstory.home

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.belvatix.be.model.Ad

import com.bm.android.signup.singup3.helper.MainThreadHandler
import com.basic.util.CommonUtil
import com.bm.android.module.userstory.databinding.ItemTribeAdsBinding
import com.bm.android.module.userstory.tagpage.TribeAdsAdapter
import com.bm.android.thermometer.basic.user.UserStorage

class TribeAdsViewHolder(
    val binding: ItemTribeAdsBinding,
    val context: Context,
    val userStorage: UserStorage,
    val handler: MainThreadHandler
) : RecyclerView.ViewHolder(binding.root) {
    lateinit var tribeAdsAdapter: TribeAdsAdapter

    lateinit var ads: List<Ad>
    fun bind(ads: List<Ad>) {
        this.ads = ads
        if (ads.isNotEmpty()) {
            binding.root.visibility = View.VISIBLE
        } else {
            binding.root.visibility = View.GONE
        }
        tribeAdsAdapter = TribeAdsAdapter()
        binding.popularPager.adapter = tribeAdsAdapter
        binding.indicator.bindViewPager(binding.popularPager)
        val layoutParams = binding.popularPager.layoutParams
        val width = CommonUtil.getDisplayScreenWidth(context) - CommonUtil.dpToPx(32f)
        // Keeps a 343:150 width-to-height ratio, so a width of 686 px gives a height of 300 px.
        val height = (width * 150F / 343F).toInt()
        layoutParams.height = height
        binding.popularPager.layoutParams = layoutParams
        tribeAdsAdapter.imageWidth = width
        tribeAdsAdapter.imageHeight = height
        binding.indicator.setIndicator(ads.size)
        tribeAdsAdapter.setData(ads)
        if (ads.size > 1) {
            binding.popularPager.setCurrentItem(1, false)
            binding.indicator.setNeedScrollPageCounts(ads.size)
            // Unregistering first keeps repeated binds of this holder from stacking callbacks.
            binding.popularPager.unregisterOnPageChangeCallback(pageChangeListener)
            binding.popularPager.registerOnPageChangeCallback(pageChangeListener)
        }
    }

    // Loops the pager at both ends and restarts the auto-scroll timer
    private val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // With 3 ads, settling on page 0 jumps to page 3, and reaching page 4 jumps to page 1;
            // neither jump is animated.
            if (position == 0 && positionOffset == 0f) {
                binding.popularPager.setCurrentItem(ads.size, false)
            }
            if (position == ads.size + 1) {
                binding.popularPager.setCurrentItem(1, false)
            }
            // Each scroll event pushes the pending advance back, so it runs only after 3 s without
            // scrolling.
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 3000)
        }
    }
    private val runnable = Runnable {
        val currentItem: Int = binding.popularPager.currentItem + 1
        binding.popularPager.setCurrentItem(currentItem, true)
    }
}
