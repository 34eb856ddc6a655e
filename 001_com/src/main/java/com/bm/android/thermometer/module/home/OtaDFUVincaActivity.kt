/*
 * Prepares a firmware update. It calls enableDfuSecureIndicator on the device named by the
 * device_type extra, waits 1.5 seconds, then scans for the VINCA2_DFU device. A found device is
 * connected, and once it is connected OtaActivity starts with that type and address and this
 * screen closes. A scan failure, a Lilac scan timeout or a disconnect only closes the screen.
 */
package com.bm.android.thermometer.module.home

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.view.View
import cn.belvatix.be.model.DeviceType
import com.bm.android.thermometer.BaseActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.ble.BleCallback
import com.bm.android.thermometer.ble.BelvatixBLE
import com.bm.android.thermometer.ble.BelvatixBleDevice

class OtaDFUVincaActivity : BaseActivity() {

    private lateinit var bleCallback: BleCallback
    lateinit var bleDevice: BelvatixBleDevice
    private lateinit var deviceType: DeviceType
    var address: String? = null

    override fun getPageLayoutID(): Int {
        return R.layout.activity_ota
    }

    override fun initView() {

    }

    override fun initData() {
        // The extra must hold a DeviceType; if it is missing, the cast fails.
        deviceType = intent.getSerializableExtra("device_type") as DeviceType
        bleDevice = BelvatixBLE.getInstance().getBleDevice(deviceType)
        bleDevice.enableDfuSecureIndicator()
        findViewById<View>(R.id.retry).visibility = View.GONE
        findViewById<View>(R.id.ota_img_suc).visibility = View.GONE
        findViewById<View>(R.id.ota_img_error).visibility = View.GONE
        findViewById<View>(R.id.ota_txt).visibility = View.GONE
        showProgressDialog()
        findViewById<View>(R.id.ota_circle).postDelayed({
            // The delay can outlast the activity, and returning here keeps a closed screen from
            // registering a callback and scanning.
            if (isDestroyed) return@postDelayed
            deviceType = DeviceType.VINCA2_DFU
            // Both fields are replaced, so onDestroy unregisters from the DFU device rather than
            // from the device named in the extra.
            bleDevice = BelvatixBLE.getInstance().getBleDevice(deviceType)
            bleCallback = getBleCallback(deviceType)
            bleDevice.registerBleCallback(bleCallback)
            bleDevice.scan()
        }, 1500)
    }

    override fun process() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // bleCallback is only set inside the delayed block, so without this check, leaving before
        // that block ran would throw.
        if (::bleCallback.isInitialized) bleDevice.unregisterBleCallback(bleCallback)
    }

    private fun getBleCallback(deviceType: DeviceType): BleCallback {
        return object : BleCallback(deviceType)
        {
            override fun callback(status: BleStatus?, obj: Any?) {
                when(status) {
                    BleStatus.SCAN_SUC-> {
                        // Kept in the field so the CONNECTED branch can pass it on.
                        address = (obj as BluetoothDevice).address
                        bleDevice.connect(address)
                    }
                    BleStatus.CONNECTED -> {
                        dismissProgressDialog()
                        val intent = Intent(context, OtaActivity::class.java)
                        intent.putExtra("device_type", deviceType)
                        intent.putExtra("address", address)
                        startActivity(intent)
                        finish()
                    }
                    BleStatus.SCAN_FAIL -> {
                        finish()
                    }
                    BleStatus.DISCONNECTED -> {
                        finish()
                    }
                    BleStatus.LILAC_SCAN_TIMEOUT -> {
                        finish()
                    }
                    else -> {}
                }
            }
        }
    }



}
