/*
 * A body-log entry for medication that sets only its type, title and route. It then loads with the
 * base loadData followed by normalLoadData.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage

class PillLogItem(val context: Context,userStorage: UserStorage) : NormalBodyLogItem(userStorage){

    init {
        itemType = 24
        title = context.getString(R.string.calendar_text_medication)
        statusType = BodyStatus.StatusType.PILL
        routePath = "/bodystatus/pill"
    }

    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        normalLoadData(context)
    }
}
