/*
 * Reads the stored strip-test records from an IVY103 or IVY104 reader, turns each into an
 * ovulation (LH) or FSH result, and saves them for the current user's own member before clearing
 * the device. syncDataFromDevice is the entry point: it launches a coroutine on LoginScope that
 * picks the save routine by device type. A set of in-progress device types stops a second sync of
 * the same type from starting while one runs. The onComplete callback takes the type out of that
 * set whether the work finished or threw.
 */
package com.bm.android.thermometer.module.home.banner.ivy103

import android.app.Application

import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.bodystatus.FSHTestResult
import cn.belvatix.be.model.bodystatus.OvulationTestResult
import cn.belvatix.be.model.bodystatus.StripTestResult

import com.basic.application.BaseApplication
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.ble.ivy_103.Ivy103DeviceManage
import com.bm.android.thermometer.ble.ivy_103.Ivy103MeasureData
import com.bm.android.thermometer.ble.ivy_fsh.Ivy104DeviceManage
import com.bm.android.thermometer.control.FeoDeviceManagerHelper
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.orhanobut.logger.Logger

object Ivy103DataSyncHelper {
    private val TAG = "Ivy103DataSyncHelper"

    /**
     * Device types with a sync under way; a type is added at the start of the coroutine body and
     * removed in onComplete.
     */
    private val syncSet = HashSet<DeviceType>()

    /**
     * 从试纸仪同步数据，同一设备正在同步时不重复发起
     */
    fun syncDataFromDevice(deviceType: DeviceType) {
        // Any other device type returns at once without launching anything.
        if (deviceType != DeviceType.IVY103 && deviceType != DeviceType.IVY104) return
        val isSyncData = syncSet.contains(deviceType)
        Logger.i("$TAG $deviceType syncDataFromDevice isSyncData:$isSyncData")
        if (isSyncData) return
        LoginScope.launchWithCatch<Unit>(onComplete = {
            syncSet.remove(deviceType)
            Logger.i("$TAG $deviceType syncDataFromDevice complete exception:${it.exceptionOrNull()?.message}")
            }) {
            syncSet.add(deviceType)
            // The trace event name is chosen by device type before any records are read.
            traceEvent(
                if (deviceType == DeviceType.IVY103) "SyncIvy103Data"
                else "SynIvyFSHData"
            )
            // IVY104 is the only type that reaches the else branch, since the check above admits
            // just these two types.
            if (deviceType == DeviceType.IVY103) {
                saveIvy103Data()
            } else {
                saveIvy104Data()
            }
        }
    }

    private suspend fun saveIvy103Data() {
        val deviceManage = Ivy103DeviceManage.getInstance(BaseApplication.instance as Application)
        val dataList = deviceManage.queryAvailableMeasureRecord()
        // With no records, no success event is traced, nothing is saved and the device is not
        // cleared.
        if (dataList.isEmpty()) return
        traceEvent("SynIvy103DataSuccess")
        val mutableList = convertToIvy103StripResult(dataList)
        val userInfo = ProviderHelper.getUserStorage()
        // This passes true as the last argument; the IVY104 path passes false.
        FeoDeviceManagerHelper.receiveStripTestMeasuredResult(
            userInfo.getUserId(), userInfo.getSelfMemberId(),
            mutableList, true
        )
        // 保存后清除设备上的数据
        deviceManage.clearData(2000L)
    }

    private suspend fun saveIvy104Data() {
        val deviceManage = Ivy104DeviceManage.getInstance(BaseApplication.instance as Application)
        val dataList = deviceManage.queryAvailableMeasureRecord()
        if (dataList.isEmpty()) return
        traceEvent("SyncIvyFSHDataSuccess")
        val mutableList = convertToIvy104StripResult(dataList)
        val userInfo = ProviderHelper.getUserStorage()
        FeoDeviceManagerHelper.receiveStripTestMeasuredResult(
            userInfo.getUserId(), userInfo.getSelfMemberId(),
            mutableList, false
        )
        // Clearing runs only after the records were handed over, so a throw while saving leaves
        // them on the device.
        deviceManage.clearData(2000L)
    }

    private fun convertToIvy103StripResult(rawData: List<Ivy103MeasureData>): MutableList<StripTestResult> {
        val testResultList = mutableListOf<StripTestResult>()
        rawData.forEach {
            val testResult = OvulationTestResult()
            testResult.flag = StripTestResult.Flag.FROM_IVY_103.value
            // Milliseconds become whole seconds by integer division, so 1,234,567 ms is stored as
            // 1,234.
            testResult.timestamp = it.timeInMillis.div(1000).toInt()
            testResult.resultType = it.result.value
            testResult.c1LineResult = it.c1Value
            testResult.c2LineResult = it.c2Value
            // The reading's concentration is stored as the LH value.
            testResult.lh = it.concentration
            testResult.tLineResult = it.tValue
            testResultList.add(testResult)
        }
        return testResultList
    }

    /**
     * Same field mapping as the IVY103 conversion, but it builds FSH results tagged FROM_IVY_104
     * and stores the concentration as fsh.
     */
    private fun convertToIvy104StripResult(rawData: List<Ivy103MeasureData>): MutableList<StripTestResult> {
        val testResultList = mutableListOf<StripTestResult>()
        rawData.forEach {
            val testResult = FSHTestResult()
            testResult.flag = StripTestResult.Flag.FROM_IVY_104.value
            testResult.timestamp = it.timeInMillis.div(1000).toInt()
            testResult.resultType = it.result.value
            testResult.c1LineResult = it.c1Value
            testResult.c2LineResult = it.c2Value
            testResult.fsh = it.concentration
            testResult.tLineResult = it.tValue
            testResultList.add(testResult)
        }
        return testResultList
    }

}
