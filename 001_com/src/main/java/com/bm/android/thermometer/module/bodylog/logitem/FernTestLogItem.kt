/*
 * A fern-test entry whose data is stored under the SALIVA status type. It also sets an explanation
 * resource and an editor route. Loading goes through the base load and then the shared
 * normalLoadData.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage

class FernTestLogItem(val context: Context, userStorage: UserStorage) :
    NormalBodyLogItem(userStorage) {

    init {
        itemType = 6
        title = context.getString(R.string.fern_test)
        statusType = BodyStatus.StatusType.SALIVA
        infoRes = R.string.calendar_text_fern_explantion
        routePath = "/bodystatus/fernTest"
    }


    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        normalLoadData(context)
    }


}
