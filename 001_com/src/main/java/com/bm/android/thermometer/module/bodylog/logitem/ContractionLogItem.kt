package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage

class ContractionLogItem(val context: Context, userStorage: UserStorage) : NormalBodyLogItem(userStorage) {
    init {
        itemType = 30
        title = context.getString(R.string.contraction_record)
        infoRes = R.string.contraction_record_url
        statusType = BodyStatus.StatusType.CONTRACTION
        routePath = "/contraction/main"
    }

    override fun loadData(timeInMills:Long) {
        // The time is stored before normalLoadData because that call reads it to select the day.
        this.timeInMills = timeInMills
        normalLoadData(context)
    }

}
