package com.bm.android.thermometer.module.home.banner.pregnancy.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cn.belvatix.be.model.PregnancyIntroductionWeek

import com.basic.util.GsonUtil

/**
 * One page of BabyGrowthWeekDescActivity: the description of one pregnancy week.
 * Arguments: "content" the week as JSON, "WEEK_DAY" the packed current week and day.
 */
class BabyGrowthWeekFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BabyGrowthWeekDescView(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments ?: return
        val week = GsonUtil.getGson().fromJson(arguments.getString("content"), PregnancyIntroductionWeek::class.java) ?: return
        val descView = view as BabyGrowthWeekDescView
        descView.currentWeekNum = BabyGrowthBitmaskUtils.getWeekFromBitMask(arguments.getInt("WEEK_DAY"))
        descView.setWeekContent(week)
    }
}
