/*
 * Declares the Retrofit endpoints the device rest server calls: firmware lookup and download,
 * uploads of device, log, debug and mobile device info, and the pair, connect, unpair and upgrade
 * reports. Relative paths resolve against whatever base URL the Retrofit instance that creates
 * this interface was built with, and PUT methods returning Call<Void> discard any response body.
 */
package com.bm.android.thermometer.device.network;

import cn.belvatix.be.model.Device;
import cn.belvatix.be.model.DeviceDebugInfo;
import cn.belvatix.be.model.DeviceErrorInfo;
import cn.belvatix.be.model.DeviceLog;
import cn.belvatix.be.model.FirmwareInfo;
import cn.belvatix.be.model.MobileDeviceInfo;
import cn.belvatix.be.model.device.ConnectDeviceInfo;
import cn.belvatix.be.model.device.PairDeviceInfo;
import cn.belvatix.be.model.device.UnpairDeviceInfo;
import cn.belvatix.be.model.device.UpgradeDeviceInfo;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

interface DeviceR2API {

    /**
     * The device type fills the path segment, while firmware type, language and the gray
     * compatibility flag go as query parameters, so the flag is sent as the text true or false.
     */
    @GET("firmware/{device_type}")
    Call<FirmwareInfo> getFirmwareInfo(@Path("device_type") int deviceType,
                                       @Query("firmware_type") int firmwareType,
                                       @Query("language") int language,
                                       @Query("gray_compatible") boolean grayCompatible);

    @PUT("device")
    Call<Void> uploadDeviceInfo(@Body Device device);

    @PUT("device/log")
    Call<Void> uploadDeviceLog(@Body DeviceLog deviceLog);

    @PUT("device/{address}/debug")
    Call<Void> uploadDeviceDebugInfo(@Path("address") String address, @Body DeviceDebugInfo deviceDebugInfo);

    @GET
    Call<ResponseBody> getFirmware(@Url String url);

    @PUT("mobile_device")
    Call<Void> uploadMobileDeviceInfo(@Body MobileDeviceInfo mobileDeviceInfo);

    @PUT("device/{device_id}/pair")
    Call<Void> pair(@Path("device_id") String deviceId, @Body PairDeviceInfo pairDeviceInfo);

    @PUT("device/{device_id}/connect")
    Call<Void> connect(@Path("device_id") String deviceId, @Body ConnectDeviceInfo connectDeviceInfo);

    @PUT("device/{device_id}/unpair")
    Call<Void> unpair(@Path("device_id") String deviceId, @Body UnpairDeviceInfo unpairDeviceInfo);

    @PUT("device/{device_id}/upgrade")
    Call<Void> upgrade(@Path("device_id") String deviceId, @Body UpgradeDeviceInfo upgradeDeviceInfo);

    /**
     * The serial number selects the device in the path and the user id is sent as a query
     * parameter.
     */
    @GET("device/{serial_num}/error_info")
    Call<DeviceErrorInfo> getDeviceErrorInfo(@Path("serial_num") String serialNum, @Query("user_id") int userId);
}
