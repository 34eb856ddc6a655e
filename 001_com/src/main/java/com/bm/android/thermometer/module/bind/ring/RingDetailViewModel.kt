/*
 * Loads the user's ring finger temperatures for a window ending now, plus the ovulation days from
 * period info, and publishes both through LiveData. getFingerTemperature does the work inside
 * progressRequest on the IO dispatcher. The window's start is computed once and reused to filter
 * ovulation days, so both lists share one lower bound.
 */
package com.bm.android.thermometer.module.bind.ring

import android.content.Context
import android.icu.util.Calendar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import com.basic.application.BaseApplication
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.toTimestamp
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.AppDatabase
import com.bm.android.thermometer.storage.DatabaseDaoProviderHelper
import com.bm.android.thermometer.storage.temperature.RingTemperatureModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class RingDetailViewModel @Inject constructor(private val userStorage: UserStorage)  : ViewModel() {
    var fingerTemps = MutableLiveData<List<RingTemperatureModel>>()
    /**
     * Holds ovulation days, after conversion by TimeUtil.getDateTime, that fall on or after the
     * temperature window's start.
     */
    var ovulationTime = MutableLiveData<List<Int>>()

    fun getFingerTemperature(context: Context) {
        this.progressRequest.requestWithProgress(fingerTemps) {
            // The database query and period lookup run off the main thread, which is why both
            // results use postValue rather than setValue.
            withContext(Dispatchers.IO) {
                val dao = DatabaseDaoProviderHelper.getRingTempDao()
                // Range starts 59 days before today, so it covers today plus the previous 59 days
                val fiftyNineDaysAgo = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_MONTH, -59)
                }

                // Both bounds pass through the same toTimestamp and getDateTime conversion, so the
                // later comparison against startTime uses matching values.
                val startTime = TimeUtil.getDateTime(fiftyNineDaysAgo.timeInMillis.toTimestamp())

                val endTime = TimeUtil.getDateTime(Calendar.getInstance().timeInMillis.toTimestamp())
                // The double-bang operator throws NullPointerException if the helper returns no
                // DAO, so nothing is posted in that case.
                fingerTemps.postValue(dao!!.selectByPeriod(startTime, endTime, userStorage.userId))
                // 计算排卵期

                // 获取周期信息
                val ovulation = PeriodInfoManager.getInstance().periodsNoFuture
                // Ovulation days earlier than startTime are dropped so the list lines up with the window
                // queried for fingerTemps; no upper bound is applied here.
                ovulationTime.postValue(ovulation.map { TimeUtil.getDateTime(it.ovulationTime) }.filter { it >= startTime })
            }
        }

    }

}
