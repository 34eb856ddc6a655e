package com.bm.android.thermometer.amazon.orders

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the order list: one fragment per status tab, in the order they are added to [fragments].
 */
class OrderFragmentPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    val fragments: MutableList<Fragment> = mutableListOf()

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
