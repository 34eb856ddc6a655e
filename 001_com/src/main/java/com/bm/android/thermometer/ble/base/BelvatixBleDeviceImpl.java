/*
 * Ties one BLE device session together. BleConnection reports connection state and GATT responses,
 * BleActionManager runs the request sequence from the subclass's getBleAction, and OtaManager
 * consumes firmware-transfer traffic before normal handling. Incoming bytes flow from the response
 * callback into handleReceiveData, which first gives readings to the subclass's handleData and
 * then lets the current request parse them to advance or retry the sequence. Listeners are
 * notified only through doBleCallback, which starts OTA when it sees START_OTA and posts each
 * status to every registered listener on the handler's thread. Public commands such as scan,
 * connect and the setters mostly delegate to these helpers.
 */
package com.bm.android.thermometer.ble.base;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;

import cn.belvatix.be.model.Device;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.MeasurementMode;

import com.basic.util.Callback;
import com.basic.util.ClsUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.BelvatixBleDevice;
import com.bm.android.thermometer.ble.action.BleActionManager;
import com.bm.android.thermometer.ble.action.IBleAction;
import com.bm.android.thermometer.ble.action.IDfuOtaAction;
import com.bm.android.thermometer.ble.action.IIvyResultAction;
import com.bm.android.thermometer.ble.action.request.ivy.Mode;
import com.bm.android.thermometer.ble.action.response.BleResponse;
import com.bm.android.thermometer.ble.action.response.BleResponseType;
import com.bm.android.thermometer.ble.exceptions.NoPermissionException;
import com.bm.android.thermometer.ble.exceptions.NotEnableBleException;
import com.bm.android.thermometer.ble.model.AlarmTimeModel;
import com.bm.android.thermometer.ble.ota.OtaManager;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;
import com.bm.android.thermometer.ble.utils.DeviceInformationServiceUtil;
import com.orhanobut.logger.Logger;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Bluetooth Low Energy Device Connection
 *
 */
public abstract class BelvatixBleDeviceImpl implements BelvatixBleDevice {

    protected Context context;
    protected DeviceType deviceType;
    protected BleActionManager bleActionManager;
    /**
     * Chooses the test action set in getBleAction and is also the initial value of
     * originalDataSwitcher.
     */
    protected boolean isTest;

    /**
     * Set from TimeUtil.getTimestamp when a connection is established and reset to 0 on
     * disconnect; subclasses copy it into each reading as its create time.
     */
    protected int connectTime;
    private BluetoothAdapter bluetoothAdapter;
    private final BleConnection bleConnection = new BleConnection();
    private final BleScan bleScan = new BleScan();
    private final OtaManager otaManager = new OtaManager();
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so listener
     * callbacks run on whichever thread built this object.
     */
    private final Handler mainThreadHandler = new Handler();
    /**
     * A copy-on-write list lets a dispatch loop iterate a snapshot while listeners are added or
     * removed from another thread.
     */
    private final List<BleCallback> bleCallbackList = new CopyOnWriteArrayList<>();
    /**
     * Firmware versions checked when the sequence reaches the software-revision request; a match
     * ends the sequence and reports ABANDON_VERSION.
     */
    private final List<String> abandonVersions = new ArrayList<>();
    /**
     * Held from doOta until a START_OTA status passes through doBleCallback, which hands it to
     * startOta.
     */
    private InputStream is;

    /**
     * Passed to bleActionManager.start on each connect and to startMeasure, so changing it affects
     * only later calls.
     */
    private boolean originalDataSwitcher;

    /**
     * Constructor
     *
     * @param context    context
     * @param deviceType device type
     * @param isTest     test or not
     */
    public BelvatixBleDeviceImpl(Context context, DeviceType deviceType, boolean isTest) {
        // All setup, including the abstract getBleAction, runs during this constructor, so a
        // subclass override runs before that subclass's own field initializers.
        init(context, deviceType, isTest);
    }


