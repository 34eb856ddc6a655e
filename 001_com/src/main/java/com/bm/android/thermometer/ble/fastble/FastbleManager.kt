/*
 * Singleton that sets up the FastBle library once, runs a BLE scan on demand and hands each
 * scanned device to a per-model device manager chosen by its advertised name. Scan progress is
 * exposed as LiveData. searchAndConnect posts Scanning only after the permission, adapter and
 * already-scanning checks pass. The scan callback posts Idle when the scan finishes or fails to
 * start. The init block also logs permission and adapter status five seconds after the object is
 * first used.
 */
package com.bm.android.thermometer.ble.fastble

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.basic.application.BaseApplication
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.ble.ivy_103.Ivy103DeviceManage
import com.bm.android.thermometer.ble.ivy_fsh.Ivy104DeviceManage
import com.bm.android.thermometer.ble.ivy_ring.RingDeviceManager
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.clj.fastble.scan.BleScanRuleConfig
import com.clj.fastble.scan.BleScanner
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay

object FastbleManager {
    private val TAG = "FastbleManager"

    /**
     * Every update goes through postValue, so observers get it later on the main thread, and a
     * quick Scanning then Idle pair may reach them only as Idle.
     */
    private val mScanState = MutableLiveData(ScanState.Idle)//相对mScanState增加了类型限定，内部使用mScanState更新状态，外部使用scanState
    internal val scanState: LiveData<ScanState> = mScanState

    /**
     * Keys are advertised device names, and a duplicate name keeps only the last entry. Being
     * lazy, the three managers are first fetched on the first scanned device, so
     * BaseApplication.instance must be set by then.
     */
    private val deviceNameTypeMap by lazy {
        hashMapOf(
            Ivy103DeviceManage.deviceName to Ivy103DeviceManage.getInstance(BaseApplication.instance).fastBleDeviceManager,
            RingDeviceManager.getRingDeviceName() to RingDeviceManager.getInstance(BaseApplication.instance).fastBleDeviceManager,
            Ivy104DeviceManage.DeviceName to Ivy104DeviceManage.getInstance(BaseApplication.instance).fastBleDeviceManager
        )
    }

    init {
        // The library must be initialised before any other BleManager call, which is why this runs
        // in the object's init block.
        BleManager.getInstance().init(BaseApplication.instance)
        // Allows 1 reconnect after 5000 ms, a 10000 ms connect timeout and a 5000 ms timeout for
        // each operation.
        BleManager.getInstance()
            .enableLog(false)
            .setReConnectCount(1, 5000)
            .setConnectOverTime(10000)
            .setOperateTimeout(5000)

        // Runs once, on the main dispatcher, 5 seconds after the object is first initialised.
        GlobalScope.launchWithCatch {
            delay(5000)
            launchWithCatch(Dispatchers.Main) {
                logPermissionAndState()
            }
        }
    }

    private val scanCallback = object : BleScanCallback() {
        override fun onScanStarted(success: Boolean) {
            Logger.i("$TAG onScanStarted() called with: success = $success")
            // A failed start resets the state to Idle; a successful start keeps the Scanning value
            // that searchAndConnect posted.
            if (!success) {
                mScanState.postValue(ScanState.Idle)//更新扫描状态
            }
        }

        override fun onScanning(result: BleDevice?) {
            result?.apply {
                // Devices whose name has no entry in the map are ignored, and so are devices with
                // a null name, which is looked up as an empty string.
                getDeviceManager(this)?.onDeviceScanned(result)
            }
        }

        override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
            // toList copies the library's list, so logging it does not depend on later changes to
            // that list.
            val list = scanResultList?.toList()
            Logger.i("$TAG onScanFinished() called with: scanResult count:${list?.size ?: 0} info:${list?.joinToString { "deviceName:${it.name}" }}")
            mScanState.postValue(ScanState.Idle)//更新扫描状态
        }
    }

    /**
     * Only logs; it neither returns a result nor changes the scan state.
     */
    internal fun logPermissionAndState() {
        checkPermission(BaseApplication.instance, bluetoothPermission)
            .apply {
                if (this != true) {
                    Logger.i("$TAG logPermissionAndState checkPermission failed bluetoothPermission:${bluetoothPermission.joinToString()}")
                }
            }
        if (!BleManager.getInstance().isSupportBle || !BleManager.getInstance().isBlueEnable) {
            Logger.i("$TAG logPermissionAndState not SupportBle or blue not enable")
        }
    }

    /**
     * Returns false at the first permission not granted; an empty list returns true.
     */
    private fun checkPermission(context: Context, permissions: List<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    internal fun searchAndConnect() {
        // Each failed guard posts Idle so that a caller waiting on scanState does not stay stuck.
        if (checkPermission(BaseApplication.instance!!, bluetoothPermission) != true) {
            Logger.i("$TAG searchAndConnect checkPermission failed bluetoothPermission:${bluetoothPermission.joinToString()}")
            mScanState.postValue(ScanState.Idle) //更新扫描状态
            return
        }
        if (!BleManager.getInstance().isSupportBle || !BleManager.getInstance().isBlueEnable) {
            Logger.i("$TAG searchAndConnect not SupportBle or blue not enable")
            mScanState.postValue(ScanState.Idle) //更新扫描状态
            return
        }
        // A call made during a running scan returns without posting anything, so the current
        // Scanning state and callback stay in effect.
        if (BleScanner.getInstance().scanState == BleScanState.STATE_SCANNING) {
            Logger.i("$TAG searchAndConnect already scanning just return")
            return
        }

        // Scanning is posted before the scan starts; only onScanFinished, a failed scan start or
        // an early return sets Idle again.
        mScanState.postValue(ScanState.Scanning)//更新扫描状态
        Logger.i("$TAG searchAndConnect initSearchConfig ")
        // A null service UUID list means no service filter. After 10000 ms the scan stops, and
        // onScanFinished then posts Idle.
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setServiceUuids(null)// 只扫描指定的服务的设备，可选
            .setAutoConnect(false)
            .setScanTimeOut(10000)// 扫描超时时间
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
        BleManager.getInstance().scan(scanCallback)
    }

    private fun getDeviceManager(device: BleDevice): FastbleDeviceManager? {
        return deviceNameTypeMap[device.name ?: ""]
    }

    val bluetoothPermission: List<String>
        get() {
            // API 31 and above needs the new Bluetooth runtime permissions; older versions need
            // location permissions to scan. The list is built anew on each read.
            return if (Build.VERSION.SDK_INT >= 31) {
                listOf(
                    "android.permission.BLUETOOTH_SCAN",
                    "android.permission.BLUETOOTH_ADVERTISE",
                    "android.permission.BLUETOOTH_CONNECT"
                )
            } else {
                listOf(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
                )
            }
        }
}
