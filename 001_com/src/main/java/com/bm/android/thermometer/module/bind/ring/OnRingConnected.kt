package com.bm.android.thermometer.module.bind.ring

import cn.belvatix.be.model.DeviceType
import com.basic.arouter.go
import com.bm.android.thermometer.module.bind.utils.BindTrackUtil

/**
 * The ring is connected: its info is read and kept as the bound ring, the pairing (timed from
 * startTime, in seconds) is reported, and the success result page replaces this one. Without
 * device info the pairing counts as failed.
 */
internal suspend fun BindFemomterRingActivity.onRingConnected(startTime: Int) {
    val deviceInfo = ringManage.getDeviceInfo()
    if (deviceInfo == null) {
        BindTrackUtil.sensorBindDevice(DeviceType.FM_IRS_101, startTime, false)
        onFailed()
        return
    }
    saveDeviceInfo(deviceInfo)
    BindTrackUtil.sensorBindDevice(DeviceType.FM_IRS_101, startTime, true)
    go("/bind_device/ring/bind_result", BindSuccessBundleExtras)
    finish()
}
