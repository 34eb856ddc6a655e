/*
 * Log row for cervical position: init fixes its type 5, title, info link and routePath, and
 * loadData fills the flags and value through normalLoadData.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage

class CMPositionLogItem(val context: Context, userStorage: UserStorage) : NormalBodyLogItem(userStorage) {
    init {
        itemType = 5
        title = context.getString(R.string.calendar_record_cmposition)
        statusType = BodyStatus.StatusType.CERVICAL_POSITION
        infoRes = R.string.calendar_text_cmposition_explantion
        routePath = "/bodystatus/cmposition"
    }

    override fun loadData(timeInMills:Long) {
        // This runs first because normalLoadData reads timeInMills.
        super.loadData(timeInMills)
        normalLoadData(context)
    }
}
