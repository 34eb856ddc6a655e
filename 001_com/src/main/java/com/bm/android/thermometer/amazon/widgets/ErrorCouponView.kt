/*
 * Inflates the redeem-error layout into this LinearLayout and exposes its button text view. A tap
 * opens the "/app/main" route with is_go_to_shop set to true, then reports the click to the
 * Sensors analytics helper.
 */
package com.bm.android.thermometer.amazon.widgets

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.amazon.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ErrorCouponView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var tvEnterShop: TextView

    init {
        inflate(context, R.layout.ui_error_redeem_coupon, this)
        // The redeem-error layout reuses the id tv_add_address for this button.
        tvEnterShop = findViewById(R.id.tv_add_address)

        tvEnterShop.setOnClickListener {
            ARouter.getInstance().build("/app/main")
                .withBoolean("is_go_to_shop", true)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                .navigation()

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
