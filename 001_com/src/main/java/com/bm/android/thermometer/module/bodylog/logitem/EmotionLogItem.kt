/*
 * A mood entry that sets its title, EMOTIONS status type and editor route. On each load it runs
 * the base load and then NormalBodyLogItem's shared normalLoadData with its context.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage

/**
 * 心情
 */
class EmotionLogItem(val context: Context, userStorage: UserStorage) :
    NormalBodyLogItem(userStorage) {

    init {
        itemType = 20
        title = context.getString(R.string.calendar_text_mood)
        statusType = BodyStatus.StatusType.EMOTIONS
        routePath = "/bodystatus/emotion"
    }

    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        normalLoadData(context)
    }

}
