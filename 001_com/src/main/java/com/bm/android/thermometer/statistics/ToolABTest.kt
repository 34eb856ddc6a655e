/*
 * Builds the map of user attributes attached to A/B test requests, drawing on UserStorage, the
 * language manager and the prime status provider. suspendPropertyFastFetchABTest takes this map
 * and adds the caller's extra properties before the request is sent.
 */
package com.bm.android.thermometer.statistics

import android.content.Context
import android.icu.util.Calendar

import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.UserType

import com.basic.arouter.provider.IPrimeStatusProvider
import com.basic.controller.LanguageManager
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage

import java.util.Date

object ToolABTest {
    fun getCommonProperties(context: Context, userStorage: UserStorage): MutableMap<String, Any> {
        val userTest: MutableMap<String, Any> = mutableMapOf()
        userTest["abcountry"] = userStorage.country
        // User types not listed here default to "TTC".
        userTest["abgoal"] = when (userStorage.type) {
            UserType.CONCEPTION.value -> "TTC"
            UserType.MENSTRUATION.value -> "TTT"
            UserType.PREGNANCY_DETECTION.value -> "Pregnant"
            else -> "TTC"
        }
        userTest["ablocaltime"] = Date()
        // registerTime is multiplied by 1000, so it is treated as seconds before being turned into
        // a Date.
        userTest["abregistertime"] = Date(userStorage.registerTime * 1000L)
        // abage holds a year, not an age. It uses the positive birthYear if there is one,
        // otherwise the calendar year of birthday, and otherwise 0.
        if (userStorage.birthYear > 0) {
            userTest["abage"] = userStorage.birthYear
        } else if (userStorage.birthday > 0) {
            Calendar.getInstance().apply {
                timeInMillis = TimeUtil.getTimeInMillis(userStorage.birthday)
                userTest["abage"] = this.get(Calendar.YEAR)
            }
        } else {
            userTest["abage"] = 0
        }
        userTest["ablanguage"] = LanguageManager.instance.languageAlias
        userTest["abappname"] = AppFlag.FEMOMETER.getName()
        // The provider's boolean is sent as 1 or 0.
        userTest["abhasfreetrialchance"] = if (IPrimeStatusProvider.hasFreeTrialChance()) 1 else 0
        userTest["abplatform"] = "Android"
        return userTest
    }

}
