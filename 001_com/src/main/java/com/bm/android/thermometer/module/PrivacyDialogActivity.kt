/*
 * Shows a privacy policy update prompt and records the user's agreement. onCreate finishes at once
 * in three cases: another priority dialog is already showing, no title extra was passed, or no
 * MainActivity is on the activity stack. Otherwise dialogPrivacyPolicy configures the dialog that
 * was built at construction. Its agree button calls uploadPolicyAgreement and then closes the
 * activity. Its other button opens the policy link and leaves the prompt in place.
 */
package com.bm.android.thermometer.module

import android.content.Intent
import android.os.Bundle
import cn.belvatix.be.model.gdpr.PolicyInfo
import com.basic.application.ActivityStackManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogPriorityHelper
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the privacy policy update dialog and uploads the user's agreement.
 */
@AndroidEntryPoint
class PrivacyDialogActivity : Hilt_PrivacyDialogActivity() {

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Loading dialog created in onCreate; nothing in this class shows or dismisses it.
     */
    var pd: BelvatixLoadingDialog? = null
    var contentTitle: String? = null
    var content: String? = null
    /**
     * Read from the "content2" extra and handed to the web view unchanged, so it may be null
     * there.
     */
    var linkUrl: String? = null

    val dialog = FeoMessageDialog(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checked before setContentView, so a suppressed prompt never inflates its layout.
        if (FeoDialogPriorityHelper.isShowing()) {
            finish()
            return
        }

        setContentView(R.layout.activity_change_service_dialog)
        pd = BelvatixLoadingDialog(this)
        contentTitle = intent.getStringExtra("title")
        content = intent.getStringExtra("content")
        linkUrl = intent.getStringExtra("content2")
        // Only the title is required; a null message or link still lets the prompt show.
        if (contentTitle == null) {
            finish()
            return
        }

        // The dialog is built only when a MainActivity is on the stack; otherwise the activity
        // finishes without showing a dialog.
        if (isExistMainActivity()) {
            dialogPrivacyPolicy()
        } else {
            finish()
        }
    }

    /**
     * Linear scan of the shared activity stack that returns true at the first entry that is a
     * MainActivity.
     */
    private fun isExistMainActivity(): Boolean {
        val stack = ActivityStackManager.getActivityStack()
        for (a in stack) {
            if (a is MainActivity) {
                return true
            }
        }
        return false
    }

    override fun getPageName(): String {
        return "隐私政策提示弹窗"
    }

    private fun dialogPrivacyPolicy() {
        SensorsDataManager.getInstance().track("RecentUpdatesPopUpExpo", null)
        // With auto-dismiss off and no cancel icon, the prompt closes only through the agree
        // button. Tapping the link button opens the page and keeps the prompt underneath it.
        dialog.setAutoDismiss(false)
            .showCancelIcon(false)
            .setTitle(contentTitle)
            .setMessage(content)
            .setPositiveButton(R.string.welcome_popup_privacy_terms_agree) { dialogInterface: FeoDialogInterface?, i: Int ->
                FeoStatisticManager.getInstance().clickAgreeGDPRDialog("RecentUpdatesPopUpExpo")
                // The upload is sent with a null callback, so the activity finishes without
                // waiting for the result.
                uploadPolicyAgreement()
                dialog.dismiss()
                finish()
            }
            .setNegativeButton(
                R.string.profile_terms_privacy_privacy
            ) { dialogInterface: FeoDialogInterface?, i: Int ->
                val intent = Intent(
                    this,
                    FeoWebViewActivity::class.java
                )
                intent.putExtra("WEBVIEW_URL", linkUrl)
                startActivity(intent)
            }
            .show()
    }

    private fun uploadPolicyAgreement() {
        val info = PolicyInfo()
        info.type = 2
        FemometerBusinessManager.getInstance().uploadPolicyAgreement(this, userStorage.userId, info, null)
    }
}
