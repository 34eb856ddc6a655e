/*
 * Body-log row for the ARTIFICIAL_PREGNANCY status type. It carries only its type, title, status
 * type and route, and after the base loadData it fills the row through the shared normalLoadData
 * path.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage

class ArtificialPregnancyLogItem(val context: Context, userData: UserStorage) : NormalBodyLogItem(userData) {

    init {
        itemType = 16
        title = context.getString(R.string.calendar_factors_artificial_insemination)
        statusType = BodyStatus.StatusType.ARTIFICIAL_PREGNANCY
        routePath = "/bodystatus/artificialPregnancy"
    }

    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)

        normalLoadData(context)
    }
}
