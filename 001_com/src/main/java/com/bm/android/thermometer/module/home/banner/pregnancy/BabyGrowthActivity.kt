/*
 * Shows the baby-growth screen for the current pregnancy week. It works out the week and day from
 * the current period, fetches the introductions for every week over the network, and then fills
 * the week pager, today card and week description. The values set in initWeekNum are read inside
 * the fetch callback to choose the week and day to show. On failure, a no-network view offers a
 * retry that runs process again.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy

import android.util.Log
import android.view.View
import android.widget.ScrollView
import butterknife.BindView
import cn.belvatix.be.model.PregnancyIntroductionWeek
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.BaseActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.banner.pregnancy.component.BabyGrowthTodayDescView
import com.bm.android.thermometer.module.home.banner.pregnancy.component.BabyGrowthWeekDescView
import com.bm.android.thermometer.module.home.banner.pregnancy.component.BabyGrowthWeekPageView
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.google.android.material.tabs.TabLayout

class BabyGrowthActivity : BaseActivity() {
    @BindView(R.id.no_network)
    lateinit var noNetworkView: NoInternetView

    @BindView(R.id.scroll_view)
    lateinit var scrollView: ScrollView
    @BindView(R.id.baby_growth_week)
    lateinit var babyGrowthWeekView: BabyGrowthWeekPageView
    @BindView(R.id.baby_growth_today)
    lateinit var babyGrowthToday: BabyGrowthTodayDescView
    @BindView(R.id.baby_growth_desc)
    lateinit var babyGrowthDesc: BabyGrowthWeekDescView

    @BindView(R.id.tabLayout)
    lateinit var tabLayout: TabLayout

    /**
     * Week already clamped by getLimitedWeeksOfPregnancyFromZero; used as an index into dataWeek.
     */
    private var currentWeekNum: Int = 0
    private var currentDayInWeek: Int = 0
    /**
     * True when the raw week count was above the clamped week, meaning the pregnancy has run past
     * the covered range.
     */
    private var isBeyond = false

    /**
     * Filled only after a successful fetch, with one entry per week, indexed from 0.
     */
    val dataWeek = ArrayList<PregnancyIntroductionWeek>()

    override fun getPageLayoutID(): Int {
        return R.layout.activity_baby_growth
    }

    override fun initData() {
        initWeekNum()

        // Ignores weeks beyond the loaded data, for example a selection made before the fetch
        // fills dataWeek, so indexing cannot go out of bounds.
        babyGrowthWeekView.setBabyGrowthTodayDescView(object : BabyWeekSelectedCallback{
            override fun selected(week: Int) {
                if(week < dataWeek.size){
                    babyGrowthDesc.setWeekContent(dataWeek[week])
                }
            }
        })
    }

    override fun initView() {
        babyGrowthWeekView.setupTabLayout(tabLayout);
    }

    override fun process() {
        // The dialog is dismissed at the start of the callback on both success and failure.
        showProgressDialog()
        FemometerBusinessManager.getInstance().getBabyGrowthAll(context) { netResult, allArray, errorMessage ->

            dismissProgressDialog()
            if (netResult && allArray !=null){

                noNetworkView.visibility = View.GONE
                scrollView.visibility = View.VISIBLE

                // Fewer than 40 weeks closes the screen, because later code indexes dataWeek by
                // week position without further bounds checks.
                if(allArray.size<40){
                    Log.d("babyGrowth","getWeek error")
                    finish()
                    return@getBabyGrowthAll
                }
                dataWeek.addAll(allArray)

                // Day 0 is shown as the last day of the previous week
                var weekPos = currentWeekNum
                var dayPos = currentDayInWeek
                // Example: week 5, day 0 becomes week 4, day 7, which uses entry 6 of that week's
                // list; week 0, day 0 stays week 0 and only the day changes to 7.
                if(dayPos == 0){
                    dayPos = 7
                    if(weekPos > 0){
                        weekPos -= 1
                    }
                }

                babyGrowthDesc.setWeekContent(dataWeek[weekPos])

                babyGrowthWeekView.initCurrentWeek(weekPos)

                // dayPos - 1 turns days 1..7 into list indices 0..6; the unadjusted week and day
                // and the beyond flag are passed on as well.
                babyGrowthToday.initData(dataWeek[weekPos].pregnancyIntroductions[dayPos-1],currentWeekNum,currentDayInWeek,isBeyond)
                // Serializes the full week list to JSON only when the today view asks for it.
                babyGrowthToday.setAllDataGetter {
                    return@setAllDataGetter GsonUtil.getGson().toJson(dataWeek)
                }

            }else{
                ToastManager.showToastShort(context,errorMessage)
                Log.d("babyGrowth","getWeek error")
                noNetworkView.visibility = View.VISIBLE
                // Retry runs the whole fetch again, including the progress dialog.
                noNetworkView.setOnRefreshClickListener {
                    process()
                }
                scrollView.visibility = View.GONE
            }

        }
    }



    /**
     * Reads the current period and today's timestamp to get the raw week and the day within the
     * week, then clamps the week.
     */
    private fun initWeekNum(){

        val periodInfo = PeriodInfoManager.getInstance().getCurrentPeriod(context)
        val timeStamp = TimeUtil.getTimestamp(System.currentTimeMillis())
        val weekOriginal = BodyStatusUtil.getWeeksOfPregnancy(periodInfo, timeStamp)
        val dayInWeek = BodyStatusUtil.getDaysOfPregnancy(periodInfo, timeStamp)
        var week = BodyStatusUtil.getLimitedWeeksOfPregnancyFromZero(weekOriginal)

        currentDayInWeek = dayInWeek
        currentWeekNum = week
        isBeyond = weekOriginal>week
        // Gives the description view the same clamped week.
        babyGrowthDesc.currentWeekNum = week
    }
}
