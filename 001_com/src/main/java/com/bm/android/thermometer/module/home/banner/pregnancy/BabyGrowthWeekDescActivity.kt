/*
 * Pages through the weekly introductions passed in the intent, one fragment per week. The current
 * week and day come packed in the int extra "content" and are decoded with BabyGrowthBitmaskUtils.
 * The week list arrives as JSON in "string", and the beyond flag arrives in "boolean". initData
 * builds the pager over dataWeek and jumps to the current week, while initView adds tabs and links
 * them to the pager. Each page receives its own week's JSON plus shared context: the repacked week
 * and day, the pregnancy start time and the beyond flag.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import cn.belvatix.be.model.PregnancyIntroductionWeek
import com.basic.util.GsonUtil
import com.bm.android.thermometer.Base2Activity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.banner.pregnancy.component.BabyGrowthBitmaskUtils
import com.bm.android.thermometer.module.home.banner.pregnancy.component.BabyGrowthWeekFragment
import com.bm.android.thermometer.period.PeriodInfoManager
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BabyGrowthWeekDescActivity : Base2Activity() {
    @BindView(R.id.tabLayout)
    lateinit var tabLayout: TabLayout
    @BindView(R.id.viewpager)
    lateinit var viewPager: ViewPager

    private var pageAdapter: PagerAdapter? = null
    private var tabContent = mutableListOf<String>()
    private var currentWeekNum = 0
    private var currentDayInWeek = 0
    private var pregnancyStartTime = 0

    private var isBeyondWeek = false
    private val dataWeek = ArrayList<PregnancyIntroductionWeek>()

    override fun getPageLayoutID(): Int {
        return R.layout.activity_baby_growth_week_desc
    }

    override fun initData() {
        val period = PeriodInfoManager.getInstance().getCurrentPeriod(context)
        // Throws if there is no current period.
        pregnancyStartTime = period!!.pregnancyStartTime

        val content = intent.getIntExtra("content",0)
        currentWeekNum = BabyGrowthBitmaskUtils.getWeekFromBitMask(content)
        currentDayInWeek = BabyGrowthBitmaskUtils.getDayFromBitMask(content)
        isBeyondWeek = intent.getBooleanExtra("boolean",false)
        // Day 0 is shown as the last day of the previous week
        if (currentDayInWeek == 0){
            // Example: a mask decoding to week 10, day 0 becomes week 9, day 7, so the pager opens
            // on position 9.
            currentDayInWeek = 7
            if (currentWeekNum > 0) {
                currentWeekNum -= 1
            }
        }

        val allData = intent.getStringExtra("string")
        // The number of pages equals the size of this list.
        dataWeek.addAll(GsonUtil.fromJsonArray(allData,PregnancyIntroductionWeek::class.java))

        pageAdapter = generatePageAdapter()
        viewPager.adapter = pageAdapter
        // Jumps without animation to the adjusted current week.
        viewPager.setCurrentItem(currentWeekNum,false)

    }

    override fun initView() {
        // Tab titles use 1-based week numbers, from week 1 to week 40.
        for (weekI in 1..40){
            val tab = tabLayout.newTab()
            tabLayout.addTab(tab)
            tabContent.add(getWeekString(weekI))
        }
        // Links the tabs to the pager, which fills them from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.setOnTabSelectedListener( object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            // Moves the pager to the tapped tab with animation and reports the selection to
            // analytics.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewPager.setCurrentItem(tabLayout.selectedTabPosition,true)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

        })
    }

    override fun process() {
    }

    private fun generatePageAdapter(): PagerAdapter {
        return WeekDescViewPager(supportFragmentManager)
    }

    /**
     * Creates a fragment for each position in dataWeek; position 0 is titled week 1.
     */
    inner class WeekDescViewPager(fm: FragmentManager) : FragmentPagerAdapter(fm){

        override fun getCount(): Int {
            return dataWeek.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return getWeekString(position+1)
        }

        override fun getItem(position: Int): Fragment {
            val fragment = BabyGrowthWeekFragment()
            val bundle = Bundle()
            val json = GsonUtil.getGson().toJson(dataWeek[position])
            bundle.putString("content", json)
            // Every page gets the same packed current week and day; the page's own position is
            // sent separately.
            bundle.putInt("WEEK_DAY", BabyGrowthBitmaskUtils.generateWeekDayBit(currentWeekNum,currentDayInWeek))
            bundle.putInt("CONTENT_WEEK_FRAGMENT",position)
            bundle.putInt("PREGNANCY_START_TIME",pregnancyStartTime)
            bundle.putBoolean("CONTENT_WEEK_BEYOND",isBeyondWeek)
            fragment.arguments = bundle
            return fragment
        }

    }

    private fun getWeekString(week: Int): String {
        return resources.getString(R.string.belly_photo_time_not_current,week)
    }

}
