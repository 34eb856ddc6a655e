/*
 * Declares the Retrofit suspend calls for device data: uploading device and phone info, pairing
 * and unpairing by address, debug upload, the evaluation popup record, firmware download, error
 * info, gray release and A/B test lookups. Relative paths resolve against the base URL of whatever
 * Retrofit instance creates this interface. Calls that return a plain type or Unit throw
 * HttpException on a non-2xx status, while a Response return hands the status back to the caller.
 */
package com.bm.android.thermometer.device.network

import cn.belvatix.be.model.ABTest
import cn.belvatix.be.model.Device
import cn.belvatix.be.model.DeviceDebugInfo
import cn.belvatix.be.model.DeviceErrorInfo
import cn.belvatix.be.model.GrayReleaseInfo
import cn.belvatix.be.model.MobileDeviceInfo
import cn.belvatix.be.model.device.DeviceEvaluationPopupUserRecord
import cn.belvatix.be.model.device.PairDeviceInfo
import cn.belvatix.be.model.device.UnpairDeviceInfo

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface NewDeviceApi {

    @PUT("device")
    suspend fun uploadDeviceInfo(@Body deviceInfo: Device)

    @PUT("mobile_device")
    suspend fun uploadMobileDeviceInfo(@Body mobileDeviceInfo: MobileDeviceInfo)

    /**
     * Because this returns Response<String> rather than a model, a non-2xx status comes back as a
     * Response instead of being thrown, and the caller must check it.
     */
    @GET("device/evaluation_popup/{user_id}")
    suspend fun getDeviceEvaluationInfo(
        @Path("user_id") userId: Int,
        @Query("device_type") deviceType: Int,
    ): Response<String>

    @PUT("device/evaluation_popup/{user_id}")
    suspend fun putDeviceEvaluationInfo(
        @Path("user_id") userId: Int,
        @Body body: DeviceEvaluationPopupUserRecord
    )

    /**
     * The device_id path segment is filled from the address argument, the same value pair sends.
     */
    @PUT("device/{device_id}/unpair")
    suspend fun unpairDevice(
        @Path("device_id") address: String,
        @Body unpairDeviceInfo: UnpairDeviceInfo
    )

    @PUT("device/{device_id}/pair")
    suspend fun pair(
        @Path("device_id") address: String,
        @Body pairDeviceInfo: PairDeviceInfo
    )

    @PUT("device/{address}/debug")
    suspend fun uploadDeviceDebugInfo(
        @Path("address") address: String,
        @Body deviceDebugInfo: DeviceDebugInfo
    )

    @GET
    @Streaming
    suspend fun getFirmware(@Url fileUrl: String): ResponseBody

    /**
     * The body is parsed into DeviceErrorInfo; a non-2xx status throws HttpException.
     */
    @GET("device/{serial_num}/error_info")
    suspend fun getDeviceErrorInfo(
        @Path("serial_num") serialNum: String,
        @Query("user_id") userId: Int,
    ): DeviceErrorInfo

    // 灰度发布
    @GET("user/{user_id}/gray")
    suspend fun gray(
        @Path("user_id") userId: Int,
        @Query("country_code") countryCode: Int,
        @Query("platform_type") platformType: Int,
        @Query("device_type") deviceType: Int,
        @Query("package_type") packageType: Int,
        @Query("firmware_type") firmwareType: Int,
        @Query("hardware_type") hardwareType: String,
        @Query("firmware_version") firmwareVersion: String,
        @Query("hardware_version") hardwareVersion: String,
    ): GrayReleaseInfo

    // abtest
    @GET("abtest")
    suspend fun getABTest(
        @Query("phoneId") phoneId: String,
    ): List<ABTest>
}
