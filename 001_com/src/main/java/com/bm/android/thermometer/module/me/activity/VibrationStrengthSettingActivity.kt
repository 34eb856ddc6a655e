/*
 * Lets the user set the LILAC device's vibration strength with a seek bar and previews each change
 * by briefly vibrating. The bar uses an offset scale: its progress plus START_OFFSET is the
 * strength sent to the device, and the label shows that sum. While the device is disconnected, a
 * delayed runnable restores the bar and label from the device's stored strength and shows a
 * failure toast.
 */
package com.bm.android.thermometer.module.me.activity

import android.os.Bundle
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.DeviceType
import com.bm.android.thermometer.BaseKActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.ble.BelvatixBLE
import com.bm.android.thermometer.ble.BelvatixBleDevice
import com.bm.android.thermometer.ble.utils.LilacDevice
import com.bm.android.thermometer.databinding.ActivityLilacVibrationStrengthSettingBinding
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.bm.android.thermometer.utils.SkinUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class VibrationStrengthSettingActivity: BaseKActivity() {

    private lateinit var binding: ActivityLilacVibrationStrengthSettingBinding

    private lateinit var bleDevice: BelvatixBleDevice
    private lateinit var lilacDevice: LilacDevice


    companion object {
        const val START_OFFSET = 16 // 起始值
        const val MIN = 0
        /**
         * The bar range 0..84 maps to strengths 16..100: progress 0 sends 16, and progress 84
         * sends 100.
         */
        const val MAX = 100 - START_OFFSET
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lilac_vibration_strength_setting)

        binding.seekbar.progressDrawable = SkinUtil.getDrawable(this, R.drawable.seekbar_vibration_strength)
        binding.seekbar.thumb = SkinUtil.getDrawable(this, R.drawable.seekbar_vibration_strength_circle)
        binding.seekbar.max = MAX

        bleDevice = BelvatixBLE.getInstance().getBleDevice(DeviceType.LILAC)
        // The cast throws ClassCastException if the LILAC device is not a LilacDevice.
        lilacDevice = bleDevice as LilacDevice

        binding.seekbar.progress = lilacDevice.getVibrationStrength() - START_OFFSET
        binding.tvValue.text = lilacDevice.getVibrationStrength().toString()
        binding.seekbar.setOnSeekBarChangeListener(onSeekBarChangeListener)
    }

    private val onSeekBarChangeListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            binding.seekbar.progress = progress
            val value = progress + START_OFFSET
            binding.tvValue.text = value.toString()
            if (!bleDevice.isConnected) {
                binding.seekbar.removeCallbacks(runnable)
                // Removing the pending runnable before posting means a burst of changes while
                // disconnected reverts and toasts once, 300 ms after the last change.
                binding.seekbar.postDelayed(runnable, 300)
                return
            }
            // Stops the current vibration, applies the new strength, then restarts it so the user
            // feels it; stopRunnable is re-armed so vibration ends one second after the last
            // change.
            lilacDevice.stopVibration()
            lilacDevice.setVibrationStrength(value)
            lilacDevice.startVibration()
            binding.seekbar.removeCallbacks(stopRunnable)
            binding.seekbar.postDelayed(stopRunnable, 1000)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
        }
    }

    private val stopRunnable = Runnable { lilacDevice.stopVibration() }

    private val runnable = Runnable {
        // The listener is detached while progress is reset so that this programmatic change does
        // not run onProgressChanged and post this runnable again.
        binding.seekbar.setOnSeekBarChangeListener(null)
        binding.seekbar.progress = lilacDevice.getVibrationStrength() - START_OFFSET
        binding.tvValue.text = "${lilacDevice.getVibrationStrength()}"
        ToastUtil.showDefaultToast(R.string.common_failed)
        binding.seekbar.setOnSeekBarChangeListener(onSeekBarChangeListener)
    }
}
