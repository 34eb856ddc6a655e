/*
 * Base screen for the binding flow that reads the device type from its launch intent when created.
 * It then copies that device type into each intent started through startActivity, so later screens
 * in the flow get it without passing it by hand.
 */
package com.bm.android.thermometer.module.bind

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import cn.belvatix.be.model.DeviceType

import com.bm.android.thermometer.BaseKActivity
import com.orhanobut.logger.Logger

import java.io.Serializable

open class BaseBindKActivity : BaseKActivity() {
    val DEVICE_TYPE = "device_type"

    protected var deviceType: DeviceType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceType = intent.getSerializableExtra(DEVICE_TYPE) as DeviceType
        Logger.d("Bind deviceType: $deviceType")
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    /**
     * The flag defaults to true, so a caller opts out by putting false on the intent before
     * starting it.
     */
    override fun startActivity(intent: Intent) {
        // Auto add device type to next activity.
        if (intent.getBooleanExtra("auto_add_device_type", true)) {
            intent.putExtra(DEVICE_TYPE, deviceType as Serializable?)
        }
        super.startActivity(intent)
    }
}
