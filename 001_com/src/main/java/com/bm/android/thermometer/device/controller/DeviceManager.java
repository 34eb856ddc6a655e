/*
 * Keeps each user's measuring devices on record locally and reports them to the server. The BLE
 * upload path reads the device's values through the service utilities and posts them through the
 * REST server, then posts the device's debug counters. Failed debug uploads are kept per device
 * type as JSON lists in SharePrefsWithCacheUtil, and checkDeviceDebugInfoCache sends them again.
 * Each device upload also writes a daily active status row through the DAO given to init, so init
 * must run first. Addresses and bind info sit in the DEVICE_MANAGER preferences under
 * user-id-first keys, which copyData can move to another user; the suspend methods go through
 * NewDeviceApi.
 */
package com.bm.android.thermometer.device.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import cn.belvatix.be.model.AppPackageInfo;
import cn.belvatix.be.model.Device;
import cn.belvatix.be.model.DeviceDebugInfo;
import cn.belvatix.be.model.DeviceErrorInfo;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.FirmwareInfo;
import cn.belvatix.be.model.GrayReleaseInfo;
import cn.belvatix.be.model.MobileDeviceInfo;
import cn.belvatix.be.model.PlatformType;
import cn.belvatix.be.model.device.ConnectDeviceInfo;
import cn.belvatix.be.model.device.PairDeviceInfo;
import cn.belvatix.be.model.device.UnpairDeviceInfo;
import cn.belvatix.be.model.device.UpgradeDeviceInfo;

import com.basic.VersionManager;
import com.basic.application.BaseApplication;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsBindUserUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.ble.BelvatixBleDevice;
import com.bm.android.thermometer.ble.fastble.FastBleDeviceInfo;
import com.bm.android.thermometer.ble.model.AlarmTimeModel;
import com.bm.android.thermometer.ble.utils.BatteryServiceUtil;
import com.bm.android.thermometer.ble.utils.ButterFlyServiceUtil;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;
import com.bm.android.thermometer.ble.utils.DeviceInformationServiceUtil;
import com.bm.android.thermometer.ble.utils.MeasureModelServiceUtils;
import com.bm.android.thermometer.ble.utils.ProductInfoServiceUtil;
import com.bm.android.thermometer.ble.utils.VolumeServiceUtil;
import com.bm.android.thermometer.device.event.DeviceErrorEvent;
import com.bm.android.thermometer.device.network.DeviceRestServerImpl;
import com.bm.android.thermometer.device.network.IDeviceRestServer;
import com.bm.android.thermometer.device.network.NewDeviceApi;
import com.bm.android.thermometer.network.basic.BelvatixNetwork;
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient;
import com.bm.android.thermometer.storage.device.DeviceActiveStatusModel;
import com.bm.android.thermometer.storage.device.DeviceActiveStatusModelDao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

public class DeviceManager {

    /**
     * Prefix of the flag that marks the phone info as uploaded; uploadMobileDeviceInfo appends the
     * debug/release check, so each environment keeps its own flag.
     */
    private static final String CACHE_UPLOAD_MOBILE_DEVICE_INFO = "cache_upload_mobile_device_info";
    /**
     * Name of the SharedPreferences file for addresses and local bind info; its keys start with
     * the user id, which is what copyData relies on.
     */
    private static final String DEVICE_MANAGER = "DEVICE_MANAGER";
    /**
     * Middle part of a local bind info key: the user id, then this, then the device type, so user
     * 12 gives "12_local_bind_info_" followed by the type.
     */
    private static final String KEY_LOCAL_BIND_INFO = "_local_bind_info_";

    /**
     * Callback-style REST client behind every call here that is not a suspend call.
     */
    private final IDeviceRestServer deviceRestServer = new DeviceRestServerImpl();
    /**
     * Set only by init and null until then; the callback of the device info upload writes through
     * it.
     */
    private DeviceActiveStatusModelDao deviceDao;
    /**
     * The one shared instance, made when the class loads; the private constructor below keeps
     * other code from making more.
     */
    public static DeviceManager instance = new DeviceManager();

    public static DeviceManager getInstance() {
        return instance;
    }

    private DeviceManager() {
    }

