/*
 * Defines the device network operations the app calls; each takes an Android Context and a
 * callback and returns an ICall handle. getFirmware is the exception, reporting through a plain
 * Callback rather than a typed ICallback.
 */
package com.bm.android.thermometer.device.network;

import android.content.Context;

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

import com.basic.util.Callback;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.basic.ICall;

public interface IDeviceRestServer {
    ICall getFirmwareInfo(Context context, int deviceType, int firmwareType, int language, boolean grayCompatible, ICallback<FirmwareInfo> callback);

    /**
     * In the shown implementation the callback gets true with the response byte stream or false
     * with null, and the returned ICall is null.
     */
    ICall getFirmware(Context context, String url, Callback callback);

    ICall uploadDeviceInfo(Context context, Device device, ICallback<Void> callback);

    ICall uploadDeviceLog(Context context, DeviceLog deviceLog, ICallback<Void> callback);

    ICall uploadDeviceDebugInfo(Context context, String address, DeviceDebugInfo deviceDebugInfo, ICallback<Void> callback);

    ICall uploadMobileDeviceInfo(Context context, MobileDeviceInfo mobileDeviceInfo, ICallback<Void> callback);

    /**
     * The String named address here fills the device id path segment in the shown implementation,
     * as do the same parameters of connect, unpair and upgrade.
     */
    ICall pair(Context context, String address, PairDeviceInfo pairDeviceInfo, ICallback<Void> callback);

    ICall connect(Context context, String address, ConnectDeviceInfo connectDeviceInfo, ICallback<Void> callback);

    ICall unpair(Context context, String address, UnpairDeviceInfo unpairDeviceInfo, ICallback<Void> callback);

    ICall upgrade(Context context, String address, UpgradeDeviceInfo upgradeDeviceInfo, ICallback<Void> callback);

    /**
     * The serial number selects the device and the user id is sent with it.
     */
    ICall getDeviceErrorInfo(Context context, String deviceSerialNum, int userId, ICallback<DeviceErrorInfo> callback);
}
