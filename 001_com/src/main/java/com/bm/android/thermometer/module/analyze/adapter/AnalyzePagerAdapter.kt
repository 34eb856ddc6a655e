/*
 * Serves a fixed list of ready-made fragments to a ViewPager2, one page per entry, in list order.
 */
package com.bm.android.thermometer.module.analyze.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AnalyzePagerAdapter(fa: FragmentActivity, private val fragmentList: List<Fragment>) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = fragmentList.size
    /**
     * Hands back the stored instance itself, not a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
