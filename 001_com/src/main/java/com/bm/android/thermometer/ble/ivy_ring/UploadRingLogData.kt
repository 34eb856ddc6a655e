/*
 * Sends the stored ring measurement log with the firmware version to the server, then clears it.
 */
package com.bm.android.thermometer.ble.ivy_ring

import cn.belvatix.be.model.DeviceType

import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.bm.android.thermometer.user2.di.NewUserRepoProviderHelper
import com.orhanobut.logger.Logger

suspend fun uploadRingLogData(firmwareVersion: String) {
    val markManager = ProviderHelper.getMarkManager()
    val localLogStr = markManager.getExtraString(MarkEnum.RING_LOG_MEASURE_DATA)
    Logger.i("${RingDataSyncManager.TAG} uploadLogDataToServer firmwareVersion:$firmwareVersion localLogStr:$localLogStr")
    // A null or empty log means no upload and no clearing.
    if (!localLogStr.isNullOrEmpty()) {
        NewUserRepoProviderHelper.getNewUserRepo().putDeviceLog(DeviceType.FM_IRS_101.value, firmwareVersion, localLogStr)
        // Reached only if putDeviceLog returns normally, so a thrown error keeps the log stored.
        markManager.setExtraString(MarkEnum.RING_LOG_MEASURE_DATA, "")
    }
}
