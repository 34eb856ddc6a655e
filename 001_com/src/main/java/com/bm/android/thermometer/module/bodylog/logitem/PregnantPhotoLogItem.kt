/*
 * A body-log entry for belly photos, with an info text resource besides its title, type and route.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage

class PregnantPhotoLogItem(val context: Context,userStorage: UserStorage) : NormalBodyLogItem(userStorage) {

    init {
        itemType = 29
        title = context.getString(R.string.belly_photo)
        infoRes = R.string.belly_photo_url
        statusType = BodyStatus.StatusType.PREGNANT_PHOTO
        routePath = "/bodystatus/pregnantPhoto"
    }

    override fun loadData(timeInMills: Long) {
        // Only the date is stored before normalLoadData; the base loadData is not called.
        this.timeInMills = timeInMills
        normalLoadData(context)
    }
}
