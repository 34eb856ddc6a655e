/*
 * Builds the BLE request lists for this device type. Almost all of them are one-shot byte writes
 * of a fixed frame from Ivy201Commands to the custom write characteristic. Subscribing and
 * unsubscribing use the custom notify characteristic instead, through Ivy201NotificationRequest
 * and Ivy201IndicationRequest, and the device's replies arrive there for
 * Ivy201BleDeviceImpl.handleData to parse. initData and doAfterConnect chain these pieces into
 * startup sequences in which the subscription comes before the query writes. Each method returns a
 * new list with new request objects, but the command byte arrays inside them are shared.
 */
package com.bm.android.thermometer.ble.action.request.ivy201

import android.bluetooth.BluetoothGattDescriptor
import android.content.Context

import cn.belvatix.be.model.DeviceType

import com.bm.android.thermometer.ble.action.impl.IvyBleActionImpl
import com.bm.android.thermometer.ble.action.request.BleRequest
import com.bm.android.thermometer.ble.action.request.BleRequestActionType
import com.bm.android.thermometer.ble.action.request.BleRequestValueType
import com.bm.android.thermometer.ble.action.request.HardwareRevisionRequest
import com.bm.android.thermometer.ble.action.request.SNRevisionRequest
import com.bm.android.thermometer.ble.action.request.ivy.Mode
import com.bm.android.thermometer.ble.action.request.ivy201.Ivy201Commands.Companion.BEEP_COMMAND
import com.bm.android.thermometer.ble.action.request.ivy201.Ivy201Commands.Companion.CHARGE_STATUS_COMMAND
import com.bm.android.thermometer.ble.action.request.ivy201.Ivy201Commands.Companion.ENTER_FACTORY_COMMAND
import com.bm.android.thermometer.ble.action.request.ivy201.Ivy201Commands.Companion.QUIT_FACTORY_COMMAND
import com.bm.android.thermometer.ble.action.request.ivy201.Ivy201Commands.Companion.READ_DEVICE_PARAMS
import com.bm.android.thermometer.ble.action.request.ivy201.Ivy201Commands.Companion.READ_MEASURE_DATA_COMMAND
import com.bm.android.thermometer.ble.action.request.ivy201.Ivy201Commands.Companion.SELF_CHECK_COMMAND
import com.bm.android.thermometer.ble.action.request.ivy201.Ivy201Commands.Companion.SQL_HIS_DATAS_COMMAND
import com.bm.android.thermometer.ble.action.request.ivy201.Ivy201Commands.Companion.WORK_STATUS_COMMAND
import com.bm.android.thermometer.ble.base.Constants

class Ivy201BleActionImpl(deviceType: DeviceType) : IvyBleActionImpl(deviceType) {

    /**
     * Requests run in list order: hardware revision, serial number, subscription to the notify
     * characteristic, the base-class time update, then the history query. Subscribing before the
     * query write lets its reply, which comes back on the notify characteristic, be received.
     */
    override fun initData(context: Context, switchOriginalTemperature: Boolean): List<BleRequest> {
        val actionList = ArrayList<BleRequest>()
        actionList.add(HardwareRevisionRequest(deviceType))
        actionList.add(SNRevisionRequest(deviceType))
        actionList.addAll(addStartMeasureAction(false))
        actionList.addAll(addUpdateTime())
        // Sends the same frame that readHistoryData sends. A reply with "07" in the third byte
        // makes Ivy201BleDeviceImpl schedule the measured-data reads.
        actionList.add(object : BleRequest() {
            init {
                characteristicUUID = Constants.UUID_IVY201_CUSTOM_WRITE
                actionType = BleRequestActionType.WRITE
                valueType = BleRequestValueType.BYTE
                value = SQL_HIS_DATAS_COMMAND
            }
        })
        return actionList
    }

    /**
     * The subscription is placed ahead of the base-class post-connect requests, and the
     * charge-status and work-status queries go last. Indexing with [0] takes the single request
     * that each of those methods returns.
     */
    override fun doAfterConnect(deviceMac: String): List<BleRequest> {
        val requests = super.doAfterConnect(deviceMac)
        val actionList = addStartMeasureAction(false).toMutableList()
        actionList.addAll(requests)
        actionList.add(getChargeStatus()[0])
        actionList.add(getWorkStatus()[0])
        return actionList
    }

    /**
     * 获取充电状态指令
     */
    fun getChargeStatus(): List<BleRequest> {
        val actionList = ArrayList<BleRequest>()
        // Like every write builder here, it wraps exactly one request in a new list, so callers
        // can pass the list to startRequest or take element [0], as doAfterConnect does.
        val notificationRequest = object : BleRequest() {
            init {
                characteristicUUID = Constants.UUID_IVY201_CUSTOM_WRITE
                actionType = BleRequestActionType.WRITE
                valueType = BleRequestValueType.BYTE
                value = CHARGE_STATUS_COMMAND
            }
        }
        actionList.add(notificationRequest)
        return actionList
    }

    /**
     * 获取工作状态指令
     */
    fun getWorkStatus(): List<BleRequest> {
        val actionList = ArrayList<BleRequest>()
        val notificationRequest = object : BleRequest() {
            init {
                characteristicUUID = Constants.UUID_IVY201_CUSTOM_WRITE
                actionType = BleRequestActionType.WRITE
                valueType = BleRequestValueType.BYTE
                value = WORK_STATUS_COMMAND
            }
        }
        actionList.add(notificationRequest)
        return actionList
    }

