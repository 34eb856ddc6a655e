/*
 * Shows a bonus-point redeem prompt as a dialog-styled activity. It closes at once if another
 * prioritized dialog is already on screen. The point count arrives as the int extra "content" and
 * is passed on when the prompt is cancelled. The positive button opens the bonus points page
 * instead, and both paths finish the activity.
 */
package com.bm.android.thermometer.module

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.dialog.FeoBonusRedeemDialog
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogPriorityHelper
import com.bm.android.thermometer.wallet.points.control.PointManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BonusDialogActivity : Hilt_BonusDialogActivity() {

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Built when the field is initialized, with this activity as its host; dialogIfBonusRedeem
     * later configures and shows this same instance.
     */
    val dialog = FeoBonusRedeemDialog(this)
    var point = 0

    override fun getPageName() = "积分兑换提醒弹窗"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (FeoDialogPriorityHelper.isShowing()){
            finish()
            return
        }
        setContentView(R.layout.activity_change_service_dialog)
        // Defaults to 0 when the extra is absent.
        point = intent.getIntExtra("content",0)
        dialogIfBonusRedeem()
    }

    private fun dialogIfBonusRedeem(){
        dialog.showCancelIcon(true)
            .setOnCancelListener { PointManager.getInstance().getPointRedeemMessage(this@BonusDialogActivity,userStorage.userId,point,null); finish() }
            .setPositiveButton(R.string.bonus_poptitle_button1){ _,_ ->
                ARouter.getInstance().build("/bonus/bonusPointsActivity").withBoolean("is_bonus_redeem_dialog", true).navigation(); finish()
            }
            .show()
    }


}
