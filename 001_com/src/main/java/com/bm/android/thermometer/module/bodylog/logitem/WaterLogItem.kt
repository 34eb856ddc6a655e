/*
 * Configures the water-intake entry of the daily body log with a title, status type and route
 * path. Its data comes from NormalBodyLogItem's normalLoadData, which is called once the base
 * loadData step has run.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage

/***************************************************
 *
 *@detail 日志-饮水 item
 *
 ****************************************************/
class WaterLogItem(val context: Context, userStorage: UserStorage) :
    NormalBodyLogItem(userStorage) {

    init {
        itemType = 41
        title = context.getString(R.string.home_easyrecord_diets_button_water)
        statusType = BodyStatus.StatusType.WATER
        routePath = "/bodystatus/water"
    }

    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        // Uses the Context given at construction, after the base step has run.
        this.normalLoadData(context)
    }

}
