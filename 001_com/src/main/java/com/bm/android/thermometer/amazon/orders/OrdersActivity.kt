/*
 * Hub screen whose two cards open the my-orders and my-address routes through ARouter, and each
 * click is also reported to Sensors Data analytics.
 */
package com.bm.android.thermometer.amazon.orders

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ActivityOrdersBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrdersActivity : Hilt_OrdersActivity() {
    lateinit var binding: ActivityOrdersBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_orders)
        // Making the activity the binding's lifecycle owner lets LiveData-bound expressions in the
        // layout update while it is active.
        binding.lifecycleOwner = this
        binding.cvMyOrders.setOnClickListener {
            ARouter.getInstance().build("/amazon/myOrders").navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        binding.cvMyAddress.setOnClickListener { 
            ARouter.getInstance().build("/amazon/myAddress").navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }

    /**
     * The name this screen reports through the base class, a Chinese label meaning "orders page".
     */
    override fun getPageName(): String = "订单页"
}
