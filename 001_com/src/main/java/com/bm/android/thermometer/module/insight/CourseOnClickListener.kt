/*
 * Shared click handler for the non-Chinese course card. It logs the Course insight click, marks
 * the COURSE red point clicked, routes to /course/center through ARouter and then reports the
 * click to Sensors Data.
 */
package com.bm.android.thermometer.module.insight

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.module.me.RedPointMe
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal object CourseOnClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        FeoStatisticManager.getInstance().clickInsight(Insights.Course.name)
        RedPointMe.getInstance().click(RedPointMe.RedPointKey.COURSE)
        ARouter.getInstance().build("/course/center").navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
