package com.bm.android.thermometer.module.me.bonus

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the bonus center: one fragment per tab, in the order they are added to [fragments].
 */
class BonusPointsFragmentPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    val fragments: MutableList<Fragment> = mutableListOf()

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
