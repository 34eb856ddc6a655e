/*
 * Shows a change-of-device notice as a dialog-styled activity, but only while a MainActivity is on
 * the activity stack. Otherwise it sets the shared isExist flag and closes. It also closes at once
 * when another prioritized dialog is showing. Cancelling just finishes, and the positive button
 * opens the learn-more URL in FeoWebViewActivity before finishing.
 */
package com.bm.android.thermometer.module

import com.bm.android.module.courses.BaseActivity
import android.content.Intent
import android.os.Bundle
import com.basic.application.ActivityStackManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogPriorityHelper
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeServiceActivity : Hilt_ChangeServiceActivity() {

    companion object{
        /**
         * Process-wide flag that this class sets to true only when the notice is skipped for lack
         * of a MainActivity; it is never reset here.
         */
        var isExist = false
    }

    val dialog = FeoMessageDialog(this)

    override fun getPageName() = "更换设备提示弹窗"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (FeoDialogPriorityHelper.isShowing()){
            finish()
            return
        }
        setContentView(R.layout.activity_change_service_dialog)
        if (isExistMainActivity()){
                dialogIfChangeDevice()
        }else {
            isExist = true
            finish()
        }
    }

    /**
     * Returns true on the first MainActivity found, and false when the stack holds none.
     */
    private fun isExistMainActivity(): Boolean {
        ActivityStackManager.getActivityStack().forEach {
            if (it is MainActivity)
                return true
        }
        return false
    }


    private fun dialogIfChangeDevice(){
        dialog.setAutoDismiss(true)
            .setCancelable(true)
            .setTitle("")
            .setMessage(R.string.femometer_change_decive_popup)
            .setOnCancelListener { finish() }
            .setPositiveButton(R.string.tutorial_text_learnmore) { _, _ ->
                val intent = Intent(this, FeoWebViewActivity::class.java)
                intent.putExtra("WEBVIEW_URL", getString(R.string.learnmore_url))
                startActivity(intent)
                finish()
            }
            .show()
    }


}
