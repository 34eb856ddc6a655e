/*
 * Turns BLE layer callbacks into app-level work. init registers one callback per supported device
 * type, and doBleCallback routes each status to storing temperatures, strip results or weights,
 * saving addresses and bind times, marking the user as a device user, checking firmware or warning
 * about low battery. Readings are merged with the day's stored body-status records, uploaded
 * through the managers and shown as notifications, while Butterfly history readings are buffered
 * per day in historyWeightMap until the device reports that all history has arrived. One Handler
 * carries the delayed work (temperature upload, battery check, device info upload, disconnect).
 * init must run before any callback arrives, because the callbacks and several public methods read
 * the context and user storage it stores.
 */
package com.bm.android.thermometer.control;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.Toast;

import cn.belvatix.be.model.AppFlag;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.E1GTestResult;
import cn.belvatix.be.model.bodystatus.FSHTestResult;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.PDGTestResult;
import cn.belvatix.be.model.bodystatus.PregnancyTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;
import cn.belvatix.be.model.bodystatus.TSHTestResult;
import cn.belvatix.be.model.bodystatus.WeightInfo;
import cn.belvatix.be.model.device.ConnectDeviceInfo;
import cn.belvatix.be.model.device.PairDeviceInfo;
import cn.belvatix.be.model.device.UnpairDeviceInfo;
import cn.belvatix.be.model.device.UpgradeDeviceInfo;
import cn.belvatix.be.model.point.PointTransactionInfo;
import cn.belvatix.be.unit.HeightUnit;
import cn.belvatix.be.unit.TemperatureUnit;
import cn.belvatix.be.unit.WeightUnit;

import com.basic.BelvatixNotificationManager;
import com.basic.application.ActivityStackManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.thread.BelvatixHandler;
import com.basic.thread.BelvatixHandlerInterface;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.FemometerApplication;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.BelvatixBLE;
import com.bm.android.thermometer.ble.BelvatixBleDevice;
import com.bm.android.thermometer.ble.exceptions.NoDeviceExistException;
import com.bm.android.thermometer.ble.exceptions.NoPermissionException;
import com.bm.android.thermometer.ble.exceptions.NotEnableBleException;
import com.bm.android.thermometer.ble.exceptions.NotSupportBleException;
import com.bm.android.thermometer.ble.model.Temperature;
import com.bm.android.thermometer.ble.model.WeightInfoWrapper;
import com.bm.android.thermometer.ble.utils.ButterFlyServiceUtil;
import com.bm.android.thermometer.ble.utils.DeviceInformationServiceUtil;
import com.bm.android.thermometer.ble.utils.Ivy301ServiceUtil;
import com.bm.android.thermometer.ble.utils.LilacDeviceUtil;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.business.BelvatixUpgrade;
import com.bm.android.thermometer.device.controller.DeviceManager;
import com.bm.android.thermometer.module.MainActivity;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.curve.VerticalCurveFragment;
import com.bm.android.thermometer.module.home.OtaActivity;
import com.bm.android.thermometer.module.home.OtaDFUVincaActivity;
import com.bm.android.thermometer.module.me.RedPointMe;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.UnitUtil;
import com.bm.android.thermometer.utils.comparator.WeightInfoComparator;
import com.bm.android.thermometer.view.settings.UploadLogManager;
import com.bm.android.thermometer.wallet.points.control.PointEarnManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品业务直接相关的操作 如：1.设备数据接收保存上传，2.各种判断条件等
 * <p>
 * 与蓝牙底层无直接关系
 */
public class FeoDeviceManager {

    /**
     * Types that get a business callback in init, are destroyed by destroy and disconnectRunnable,
     * and are searched by the "any device" queries and needOTA; unlike DEVICE_TYPE_ARRAY it has no
     * VINCA2_DFU.
     */
    public static final DeviceType[] SUPPORT_DEVICE_TYPE_ARRAY = new DeviceType[]{DeviceType.BASAL_THERMOMETER, DeviceType.VINCA2, DeviceType.IVY,
            DeviceType.IVY1_5, DeviceType.IVY2, DeviceType.IVY301, DeviceType.BUTTERFLY,
            DeviceType.LILAC, DeviceType.FM_IRS_101};
    /**
     * Full list handed to BelvatixBLE.init; it includes VINCA2_DFU, so the BLE layer knows that
     * type even though init registers no callback for it.
     */
    public static final DeviceType[] DEVICE_TYPE_ARRAY = new DeviceType[]{DeviceType.BASAL_THERMOMETER, DeviceType.VINCA2, DeviceType.VINCA2_DFU, DeviceType.IVY,
            DeviceType.IVY1_5, DeviceType.IVY2, DeviceType.IVY301, DeviceType.BUTTERFLY, DeviceType.LILAC, DeviceType.FM_IRS_101};
    private static final String TAG = "FeoDeviceManager,";
    /**
     * Milliseconds between the last battery or voltage status and the low-battery check; each new
     * status restarts this wait.
     */
    private static final int BATTERY_WAIT_TIME = 5000;
    /**
     * Created eagerly when the class loads, so there is one instance and getInstance never returns
     * null.
     */
    private static final FeoDeviceManager ourInstance = new FeoDeviceManager();
    /**
     * A no-argument Handler binds to the Looper of the thread that first loads this class, so that
     * thread needs a Looper, and every delayed runnable posted here runs on it.
     */
    private final Handler handler = new Handler();
    /**
     * Application context stored by init; showLowBatteryDialog, uploadLogs, hasBindDevice(List)
     * and updateButterFlyUserInfo read it, so they need init first.
     */
    private Context context;
    private UserStorage userStorage;
    private UserServer userServer;
    /**
     * The battery check most recently scheduled; kept so the next battery or voltage status can
     * cancel it before posting a new one.
     */
    private Runnable waitBatteryRunnable;
    /**
     * Set by uploadLogsAfterScan and cleared by the next SCAN_SUC or SCAN_FAIL, so a log upload
     * happens at most once per request.
     */
    private boolean uploadLogs;
    /**
     * Butterfly history readings grouped under the day-begin timestamp of each reading; filled by
     * RECEIVE_BUTTERFLY_DATA with HISTORY status and drained and cleared by
     * RECEIVE_ALL_BUTTERFLY_HISTORY_DATA.
     */
    private Map<Integer, List<WeightInfo>> historyWeightMap = new HashMap<>();
    /**
     * Wall-clock milliseconds of the last updateDeviceUser run that did its work, per device type;
     * a missing entry counts as 0.
     */
    private final Map<DeviceType, Long> lastUpdateTimes = new HashMap<>();

