/*
 * Shows one week's development text, the baby's height and weight when present, and a week label.
 * Callers should set currentWeekNum before calling setWeekContent, because the label compares
 * against it. The height and weight rows are hidden one by one, and their shared container is
 * hidden when both are empty.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import cn.belvatix.be.model.PregnancyIntroductionWeek

import com.bm.android.thermometer.R

/**
 * Description : 宝宝一周的Desc层
 */
class BabyGrowthWeekDescView : LinearLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.ui_baby_growth_week_desc, this)
        // The views are bound once here, so every bound field is ready before setWeekContent can
        // run.
        ButterKnife.bind(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.ui_baby_growth_week_desc, this)
        ButterKnife.bind(this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.ui_baby_growth_week_desc, this)
        ButterKnife.bind(this)
    }

    @BindView(R.id.ll_baby_argument)
    lateinit var llBabyArgument: LinearLayout

    @BindView(R.id.ll_height)
    lateinit var llHeight: LinearLayout

    @BindView(R.id.ll_weight)
    lateinit var llWeight: LinearLayout

    @BindView(R.id.tv_baby_height)
    lateinit var tvBabyHeight: TextView

    @BindView(R.id.tv_baby_weight)
    lateinit var tvBabyWeight: TextView

    @BindView(R.id.tv_week)
    lateinit var tvWeek: TextView

    @BindView(R.id.tv_dairy)
    lateinit var tvDairy: TextView

    /**
     * This is compared with the introduction's currentWeek, minus one, to choose the label.
     */
    var currentWeekNum = 1

    fun setWeekContent(pregnancyIntroduction: PregnancyIntroductionWeek) {
        tvDairy.setText(pregnancyIntroduction.development)
        val heightEmpty = TextUtils.isEmpty(pregnancyIntroduction.babyHeight)
        val weightEmpty = TextUtils.isEmpty(pregnancyIntroduction.babyWeight)
        // TextUtils.isEmpty treats null and "" alike, so a missing value hides its row just as an
        // empty one does.
        if (heightEmpty && weightEmpty) {
            llBabyArgument.visibility = View.GONE //重量与身高均为空，不设置该控件
        } else {
            llBabyArgument.visibility = View.VISIBLE
            // Each row is made visible again when it has a value, so reusing the view for a week
            // that has data restores rows hidden earlier.
            if (heightEmpty) {
                llHeight.visibility = View.GONE
            } else {
                llHeight.visibility = View.VISIBLE
                tvBabyHeight.setText(pregnancyIntroduction.babyHeight)
            }

            if (weightEmpty) {
                llWeight.visibility = View.GONE
            } else {
                llWeight.visibility = View.VISIBLE
                tvBabyWeight.setText(pregnancyIntroduction.babyWeight)
            }
        }

        val pregnacyInt = pregnancyIntroduction.currentWeek
        // The introduction's currentWeek sits one above currentWeekNum for the same week. For
        // example, currentWeekNum 12 and currentWeek 13 show "this week", while currentWeek 14
        // shows the formatted label.
        if (pregnacyInt - 1 == currentWeekNum) {
            tvWeek.setText(R.string.baby_dairy_this_week)
        } else {
            // The format string receives currentWeek itself, not the value minus one.
            tvWeek.setText(resources.getString(R.string.belly_photo_time_not_current, pregnancyIntroduction.currentWeek))
        }
    }
}
