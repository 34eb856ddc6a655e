/*
 * Supplies a two-page ViewPager2 for one topic tag, where both pages are TribeListFragment lists
 * built from the tag's id and name on the NORMAL tab.
 */
package com.bm.android.module.userstory.topicDetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.belvatix.be.model.UserStoryTag
import cn.belvatix.be.model.tribe.TribeRequest

import com.bm.android.module.userstory.home.TribeListFragment

class TopicDetailPagerAdapter(val tag: UserStoryTag, fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 passes false and every other position passes true, so the two pages differ
        // only in that last flag; getItemCount keeps the positions to 0 and 1.
        return if (position == 0) {
            TribeListFragment.newInstance(
                tag.id,
                tag.name,
                TribeRequest.Tab.NORMAL.value,
                false
            )
        } else {
            TribeListFragment.newInstance(
                tag.id,
                tag.name,
                TribeRequest.Tab.NORMAL.value,
                true
            )
        }
    }
}