    /**
     * Must run before any device info upload finishes, because that upload's callback inserts and
     * deletes rows through this DAO.
     */
    public void init(DeviceActiveStatusModelDao deviceDao) {
        this.deviceDao = deviceDao;
    }


    /**
     * True while init has not yet been given a DAO, or was given null.
     */
    public boolean isGC() {
        return deviceDao == null;
    }

    /**
     * Turns the REST callback into a Callback: a server answer passes on its success flag and
     * message, and a transport failure passes false with the exception's message.
     */
    private void uploadDeviceInfo(final Context context, Device deviceInfo, final Callback cb) {
        deviceRestServer.uploadDeviceInfo(context, deviceInfo, new ICallback<Void>() {
            @Override
            public void onResponse(Void body, Response response) {
                cb.doCallback(response.isSuccessful(), response.getMessage());
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallback(false, t.getMessage());
            }
        });
    }

    /**
     * 上传 debug 信息
     *
     * @param deviceId         设备的 ID
     */
    private void uploadDeviceDebugInfo(final Context context, String deviceId,
                                       final DeviceType deviceType, final int userId,
                                       final DeviceDebugInfo deviceDebugInfo, final Callback cb) {

        deviceRestServer.uploadDeviceDebugInfo(context, deviceId, deviceDebugInfo, new ICallback<Void>() {
            @Override
            public void onResponse(Void body, Response response) {
                // On success the caller hears first, then the server's error record for the serial
                // is fetched, and an error code above zero is posted as a DeviceErrorEvent for
                // this type. A 409 answer calls cb with nothing, so the entry is neither cached as
                // failed nor removed from the cache; any other failed answer reports false.
                if (response.isSuccessful()) {
                    cb.doCallback(true, response.getMessage());

                    if (response.isSuccessful()) {
                        getDeviceErrorInfo(context, deviceDebugInfo.getSerialNum(), userId, new Callback() {
                            @Override
                            public void doCallback(Boolean success, Object data) {
                                if (success) {
                                    DeviceErrorInfo errorInfo = (DeviceErrorInfo) data;
                                    if (errorInfo.getErrorCode() > 0) {
                                        // 根据 code 发送对应的设备报错事件
                                        BelvatixEventBus.post(new BelvatixEvent<>(new DeviceErrorEvent(deviceType, errorInfo.getErrorCode())));
                                    }
                                }
                            }
                        });
                    }
                } else if (response.getCode() != 409) {
                    // 返回与服务端不一致的错误码，则保存现有数据，下次上传
                    cb.doCallback(false, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallback(false, t.getMessage());
            }
        });
    }

    /**
     * 上传设备信息
     */
    public void uploadDeviceInfo(Context context, int userId, BelvatixBleDevice mDevice) {
        // Picks one of three cases by type and by whether an SN was read from the device; the
        // address saved by saveAddress becomes the deviceId in all three.
        final DeviceType type = mDevice.getDeviceType();

        String serialNum = DeviceInformationServiceUtil.getSN(context, type);
        String deviceId = getAddress(context, userId, type);

        Device deviceInfo = new Device();

        // LILAC sends only type, id, user and serial, and the serial is the saved address rather
        // than a read SN.
        if (type == DeviceType.LILAC) {
            deviceInfo.setDeviceType(type.getValue());
            deviceInfo.setDeviceId(deviceId);
            deviceInfo.setUserId(userId);
            deviceInfo.setSerialNum(deviceId);

            uploadDeviceInfo(context, userId, deviceInfo);

        } else if (type == DeviceType.BUTTERFLY || !TextUtils.isEmpty(serialNum)) {
            // Butterfly always comes here; other types come here only when an SN was read.
            deviceInfo.setDeviceId(deviceId);
            deviceInfo.setDeviceType(type.getValue());
            deviceInfo.setFirmwareVersion(DeviceInformationServiceUtil.getFirmwareVersion(context, type));
            deviceInfo.setHardwareVersion(DeviceInformationServiceUtil.getHardwareVersion(context, type));
            deviceInfo.setSerialNum(serialNum);
            if (type == DeviceType.BUTTERFLY) {
                // For Butterfly the manufacturer data replaces the SN set just above.
                deviceInfo.setSerialNum(ButterFlyServiceUtil.getManufacturerData());
            }
            deviceInfo.setSuccessFlag(ProductInfoServiceUtil.getSuccessFlag(context, type));
            AlarmTimeModel timeModel = AlarmTimeModel.getSingle(context);
            // The alarm is packed as hour * 100 + minute, so 7:05 is sent as 705.
            deviceInfo.setAlarm(timeModel.getAlarmHour() * 100 + timeModel.getAlarmMin());
            deviceInfo.setVoltage(CustomServiceUtil.getCurrentVoltage(context, type));
            deviceInfo.setBatteryLevel(BatteryServiceUtil.getBatteryLevel(context, type));
            deviceInfo.setLastActiveTime(TimeUtil.getTimestamp(Calendar.getInstance().getTimeInMillis()));
            // Only BASAL_THERMOMETER sends its measurement mode; other types leave it unset.
            if (type == DeviceType.BASAL_THERMOMETER) {
                deviceInfo.setMeasurementMode(MeasureModelServiceUtils.getMeasureModel(context, type).getValue());
            }
            deviceInfo.setVolume(getVolumeLevel(context, type).getValue());
            deviceInfo.setUserId(userId);

            uploadDeviceInfo(context, userId, deviceInfo);
        } else {
            // With no SN (and not LILAC or Butterfly) only the debug info is sent, with an empty
            // serial, so the later error lookup returns without asking the server.
            uploadDeviceDebugInfo(context, type, userId, deviceId, "");
        }
    }

    /**
     * Whatever the upload's outcome, debug info follows with the same id and serial; the type is
     * rebuilt from the stored value through DeviceType.fromValue.
     */
    private void uploadDeviceInfo(final Context context, final int userId, final Device deviceInfo) {

        uploadDeviceInfo(context, deviceInfo, new Callback() {
            @Override
            public void doCallback(Boolean success, Object data) {
                uploadDeviceDebugInfo(context, DeviceType.fromValue(Integer.valueOf(deviceInfo.getDeviceType())), userId,
                        deviceInfo.getDeviceId(), deviceInfo.getSerialNum());

                // After a successful upload all of the user's active status rows are dropped and
                // one uploaded row for today is written, so only today's row remains.
                if (success) {
                    // 删除未上传的 ActiveStatus， 保存 ActiveStatus，并标明已上传
                    deviceDao.deleteAll(userId);
                    saveDeviceActiveStatusModel(userId, true);
                } else {
                    // 如果今天没有上传过 Device Info， 则保存 ActiveStatus, 保存为未上传状态
                    DeviceActiveStatusModel deviceActiveStatusModel =
                            deviceDao.getToday(userId, TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())));

                    // After a failed upload a not-uploaded row is written only when today has none
                    // yet, so repeated failures in one day still leave a single row.
                    if (deviceActiveStatusModel == null) {
                        saveDeviceActiveStatusModel(userId, false);
                    }
                }
            }
        });
    }

