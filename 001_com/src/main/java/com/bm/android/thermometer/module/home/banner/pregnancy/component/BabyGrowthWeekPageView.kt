/*
 * A paged picker for 40 pregnancy weeks, made of a ViewPager of week images, a caller-supplied
 * TabLayout with one titled tab per week, and left and right arrows that step one page at a time.
 * setupTabLayout must run before initCurrentWeek or any paging, because it builds the tab titles
 * and adapter and wires all listeners. Page positions are zero-based, while tab titles and picture
 * loading use one-based week numbers. Page selections are passed to the BabyWeekSelectedCallback,
 * and arrow visibility follows the page only while that callback is set.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.ButterKnife
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.banner.HomePagePregnancyBanner
import com.bm.android.thermometer.module.home.banner.pregnancy.BabyWeekSelectedCallback
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.ArrayList

class BabyGrowthWeekPageView : LinearLayout {

    @BindView(R.id.viewpager)
    lateinit var viewPager: ViewPager
    @BindView(R.id.iv_left)
    lateinit var ivLeft: ImageView
    @BindView(R.id.iv_right)
    lateinit var ivRight: ImageView
    private lateinit var tabLayout: TabLayout
    /**
     * Tab titles by page position, so index 0 holds the week-1 title; getPageTitle reads from it.
     */
    private var tabContent: MutableList<String> = ArrayList()
    private var pageAdapter: PagerAdapter? = null

    /**
     * Receives the zero-based page position on each page selection; while it is null, paging also
     * leaves the arrows unchanged.
     */
    private var babyGrowthTodayDescView: BabyWeekSelectedCallback? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.ui_baby_growth_week, this)
        ButterKnife.bind(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.ui_baby_growth_week, this)
        ButterKnife.bind(this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.ui_baby_growth_week, this)
        ButterKnife.bind(this)
    }


    fun getBabyGrowthTodayDescView(): BabyWeekSelectedCallback? {
        return babyGrowthTodayDescView
    }

    fun setBabyGrowthTodayDescView(babyGrowthTodayDescView: BabyWeekSelectedCallback?) {
        this.babyGrowthTodayDescView = babyGrowthTodayDescView
    }

    /**
     * Each call runs initOriginData again, appending another 40 tabs and titles, so call it once
     * per view.
     */
    fun setupTabLayout(tabLayout: TabLayout) {
        this.tabLayout = tabLayout
        initOriginData()
    }

    private fun initOriginData() {
        // Weeks 1 to 40 inclusive, so a title's index is its week minus one.
        for (i in 1..WEEK_NUM_MAX) {
            tabLayout.addTab(tabLayout.newTab())
            tabContent.add(getWeekString(i))
        }
        pageAdapter = generatePageAdapter()
        viewPager.adapter = pageAdapter
        // TabLayout takes its tab text from the adapter's getPageTitle once linked to the pager.
        tabLayout.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The arrow update sits inside this check, so without a callback the arrows keep
                // their previous state.
                if (null != babyGrowthTodayDescView) {
                    babyGrowthTodayDescView!!.selected(position)
                    initLeftRightView(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

        })
        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Moves the pager with animation; the pager's page listener then notifies the
                // callback and updates the arrows.
                viewPager.setCurrentItem(tabLayout.selectedTabPosition, true)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }
        })
        // Steps back one page; the arrows are hidden at the ends, and ViewPager clamps any index
        // outside 0..count-1.
        ivLeft.setOnClickListener { view ->
            viewPager.setCurrentItem(viewPager.currentItem - 1, true)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        ivRight.setOnClickListener { view ->
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun generatePageAdapter(): PagerAdapter {
        return object : PagerAdapter() {
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Converts the page position to a week number, e.g. position 11 loads the week-12
                // picture.
                val item = position + 1
                val view = ImageView(context)
                HomePagePregnancyBanner.loadPregnancyPic(context, item, view)
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // Each page is a single ImageView that also serves as the page key, so removal and
                // isViewFromObject both work on that view.
                container.removeView(`object` as View)
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabContent[position]
            }

            override fun getCount(): Int {
                // The page count is always 40, independent of how many titles tabContent holds.
                return WEEK_NUM_MAX
            }
        }
    }

    /**
     * currentWeek is a zero-based page index, e.g. 0 shows week 1; the jump is not animated, and
     * the arrows are set here even without a callback.
     */
    fun initCurrentWeek(currentWeek: Int) {
        viewPager.setCurrentItem(currentWeek, false)
        initLeftRightView(currentWeek)
    }

    private fun initLeftRightView(currentWeek: Int) {
        // For example, 0 hides the left arrow, 39 hides the right arrow, and 20 shows both.
        when (currentWeek) {
            0 -> {
                ivLeft.visibility = View.GONE
                ivRight.visibility = View.VISIBLE
            }
            WEEK_NUM_MAX-1 -> {
                ivLeft.visibility = View.VISIBLE
                ivRight.visibility = View.GONE
            }
            else -> {
                ivLeft.visibility = View.VISIBLE
                ivRight.visibility = View.VISIBLE
            }
        }
    }

    private fun getWeekString(week: Int): String {
        // Formats the string resource with the one-based week, e.g. week 5.
        return resources.getString(R.string.belly_photo_time_not_current, week)
    }

    companion object {
        const val WEEK_NUM_MAX = 40
    }
}
