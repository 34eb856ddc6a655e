/*
 * Sends a hardware-device membership award and publishes it. requestPrime builds a
 * HardwareUserGiveMemberRecord from the stored user id and the device's serial and type. It then
 * submits it through PrimeRepository, refreshes prime status, sets it on primeReqLiveData and logs
 * a trace event covering a 180-day window. The whole sequence runs inside
 * progressRequest.requestWithProgress bound to primeReqLiveData.
 */
package com.bm.android.prime.unsub.hardware

import android.icu.util.Calendar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest

import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.mall.HardwareUserGiveMemberRecord

import com.bm.android.prime.PrimeRepository
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.traceEvent

import java.util.Date

import javax.inject.Inject

class PrimeHardwareAwardViewModel @Inject constructor(
    private val userRepo: UserStorage,
    private val primeRepository: PrimeRepository
) : ViewModel() {
    /**
     * Stays null until a request has finished both repository calls; the value set is the locally
     * built record, not a repository response.
     */
    val primeReqLiveData: MutableLiveData<HardwareUserGiveMemberRecord?> =
        MutableLiveData(null)

    fun requestPrime(deviceType: DeviceType, deviceSerial: String) {
        progressRequest.requestWithProgress(primeReqLiveData) {
            val userGiveMemberRecord = HardwareUserGiveMemberRecord()
            userGiveMemberRecord.setUserId(userRepo.userId)
            userGiveMemberRecord.setSerialNum(deviceSerial)
            userGiveMemberRecord.setDeviceType(deviceType.value)
            primeRepository.hardwareAwardPrime(userRepo.userId, userGiveMemberRecord)
            primeRepository.refreshPrimeStatus()
            // Set only after the award and status refresh return, so if either throws, observers
            // never receive the record.
            primeReqLiveData.value = userGiveMemberRecord
            // 赠送期为当前时间起180天
            val calendar: Calendar = Calendar.getInstance()
            // Calendar.getTime returns a new Date, so fromTime keeps the start instant after the
            // calendar is moved forward.
            val fromTime: Date = calendar.getTime()
            // Adding to DAY_OF_YEAR carries into the next year when the sum passes the year's end.
            calendar.add(Calendar.DAY_OF_YEAR, 180)
            val toTime: Date = calendar.getTime()
            traceEvent(
                "GetDeviceFreePrime",
                Pair("deviceTypes", deviceType.toString()),
                Pair("fromTime", fromTime),
                Pair("toTime", toTime)
            )
        }
    }
}
