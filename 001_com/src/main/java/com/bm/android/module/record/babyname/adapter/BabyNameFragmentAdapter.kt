/*
 * Supplies a ViewPager2 from a caller-built list of BabyNameFragment instances, returning the same
 * fragment object held at each position rather than creating new ones.
 */
package com.bm.android.module.record.babyname.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bm.android.module.record.babyname.BabyNameFragment

class BabyNameFragmentAdapter(fa: FragmentActivity, private val fragmentList: ArrayList<BabyNameFragment>) :
    FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