    /**
     * 上传 debug 错误
     */
    private void uploadDeviceDebugInfo(final Context context, final DeviceType type, final int userId, String deviceId,
                                       String serialNum) {

        // The counters come from CustomServiceUtil; for BASAL_THERMOMETER, VINCA2 and VINCA2_DFU
        // nothing is sent unless the restart count is above zero, while other types always send.
        final DeviceDebugInfo deviceDebugInfo = CustomServiceUtil.getDeviceInfo(type);
        if ((type.getValue() == DeviceType.BASAL_THERMOMETER.getValue() ||
                type.getValue() == DeviceType.VINCA2.getValue() || type.getValue() == DeviceType.VINCA2_DFU.getValue())
                && deviceDebugInfo.getRestartTimes() <= 0) {
            return;
        }
        deviceDebugInfo.setSerialNum(serialNum);
        deviceDebugInfo.setDeviceId(deviceId);
        deviceDebugInfo.setInsertTime(TimeUtil.getTimestamp(Calendar.getInstance().getTimeInMillis()));

        uploadDeviceDebugInfo(context, deviceId, type, userId, deviceDebugInfo, new Callback() {
            @Override
            public void doCallback(Boolean success, Object data) {
                if (!success) {
                    // A failed entry is appended to its type's cache, from which
                    // checkDeviceDebugInfoCache sends it again.
                    uploadDeviceDebugInfoFailed(context, type, deviceDebugInfo);
                } else {
                    Log.d("deviceDebug", "上传 debug info 成功");
                }
            }
        });
    }

