/*
 * An exercise entry that sets its title, EXERCISE status type and editor route. On each load it
 * runs the base load and then the shared normalLoadData from NormalBodyLogItem.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage

/**
 * 运动
 */
class ExerciseLogItem(val context: Context, userStorage: UserStorage) :
    NormalBodyLogItem(userStorage) {

    init {
        itemType = 22
        title = context.getString(R.string.calendar_text_exercise)
        statusType = BodyStatus.StatusType.EXERCISE
        routePath = "/bodystatus/exercise"
    }


    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        normalLoadData(context)
    }
}
