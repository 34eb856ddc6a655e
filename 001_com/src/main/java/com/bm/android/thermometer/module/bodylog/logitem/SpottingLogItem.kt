/*
 * Sets up the spotting entry of the daily body log by giving it a title, a status type and an
 * editor route path. Loading goes through the shared normalLoadData of NormalBodyLogItem, which
 * runs after the base loadData step.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage

/***************************************************
 *
 *@detail 日志-出血 item
 *
 ****************************************************/
class SpottingLogItem(val context: Context, userStorage: UserStorage) :
    NormalBodyLogItem(userStorage) {

    init {
        itemType = 14
        title = context.getString(R.string.calendar_text_spotting)
        statusType = BodyStatus.StatusType.SPOTTING
        routePath = "/bodystatus/spotting"
    }

    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        // Runs after the base step and uses the Context this item was constructed with.
        this.normalLoadData(context)
    }

}
