/*
 * Shows today's date, the introduction text for today and a link to the other days. Callers must
 * call initData before clicks do anything beyond tracking. They must also call setAllDataGetter
 * before the first click after that, because the click reads the block. On a click, the stored
 * week and day are packed with BabyGrowthBitmaskUtils into the "content" extra. That extra, the
 * getter's string and the beyond-week flag go to BabyGrowthWeekDescActivity.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy.component

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import cn.belvatix.be.model.PregnancyIntroduction

import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.banner.pregnancy.BabyGrowthWeekDescActivity
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.Date

/**
 * Description : 今日的简介Layout
 */
class BabyGrowthTodayDescView : LinearLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.ui_baby_growth_today_desc, this)
        // Binding has to happen before init(), because init() writes to the bound TextViews.
        ButterKnife.bind(this)
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.ui_baby_growth_today_desc, this)
        ButterKnife.bind(this)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.ui_baby_growth_today_desc, this)
        ButterKnife.bind(this)
        init()
    }

    @BindView(R.id.tv_today)
    lateinit var tvToday: TextView

    @BindView(R.id.tv_other)
    lateinit var tvOther: TextView

    @BindView(R.id.tv_content)
    lateinit var tvContent: TextView

    private var currentWeekNum = 1

    /**
     * Week 1, day 1 stay in place until initData supplies real values.
     */
    private var currentDayInWeek = 1//当前周的第几天

    private var initData: Boolean = false

    private var isBeyondWeek: Boolean = false

    /**
     * If the click handler runs after initData but before setAllDataGetter, reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var getAllDataBlock: ()->String

    fun setAllDataGetter(block: ()->String){
        getAllDataBlock = block
    }

    private fun init() {
        tvToday.setText(TimeUtil.showYearMonthDayFormat(context, Date()))

        tvOther.setOnClickListener { view ->
            if(!initData) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }
            val intent = Intent(context, BabyGrowthWeekDescActivity::class.java)
            // With week 3 and day 5, the extra holds 773. The receiving side can split it with
            // getWeekFromBitMask and getDayFromBitMask.
            intent.putExtra("content", BabyGrowthBitmaskUtils.generateWeekDayBit(currentWeekNum, currentDayInWeek))
            intent.putExtra("string", getAllDataBlock.invoke())
            intent.putExtra("boolean", isBeyondWeek)
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        tvOther.setText(RichTextManager.getInstance()
                .getSpannableString(context, resources.getString(R.string.baby_dairy_other_days)))
    }

    /**
     * This sets the flag that enables navigation and stores the position that the next click will
     * send.
     */
    fun initData(pregnancyIntroduction: PregnancyIntroduction, currentWeekNum: Int, dayInWeek: Int, isBeyondWeek: Boolean){
        initData = true
        tvContent.setText(pregnancyIntroduction.introduction)
        this.currentWeekNum = currentWeekNum
        this.currentDayInWeek = dayInWeek
        this.isBeyondWeek = isBeyondWeek

    }
}