    private FeoDeviceManager() {
    }

    public static FeoDeviceManager getInstance() {
        return ourInstance;
    }

    /**
     * Keeps the application context but hands the caller's context to BelvatixBLE and to each
     * callback. A type whose getBleDevice throws only has its stack trace printed and gets no
     * callback, so its statuses are never handled here.
     */
    public void init(final Context context, UserStorage userStorage, UserServer userServer) {
        this.context = context.getApplicationContext();
        this.userStorage = userStorage;
        this.userServer = userServer;

        BelvatixBLE.getInstance().init(context, DEVICE_TYPE_ARRAY);
        for (DeviceType deviceType : SUPPORT_DEVICE_TYPE_ARRAY) {
            try {
                final BelvatixBleDevice bleDevice = BelvatixBLE.getInstance().getBleDevice(deviceType);

                if (deviceType == DeviceType.BASAL_THERMOMETER) {
                    //弃用的固件版本
                    bleDevice.addAbandonVersions("3.1.4");
                }

                bleDevice.registerBleCallback(new BleCallback() {
                    @Override
                    public void callback(BleStatus bleStatus, Object object) {
                        // Every status of every supported device funnels into doBleCallback with
                        // the device that raised it, so one switch handles all types.
                        doBleCallback(context, bleDevice, bleStatus, object);
                    }
                });
            } catch (NoDeviceExistException | NotSupportBleException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Destroys only the supported types; VINCA2_DFU, which init gave to the BLE layer, is not
     * touched here.
     */
    public void destroy() {
        for (DeviceType deviceType : SUPPORT_DEVICE_TYPE_ARRAY) {
            try {
                BelvatixBLE.getInstance().getBleDevice(deviceType).destroy();
            } catch (NoDeviceExistException | NotSupportBleException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The payload type depends on the status: Temperature for MEASURE_GET, WeightInfoWrapper for
     * RECEIVE_BUTTERFLY_DATA, a firmware String for GET_FIRMWARE, byte[] for MEASURE_SAMPLE_GET,
     * StripTestResult for IVY_MEASURE_GET, and BluetoothDevice for SCAN_SUC; each is cast without
     * a check, so a different payload throws ClassCastException. All readings are stored for the
     * self member of the current user.
     */
    private void doBleCallback(final Context context, final BelvatixBleDevice bleDevice, BleCallback.BleStatus bleStatus, Object object) {
        switch (bleStatus) {
            case MEASURE_START:
                // Posted three seconds ahead; MEASURE_GET removes it when a temperature arrives.
                handler.postDelayed(waitDataRunnable, 3000);
                break;
            case RECEIVE_ALL_BUTTERFLY_HISTORY_DATA:
                receiveHistoryWeightInfoFromDevice(context, userStorage.getUserId(), userStorage.getSelfMemberId());
                break;
            case RECEIVE_BUTTERFLY_DATA:
                WeightInfoWrapper weightInfoWrapper = (WeightInfoWrapper) object;
                // History readings are only buffered; for example two readings taken at 08:00 and
                // 20:00 of one day share a day-begin key and end up in one list, uploaded together
                // later.
                if (weightInfoWrapper.getStatus() == WeightInfoWrapper.Status.HISTORY) {
                    int timestamp = TimeUtil.getDateBeginTimestamp(weightInfoWrapper.getWeightInfo().getTimestamp());
                    // get, create-if-null, then put keeps one list per day; the put is what stores
                    // a newly created list.
                    List<WeightInfo> weightInfos = historyWeightMap.get(timestamp);
                    if (weightInfos == null) {
                        weightInfos = new ArrayList<>();
                    }
                    weightInfos.add(weightInfoWrapper.getWeightInfo());
                    historyWeightMap.put(timestamp, weightInfos);

                } else {
                    // Live readings are merged with the day's stored record and uploaded at once.
                    receiveWeightInfoFromDevice(context, userStorage.getUserId(), userStorage.getSelfMemberId(), weightInfoWrapper);
                }
                break;
            case MEASURE_GET:
                //收到温度，开始分析
                handler.removeCallbacks(waitDataRunnable);

                // Posted after the wait runnable is cancelled and before the reading is stored, so
                // listeners learn of a measurement before storage and upload begin.
                BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.VINCA_MEASURE_GET));

                String deviceName = BelvatixBleDevice.Name.getDisplayName(context, bleDevice.getDeviceType());

                // The device type value goes in as fromDevice; showNewTemperatureNotification
                // later passes it back to the unit conversion.
                FeoDeviceManager.getInstance().receiveTemperatureFromDevice(context,
                        userStorage.getUserId(),
                        userStorage.getSelfMemberId(),
                        deviceName,
                        (Temperature) object,
                        bleDevice.getDeviceType().getValue());

                // Every received temperature runs the BBT point check and then the bind-account
                // prompt for guests.
                PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.RECORD_BBT);
                DialogUtils.showBindAccountDialog(userStorage.isGuest());

                break;
            case CONNECTED:
                // For IVY and IVY1_5 nothing happens on CONNECTED; for these types device-user
                // marking happens only through the other statuses that call updateDeviceUser.
                if (bleDevice.getDeviceType() == DeviceType.IVY || bleDevice.getDeviceType() == DeviceType.IVY1_5) {
                } else {
                    updateDeviceUser(context, userStorage, bleDevice);
                }
                break;
            case GET_FIRMWARE:
                // The device's firmware revision: the server's gray release for it tells whether an update is offered.
                BelvatixUpgrade.gray(context, userStorage.getSelfMemberId(), userStorage.getUserId(),
                        bleDevice.getDeviceType(), (String) object, null);
                break;
            // GET_SERIAL_NUM and GET_SUCCESS_FLAG repeat the same update; the 1000 ms throttle
            // inside updateDeviceUser keeps close repeats from running it twice.
            case GET_SERIAL_NUM:
                updateDeviceUser(context, userStorage, bleDevice);
                break;
            case GET_SUCCESS_FLAG:
                updateDeviceUser(context, userStorage, bleDevice);
                break;
            case MEASURE_SAMPLE_GET:
                // Removes every queued copy of the temperature upload posted by
                // receiveTemperatureFromDevice, so when raw samples arrive within its 2 s delay
                // that upload does not run and raw-data analysis follows.
                handler.removeCallbacks(uploadTempRunnable);
                Logger.d("测量数据接受完毕，开始分析原始数据");
                TemperatureManager.getInstance().analyzeOriginalData(userStorage.getSelfMemberId(), (byte[]) object);
                break;
            case IVY_MEASURE_GET:
                FeoDeviceManager.getInstance().receiveLhFromDevice(context,
                        userStorage.getUserId(),
                        userStorage.getSelfMemberId(),
                        (StripTestResult) object);
                break;
            case SCAN_SUC:
                // Stores the scanned device's address and bind time first, then runs any log
                // upload requested through uploadLogsAfterScan.
                saveDeviceInfo(context, userStorage.getUserId(), bleDevice.getDeviceType(), object);
                uploadLogs();
                break;
            case SCAN_FAIL:
                // A failed scan still runs the pending log upload, so a request is never left
                // waiting for a successful scan.
                uploadLogs();
                break;
            case GET_BATTERY:
            case GET_VOLTAGE:
                Logger.i("绑定硬件，获取硬件电池电量信息: " + bleStatus);
                // Battery and voltage share one check: each status cancels the pending check and
                // posts a new one. For example, battery at t=0 and voltage at t=1 s give a single
                // check at t=6 s, which reads the stored level from DeviceManager, not the
                // payload.
                handler.removeCallbacks(waitBatteryRunnable);
                waitBatteryRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (DeviceManager.getInstance().getBattery(context, bleDevice.getDeviceType()) == BelvatixBleDevice.Battery.LOW) {
                            showLowBatteryDialog(bleDevice.getDeviceType());
                        }
                    }
                };
                handler.postDelayed(waitBatteryRunnable, BATTERY_WAIT_TIME);
                break;
            case LILAC_CONNECTED:
                // Lilac goes through saveDeviceInfo with the MAC from LilacDeviceUtil, then the
                // throttled device-user update.
                saveDeviceInfo(context, userStorage.getUserId(), bleDevice.getDeviceType(), object);
                updateDeviceUser(context, userStorage, bleDevice);
                break;
            default:
                break;
        }
    }

    /**
     * Lilac's id comes from LilacDeviceUtil; every other type's payload must be a BluetoothDevice,
     * whose address becomes the stored id. Address and bind time are saved together.
     */
    private void saveDeviceInfo(Context context, int userId, DeviceType deviceType, Object object) {
        String deviceId = (deviceType == DeviceType.LILAC) ? LilacDeviceUtil.INSTANCE.getDeviceInfo().getDeviceMac() :
                ((BluetoothDevice) object).getAddress();
        FeoDeviceManager.getInstance().saveAddress(context, userId, deviceId, deviceType);
        FeoDeviceManager.getInstance().saveBindTime(context, userId, deviceType);
    }

    /**
     * Needs a foreground activity to host the dialog and silently shows nothing without one.
     * VINCA2 and the three IVY types get the vinca-2 low-battery text; every other type gets the
     * general one. Resource strings come from the stored application context.
     */
    public void showLowBatteryDialog(DeviceType deviceType) {

        Context activity = ActivityStackManager.getTopActivityContext();
        if (activity == null) {
            return;
        }
        FeoMessageDialog feoMessageDialog = new FeoMessageDialog(activity)
                .setAutoDismiss(true)
                .setCancelable(true)
                .setIcon(R.drawable.icon_warning)
                .setTitle(R.string.test_account_reminder);

        SpannableString spannableString = null;
        if (deviceType == DeviceType.VINCA2 || deviceType == DeviceType.IVY || deviceType == DeviceType.IVY1_5 || deviceType == DeviceType.IVY2) {
            spannableString = RichTextManager.getInstance().getSpannableString(context, context.getResources().getString(R.string.battery_low_upload_vinca_2));
        } else {
            spannableString = RichTextManager.getInstance().getSpannableString(context, context.getResources().getString(R.string.battery_low_upload));
        }
        feoMessageDialog.setMessage(spannableString)
                .show();
    }

    private void uploadLogs() {
        // The flag is cleared before the upload starts, so a second scan result arriving during
        // the upload does not start another.
        if (uploadLogs) {
            uploadLogs = false;
            UploadLogManager.getInstance().uploadLog(context, userStorage, userServer, new BelvatixHandler(new BelvatixHandlerInterface() {
                @Override
                public void handleMessage(Message msg) {
                    // Result codes map to toasts: 1 success, -1 upload failure, -2 no logs; any
                    // other code shows nothing.
                    switch (msg.what) {
                        case 1:
                            ToastUtil.showDefaultToast(R.string.report_successfully);
                            break;
                        case -1:
                            ToastUtil.showDefaultToast(R.string.upload_fail);
                            break;
                        case -2:
                            ToastUtil.showDefaultToast(R.string.no_logs);
                            break;
                    }
                }
            }), true);
        }
    }

    private void updateDeviceUser(final Context context, UserStorage userStorage, final BelvatixBleDevice bleDevice) {

        //短时间内不做重复更新
        long now = System.currentTimeMillis();
        // All four connect-related statuses (CONNECTED, GET_SERIAL_NUM, GET_SUCCESS_FLAG,
        // LILAC_CONNECTED) land here, often in quick succession. Only a device type's first call
        // in any 1000 ms window does the work. Starting from 0, its first call always passes.
        if ((now - lastUpdateTimes.getOrDefault(bleDevice.getDeviceType(), 0L)) < 1000) {
            return;
        } else {
            lastUpdateTimes.put(bleDevice.getDeviceType(), now);
        }

        // Runs after the throttle check, so within one 1000 ms window a type is marked as a device
        // user and announced only once.
        FeoDeviceManager.getInstance().saveDeviceUser(userStorage, bleDevice.getDeviceType());

        // Butterfly listeners also get a period-detail refresh and a curve event; IVY and IVY1_5
        // get the bind event; other types get only the two common events below.
        switch (bleDevice.getDeviceType()) {
            case BUTTERFLY:
                BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE));
                BelvatixEventBus.post(new BelvatixEvent<>(new VerticalCurveFragment.ButteryFly()));
                break;
            case IVY:
            case IVY1_5:
                BelvatixEventBus.post(new BelvatixEvent<>(new VerticalCurveFragment.BindIVY()));
                break;
            default:
                break;
        }

        BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.REFRESH_DEVICE_USER_DONE));

        BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.REFRESH_AFTER_BIND));

        // Device info is uploaded one second after the events are posted; the lambda reads the
        // user id when it runs, not when it is posted.
        handler.postDelayed(() -> DeviceManager
                .getInstance()
                .uploadDeviceInfo(context,
                        userStorage.getUserId(),
                        bleDevice), 1000);

    }

    /**
     * 收到体温，存储并分析
     */
    private void receiveTemperatureFromDevice(Context context, int userId, int memberId, String deviceName, Temperature temperature, int fromDevice) {
        // The reading is analysed and stored as Celsius with the device type as its source; the
        // returned model is what gets queued and shown in the notification.
        TemperatureModel bbt = TemperatureManager.getInstance().
                analyzeTemperatureFromDevice(userId, memberId, AppFlag.FEMOMETER,
                        temperature, TemperatureUnit.CELSIUS.getValue(), fromDevice);
        // Each temperature posts another delayed upload without removing earlier ones, so two
        // readings within 2 s queue two uploads; MEASURE_SAMPLE_GET removes all of them.
        handler.postDelayed(uploadTempRunnable, 2000);

        BelvatixBleQueueManager.getInstance().put(bbt);

        showNewTemperatureNotification(context, bbt);
    }

    /**
     * 收到lh试纸，存储并分析
     */
    private void receiveLhFromDevice(final Context context,
                                     final int userId,
                                     final int memberId,
                                     final StripTestResult result) {

        // The raw result is queued before its status type is worked out, so queuing happens even
        // for an unknown result type.
        BelvatixBleQueueManager.getInstance().put(result);
        // Stays UNKNOWN for any result subclass the chain below does not name, and that value is
        // then used for both the lookup and the upload.
        BodyStatus.StatusType statusType = BodyStatus.StatusType.UNKNOWN;

        if (result instanceof OvulationTestResult) {
            statusType = BodyStatus.StatusType.OVULATION_TEST;
        } else if (result instanceof PregnancyTestResult) {
            statusType = BodyStatus.StatusType.PREGNANCY_TEST;
        } else if (result instanceof FSHTestResult) {
            statusType = BodyStatus.StatusType.FSH_TEST_RESULT;
        } else if (result instanceof E1GTestResult) {
            statusType = BodyStatus.StatusType.E1G_TEST_RESULT;
        } else if (result instanceof PDGTestResult) {
            statusType = BodyStatus.StatusType.PDG_TEST_RESULT;
        } else if (result instanceof TSHTestResult) {
            statusType = BodyStatus.StatusType.TSH_TEST_RESULT;
        }
        //获取当天的记录
        BodyStatusModel bodyStatusModel = BodyStatusManager.getInstance().getBodyStatus(memberId, new Date(TimeUtil.getTimeInMillis(result.getTimestamp())), statusType);
        // An empty model lets getRecords run on an empty detail when the day has no stored record
        // yet.
        if (bodyStatusModel == null) {
            bodyStatusModel = new BodyStatusModel();
        }

        // The whole day's list is uploaded with the new result appended, not just the new result;
        // if getRecords returns null, nothing is appended and null is passed to the upload.
        List<StripTestResult> ovulationTestResultList = RecordHelper.getInstance().getRecords(bodyStatusModel.getDetail(), statusType);
        if (ovulationTestResultList != null) {
            ovulationTestResultList.add(result);
        }

        BodyStatusUtil.uploadBodyStatus(context,
                userId,
                ovulationTestResultList,
                memberId,
                TimeUtil.getTimeInMillis(result.getTimestamp()),
                statusType,
                true, false);

        // The notification is shown after the upload call, once for each strip received.
        showNewIvyNotification(context, result);
    }

    /**
     * 收到体重，存储并上传
     */
    private void receiveWeightInfoFromDevice(Context context, int userId, int memberId, WeightInfoWrapper weightInfoWrapper) {

        // Same merge-and-upload pattern as strips, but the list is sorted with
        // WeightInfoComparator after appending.
        BodyStatus.StatusType statusType = BodyStatus.StatusType.WEIGHT;
        WeightInfo weightInfo = weightInfoWrapper.getWeightInfo();
        //获取当天的记录
        BodyStatusModel bodyStatusModel = BodyStatusManager.getInstance().
                getBodyStatus(memberId, new Date(TimeUtil.getTimeInMillis(weightInfo.getTimestamp())), statusType);
        if (bodyStatusModel == null) {
            bodyStatusModel = new BodyStatusModel();
        }

        List<WeightInfo> weightInfoList = RecordHelper.getInstance().getRecords(bodyStatusModel.getDetail(), statusType);
        // The list from getRecords is used without a null check, unlike the strip path.
        weightInfoList.add(weightInfo);
        Collections.sort(weightInfoList, new WeightInfoComparator());

        // The upload uses the current time, while the day lookup above uses the reading's
        // timestamp.
        BodyStatusUtil.uploadBodyStatus(context,
                userId,
                weightInfoList,
                memberId,
                System.currentTimeMillis(),
                statusType,
                true, false);

        showNewWeightNotification(context, weightInfo);
    }

    /**
     * 收到历史体重，按天存储并上传
     */
    private void receiveHistoryWeightInfoFromDevice(Context context, int userId, int memberId) {

        BodyStatus.StatusType statusType = BodyStatus.StatusType.WEIGHT;

        // Each buffered day is merged with that day's stored weights, sorted, uploaded with the
        // day timestamp, and then one notification per buffered reading is shown. For example, 3
        // buffered and 2 stored readings on one day give one upload of 5 records and 3
        // notifications.
        for (Integer timestamp : historyWeightMap.keySet()) {

            List<WeightInfo> weightInfoList = historyWeightMap.get(timestamp);

            Logger.i(TAG + "receiveHistoryWeightInfoFromDevice, timestamp: " + timestamp + ";records: " + GsonUtil.getGson().toJson(weightInfoList));
            //获取当天的记录
            BodyStatusModel bodyStatusModel = BodyStatusManager.getInstance().
                    getBodyStatus(memberId, new Date(TimeUtil.getTimeInMillis(timestamp)), statusType);
            if (bodyStatusModel == null) {
                bodyStatusModel = new BodyStatusModel();
            }

            List<WeightInfo> weightInfoList1 = RecordHelper.getInstance().getRecords(bodyStatusModel.getDetail(), statusType);
            // Only the readings from the buffer are added; the stored ones stay in the list, so
            // the upload carries the complete day.
            weightInfoList1.addAll(weightInfoList);

            Collections.sort(weightInfoList1, new WeightInfoComparator());

            BodyStatusUtil.uploadBodyStatus(context,
                    userId,
                    weightInfoList1,
                    memberId,
                    TimeUtil.getTimeInMillis(timestamp),
                    statusType,
                    true);

            for (WeightInfo weightInfo : weightInfoList) {
                showNewWeightNotification(context, weightInfo);
            }
        }
        // Cleared after all days are processed so the next history sync starts empty; until this
        // status arrives, buffered readings stay in memory.
        historyWeightMap.clear();
    }

    /**
     * true schedules disconnectRunnable 4 s later; false removes every pending copy. Calling true
     * twice before it runs queues it twice.
     */
    public void doDisconnect(boolean disconnect) {
        if (disconnect) {
            // 延迟断开设备
            handler.postDelayed(disconnectRunnable, 4000);
        } else {
            handler.removeCallbacks(disconnectRunnable);
        }
    }

    /**
     * The flag is set even when scan throws, so the next SCAN_SUC or SCAN_FAIL from any device
     * triggers the log upload.
     */
    public void uploadLogsAfterScan(DeviceType deviceType) {
        try {
            BelvatixBLE.getInstance().getBleDevice(deviceType).scan();
        } catch (NoPermissionException e) {
            e.printStackTrace();
        } catch (NotEnableBleException e) {
            e.printStackTrace();
        } catch (NoDeviceExistException e) {
            e.printStackTrace();
        } catch (NotSupportBleException e) {
            e.printStackTrace();
        }
        uploadLogs = true;
    }

    public boolean hasBindDevice(Context context, int userId) {
        return hasBindDevice(context, userId, SUPPORT_DEVICE_TYPE_ARRAY);
    }

    /**
     * A type counts as bound when a non-empty address is stored for it; the first match returns
     * true, and an empty type list returns false.
     */
    public boolean hasBindDevice(Context context, int userId, DeviceType... deviceTypes) {
        for (DeviceType deviceType : deviceTypes) {
            if (!TextUtils.isEmpty(getAddress(context, userId, deviceType))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the given types for the user and context passed to init.
     */
    public boolean hasBindDevice(List<DeviceType> deviceTypes) {
        return hasBindDevice(context, userStorage.getUserId(), deviceTypes.toArray(new DeviceType[0]));
    }

    /**
     * Only devices of bound supported types are checked; a connected device with no stored address
     * does not count.
     */
    public boolean hasConnectedDevice(Context context, int userId) {
        List<BelvatixBleDevice> bleDeviceList = getSupportBleDeviceList(context, userId);
        for (BelvatixBleDevice bleDevice : bleDeviceList) {
            if (bleDevice.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like the overload above, but over the given types only, and a type whose getBleDevice throws
     * is skipped.
     */
    public boolean hasConnectedDevice(Context context, int userId, DeviceType... deviceTypes) {
        for (DeviceType deviceType : deviceTypes) {
            if (!TextUtils.isEmpty(getAddress(context, userId, deviceType))) {
                try {
                    BelvatixBleDevice bleDevice = BelvatixBLE.getInstance().getBleDevice(deviceType);
                    if (bleDevice.isConnected()) {
                        return true;
                    }
                } catch (NoDeviceExistException e) {
                    e.printStackTrace();
                } catch (NotSupportBleException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * A device counts only when it is connecting and not auto-connecting; the loop checks every
     * bound device, so the last match sets the result.
     */
    public boolean hasConnectingDevice(Context context, int userId) {
        boolean isConnecting = false;
        List<BelvatixBleDevice> bleDeviceList = getSupportBleDeviceList(context, userId);
        for (BelvatixBleDevice bleDevice : bleDeviceList) {
            if (bleDevice.isConnecting()) {
                if (!bleDevice.isAutoConnect()) {
                    isConnecting = true;
                }
            }
        }
        return isConnecting;
    }

    /**
     * True when any bound supported device reports auto-connect.
     */
    public boolean hasAutoConnectDevice(Context context, int userId) {
        boolean isAutoConnect = false;
        List<BelvatixBleDevice> bleDeviceList = getSupportBleDeviceList(context, userId);
        for (BelvatixBleDevice bleDevice : bleDeviceList) {
            if (bleDevice.isAutoConnect()) {
                isAutoConnect = true;
            }
        }
        return isAutoConnect;
    }

    public List<BelvatixBleDevice> getSupportBleDeviceList(Context context, int userId) {
        return getBleDeviceList(context, userId, SUPPORT_DEVICE_TYPE_ARRAY);
    }

    /**
     * A bound type whose getBleDevice throws is left out, so the list can be shorter than the
     * number of bound types.
     */
    public List<BelvatixBleDevice> getBleDeviceList(Context context, int userId, DeviceType... deviceTypes) {
        List<BelvatixBleDevice> bleDeviceList = new ArrayList<>();
        for (DeviceType deviceType : deviceTypes) {
            if (!TextUtils.isEmpty(getAddress(context, userId, deviceType))) {
                try {
                    BelvatixBleDevice bleDevice = BelvatixBLE.getInstance().getBleDevice(deviceType);
                    bleDeviceList.add(bleDevice);
                } catch (NoDeviceExistException e) {
                    e.printStackTrace();
                } catch (NotSupportBleException e) {
                    e.printStackTrace();
                }
            }
        }
        return bleDeviceList;
    }

    public String getAddress(Context context, int userId, DeviceType deviceType) {
        return DeviceManager.getInstance().getAddress(context, userId, deviceType);
    }

    /**
     * The unpair is reported before the address is cleared, because recordUnpair reads the stored
     * address for the device id; reversing the two would report an empty id.
     */
    public void clearAddress(Context context, int userId, DeviceType deviceType) {
        recordUnpair(context, userId, deviceType);
        DeviceManager.getInstance().clearAddress(context, userId, deviceType);
    }

    public void saveAddress(Context context, int userId, String address, DeviceType deviceType) {
        DeviceManager.getInstance().saveAddress(context, userId, address, deviceType);
    }

    public void saveBindTime(Context context, int userId, DeviceType deviceType) {
        DeviceManager.getInstance().saveBindTime(context, userId, System.currentTimeMillis(), deviceType);
    }

    /**
     * A startTimestamp of 0 means no start was recorded, and nothing is reported. Duration is now
     * minus start in TimeUtil.getTimestamp units, e.g. start 1000 and now 1012 give 12.
     */
    public void recordPair(Context context, int userId, DeviceType deviceType, int startTimestamp, boolean success) {
        if (startTimestamp == 0) {
            return;
        }
        String deviceId = FeoDeviceManager.getInstance().getAddress(context, userId, deviceType);
        PairDeviceInfo info = new PairDeviceInfo();
        if (TextUtils.isEmpty(deviceId)) {
            // Only pair reports substitute this literal for an empty address; connect, unpair and
            // upgrade reports pass the address through unchanged.
            deviceId = "ffffffff";
        }
        info.setDeviceId(deviceId);
        info.setPairSuccess(success);
        info.setPairTimeSecs(TimeUtil.getTimestamp(System.currentTimeMillis()) - startTimestamp);
        info.setDeviceType(deviceType);

        DeviceManager.getInstance().pair(context, deviceId, info);
    }

    /**
     * Same guard and duration as recordPair; the device id is whatever address is stored, empty
     * included.
     */
    public void recordConnect(Context context, int userId, DeviceType deviceType, int startTimestamp, boolean success) {
        if (startTimestamp == 0) {
            return;
        }
        String deviceId = FeoDeviceManager.getInstance().getAddress(context, userId, deviceType);
        ConnectDeviceInfo info = new ConnectDeviceInfo();
        info.setDeviceId(deviceId);
        info.setConnectSuccess(success);
        info.setConnectTimeSecs(TimeUtil.getTimestamp(System.currentTimeMillis()) - startTimestamp);
        info.setDeviceType(deviceType);

        DeviceManager.getInstance().connect(context, deviceId, info);
    }

    /**
     * Unpair has no start time, so it is reported on every call, including when no address is
     * stored.
     */
    public void recordUnpair(Context context, int userId, DeviceType deviceType) {
        String deviceId = FeoDeviceManager.getInstance().getAddress(context, userId, deviceType);
        UnpairDeviceInfo info = new UnpairDeviceInfo();
        info.setDeviceId(deviceId);
        info.setDeviceType(deviceType);

        DeviceManager.getInstance().unpair(context, deviceId, info);
    }

    /**
     * Same 0 guard and duration calculation as pair and connect.
     */
    public void recordUpgrade(Context context, int userId, DeviceType deviceType, int startTimestamp, boolean success) {
        if (startTimestamp == 0) {
            return;
        }
        String deviceId = FeoDeviceManager.getInstance().getAddress(context, userId, deviceType);
        UpgradeDeviceInfo info = new UpgradeDeviceInfo();
        info.setDeviceId(deviceId);
        // The reported version is the one BelvatixUpgrade holds for this user and type, read after
        // the upgrade attempt.
        info.setUpgradedFirmwareVersion(BelvatixUpgrade.getFirmwareInfo(context, userId, deviceType).getVersion());
        info.setUpgradeSuccess(success);
        info.setUpgradeTimeSecs(TimeUtil.getTimestamp(System.currentTimeMillis()) - startTimestamp);
        info.setDeviceType(deviceType);

        DeviceManager.getInstance().upgrade(context, deviceId, info);
    }

    /**
     * Checks supported types in array order and stops at the first connected device that needs
     * OTA, so one call adds at most one device-setting red point; a type whose lookup throws is
     * skipped.
     */
    public boolean needOTA(Context context, int userId) {
        for (DeviceType deviceType : SUPPORT_DEVICE_TYPE_ARRAY) {
            try {
                if (BelvatixBLE.getInstance().getBleDevice(deviceType).isConnected() && needOTA(context, userId, deviceType)) {
                    RedPointMe.getInstance().addDeviceSettingRedPoint(deviceType, context, userId);
                    return true;
                }
            } catch (NoDeviceExistException | NotSupportBleException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Needs both a stored address and the BLE layer's verdict on the firmware version
     * BelvatixUpgrade holds for this user and type; an unbound type always returns false.
     */
    public boolean needOTA(Context context, int userId, DeviceType deviceType) {
        String deviceId = getAddress(context, userId, deviceType);
        Logger.i("ota device address = " + deviceId);
        if (!TextUtils.isEmpty(deviceId) && BelvatixBLE.getInstance().needOTA(context, deviceType,
                BelvatixUpgrade.getFirmwareInfo(context, userId, deviceType).getVersion())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Destroys every supported device except those in the middle of OTA, so a delayed disconnect
     * never interrupts a firmware upgrade.
     */
    private final Runnable disconnectRunnable = new Runnable() {
        @Override
        public void run() {
            for (DeviceType deviceType : SUPPORT_DEVICE_TYPE_ARRAY) {
                try {
                    BelvatixBleDevice bleDevice = BelvatixBLE.getInstance().getBleDevice(deviceType);
                    if (!bleDevice.isDoingOTA()) {
                        bleDevice.destroy();
                    }
                } catch (NoDeviceExistException | NotSupportBleException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Uses the application context from FemometerApplication rather than the field set by init.
     */
    private Runnable uploadTempRunnable = new Runnable() {
        @Override
        public void run() {
            TemperatureManager.getInstance().uploadTemperature(FemometerApplication.getFemometerApplicationContext(), true);
        }
    };

    private Runnable waitDataRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * The temperature is converted for display from its stored unit and source device; the symbol
     * is ℃ when the app unit is centigrade and ℉ otherwise, followed by the formatted month and
     * day. Tapping opens MainActivity.
     */
    private void showNewTemperatureNotification(Context context, TemperatureModel bbttemp) {
        String title = context.getString(R.string.toast_text_newtemp);
        String text = null;

        float shown = Utils.showTemperatureByUnit(context, bbttemp.getTemperature(), bbttemp.getUnit(), 2, bbttemp.getFromDevice());
        String s = CommonUtil.convertTemperature(shown);
        if (Utils.isUnitCentigrade(context)) {
            text = s + "\u2103 " +
                    TimeUtil.showMonthDayComplexFormat(context,
                            new Date(TimeUtil.getTimeInMillis(bbttemp.getTimestamp())));
        } else {
            text = s + "\u2109 " +
                    TimeUtil.showMonthDayComplexFormat(context,
                            new Date(TimeUtil.getTimeInMillis(bbttemp.getTimestamp())));
        }
        Intent notificationIntent = new Intent(context, MainActivity.class);
        BelvatixNotificationManager.getInstance().show(context, R.drawable.push,
                R.mipmap.ic_launcher, title, true, true, title, text, notificationIntent);
    }

    /**
     * FROM_DEVICE results are cast to OvulationTestResult to show the LH value and unit, so
     * another subclass with that flag throws ClassCastException; FROM_IVY_301 shows type, potency
     * and unit from Ivy301ServiceUtil; any other flag shows only the date.
     */
    public void showNewIvyNotification(Context context, StripTestResult result) {
        String title = context.getString(R.string.toast_text_newtemp);
        StringBuilder builder = new StringBuilder();
        int flag = result.getFlag();
        if (flag == StripTestResult.Flag.FROM_DEVICE.getValue()) {

            builder.append(((OvulationTestResult) result).getLh());
            builder.append(context.getString(R.string.space));
            builder.append(context.getString(R.string.lh_unit));
            builder.append(context.getString(R.string.space));

        } else if (flag == StripTestResult.Flag.FROM_IVY_301.getValue()) {

            builder.append(Ivy301ServiceUtil.INSTANCE.getShowType(context, result));
            builder.append(context.getString(R.string.space));
            builder.append(Ivy301ServiceUtil.INSTANCE.getShowPotency(context, result));
            builder.append(context.getString(R.string.space));
            builder.append(Ivy301ServiceUtil.INSTANCE.getShowUnit(context, result));
            builder.append(context.getString(R.string.space));
        }
        // 统一后缀
        builder.append(TimeUtil.showMonthDayComplexFormat(context,
                new Date(TimeUtil.getTimeInMillis(result.getTimestamp()))));
        String text = builder.toString();
        Intent notificationIntent = new Intent(context, MainActivity.class);
        BelvatixNotificationManager.getInstance().show(context, R.drawable.push,
                R.mipmap.ic_launcher, title, true, true, title, text, notificationIntent);
    }

    /**
     * Weight is converted to the user's unit and formatted by CommonUtil.formatFloat with 2,
     * followed by the unit label and the date; it reads the userStorage stored by init.
     */
    private void showNewWeightNotification(Context context, WeightInfo weightInfo) {
        String title = context.getString(R.string.toast_text_newtemp);
        StringBuilder builder = new StringBuilder();

        builder.append(CommonUtil.formatFloat(UnitUtil.getWeight(context, userStorage, weightInfo), 2));
        builder.append(context.getString(R.string.space));
        builder.append(UnitUtil.getWeightUnit(context, userStorage));
        builder.append(context.getString(R.string.space));

        // 统一后缀
        builder.append(TimeUtil.showMonthDayComplexFormat(context,
                new Date(TimeUtil.getTimeInMillis(weightInfo.getTimestamp()))));
        String text = builder.toString();
        Intent notificationIntent = new Intent(context, MainActivity.class);
        BelvatixNotificationManager.getInstance().show(context, R.drawable.push,
                R.mipmap.ic_launcher, title, true, true, title, text, notificationIntent);
    }

    /**
     * Persists the flag, then posts the DeviceType itself as the event payload so listeners learn
     * which type was bound.
     */
    public void saveDeviceUser(UserStorage userStorage, DeviceType deviceType) {
        userStorage.saveIsDeviceUser(deviceType, true);
        BelvatixEventBus.post(new BelvatixEvent<>(deviceType));
    }

    /**
     * True if any of the given types is flagged; no types gives false.
     */
    public boolean isDeviceUser(UserStorage userStorage, DeviceType... deviceTypes) {
        for (DeviceType deviceType : deviceTypes) {
            if (userStorage.isDeviceUser(deviceType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BASAL_THERMOMETER and VINCA2 count as temperature devices.
     */
    public boolean hasTemDevice(UserStorage userStorage) {
        return isDeviceUser(userStorage, DeviceType.BASAL_THERMOMETER, DeviceType.VINCA2);
    }

    /**
     * Gender is 1 only for exactly "m" and 0 otherwise. The unit is LB when the hardware weight
     * unit is pound and KG otherwise. Height is divided by 100 and then converted from the user's
     * height unit to CM, e.g. 16500 becomes 165.0 before conversion. Reads the context and
     * userStorage stored by init.
     */
    public void updateButterFlyUserInfo(User user) {
        int age = CommonUtil.getAgeByBirth(new Date(TimeUtil.getTimeInMillis(user.getBirthday())));
        int gender = 0;
        if ("m".equals(user.getGender())) {
            gender = 1;
        }

        int userWeightUnit = UnitUtil.getHardwareWeightUnit(context, userStorage);
        BelvatixBleDevice.UnitType unitType = BelvatixBleDevice.UnitType.KG;
        if (userWeightUnit == WeightUnit.POUND.getValue()) {
            unitType = BelvatixBleDevice.UnitType.LB;
        }

        float height = user.getHeight() * 1.0f / 100.0f;
        height = UnitUtil.getHeight(context, height, user.getHeightUnit(), HeightUnit.CM.getValue());
        ButterFlyServiceUtil.setUserInfo(age, gender, height, unitType);
    }

    /**
     * A stored LOW battery blocks OTA with a long toast (the vinca-2 text for VINCA2 and IVY
     * types); otherwise hardware version "N" opens OtaDFUVincaActivity and any other version
     * OtaActivity, with the device type passed under "device_type".
     */
    public void gotoOta(Context context, DeviceType deviceType) {

        if (DeviceManager.getInstance().getBattery(context, deviceType) == BelvatixBleDevice.Battery.LOW) {

            int resId = R.string.battery_low_upload;

            if (deviceType == DeviceType.VINCA2 || deviceType == DeviceType.IVY || deviceType == DeviceType.IVY1_5 || deviceType == DeviceType.IVY2) {
                resId = R.string.battery_low_upload_vinca_2;
            }

            Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
            return;
        }

        String verison = DeviceInformationServiceUtil.getHardwareVersion(context, deviceType);
        Intent intent = new Intent();
        intent.setClass(context, verison.equals("N") ? OtaDFUVincaActivity.class : OtaActivity.class);
        intent.putExtra("device_type", deviceType);
        context.startActivity(intent);
    }
}
