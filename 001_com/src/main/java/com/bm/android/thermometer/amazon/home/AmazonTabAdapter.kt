package com.bm.android.thermometer.amazon.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the shop home tabs, one fragment per tab in the order they are added to [fragments].
 */
class AmazonTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    val fragments: MutableList<Fragment> = mutableListOf()

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
