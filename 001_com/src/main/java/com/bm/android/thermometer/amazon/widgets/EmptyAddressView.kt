/*
 * Inflates the empty-address layout into this LinearLayout and exposes its add-address text.
 * Tapping it opens the "/amazon/addNewAddress" route through ARouter, then reports the click to
 * the Sensors analytics helper.
 */
package com.bm.android.thermometer.amazon.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.amazon.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EmptyAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var tvAddAddress: TextView

    init {
        inflate(context, R.layout.ui_empty_address, this)
        tvAddAddress = findViewById(R.id.tv_add_address)

        tvAddAddress.setOnClickListener {
            ARouter.getInstance().build("/amazon/addNewAddress").navigation()

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
