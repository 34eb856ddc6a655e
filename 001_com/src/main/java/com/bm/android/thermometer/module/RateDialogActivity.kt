/*
 * Shows the app-store rating dialog as its own activity and records that it was shown. It closes
 * at once when a prioritized dialog is already up, when MainActivity is not in the activity stack,
 * or when the config rating switch is off. Otherwise a close_rate tag received through the channel
 * finishes it.
 */
package com.bm.android.thermometer.module

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import cn.belvatix.be.model.sa.ClientSaNames
import com.basic.application.ActivityStackManager
import com.basic.controller.AppConfigManager
import com.basic.util.SharePrefsWithCacheUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogPriorityHelper
import com.bm.android.thermometer.widgets.RateDialog
import com.drake.channel.receiveTag
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RateDialogActivity : Hilt_RateDialogActivity() {

    /**
     * Filled by Hilt during super.onCreate, so it is ready when RateDialog is built.
     */
    @Inject
    lateinit var userStorage: UserStorage

    /**
     * 已有其他弹窗显示时不弹出应用市场评分。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (FeoDialogPriorityHelper.isShowing()) {
            finish()
            return
        }
        setContentView(com.bm.android.thermometer.sys.widgets.R.layout.activity_change_service_dialog)
        if (isExistMainActivity()) {
            //开关控制是否弹出应用市场评分
            if (AppConfigManager.getInstance().isAppStoreRatingSwitch) {
                val rateAppDialog = RateDialog(this, userStorage)
                // A missing extra defaults to 0 before fromValue maps it to a source.
                val intExtra = intent.getIntExtra("extra_source", 0)
                val fromValue = ClientSaNames.RateInAppstoreSource.fromValue(intExtra)
                rateAppDialog.setSource(fromValue)
                rateAppDialog.show()
                // Both flags are set to true right after show, whether or not the user rates.
                SharePrefsWithCacheUtil.getInstance()
                    .setBoolean("guide_evaluate_HAS_SHOWED", true)
                SharePrefsWithCacheUtil.getInstance()
                    .setBoolean("guide_evaluate_exchange_showed", true)
            } else {
                finish()
            }
            // Registered whether or not the switch is on. With the switch off, the activity
            // closes at once.
            receiveTag("close_rate") { _ ->
                finish()
            }
        } else {
            finish()
        }
    }

    private fun isExistMainActivity(): Boolean {
        // Scans the whole tracked stack: the first MainActivity found returns true, and an empty
        // stack returns false.
        for (tempActivity in ActivityStackManager.getActivityStack()) {
            if (tempActivity is MainActivity) {
                return true
            }
        }
        return false
    }

    override fun autoTrackScreen(): Boolean {
        return false
    }
}
