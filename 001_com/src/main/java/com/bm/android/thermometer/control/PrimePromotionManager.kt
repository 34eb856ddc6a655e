/*
 * Groups prime helpers in one singleton: a coroutine refresh of the prime status, a birthday check
 * with a once-per-day "shown" flag kept in user-bound preferences, a server fetch of subscription
 * activity plans, and two formatters that turn remaining seconds into countdown text. The birthday
 * flag key is rebuilt on every call from the current day value, so a check and a set share a key
 * only within the same day. The plan refresh reports completion only by posting
 * REFRESH_SUBSCRIBE_PLAN_DONE, whatever the outcome.
 */
package com.bm.android.thermometer.control

import android.content.Context
import android.widget.Toast

import cn.belvatix.be.model.SubscriptionActivityPlanInfo

import com.basic.controller.PrimePartnerManager
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.prime.di.PrimeProviderHelper
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.FemometerApplication
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.network.FemometerBusinessManager

import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job

object PrimePromotionManager {

    /** Refreshes the prime status from the server; onSuccess runs once it is stored. */
    fun refreshPrimeStatus(onSuccess: () -> Unit): Job = LoginScope.launchWithCatch {
        // Runs on a coroutine in LoginScope through launchWithCatch, and the returned Job lets the
        // caller cancel it. onSuccess is skipped when the repository returns false.
        if (PrimeProviderHelper.getPrimeRepository().refreshPrimeStatus()) onSuccess()
    }
    // 生日显示
    fun isBirthday(context: Context, birthday: Int): Boolean {
        // Partners never get the birthday display, whatever the date.
        if (PrimePartnerManager.getInstance().isPartner()) {
            return false
        }
        // Both dates go through the same formatter with the same context, and the strings are then
        // compared, so the result is true only when both render identically.
        val birth =
            TimeUtil.showMonthDayFormat(context, TimeUtil.getTimeInMillis(birthday))
        val today = TimeUtil.showMonthDayFormat(context, Date())
        return birth == today
    }

    private fun getBirthdayKey(key: String = SHOW_HAPPY_BIRTHDAY_TODAY): String {
        // Appends the value TimeUtil.getDateBeginTimeInMillis gives for now. When that value
        // changes, a new key with no stored flag comes into use, so the "already shown" state does
        // not carry over.
        val newKey =
            key + "_" + TimeUtil.getDateBeginTimeInMillis(Calendar.getInstance().timeInMillis)
        return newKey
    }

    fun checkShowHappyBirthday(context: Context): Boolean {
        // An absent key reads as false, so each new key starts as not yet shown.
        return SharePrefsBindUserUtil.getInstance().getBoolean(getBirthdayKey(), false)
    }

    fun setHasShowHappyBirthday(context: Context) {
        SharePrefsBindUserUtil.getInstance().setBoolean(getBirthdayKey(), true)
    }

    // 刷新prime订阅信息
    fun refreshSubscribePlan(context: Context, userStorage: UserStorage) {
        FemometerBusinessManager.getInstance().getSubscriptionActivityPlanInfo(
            context,
            userStorage.userId,
            false,
            userStorage,
            object : ICallback<SubscriptionActivityPlanInfo> {
                override fun onResponse(
                    result: SubscriptionActivityPlanInfo?,
                    response: Response
                ) {
                    // Both branches, and onFailure, post the done event afterwards, so listeners
                    // waiting on the refresh always hear back. A successful response can still
                    // pass a null result on to PrimeManager.
                    if (response.isSuccessful) {
                        PrimeManager.getInstance()
                            .setActivityPlans(context, result)
                    } else {
                        Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                    }
                    BelvatixEventBus.post(
                        BelvatixEvent(
                            FemometerEvent.REFRESH_SUBSCRIBE_PLAN_DONE
                        )
                    )
                }

                override fun onFailure(t: Throwable) {
                    Toast.makeText(context, t.message ?: t.toString(), Toast.LENGTH_SHORT).show()
                    BelvatixEventBus.post(
                        BelvatixEvent(
                            FemometerEvent.REFRESH_SUBSCRIBE_PLAN_DONE
                        )
                    )
                }
            })
    }

    // prime活动倒计时
    fun getActivityCountDown(context: Context, remained: Int): String {
        val count_time = StringBuilder()
        // Example: 90061 seconds gives day 1, hour 25 - 24 = 1, min 1501 % 60 = 1 and s 1, so the
        // text is "1", the common_unit_day1 string, a space, then "01:01:01". Two or more days use
        // common_unit_day2 instead.
        val day = remained / (24 * 60 * 60)
        val hour = remained / (60 * 60) - day * 24
        val min = remained / 60 % 60
        val s = remained % 60

        //day
        if (day == 1) {
            count_time.append(day)
                .append(context.getString(R.string.common_unit_day1))
                .append(context.getString(R.string.space))
        } else if (day > 1) {
            count_time.append(day)
                .append(context.getString(R.string.common_unit_day2))
                .append(context.getString(R.string.space))
        }

        //hour
        if (hour >= 0) {
            // For non-negative input, hour and min are never negative, so both parts are written
            // and the tail reads HH:MM:SS.
            count_time.append(String.format("%02d", hour)).append(':')
        }

        //minute
        if (min >= 0) {
            count_time.append(String.format("%02d", min)).append(':')
        }

        //second
        count_time.append(String.format("%02d", s))

        return count_time.toString()
    }

    fun getPromotionCountDown(remained: Int): String {
        // Negative input yields an empty string instead of a countdown.
        if (remained < 0) {
            return ""
        }
        val count_time = StringBuilder()
        val day = remained / (24 * 60 * 60)
        val hour = remained / (60 * 60) - day * 24
        val min = remained / 60 % 60
        val s = remained % 60

        // With at least one whole day, only the last_days text is shown, filled with day + 1. For
        // example, 90061 seconds gives day 1 and passes 2. Under a day, 3725 seconds prints
        // "01:02:05".
        if (day > 0) {
            count_time.append(
                FemometerApplication.getFemometerApplicationContext()
                    .getString(R.string.last_days, day + 1)
            )
        } else {
            //hour
            if (hour >= 0) {
                count_time.append(String.format("%02d", hour)).append(':')
            }

            //minute
            if (min >= 0) {
                count_time.append(String.format("%02d", min)).append(':')
            }

            //second
            count_time.append(String.format("%02d", s))
        }

        return count_time.toString()
    }

    /**
     * Base of the per-day preference key built by getBirthdayKey.
     */
    const val SHOW_HAPPY_BIRTHDAY_TODAY: String = "show_happy_birthday_today"
}
