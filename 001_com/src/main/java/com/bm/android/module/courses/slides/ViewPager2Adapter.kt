/*
 * Supplies a ViewPager2 with one SlideFragment per CourseDetail, and each fragment gets its detail
 * as JSON under the "content" argument. Item ids are offset by idBase, so containsItem rejects
 * fragments kept from an earlier list.
 */
package com.bm.android.module.courses.slides

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.belvatix.be.model.CourseDetail

import com.basic.util.GsonUtil

class ViewPager2Adapter(
    fa: FragmentActivity, private var tabList: List<CourseDetail>
) : FragmentStateAdapter(fa) {

    private var idBase = 0L

    override fun getItemCount(): Int = tabList.size

    override fun getItemId(position: Int): Long = idBase + position

    override fun containsItem(itemId: Long): Boolean =
        itemId >= idBase && itemId < idBase + tabList.size

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle().also {
            it.putString("content", GsonUtil.getGson().toJson(tabList[position]))
        }
        return SlideFragment.newInstance(bundle)
    }

    fun setData(dataList: List<CourseDetail>) {
        // Moving the base past the old ids forces new fragments: with 3 old items, the new list's
        // ids start at 3.
        idBase += tabList.size
        tabList = dataList

        notifyDataSetChanged()
    }
}
