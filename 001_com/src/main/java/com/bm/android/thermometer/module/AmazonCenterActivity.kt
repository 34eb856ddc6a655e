package com.bm.android.thermometer.module

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TrackHelper
import com.bm.android.thermometer.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmazonCenterActivity : Hilt_AmazonCenterActivity() {
    // No page name of its own: the routed shop fragment is what gets tracked.
    override fun getPageName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_amazon_main)
        // Both track properties are set before routing, so they stay set even when no fragment is
        // returned.
        TrackHelper.getInstance().putTrackProperty("entershop_source", "PrimeBenefitOnShop")
        TrackHelper.getInstance().putTrackProperty("payforproductorder_ordersource", "PrimeBenefitOnShop")
        // On recreation the fragment manager restores the shop fragment itself.
        if (savedInstanceState != null) return
        // If the route gives no Fragment, this returns with an empty container and the activity
        // stays open.
        val fragment = ARouter.getInstance()
            .build("/amazon/promotions")
            .withBoolean("boolean", true)
            .navigation() as Fragment? ?: return
        supportFragmentManager.beginTransaction().let {
            it.add(R.id.container, fragment, "amazonHome")
        }.commit()
    }
}