    /**
     * 获取是否出现 debug 错误
     */
    public void getDeviceErrorInfo(Context context, final String serialNum, int userId, final Callback cb) {
        // cb is called only on a successful answer; an empty serial, a failed answer or a
        // transport failure leaves the caller with no call at all.
        if (TextUtils.isEmpty(serialNum)) {
            return;
        }

        deviceRestServer.getDeviceErrorInfo(context, serialNum, userId, new ICallback<DeviceErrorInfo>() {

            @Override
            public void onResponse(DeviceErrorInfo body, Response response) {
                if (response.isSuccessful()) {
                    cb.doCallback(true, body);
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    /**
     * Sends one cached entry again; on success it is removed from the cache, and on failure it
     * stays where it is, since nothing is appended here.
     */
    public void uploadCacheDeviceDebugInfo(final Context context, final DeviceType type, int userId, final DeviceDebugInfo data) {
        uploadDeviceDebugInfo(context, data.getDeviceId(), type, userId, data, new Callback() {
            @Override
            public void doCallback(Boolean success, Object obj) {
                if (success) {
                    deleteCacheDeviceDebugInfo(data, type);
                }
            }
        });
    }

    /**
     * Suffix of the per-type debug info cache key, which starts with the type's string form.
     */
    private final String cacheDeviceInfo = "_device_info";

    /**
     * Synchronized on this instance together with uploadDeviceDebugInfoFailed, so the read, change
     * and write of a list cannot interleave with an append. It removes the first element that
     * DeviceDebugInfo.equals matches, and an emptied list is written back as "[]" rather than
     * blank.
     */
    private synchronized void deleteCacheDeviceDebugInfo(DeviceDebugInfo deviceDebugInfo, DeviceType type) {

        String cacheDebugInfoJson = SharePrefsWithCacheUtil.getInstance().getString(type + cacheDeviceInfo, "");
        if (TextUtils.isEmpty(cacheDebugInfoJson)) {
            return;
        }

        Gson gson = GsonUtil.getGson();
        List<DeviceDebugInfo> cacheDeviceInfoList = GsonUtil.fromJsonArray(cacheDebugInfoJson, DeviceDebugInfo.class);
        cacheDeviceInfoList.remove(deviceDebugInfo);

        SharePrefsWithCacheUtil.getInstance().setString(type + cacheDeviceInfo, gson.toJson(cacheDeviceInfoList));
    }

    /**
     * Reads the list kept under the type's name plus the suffix, starting a new list when nothing
     * is stored, appends the entry and writes the whole list back.
     */
    private synchronized void uploadDeviceDebugInfoFailed(final Context context, final DeviceType type, final DeviceDebugInfo deviceDebugInfo) {

        String cacheKey = type.name() + cacheDeviceInfo;

        Gson gson = GsonUtil.getGson();
        List<DeviceDebugInfo> cacheDataList;
        String deviceInfoCache =
                SharePrefsWithCacheUtil.getInstance().getString(cacheKey, "");
        if (TextUtils.isEmpty(deviceInfoCache)) {
            cacheDataList = new ArrayList<>();
        } else {
            cacheDataList = gson.fromJson(deviceInfoCache,
                    new TypeToken<List<DeviceDebugInfo>>() {
                    }.getType());
        }
        cacheDataList.add(deviceDebugInfo);

        SharePrefsWithCacheUtil.getInstance().setString(cacheKey, gson.toJson(cacheDataList));
    }


    /**
     * Walks every device type's cache and sends each entry again, using the userId given here for
     * the error lookup. The uploads finish later, each success removing its own entry, so the
     * cache shrinks over time and not during this loop.
     */
    public void checkDeviceDebugInfoCache(Context context, int userId) {
        DeviceType[] types = DeviceType.values();
        for (DeviceType type : types) {
            final String key = type + cacheDeviceInfo;
            String cacheDebugInfoJson = SharePrefsWithCacheUtil.getInstance().getString(key, "");
            if (TextUtils.isEmpty(cacheDebugInfoJson)) {
                continue;
            }

            Gson gson = GsonUtil.getGson();
            List<DeviceDebugInfo> cacheDeviceInfoList = gson.fromJson(cacheDebugInfoJson,
                    new TypeToken<List<DeviceDebugInfo>>() {
                    }.getType());

            for (DeviceDebugInfo debugInfo : cacheDeviceInfoList) {
                uploadCacheDeviceDebugInfo(context, type, userId, debugInfo);
            }
        }
    }

    /**
     * 保存每日第一次活跃的记录
     */
    private void saveDeviceActiveStatusModel(int userId, boolean activeStatus) {
        // Writes one row per call, stamped with the start of today, so getToday can find it by
        // day.
        DeviceActiveStatusModel model = new DeviceActiveStatusModel();
        model.setUserId(userId);
        model.setActiveTime(TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(Calendar.getInstance().getTimeInMillis())));
        model.setUpload(activeStatus);
        deviceDao.insert(model);
    }

    /**
     * Looks up the key made of the user id followed by the type; for BASAL_THERMOMETER and
     * SMARTTHERMO a missing typed key falls back to the key that is just the user id. Returns ""
     * when neither is present.
     */
    public String getAddress(Context context, int userId, DeviceType type) {
        SharedPreferences sp = context.getSharedPreferences(DEVICE_MANAGER, Context.MODE_PRIVATE);
        String deviceAddress = sp.getString(String.valueOf(userId) + type, "");

        if (TextUtils.isEmpty(deviceAddress) && (type == DeviceType.BASAL_THERMOMETER || type == DeviceType.SMARTTHERMO)) {
            deviceAddress = sp.getString(String.valueOf(userId), "");
        }

        return deviceAddress;
    }

    public void saveAddress(Context context, int userId, String address, DeviceType type) {
        SharedPreferences.Editor editor = context.getSharedPreferences(DEVICE_MANAGER, Context.MODE_PRIVATE).edit();

        editor.putString(String.valueOf(userId) + type, address);
        // For those same two types the bare user id key is removed, so getAddress can no longer
        // fall back to it.
        if (type == DeviceType.BASAL_THERMOMETER || type == DeviceType.SMARTTHERMO) {
            editor.remove(String.valueOf(userId));
        }

        editor.apply();
    }

    public void clearAddress(Context context, int userId, DeviceType type) {
        SharedPreferences.Editor editor = context.getSharedPreferences(DEVICE_MANAGER, Context.MODE_PRIVATE).edit();
        // Both keys go, so getAddress returns "" afterwards.
        editor.remove(String.valueOf(userId) + type);
        if (type == DeviceType.BASAL_THERMOMETER || type == DeviceType.SMARTTHERMO) {
            editor.remove(String.valueOf(userId));
        }
        editor.apply();
    }

    public void saveBindTime(Context context, int userId, long time, DeviceType type) {
        // Context and userId are unused: the time is stored per type only, in the bind-user
        // preferences.
        SharePrefsBindUserUtil.getInstance().setLong(type + "_bindTime", time);
    }

    public long getBindTime(Context context, int userId, DeviceType type) {
        // 0 when no bind time was saved for the type.
        return SharePrefsBindUserUtil.getInstance().getLong(type + "_bindTime", 0L);
    }

    public String getDeviceFirmwareVersion(Context context, DeviceType type) {
        return DeviceInformationServiceUtil.getFirmwareVersion(context, type);
    }

    /**
     * The same lookup with the application context, for callers that hold none.
     */
    public String getDeviceFirmwareVersion(DeviceType type) {
        return getDeviceFirmwareVersion(BaseApplication.instance, type);
    }

    public void setVolumeLevel(Context context, Device.Volume level, DeviceType type) {
        VolumeServiceUtil.setVolume(context, level, type);
    }

    public Device.Volume getVolumeLevel(Context context, DeviceType type) {
        return VolumeServiceUtil.getVolume(context, type);
    }

    public BelvatixBleDevice.Battery getBattery(Context context, DeviceType type) {
        // 如果有电压，则根据电压判断，如果电压为0，则根据电量判断
        short currentVoltage = CustomServiceUtil.getCurrentVoltage(context, type);
        // A nonzero voltage decides alone: below 0 is UNKNOWN, below 270 LOW, below 285 MEDIUM,
        // else HIGH, so 280 gives MEDIUM.
        if (currentVoltage != 0) {
            if (currentVoltage < 0) {
                return BelvatixBleDevice.Battery.UNKNOWN;
            } else if (currentVoltage < 270) {
                return BelvatixBleDevice.Battery.LOW;
            } else if (currentVoltage < 285) {
                return BelvatixBleDevice.Battery.MEDIUM;
            }

            return BelvatixBleDevice.Battery.HIGH;
        } else {
            // Zero voltage falls back to the level: 0 is UNKNOWN, at most 10 (negatives too) LOW,
            // at most 90 MEDIUM, above that HIGH, so 50 gives MEDIUM.
            int batteryLevel = BatteryServiceUtil.getBatteryLevel(context, type);
            if (batteryLevel == 0) {
                return BelvatixBleDevice.Battery.UNKNOWN;
            } else if (batteryLevel <= 10) {
                return BelvatixBleDevice.Battery.LOW;
            } else if (batteryLevel <= 90) {
                return BelvatixBleDevice.Battery.MEDIUM;
            } else {
                return BelvatixBleDevice.Battery.HIGH;
            }
        }
    }

    public int getBatteryTime(Context context, DeviceType type) {
        return BatteryServiceUtil.getBatteryTimestamp(context, type);
    }


    private NewDeviceApi getNewDeviceApi() {
        // Asks BaseRetrofitClient for the API on every call, always with the application context.
        return BaseRetrofitClient.INSTANCE.getApiClass(BaseApplication.instance, NewDeviceApi.class);
    }

    /**
     * The bound device's info saved by saveLocalBindInfo for the user and type, or null when none
     * was saved.
     */
    public Device getLocalBindInfo(int userId, DeviceType type) {
        SharedPreferences sp = BaseApplication.instance.getSharedPreferences(DEVICE_MANAGER, Context.MODE_PRIVATE);
        String json = sp.getString(userId + KEY_LOCAL_BIND_INFO + type, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtil.getGson().fromJson(json, Device.class);
    }

    /**
     * Kept under a key that starts with the user id, so copyData carries it over too.
     */
    public void saveLocalBindInfo(int userId, Device device, DeviceType type) {
        BaseApplication.instance.getSharedPreferences(DEVICE_MANAGER, Context.MODE_PRIVATE).edit()
                .putString(userId + KEY_LOCAL_BIND_INFO + type, GsonUtil.getGson().toJson(device))
                .apply();
    }

    /**
     * The MAC address (deviceId) of the device saved by saveLocalBindInfo for the user and type,
     * or null when none was saved.
     */
    public String getLocalBindDeviceMac(int userId, DeviceType type) {
        Device device = getLocalBindInfo(userId, type);
        return device == null ? null : device.getDeviceId();
    }

    /**
     * Suspending form of the device info upload; throws on failure.
     */
    public Object uploadDeviceInfoSuspend(int userId, Device device, Continuation<? super Unit> continuation) {
        // Writes the user id into the caller's Device object itself before sending. As a Kotlin
        // suspend function seen from Java, the call returns either the result or the
        // coroutine-suspended marker.
        device.setUserId(userId);
        return getNewDeviceApi().uploadDeviceInfo(device, continuation);
    }

    /**
     * Uploads the ring's (FM_IRS_101) info read over BLE, built as generateDeviceInfo does
     * (deviceId is the MAC address).
     */
    public Object reportDeviceInfo(int userId, FastBleDeviceInfo deviceInfo, Continuation<? super Unit> continuation) {
        // Only id, type, firmware, hardware and serial are filled; all other fields stay as a new
        // Device has them.
        Device device = new Device();
        device.setDeviceId(deviceInfo.getMacAddress());
        device.setDeviceType(DeviceType.FM_IRS_101.getValue());
        device.setFirmwareVersion(deviceInfo.getFirmwareVersionWithoutV());
        device.setHardwareVersion(deviceInfo.getHardwareVersion());
        device.setSerialNum(deviceInfo.getSerialNum());
        return uploadDeviceInfoSuspend(userId, device, continuation);
    }

    /**
     * Suspending form of getFirmwareFromServer's download: the body of the file at url.
     */
    public Object getFirmwareSuspend(String url, Continuation<? super ResponseBody> continuation) {
        // The url is handed to the API unchanged.
        return getNewDeviceApi().getFirmware(url, continuation);
    }

    /**
     * Gray release (firmware upgrade) info of the device for the user, with the same package and
     * firmware types as the app's other gray requests.
     */
    public Object getFirmwareGaryInfo(int userId, int country, DeviceType deviceType, String firmwareVersion,
                                      String hardwareVersion, Continuation<? super GrayReleaseInfo> continuation) {
        Context context = BaseApplication.instance;
        // One debug check picks both the package type and the firmware type, so the two are always
        // DEBUG together or RELEASE together.
        boolean debug = BelvatixNetwork.getInstance().isDebugType(context);
        int packageType = (debug ? AppPackageInfo.PackageType.DEBUG : AppPackageInfo.PackageType.RELEASE).getValue();
        int firmwareType = (debug ? FirmwareInfo.FirmwareType.DEBUG : FirmwareInfo.FirmwareType.RELEASE).getValue();
        return getNewDeviceApi().gray(userId, country, PlatformType.ANDROID.getValue(), deviceType.getValue(),
                packageType, firmwareType, "", firmwareVersion, hardwareVersion, continuation);
    }

    public void getFirmwareFromServer(Context context, FirmwareInfo firmwareInfo, Callback callback) {

        // With no download address the callback gets false and null at once, without any network
        // call.
        if (TextUtils.isEmpty(firmwareInfo.getDownloadAddress())) {
            callback.doCallback(false, null);
        } else {
            deviceRestServer.getFirmware(context, firmwareInfo.getDownloadAddress(), callback);
        }
    }

    /**
     * 上传手机信息.
     *
     * @param appFlag 哪个应用
     */
    public void uploadMobileDeviceInfo(Context context, int appFlag, final Callback callback) {
        // The key ends in "true" or "false" from the debug check, so debug and release builds
        // track the upload apart.
        final String cacheKey = CACHE_UPLOAD_MOBILE_DEVICE_INFO + BelvatixNetwork.getInstance().isDebugType(context);
        boolean isUploaded = SharePrefsWithCacheUtil.getInstance().getBoolean(cacheKey, false);
        // Once an upload has succeeded, later calls skip the network and report success; the
        // callback may be null on every path.
        if (isUploaded) {
            if (callback != null) callback.doCallback(true, null);
            return;
        }

        MobileDeviceInfo mobileDeviceInfo = new MobileDeviceInfo();
        mobileDeviceInfo.setAppFlag(appFlag);
        mobileDeviceInfo.setAppChannel(CommonUtil.getAppChannel(context));
        mobileDeviceInfo.setAppVersion(VersionManager.getVersionName(context));
        mobileDeviceInfo.setCarrier(CommonUtil.getProvidersName(context));
        mobileDeviceInfo.setInsertTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis()));
        mobileDeviceInfo.setPhoneId(CommonUtil.getInstanceID(context));
        mobileDeviceInfo.setPhoneOSVersion(CommonUtil.getPhoneOSVersion());
        mobileDeviceInfo.setPhoneType(CommonUtil.getPhoneType());

        deviceRestServer.uploadMobileDeviceInfo(context, mobileDeviceInfo, new ICallback<Void>() {
            @Override
            public void onResponse(Void body, Response response) {
                // Only a successful answer sets the flag, so a failure is tried again on the next
                // call.
                if (response.isSuccessful()) {
                    SharePrefsWithCacheUtil.getInstance().setBoolean(cacheKey, true);
                }
                if (callback != null) callback.doCallback(response.isSuccessful(), null);
            }

            @Override
            public void onFailure(Throwable t) {
                if (callback != null) callback.doCallback(false, null);
            }
        });
    }

    public void pair(Context context, String deviceId, PairDeviceInfo pairDeviceInfo) {
        // The outcome is dropped: both callbacks are empty, so callers never learn whether the
        // pairing report arrived.
        deviceRestServer.pair(context, deviceId, pairDeviceInfo, new ICallback<Void>() {
            @Override
            public void onResponse(Void body, Response response) {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    public void connect(Context context, String deviceId, ConnectDeviceInfo connectDeviceInfo) {
        // As with pair, the result of the connect report is ignored.
        deviceRestServer.connect(context, deviceId, connectDeviceInfo, new ICallback<Void>() {
            @Override
            public void onResponse(Void body, Response response) {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    public void unpair(Context context, String deviceId, UnpairDeviceInfo unpairDeviceInfo) {
        // As with pair, the result of the unpair report is ignored.
        deviceRestServer.unpair(context, deviceId, unpairDeviceInfo, new ICallback<Void>() {
            @Override
            public void onResponse(Void body, Response response) {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    public void upgrade(Context context, String deviceId, UpgradeDeviceInfo upgradeDeviceInfo) {
        // As with pair, the result of the upgrade report is ignored.
        deviceRestServer.upgrade(context, deviceId, upgradeDeviceInfo, new ICallback<Void>() {
            @Override
            public void onResponse(Void body, Response response) {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    /**
     * Suffix of a per-type flag in the bind-user preferences; isFirstBind reads true until
     * saveBindGuideClick stores false for that type.
     */
    private final String keyFirstBind = "_firstBind";

    public boolean isFirstBind(DeviceType type) {
        return SharePrefsBindUserUtil.getInstance().getBoolean(type.name() + keyFirstBind, true);
    }

    public void saveBindGuideClick(DeviceType type) {
        SharePrefsBindUserUtil.getInstance().setBoolean(type.name() + keyFirstBind, false);
    }

    /**
     * Suffix of a second per-type flag, read as true until saveFirstClick stores false.
     */
    private final String keyFirstClick = "_first_click";

    public boolean isFirstClick(DeviceType type) {
        return SharePrefsBindUserUtil.getInstance().getBoolean(type.name() + keyFirstClick, true);
    }

    public void saveFirstClick(DeviceType type) {
        SharePrefsBindUserUtil.getInstance().setBoolean(type.name() + keyFirstClick, false);
    }

    /**
     * Only entries in the DEVICE_MANAGER file are copied; bind times, first-bind flags and caches
     * kept elsewhere stay as they are.
     */
    public void copyData(Context context, int fromUserId, int toUserId) {
        //拷贝保存在SharedPreferences中的与用户相关的绑定的手环信息等数据
        SharedPreferences deviceSP = context.getSharedPreferences(DEVICE_MANAGER, Context.MODE_PRIVATE);
        if (deviceSP == null) return;
        SharedPreferences.Editor editor = deviceSP.edit();

        Map<String, ?> all = deviceSP.getAll();
        Set<? extends Map.Entry<String, ?>> set = all.entrySet();
        for (Map.Entry<String, ?> entry : set) {
            // Keys are chosen by the user ID as a prefix not followed by a further digit, and
            // renamed by replacing that prefix with the new ID.
            String fromPrefix = String.valueOf(fromUserId);
            String key = entry.getKey();
            // From user 12 to 34, "12" followed by a type becomes "34" followed by it and the bare
            // "12" becomes "34", but "123..." is skipped because '3' is a digit; local bind keys
            // match because their next character is "_".
            if (key.startsWith(fromPrefix) && (key.length() == fromPrefix.length()
                    || !Character.isDigit(key.charAt(fromPrefix.length())))) {
                String newKey = toUserId + key.substring(fromPrefix.length());
                Object value = entry.getValue();
                // Only boolean, float, int, long and string values are copied; a string set value
                // is passed over.
                if (value instanceof Boolean) {
                    editor.putBoolean(newKey, (Boolean) value);
                } else if (value instanceof Float) {
                    editor.putFloat(newKey, (Float) value);
                } else if (value instanceof Integer) {
                    editor.putInt(newKey, (Integer) value);
                } else if (value instanceof Long) {
                    editor.putLong(newKey, (Long) value);
                } else if (value instanceof String) {
                    editor.putString(newKey, (String) value);
                }
            }
        }

        // One apply writes every copy; the source keys stay, and keys already present for toUserId
        // are overwritten.
        editor.apply();
    }
}
