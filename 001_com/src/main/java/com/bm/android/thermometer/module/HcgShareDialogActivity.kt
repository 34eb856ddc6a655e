/*
 * Shows a two-button prompt after an HCG strip result, letting the user either share the result to
 * an upload screen or put it off. onCreate stops early if another prioritized dialog is already
 * showing. Otherwise it reads the result type and an image URL from the intent extras and hands
 * them to showHcgGuide. showHcgGuide records which outcome was seen through MarkManager, then
 * builds the FeoMessageDialog. Both buttons dismiss the dialog and finish the activity, so the
 * activity lasts only as long as the dialog.
 */
package com.bm.android.thermometer.module

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.bodystatus.StripTestResult
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.statistics.nps.NpsCheckEvent
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogPriorityHelper
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class HcgShareDialogActivity : Hilt_HcgShareDialogActivity() {
    @Inject
    lateinit var markManager: MarkManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check runs before setContentView, so the activity finishes without inflating its
        // layout when another dialog has priority; the return keeps the rest of onCreate from
        // running after finish.
        if (FeoDialogPriorityHelper.isShowing()) {
            finish()
            return
        }
        setContentView(R.layout.activity_change_service_dialog)
        // Any value other than LOW's value takes the positive branch in showHcgGuide.
        val data = intent.getIntExtra("data", 0)
        // A missing extra becomes an empty string, which is still sent as the single image entry
        // when sharing.
        val content = intent.getStringExtra("content") ?: ""
        showHcgGuide(data, content)
    }

    private fun showHcgGuide(data: Int, imgUrl: String) {
        // Only an exact match with LOW counts as negative, and the same test picks the message
        // text below.
        if (data == StripTestResult.ResultType.LOW.value) {
            markManager.setBoolean(MarkEnum.HCG_LOG_NEGATIVE, true)
        } else {
            markManager.setBoolean(MarkEnum.HCG_LOG_POSITIVE, true)
        }
        FeoMessageDialog(this)
            .setAutoDismiss(true)
            .showCancelIcon(false)
            .setMessage(if (data == StripTestResult.ResultType.LOW.value) R.string.femometer_tribe_hcg_share_lineeyes else R.string.femometer_tribe_hcg_share_positive)
            .setNegativeButton(R.string.calendar_customize_later_button) { fdi, _ ->
                EventBus.getDefault().post(NpsCheckEvent(true, Nps.Type.RECORD.value))
                fdi.dismiss()
                finish()
            }
            .setPositiveButton(R.string.femometer_tribe_share_bbt_tips_button) { fdi, _ ->
                val tag = arrayListOf("lineeyes", "adviceplease")
                val url = arrayListOf(imgUrl)
                ARouter.getInstance().build("/tribe/upload")
                    .withInt("extra_source", ClientSaNames.UploadPostSource.HCGShare.value)
                    .withStringArrayList("content", ArrayList(tag))
                    .withStringArrayList("content2", ArrayList(url))
                    .navigation()
                SensorsDataManager.getInstance().track("ClickHCGShare", null)
                fdi.dismiss()
                finish()
            }.show()
    }

    override fun getPageName(): String {
        return "Hcg分享弹窗"
    }
}
