/*
 * Implements the device rest server by turning each request into a DeviceR2API call against
 * RestServerAPI.HOST and enqueuing it with the caller's callback, so results arrive
 * asynchronously. Every method except getFirmware goes through the inherited generator, passing
 * the endpoint method name as a string followed by its arguments in parameter order, and returns
 * the generated call as a handle. getFirmware instead builds its own Retrofit client and reports
 * through a plain success-flag callback. The inherited generator is the only state these methods
 * touch.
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
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.retrofit2.BaseRestServer;
import com.orhanobut.logger.Logger;

import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DeviceRestServerImpl extends BaseRestServer implements IDeviceRestServer {

    @Override
    public ICall getFirmwareInfo(Context context, int deviceType, int firmwareType, int language, boolean grayCompatible, ICallback<FirmwareInfo> callback) {
        // If generateCall throws, call stays null, the error is only logged and the callback never
        // fires; if enqueue throws, the already built call is still returned.
        ICall call = null;
        try {
            // The string matches the DeviceR2API method name and the arguments follow its
            // parameter order: device type, firmware type, language, gray flag.
            call = generator.generateCall(context, DeviceR2API.class, RestServerAPI.HOST, "getFirmwareInfo",
                    deviceType, firmwareType, language, grayCompatible);
            call.enqueue(callback);
        } catch (Throwable t) {
            Logger.e(t, "getFirmwareInfo error");
        }
        return call;
    }

    @Override
    public ICall uploadDeviceInfo(Context context, Device device, ICallback<Void> callback) {
        ICall call = null;
        try {
            // Same pattern as getFirmwareInfo, with the device object sent as the PUT body of the
            // device endpoint.
            call = generator.generateCall(context, DeviceR2API.class, RestServerAPI.HOST, "uploadDeviceInfo",
                    device);
            call.enqueue(callback);
        } catch (Throwable t) {
            Logger.e(t, "uploadDeviceInfo error");
        }
        return call;
    }

    @Override
    public ICall uploadDeviceLog(Context context, DeviceLog deviceLog, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context, DeviceR2API.class, RestServerAPI.HOST, "uploadDeviceLog",
                    deviceLog);
            call.enqueue(callback);
        } catch (Throwable t) {
            Logger.e(t, "uploadDeviceLog error");
        }
        return call;
    }

    @Override
    public ICall uploadDeviceDebugInfo(Context context, String address, DeviceDebugInfo deviceDebugInfo, ICallback<Void> callback) {
        ICall call = null;
        try {
            // The address fills the path of the debug endpoint and the debug info becomes the
            // body.
            call = generator.generateCall(context, DeviceR2API.class, RestServerAPI.HOST, "uploadDeviceDebugInfo",
                    address, deviceDebugInfo);
            call.enqueue(callback);
        } catch (Throwable t) {
            Logger.e(t, "uploadDeviceDebugInfo error");
        }
        return call;
    }

    // Downloads the firmware file with a plain client and hands the body stream to the callback.
    @Override
    public ICall getFirmware(Context context, String url, Callback callback) {
        // A fresh Retrofit and OkHttp client are built on each download, independent of the
        // generator; the base URL ends with a slash because Retrofit rejects base URLs without
        // one, and it only matters when url is relative.
        Retrofit retrofit = new Retrofit.Builder()
                .client(new OkHttpClient.Builder()
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(RestServerAPI.HOST + "/")
                .build();
        DeviceR2API service = retrofit.create(DeviceR2API.class);
        service.getFirmware(url).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only 2xx responses count as success, and the open body stream is passed on, so
                // the callback is the one that must read and close it.
                if (response.isSuccessful()) {
                    InputStream is = response.body().byteStream();
                    callback.doCallback(true, is);
                } else {
                    // Non-2xx replies and transport failures both report false with a null stream,
                    // so the callback cannot tell them apart.
                    callback.doCallback(false, null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.doCallback(false, null);
            }
        });
        // This method always returns null, so callers get no handle to the download.
        return null;
    }

    @Override
    public ICall uploadMobileDeviceInfo(Context context, MobileDeviceInfo mobileDeviceInfo, ICallback<Void> callback) {
        ICall call = null;
        try {
            // The mobile device info is sent as the body of the mobile_device endpoint.
            call = generator.generateCall(context, DeviceR2API.class, RestServerAPI.HOST, "uploadMobileDeviceInfo",
                    mobileDeviceInfo);
            call.enqueue(callback);
        } catch (Throwable t) {
            Logger.e(t, "uploadMobileDeviceInfo error");
        }
        return call;
    }

    @Override
    public ICall pair(Context context, String deviceId, PairDeviceInfo pairDeviceInfo, ICallback<Void> callback) {
        ICall call = null;
        try {
            // The device id fills the device_id path segment; connect, unpair and upgrade below
            // differ only in endpoint name and body type.
            call = generator.generateCall(context, DeviceR2API.class, RestServerAPI.HOST, "pair",
                    deviceId, pairDeviceInfo);
            call.enqueue(callback);
        } catch (Throwable t) {
            Logger.e(t, "pair error");
        }
        return call;
    }

    @Override
    public ICall connect(Context context, String deviceId, ConnectDeviceInfo connectDeviceInfo, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context, DeviceR2API.class, RestServerAPI.HOST, "connect",
                    deviceId, connectDeviceInfo);
            call.enqueue(callback);
        } catch (Throwable t) {
            Logger.e(t, "connect error");
        }
        return call;
    }

    @Override
    public ICall unpair(Context context, String deviceId, UnpairDeviceInfo deviceInfo, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context, DeviceR2API.class, RestServerAPI.HOST, "unpair",
                    deviceId, deviceInfo);
            call.enqueue(callback);
        } catch (Throwable t) {
            Logger.e(t, "unpair error");
        }
        return call;
    }

    @Override
    public ICall upgrade(Context context, String deviceId, UpgradeDeviceInfo deviceInfo, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context, DeviceR2API.class, RestServerAPI.HOST, "upgrade",
                    deviceId, deviceInfo);
            call.enqueue(callback);
        } catch (Throwable t) {
            Logger.e(t, "upgrade error");
        }
        return call;
    }

    @Override
    public ICall getDeviceErrorInfo(Context context, String serialNum, int userId, ICallback<DeviceErrorInfo> callback) {
        ICall call = null;
        try {
            // The serial number goes in the path and the user id as a query parameter, and the
            // callback receives a DeviceErrorInfo.
            call = generator.generateCall(context, DeviceR2API.class, RestServerAPI.HOST, "getDeviceErrorInfo",
                    serialNum, userId);
            call.enqueue(callback);
        } catch (Throwable t) {
            Logger.e(t, "getDeviceErrorInfo error");
        }
        return call;
    }
}
