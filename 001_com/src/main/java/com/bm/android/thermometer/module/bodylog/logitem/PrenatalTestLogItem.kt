/*
 * A body-log entry for prenatal test records. It sets no statusType, and loading stores the date
 * and then calls normalLoadData without the base loadData.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context

import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage

class PrenatalTestLogItem(val context: Context,userStorage: UserStorage) : NormalBodyLogItem(userStorage) {

    init {
        itemType = 27
        title = context.getString(R.string.home_easyrecord_button_prenatal_test_record)
        routePath = "/bodystatus/prenatalTest"
    }

    override fun loadData(timeInMills: Long) {
        this.timeInMills = timeInMills
        normalLoadData(context)
    }
}
