/*
 * Shows the Lilac device's detail screen, with entries that open the vibration strength settings
 * or the Lilac guide. onCreate attaches both click handlers first, then fetches the Lilac device
 * from the BLE singleton and binds it to the device header view. The handlers only run after
 * onCreate returns, so the lateinit device is set by the time they read it. Each handler shows a
 * not-connected toast and does not navigate while the device is offline. onResume rereads the
 * vibration strength, so the subtitle shows any change made while the screen was in the
 * background.
 */
package com.bm.android.thermometer.module.me.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.DeviceType
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R
import com.bm.android.thermometer.ble.BelvatixBLE
import com.bm.android.thermometer.ble.BelvatixBleDevice
import com.bm.android.thermometer.ble.utils.LilacDevice
import com.bm.android.thermometer.databinding.ActivityLilacDeviceDetailBinding
import com.bm.android.thermometer.sys.widgets.ToastUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyLilacDetailActivity : Hilt_MyLilacDetailActivity() {

    private lateinit var binding: ActivityLilacDeviceDetailBinding
    private lateinit var bleDevice: BelvatixBleDevice
    private lateinit var lilacDevice: LilacDevice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lilac_device_detail)
        binding.civVibration.setOnClickListener {
            if (!bleDevice.isConnected) {
                ToastUtil.showDefaultToast(
                    getString(
                        R.string.toast_device_not_connect,
                        BelvatixBleDevice.Name.getDisplayName(this, bleDevice.deviceType)
                    )
                )
                return@setOnClickListener
            }
            startActivity(Intent(this, VibrationStrengthSettingActivity::class.java))
        }
        binding.civLilacGuide.setOnClickListener {
            if (!bleDevice.isConnected) {
                ToastUtil.showDefaultToast(
                    getString(
                        R.string.toast_device_not_connect,
                        BelvatixBleDevice.Name.getDisplayName(this, bleDevice.deviceType)
                    )
                )
                return@setOnClickListener
            }
            // The guide is opened through its router path with the extra named "boolean" set to
            // true.
            ARouter.getInstance().build("/lilac/guide").withBoolean("boolean", true)
                .navigation()
        }
        bleDevice = BelvatixBLE.getInstance().getBleDevice(DeviceType.LILAC)
        // The cast throws ClassCastException if the LILAC entry is not a LilacDevice; lilacDevice
        // is the same object as bleDevice, typed for Lilac-only calls.
        lilacDevice = bleDevice as LilacDevice
        binding.deviceBind.bindDevice(bleDevice, null)
    }


    override fun onResume() {
        super.onResume()
        binding.civVibration.setSubTitle(lilacDevice.getVibrationStrength().toString())
    }

}
