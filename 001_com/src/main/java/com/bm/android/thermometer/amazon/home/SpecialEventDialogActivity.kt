/*
 * Shows a special-event dialog for a ShopBanner passed as JSON in the intent, then records on
 * dismissal that it was shown. onCreate reads the "data" and "boolean" extras, decodes the banner,
 * and hands it to SpecialEventDialog. The dismiss listener writes a shop or home mark through
 * MarkManager and then finishes the activity.
 */
package com.bm.android.thermometer.amazon.home

import android.os.Bundle

import cn.belvatix.be.model.ShopBanner

import com.basic.ui.ActivityTool
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.amazon.widgets.SpecialEventDialog
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.databinding.ActivityChangeServiceDialogBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SpecialEventDialogActivity :
    Hilt_SpecialEventDialogActivity<ActivityChangeServiceDialogBinding>() {

    @Inject
    lateinit var markManager: MarkManager

    /**
     * Start of the current day in milliseconds, computed lazily on first use and then kept.
     */
    private val today by lazy {
        TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
    }

    override fun bindView(): ActivityChangeServiceDialogBinding {
        return ActivityChangeServiceDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTool.setStatusBarColor(window, false, true)
        // Without banner JSON there is nothing to show, so the activity closes and the rest of
        // onCreate is skipped.
        val data = intent.getStringExtra("data") ?: run {
            finish()
            return
        }

        val isShopSpecialEvent = intent.getBooleanExtra("boolean", false)
        val shopBanner = GsonUtil.getGson().fromJson<ShopBanner>(data, ShopBanner::class.java)

        val dialog = SpecialEventDialog(this)
        dialog.shopBanner = shopBanner
        dialog.onDismissListener = android.view.View.OnClickListener { view ->
            if (isShopSpecialEvent) {
                // The stored value is the day start plus the banner id, so it changes with both
                // the day and the banner.
                markManager.setBooleanAndTimestamp(
                    MarkEnum.SHOP_SPECIAL_EVENT_DIALOG_HAS_SHOW,
                    true,
                    today + shopBanner.id
                )
            } else {
                // The home mark stores only the banner id, with no day component.
                markManager.setBooleanAndTimestamp(
                    MarkEnum.HOME_SPECIAL_EVENT_DIALOG_HAS_SHOW,
                    true,
                    shopBanner.id.toLong()
                )
            }
            // The activity closes along with the dialog.
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        dialog.show(isShopSpecialEvent)
    }
}
