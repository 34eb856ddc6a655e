/*
 * Ovulation-day entry. It fixes its type code, title, status type and editor route. On load it
 * stores the time, then calls normalLoadData instead of the base loadData.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage

class OvulationDayLogItem(val context: Context, userStorage: UserStorage) :
    NormalBodyLogItem(userStorage) {

    init {
        itemType = 18
        title = context.getString(R.string.calendar_text_ovulation)
        statusType = BodyStatus.StatusType.OVULATION
        routePath = "/bodystatus/ovulationDay"
    }

    override fun loadData(timeInMills: Long) {
        // The inherited add and onClick send this value, so it is stored before loading.
        this.timeInMills = timeInMills
        normalLoadData(context)
    }
}
