/*
 * Base class for receivers of BLE status events: subclasses implement callback(status, object),
 * and the meaning of the payload depends on the BleStatus value. The optional DeviceType ties a
 * callback to one device type; the no-argument constructor leaves it null.
 */
package com.bm.android.thermometer.ble;

import cn.belvatix.be.model.DeviceType;

public abstract class BleCallback {
    private DeviceType deviceType;

    public BleCallback() {
    }

    public BleCallback(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public abstract void callback(BleStatus status, Object object);

    /**
     * The form the FastBle devices (Ivy103, Ivy104, ring) call with their own type; delivered as
     * callback(status, object).
     */
    public void callback(DeviceType deviceType, BleStatus status, Object object) {
        callback(status, object);
    }

    /**
     * Every device type shares this one set of statuses; prefixes such as IVY_, LILAC_ and
     * TEST_VINCA2_ mark values used by one product family.
     */
    public enum BleStatus {
        SCAN_START, SCAN_SUC, SCAN_FAIL, DISCONNECTED, CONNECTING, CONNECTED, MEASURE_START,
        START_OTA, END_OTA, PROGRESS_OTA, GET_BATTERY, GET_VOLTAGE,GET_WEIGHT_BATTERY, SET_ALARM, OPERATE_FAIL,
        MEASURE_OVER, MEASURE_GET, MEASURE_SAMPLE_GET, GET_UNIT, SET_UNIT,SET_UNIT_GROWP, @Deprecated SCAN_ADDRESS_SUC, @Deprecated SCAN_ADDRESS_FAIL,
        @Deprecated SCAN_ADDRESS, ABANDON_VERSION, ADAPTER_STATE_OFF, ADAPTER_STATE_ON, SET_MEASURE_MODEL, SET_IVY_DEBUG_MODE, IVY_MEASURE_GET,RECEIVE_BUTTERFLY_DATA, RECEIVE_ALL_BUTTERFLY_HISTORY_DATA, GET_SERIAL_NUM, GET_FIRMWARE,GET_SUCCESS_FLAG,
        IVY_CAL_ERROR,IVY_CAL_SUC,
        LILAC_SENSOR_DATA_RECEIVE, LILAC_SCAN_TIMEOUT,LILAC_CONNECTED,
        TEST_OVER,TEST_NEED_TEST,TEST_VINCA2_TEMP_ERROR,TEST_VINCA2_TEMP_SUC,TEST_VINCA2_BATTERY1_ERROR,TEST_VINCA2_BATTERY2_ERROR,TEST_VINCA2_GET_ADC,TEST_VINCA2_CHECK_LCD,

        SEND_SCAN_DEVICE_NAME
    }
}