    private void init(Context context, DeviceType deviceType, boolean isTest) {
        this.context = context;
        this.deviceType = deviceType;
        this.isTest = isTest;

        setOriginalDataSwitcher(isTest);
        // The subclass picks the action set here; its optional result and OTA capabilities are
        // wired in below via instanceof.
        IBleAction bleAction = getBleAction(deviceType, isTest);

        final BluetoothManager bluetoothManager =
                (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // getAdapter can return null on hardware without Bluetooth; isBleEnable and scan treat
        // that as unavailable.
        bluetoothAdapter = bluetoothManager.getAdapter();


        // data received from the device callback
        final BleConnection.IResponse responseCallback = new BleConnection.IResponse() {
            @Override
            public void receiveDataFromDevice(String uuidAction, BleResponse response) {
                String uuid = null;
                byte[] value = new byte[0];
                // For characteristic write and read results, otaManager gets the first look; when
                // it acknowledges the response, the response is consumed and not parsed as device
                // data.
                if (response.getType().equals(BleResponseType.CHARACTERISTIC)) {
                    if (uuidAction.equals("com.bm.android.thermometer.ble.ACTION_GATT_WRITE")) {
                        boolean ack = otaManager.ackWrite(response.getCharacteristic(), response.getStatus());
                        if (ack) {
                            return;
                        }
                    } else if (uuidAction.equals("com.bm.android.thermometer.ble.ACTION_DATA_AVAILABLE")) {
                        boolean ack = otaManager.ackRead(response.getCharacteristic(), response.getStatus());
                        if (ack) {
                            return;
                        }
                    }
                    value = response.getCharacteristic().getValue();
                    uuid = response.getCharacteristic().getUuid().toString();
                } else if (response.getType().equals(BleResponseType.DESCRIPTOR)) {
                    value = response.getDescriptor().getValue();
                    uuid = response.getDescriptor().getCharacteristic().getUuid().toString();
                }
                // Responses under any other action string are dropped after extraction.
                if (uuidAction.equals("com.bm.android.thermometer.ble.ACTION_GATT_WRITE")
                        || uuidAction.equals("com.bm.android.thermometer.ble.ACTION_DATA_AVAILABLE")) {
                    handleReceiveData(uuidAction, uuid, value);
                }
            }

            @Override
            public void refreshView(BleCallback.BleStatus bleState) {
                doBleCallback(bleState, null);
            }
        };
        bleActionManager = new BleActionManager(context, responseCallback, bleAction);
        // The action manager gets these optional roles only when the chosen action implements the
        // matching interface.
        if (bleAction instanceof IIvyResultAction) {
            bleActionManager.setIvyResultAction((IIvyResultAction) bleAction);
        }
        if (bleAction instanceof IDfuOtaAction) {
            bleActionManager.setDfuOtaAction((IDfuOtaAction) bleAction);
        }

        // Connect succeed, disconnect, connecting callback
        final BleConnection.IChangeConnectState changeConnectStateCallback = new BleConnection.IChangeConnectState() {
            @Override
            public void change(BleConnection.ConnectState state) {
                switch (state) {
                    case CONNECTED:
                        // A CONNECTED report without a GATT object is ignored entirely: no
                        // callback, no action start and no connectTime.
                        if (bleConnection.getBluetoothGatt() == null) {
                            return;
                        }
                        doBleCallback(BleCallback.BleStatus.CONNECTED, bleConnection.getDevice().getAddress());
                        // Starting the action sequence reports a GATT service through the
                        // callback, which is handed to otaManager so it can locate its
                        // characteristics.
                        bleActionManager.start(BelvatixBleDeviceImpl.this.deviceType, bleConnection.getBluetoothGatt()
                                , originalDataSwitcher, new Callback() {
                                    @Override
                                    public void doCallback(Boolean isSuc, Object object) {
                                        // init OTA
                                        otaManager.initCharacteristic((BluetoothGattService) object);
                                    }
                                });
                        connectTime = TimeUtil.getTimestamp(System.currentTimeMillis());
                        break;
                    case DIS_CONNECT:
                        // Actions are ended and connectTime cleared before listeners hear
                        // DISCONNECTED.
                        disConnected();
                        doBleCallback(BleCallback.BleStatus.DISCONNECTED, null);
                        break;
                    case CONNECTING:
                        doBleCallback(BleCallback.BleStatus.CONNECTING, null);
                        break;
                }
            }
        };

        // Connection init comes last, after both callbacks and the action manager exist, since
        // connection events use all three.
        bleConnection.init(context, bluetoothAdapter, changeConnectStateCallback, responseCallback);
    }

    /**
     * destroy
     */
    @Override
    public void destroy() {
        Logger.i("ble connect destroyed");
        // A null action manager means init never completed, so there is nothing to tear down.
        if (bleActionManager == null) {
            return;
        }
        // Listeners get DISCONNECTED before the forced disconnect, and the connection's own
        // DIS_CONNECT report may later send a second one.
        disConnected();
        doBleCallback(BleCallback.BleStatus.DISCONNECTED, null);
        bleConnection.forceDisconnect();
    }


    /**
     * Search Bluetooth
     */
    @Override
    public void scan() throws NoPermissionException, NotEnableBleException {
        scan(false);
    }

    /**
     * Search Bluetooth,Immediately
     */
    @Override
    public void scanWithoutDelay() throws NoPermissionException, NotEnableBleException {
        scan(true);
    }

    /**
     * Search Bluetooth
     */
    private void scan(boolean immediately) throws NoPermissionException, NotEnableBleException {
        // Permission is checked before the adapter state, so missing permission wins when both
        // fail.
        if (!hasPermission(context)) {
            throw new NoPermissionException();
        }

        if (!isBleEnable()) {
            throw new NotEnableBleException();
        }

        logGps(context);

        if (bluetoothAdapter == null) {
            Logger.i("ble scan bluetoothAdapter is null");
            return;
        }

        //get Bluetooth device name of the match
        Name name = Name.fromDeviceType(deviceType);
        Logger.i("ble start to scan " + name.getName());
        doBleCallback(BleCallback.BleStatus.SCAN_START, null);

        // Only SCAN_SUC, SCAN_FAIL and SEND_SCAN_DEVICE_NAME from the scanner reach listeners;
        // other statuses are dropped.
        bleScan.doScan(bluetoothAdapter, name.getName(), immediately, new BleCallback() {
            @Override
            public void callback(BleStatus bleState, Object object) {
                switch (bleState) {
                    case SCAN_SUC:
                        doBleCallback(BleStatus.SCAN_SUC, object);
                        break;
                    case SCAN_FAIL:
                        doBleCallback(BleStatus.SCAN_FAIL, object);
                        break;
                    case SEND_SCAN_DEVICE_NAME:
                        doBleCallback(BleStatus.SEND_SCAN_DEVICE_NAME, object);
                        break;
                }
            }
        }
        );
    }

    /**
     * connect
     */
    @Override
    public void connect(String address) throws NoPermissionException, NotEnableBleException {
        if (!hasPermission(context)) {
            throw new NoPermissionException();
        }

        if (!isBleEnable()) {
            throw new NotEnableBleException();
        }

        logGps(context);

        // Uses the same permission and adapter checks as scan before handing the address to the
        // connection.
        bleConnection.connect(address);
    }

    /**
     * Ends the running action sequence and clears connectTime so later readings carry a create
     * time of 0.
     */
    private void disConnected() {
        bleActionManager.end();
        connectTime = 0;
    }

    /**
     * receive data
     */
    private void handleReceiveData(String action, String uuid, byte[] value) {
        UUID cmd = UUID.fromString(uuid);
        Logger.i("ble handle receive UUID: " + uuid + ", data: " + ClsUtil.bytes2HexString(value));
        // Readings go to the subclass before the current request parses the same bytes, so
        // handleData runs even when no request is active.
        if (action.equals("com.bm.android.thermometer.ble.ACTION_DATA_AVAILABLE")) {
            handleData(action, cmd, value);
        }

        // Without an active request, the bytes have no sequence to advance.
        if (bleActionManager.getCurBleRequest() == null) {
            return;
        }
        boolean success = bleActionManager.getCurBleRequest().analyzeData(context, value);
        // The request's status and object are reported whether parsing succeeded or not.
        doBleCallback(bleActionManager.getCurBleRequest().getCurrentBleStatus(), bleActionManager.getCurBleRequest().getObject());

        if (!success) {
            // On a failed parse the same request is repeated instead of advancing.
            bleActionManager.reDoAction();
            return;
        }
        // Read before doNextAction, so this is the UUID of the request just parsed.
        UUID nextUUID = bleActionManager.getCurBleRequest().getCharacteristicUUID();

        if (Constants.UUID_SOFTWARE_REVISION.equals(nextUUID)) {
            // OTA CHECK Version
            String version = DeviceInformationServiceUtil.getFirmwareVersion(context, deviceType);
            // The firmware version is read from stored device information for this deviceType, not
            // from the bytes just received.
            if (abandonVersions.contains(version)) {
                // DO NOT UPDATE THIS DEVICE
                bleActionManager.end();
                doBleCallback(BleCallback.BleStatus.ABANDON_VERSION, version);
                return;
            }

            // For an accepted version the next action is issued first, then initData runs.
            bleActionManager.doNextAction();
            bleActionManager.initData();
            return;
        }

        bleActionManager.doNextAction();
    }

    /**
     * get Device type
     */
    @Override
    public DeviceType getDeviceType() {
        return deviceType;
    }

    /**
     * get Ble Action
     */
    protected abstract IBleAction getBleAction(DeviceType deviceType, boolean isTest);

    /**
     * get receive data
     */
    protected abstract void handleData(String action, UUID cmd, byte[] values);

    /**
     * check connected
     */
    @Override
    public boolean isConnected() {
        return bleConnection.isConnected();
    }

    /**
     * check connecting
     */
    @Override
    public boolean isConnecting() {
        return bleConnection.isConnecting();
    }

    /**
     * auto connect
     */
    @Override
    public boolean isAutoConnect() {
        return bleConnection.isAutoConnect();
    }

    /**
     * setting original data
     */
    @Override
    public void setOriginalDataSwitcher(boolean originalDataSwitcher) {
        this.originalDataSwitcher = originalDataSwitcher;
    }

    /**
     * register callback
     */
    @Override
    public void registerBleCallback(BleCallback ibleCallback) {
        // Duplicates are judged by hashCode, so a listener whose hashCode equals an already
        // registered one is ignored.
        for (BleCallback callback : bleCallbackList) {
            if (callback.hashCode() == ibleCallback.hashCode()) {
                return;
            }
        }
        bleCallbackList.add(ibleCallback);
    }

    /**
     * remove callback
     */
    @Override
    public void unregisterBleCallback(BleCallback ibleCallback) {
        // Removes only the first listener with a matching hashCode.
        for (BleCallback callback : bleCallbackList) {
            if (callback.hashCode() == ibleCallback.hashCode()) {
                bleCallbackList.remove(callback);
                break;
            }
        }
    }

    /**
     * callback
     */
    protected void doBleCallback(final BleCallback.BleStatus bleStatue, final Object object) {
        if (bleStatue == null) {
            return;
        }

        // START_OTA starts the transfer synchronously on the calling thread, before listeners are
        // notified.
        switch (bleStatue) {
            case START_OTA:
                startOta(is);
                break;
            default:
                break;
        }

        // run callback on main thread
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                for (BleCallback bleCallback : bleCallbackList) {
                    bleCallback.callback(bleStatue, object);
                }
            }
        });
    }

    /**
     * start OTA
     */
    private void startOta(InputStream is) {
        // Every OTA status is fed back through doBleCallback, so listeners see OTA progress
        // alongside other statuses.
        otaManager.start(is, bleConnection.getBluetoothGatt(), new BleCallback() {
            @Override
            public void callback(BleStatus bleState, Object object) {
                doBleCallback(bleState, object);
            }
        });
    }

    /**
     * get Blue BatteryLevel
     */
    @Override
    public void getBatteryLevel() {
        bleActionManager.getBatteryLevel();
    }


    /**
     * convert type into byte
     */
    @Override
    public byte[] getUnitByte(UnitType unitType) {
        // Returns null for any unit type not listed, which setUnit then passes on unchanged.
        byte[] byteUnit = null;
        switch (unitType) {
            case C:
                byteUnit = CustomServiceUtil.SET_UNIT_C;
                break;
            case F:
                byteUnit = CustomServiceUtil.SET_UNIT_F;
                break;
            case KG:
                byteUnit = CustomServiceUtil.SET_UNIT_KG;
                break;
            case LB:
                byteUnit = CustomServiceUtil.SET_UNIT_LBS;
                break;
            case JIN:
                byteUnit = CustomServiceUtil.SET_UNIT_JIN;
                break;
            case CM:
                byteUnit = CustomServiceUtil.SET_UNIT_CM;
                break;
            case INCH:
                byteUnit = CustomServiceUtil.SET_UNIT_IN;
                break;

            default:
                break;
        }
        return byteUnit;
    }

    @Override
    public void triggerBeep() {
        bleActionManager.triggerBeep();
    }

    @Override
    public void makeDeviceSleep() {
        // Only these two device types accept the sleep command; for others the call does nothing.
        if (deviceType == DeviceType.BASAL_THERMOMETER || deviceType == DeviceType.VINCA2) {
            bleActionManager.makeDeviceSleep();
        }
    }

    @Override
    public void doTestFail() {
        bleActionManager.testFail();
    }

    @Override
    public void doTest() {
        bleActionManager.doTest();
    }

    @Override
    public void doTestDone() {
        bleActionManager.doTestDone();
    }

    @Override
    public void getIvyResult() {
        bleActionManager.getIvyResult();
    }

    @Override
    public void setIvyMode(Mode mode) {
        bleActionManager.setIvyDeviceMode(mode);
    }

    @Override
    public void enterDebug() {
        bleActionManager.enterDebug();
    }

    @Override
    public void quitDebug() {
        bleActionManager.quitDebug();
    }

    @Override
    public void doOta(InputStream is) {
        // The transfer itself begins only when a START_OTA status later passes through
        // doBleCallback, which reads the stream stored here.
        bleActionManager.doOta();
        this.is = is;
    }

    @Override
    public void startMeasure() {
        bleActionManager.startMeasure(originalDataSwitcher);
    }

    @Override
    public void setAlarm(AlarmTimeModel alarm) {
        bleActionManager.setAlarm(alarm);
    }

    @Override
    public void setUnit(UnitType unitType) {
        bleActionManager.setUnit(getUnitByte(unitType));
    }

    @Override
    public void setVolume(Device.Volume volume) {
        bleActionManager.setVolume(volume);
    }

    @Override
    public void setMeasureModel(MeasurementMode measureModel) {
        bleActionManager.setMeasureModel(measureModel);
    }

    @Override
    public void addAbandonVersions(String abandonVersion) {
        abandonVersions.add(abandonVersion);
    }

    @Override
    public boolean isDoingOTA() {
        return otaManager.isTransferring();
    }

    @Override
    public void changeBleState(int blueState) {
        // STATE_OFF reports ADAPTER_STATE_OFF and then destroys, which adds a DISCONNECTED report;
        // other adapter states are ignored.
        switch (blueState) {
            case BluetoothAdapter.STATE_OFF:
                Logger.i("ble BluetoothAdapter blueState: STATE_OFF");
                doBleCallback(BleCallback.BleStatus.ADAPTER_STATE_OFF, null);
                this.destroy();
                break;
            case BluetoothAdapter.STATE_ON:
                Logger.i("ble BluetoothAdapter blueState: STATE_ON");
                doBleCallback(BleCallback.BleStatus.ADAPTER_STATE_ON, null);
                break;
        }
    }

    /**
     * Bluetooth adapter exists and is enabled
     */
    private boolean isBleEnable() {
        // False when the adapter is missing, so callers throw NotEnableBleException rather than
        // failing on null.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    @Override
    public void enableDfuSecureIndicator() {
        bleActionManager.enableDfuSecureIndicator();
    }
}
