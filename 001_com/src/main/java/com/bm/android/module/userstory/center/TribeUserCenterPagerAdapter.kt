/*
 * Supplies the two ViewPager2 pages of a tribe user center: position 0 is the posts fragment, and
 * every other position is the interactive fragment. Both receive the viewed user's id under "id";
 * only the interactive page also gets isPrime under "boolean".
 */
package com.bm.android.module.userstory.center

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TribeUserCenterPagerAdapter(fragmentActivity: FragmentActivity,
                                  private val viewUserId: Int,
                                  private val isPrime:Boolean): FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            val bundle = Bundle()
            bundle.putInt("id", viewUserId)
            TribeUserCenterPostsFragment.newInstance(bundle)
        } else {
            val bundle = Bundle()
            bundle.putInt("id", viewUserId)
            bundle.putBoolean("boolean", isPrime)
            TribeUserCenterInteractiveFragment.newInstance(bundle)
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
