/*
 * Body-log row for alcohol records. Init sets its type, title, status type and route, and loadData
 * lets the base class load first, then fills the row through the shared normalLoadData path with
 * this item's context.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage

class AlcoholLogItem(val context: Context, userData: UserStorage) : NormalBodyLogItem(userData) {

    init {
        itemType = 17
        title = context.getString(R.string.calendar_text_alcohol)
        statusType = BodyStatus.StatusType.ALCOHOL
        routePath = "/bodystatus/alcohol"
    }

    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)

        normalLoadData(context)
    }
}
