package com.bm.android.thermometer.device.controller

import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.device.DeviceEvaluationPopupData
import cn.belvatix.be.model.device.DeviceEvaluationPopupUserRecord
import com.basic.application.BaseApplication
import com.basic.util.GsonUtil
import com.bm.android.thermometer.device.network.NewDeviceApi
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient

/**
 * The device evaluation popup's config and the user's record for a device type; null when the
 * server answers with an error or an empty body.
 */
suspend fun DeviceManager.getDeviceEvaluationInfo(userId: Int, deviceType: DeviceType): DeviceEvaluationPopupData? {
    val response = BaseRetrofitClient.getApiClass(BaseApplication.instance, NewDeviceApi::class.java)
        .getDeviceEvaluationInfo(userId, deviceType.value)
    val body = response.body()
    if (!response.isSuccessful || body.isNullOrEmpty()) {
        return null
    }
    return GsonUtil.customGson.fromJson(body, DeviceEvaluationPopupData::class.java)
}

/**
 * Stores the user's evaluation popup record on the server.
 */
suspend fun DeviceManager.putDeviceEvaluationInfo(userId: Int, record: DeviceEvaluationPopupUserRecord) {
    BaseRetrofitClient.getApiClass(BaseApplication.instance, NewDeviceApi::class.java)
        .putDeviceEvaluationInfo(userId, record)
}