    /**
     * Sends the self-check frame as a single byte write to the custom write characteristic.
     */
    fun deviceCheckSelf(): List<BleRequest> {
        val actionList = ArrayList<BleRequest>()
        val notificationRequest = object : BleRequest() {
            init {
                characteristicUUID = Constants.UUID_IVY201_CUSTOM_WRITE
                actionType = BleRequestActionType.WRITE
                valueType = BleRequestValueType.BYTE
                value = SELF_CHECK_COMMAND
            }
        }
        actionList.add(notificationRequest)
        return actionList
    }

    /**
     * Sends the READ_DEVICE_PARAMS frame, the only command in this class that is seven bytes long
     * rather than six.
     */
    fun readDevicePid05Param(): List<BleRequest> {
        val actionList = ArrayList<BleRequest>()
        val notificationRequest = object : BleRequest() {
            init {
                characteristicUUID = Constants.UUID_IVY201_CUSTOM_WRITE
                actionType = BleRequestActionType.WRITE
                valueType = BleRequestValueType.BYTE
                value = READ_DEVICE_PARAMS
            }
        }
        actionList.add(notificationRequest)
        return actionList
    }

    /**
     * Each call produces one measured-data read. Ivy201BleDeviceImpl.getMeasuredData issues it
     * repeatedly, 200 ms apart, as many times as getHistoryLength reports, and the replies are
     * counted down by Ivy201ServiceUtil.
     */
    fun readMeasuredData(): List<BleRequest> {
        val actionList = ArrayList<BleRequest>()
        val notificationRequest = object : BleRequest() {
            init {
                characteristicUUID = Constants.UUID_IVY201_CUSTOM_WRITE
                actionType = BleRequestActionType.WRITE
                valueType = BleRequestValueType.BYTE
                value = READ_MEASURE_DATA_COMMAND
            }
        }
        actionList.add(notificationRequest)
        return actionList
    }

    /**
     * Overrides the base beep with this device's BEEP_COMMAND frame on the custom write
     * characteristic.
     */
    override fun triggerBeep(): List<BleRequest> {
        val actionList = ArrayList<BleRequest>()
        val notificationRequest = object : BleRequest() {
            init {
                characteristicUUID = Constants.UUID_IVY201_CUSTOM_WRITE
                actionType = BleRequestActionType.WRITE
                valueType = BleRequestValueType.BYTE
                value = BEEP_COMMAND
            }
        }
        actionList.add(notificationRequest)
        return actionList
    }

    /**
     * Builds the same request as the last step of initData. The "07" reply it draws supplies the
     * number of measured-data reads that Ivy201BleDeviceImpl then schedules.
     */
    override fun readHistoryData(): List<BleRequest> {
        val actionList = ArrayList<BleRequest>()
        val byteArray =
            SQL_HIS_DATAS_COMMAND
        val notificationRequest = object : BleRequest() {
            init {
                characteristicUUID = Constants.UUID_IVY201_CUSTOM_WRITE
                actionType = BleRequestActionType.WRITE
                valueType = BleRequestValueType.BYTE
                value = byteArray
            }
        }
        actionList.add(notificationRequest)
        return actionList
    }

    /**
     * Builds a request identical to readMeasuredData, so both entry points send the same write.
     */
    override fun getIvyResult(): List<BleRequest> {
        val actionList = ArrayList<BleRequest>()
        val notificationRequest = object : BleRequest() {
            init {
                characteristicUUID = Constants.UUID_IVY201_CUSTOM_WRITE
                actionType = BleRequestActionType.WRITE
                valueType = BleRequestValueType.BYTE
                value = READ_MEASURE_DATA_COMMAND
            }
        }
        actionList.add(notificationRequest)
        return actionList
    }

    /**
     * Turns notifications on for the custom notify characteristic, then writes
     * ENABLE_NOTIFICATION_VALUE to its descriptor through the indication request.
     */
    override fun addStartMeasureAction(switchFlag: Boolean): List<BleRequest> {
        val actionList = ArrayList<BleRequest>()
        val notificationRequest = Ivy201NotificationRequest(true)
        actionList.add(notificationRequest)
        val indicationRequest = Ivy201IndicationRequest(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
        actionList.add(indicationRequest)
        return actionList
    }

    /**
     * Mirrors addStartMeasureAction, with the same two steps in the same order: it switches the
     * notification off and then writes DISABLE_NOTIFICATION_VALUE.
     */
    override fun addEndMeasureAction(): List<BleRequest> {
        val actionList = ArrayList<BleRequest>()
        val notificationRequest = Ivy201NotificationRequest(false)
        actionList.add(notificationRequest)
        val indicationRequest = Ivy201IndicationRequest(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)
        actionList.add(indicationRequest)
        return actionList
    }

    override fun setIvyDeviceMode(mode: Mode): List<BleRequest> {
        val actionList = ArrayList<BleRequest>()
        val notificationRequest = object : BleRequest() {
            init {
                characteristicUUID = Constants.UUID_IVY201_CUSTOM_WRITE
                actionType = BleRequestActionType.WRITE
                valueType = BleRequestValueType.BYTE
                // Only Mode.FACTORY sends the enter frame. Every other Mode value sends the quit
                // frame, so choosing any non-factory mode takes the device out of factory mode.
                val command = if (mode == Mode.FACTORY) ENTER_FACTORY_COMMAND else QUIT_FACTORY_COMMAND
                value = command
            }
        }
        actionList.add(notificationRequest)
        return actionList
    }

}
