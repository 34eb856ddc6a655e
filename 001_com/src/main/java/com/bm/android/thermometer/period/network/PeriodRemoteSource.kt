/*
 * Fetches period detail info for a user and family member and reports the result through an
 * ICallback on the main thread, allowing one request at a time through a shared in-progress flag.
 * Query values come from shared preferences, the user's flag bits, RedPointObject state and the
 * temperature-unit setting. A per-day preference key records whether a request has already
 * succeeded today, and the unit helpers choose Celsius or Fahrenheit from a stored setting or,
 * failing that, the country.
 */
package com.bm.android.thermometer.period.network

import android.content.Context
import cn.belvatix.be.model.Country
import cn.belvatix.be.model.PeriodDetailInfo
import cn.belvatix.be.model.User
import cn.belvatix.be.unit.TemperatureUnit
import com.basic.controller.LanguageManager
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.SharePrefsNoCacheUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.redpoint.RedPointObject
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.ble.utils.UnitServiceUtil
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object PeriodRemoteSource{
    fun getPeriodDetailInfo(context: Context, userStorage: UserStorage, familyMemberId: Int, language: Int, cb: ICallback<PeriodDetailInfo>) {
        // A call made while a request is in progress returns at once, and its cb is never invoked.
        if (isGettingPeriodDetailInfo) {
            return
        }
        isGettingPeriodDetailInfo = true
        var periodService = BaseRetrofitClient.getRetrofit(context).create(PeriodService::class.java)

        val userModel = userStorage.userModel
        // True only when every bit of NEED_MOVE_LOCATION is set in the user's flag; a null user
        // model counts as flag 0, giving false.
        val needMoveLocation = ((userModel?.flag ?: 0) and User.Flag.NEED_MOVE_LOCATION.value) == User.Flag.NEED_MOVE_LOCATION.value
        val isOldUser = userStorage.userId < 600000000
        // All three must hold: a non-zero stored real region, the move-location bit, and a user id
        // below 600000000.
        val needToUpdateRealRegion = SharePrefsBindUserUtil.getInstance().getInt("user_real_region", 0) != 0 && needMoveLocation && isOldUser

        // The path uses informationUserId, not userId.
        periodService.getPeriodDetailInfo(userStorage.informationUserId,
                familyMemberId,
                language,
                isFirstRequestToday(),
                true,
                RedPointObject.isAll,
                if (isUnitCentigrade(context)) TemperatureUnit.CELSIUS.value else TemperatureUnit.FAHRENHEIT.value,
                RedPointObject.bodyStatusList,
                 needToUpdateRealRegion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({periodDetailInfo ->
                    markFirstRequestToday()

                    // The flag is cleared before the user check, so later calls can run even when
                    // this result is dropped.
                    isGettingPeriodDetailInfo = false
                    // With no user model the response is dropped, cb is not called and red-point
                    // state is kept, although today's first request has already been marked.
                    if (userStorage.userModel == null) {
                        return@subscribe
                    }
                    // Red-point state is cleared only after a successful response with a user
                    // present, so a failed request keeps bodyStatusList for the next attempt.
                    RedPointObject.clear()
                    cb.onResponse(periodDetailInfo, null)
                }, {t ->
                    isGettingPeriodDetailInfo = false
                    if (userStorage.userModel == null) {
                        return@subscribe
                    }
                    cb.onFailure(t)
                })
    }

    private fun isFirstRequestToday(): Boolean {
        // The key is the constant followed by today's start-of-day millis; a missing key defaults
        // to true, so the first request each day sends true.
        val todayKey = CACHE_TODAY_FIRST_LAUNCH + TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
        return SharePrefsNoCacheUtil.getInstance().getBoolean(todayKey, true)
    }

    private fun markFirstRequestToday() {
        // Only yesterday's key is removed, so keys from earlier days stay stored; setting today's
        // key to false makes later requests today send false.
        val yesterDayKey = CACHE_TODAY_FIRST_LAUNCH + TimeUtil.getDateBeginTimeInMillis(TimeUtil.addDays(System.currentTimeMillis(), -1).getTimeInMillis())
        val todayKey = CACHE_TODAY_FIRST_LAUNCH + TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
        SharePrefsNoCacheUtil.getInstance().remove(yesterDayKey)
        SharePrefsNoCacheUtil.getInstance().setBoolean(todayKey, false)
    }

    /**
     * -1 means no stored unit, so the country decides: US or GB gives Fahrenheit. Any other stored
     * value that is not FAHRENHEIT's counts as Celsius.
     */
    fun isUnitCentigrade(context: Context): Boolean {
        val value = UnitServiceUtil.getData(context)
        return if (value == -1) !isImperialMeasurement(LanguageManager.getCountry(context)) else value != TemperatureUnit.FAHRENHEIT.value
    }

    /**
     * Matches the exact two-letter ISO strings in IMPERIAL_LIST, case-sensitively.
     */
    fun isImperialMeasurement(country: String): Boolean {
        return IMPERIAL_LIST.contains(country)
    }

    private val IMPERIAL_LIST = listOf(
            Country.US.twoDigitIso, Country.GB.twoDigitIso
    )
    private val CACHE_TODAY_FIRST_LAUNCH = "cache_today_first_launch"
    private var isGettingPeriodDetailInfo = false
}
