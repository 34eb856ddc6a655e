/*
 * Receives notify-characteristic data for this device and drives the read sequence that follows
 * from it. handleData hands each notify packet to Ivy201ServiceUtil, which holds the parsed state,
 * and then branches on the packet's third byte. An "FF" report goes to the callback and, once the
 * measurement is complete, triggers the history query. A "07" reply sets how many measured-data
 * reads to schedule, and the "08" replies are counted until the collected list is delivered.
 * bleAction is created in getBleAction, which must run before getMeasuredData.
 */
package com.bm.android.thermometer.ble.action.request.ivy201

import android.content.Context

import cn.belvatix.be.model.DeviceType

import com.basic.util.ClsUtil
import com.bm.android.thermometer.ble.BleCallback
import com.bm.android.thermometer.ble.action.IBleAction
import com.bm.android.thermometer.ble.base.Constants
import com.bm.android.thermometer.ble.base.BelvatixBleDeviceImpl

import java.util.UUID

open class Ivy201BleDeviceImpl(context: Context, deviceType: DeviceType, isTest: Boolean) : BelvatixBleDeviceImpl(context, deviceType, isTest) {

    /**
     * Stays null until getBleAction runs. getMeasuredData dereferences it with !!, so calling it
     * earlier throws, while getWorkStatus does nothing in that case.
     */
    private var bleAction: Ivy201BleActionImpl? = null

    /**
     * 需要实现：用于返回一个BleAction
     */
    override fun getBleAction(deviceType: DeviceType, isTest: Boolean): IBleAction {
        bleAction = Ivy201BleActionImpl(deviceType)
        return bleAction!!
    }

    override fun handleData(action: String, uuid: UUID, data: ByteArray?) {
        val hexValue = ClsUtil.bytes2HexString(data)
        // Packets from any other characteristic are ignored.
        if (Constants.UUID_IVY201_CUSTOM_NOTIFY == uuid) {
            // Parsing happens before the branch, so the counts, lists and flags read below already
            // reflect this packet.
            Ivy201ServiceUtil.hand201NotifyData(hexValue, deviceType)
            // Characters 4 and 5 of the hex string are the third byte, so "AAAA08…" gives "08".
            // Packets of three bytes or fewer are skipped, and matching "FF" requires upper-case
            // hex.
            if (hexValue.length > 6) {
                when (hexValue.substring(4, 6)) {
                    "08" -> {
                        // The list is delivered only once the last expected read has been
                        // answered, not after each reply.
                        if (Ivy201ServiceUtil.getRemainCount() == 0) {
                            doBleCallback(BleCallback.BleStatus.IVY201_DEVICE_MEASURED_RESULT, Ivy201ServiceUtil.measuredDataList)
                        }
                    }
                    "FF" -> {
                        doBleCallback(BleCallback.BleStatus.IVY201_DEVICE_REPORT, Ivy201ServiceUtil.getDeviceStatus())
                        if (Ivy201ServiceUtil.measurementCompleted) {
                            bleActionManager.readHistoryData()
                        }
                    }
                    "07" -> {
                        // The count Ivy201ServiceUtil has just parsed from this "07" packet sets
                        // how many reads are queued.
                        getMeasuredData(Ivy201ServiceUtil.getHistoryLength())
                    }
                }
            }
        }
    }

    /***获取历史数据总长度**/
    fun getHistoryDataSize() {
        bleActionManager.readHistoryData()
    }

    /***有值的情况下，可以延时发送查询数据的指令**/
    fun getMeasuredData(times: Int) {
        // Recurses through the main-thread handler. For times = 3 it sends reads at about 200, 400
        // and 600 ms, each callback scheduling the next with times - 1, and the call with 0 stops
        // the chain.
        if (times == 0) {
            return
        }
        getMainThreadHandler().postDelayed({
            bleActionManager.startRequest(bleAction!!.readMeasuredData())
            getMeasuredData(times - 1)
        }, 200)
    }

    fun getWorkStatus(){
        // Does nothing while bleAction is still null.
        bleAction?.let {
            bleActionManager.startRequest(bleAction!!.getWorkStatus())
        }
    }
}
