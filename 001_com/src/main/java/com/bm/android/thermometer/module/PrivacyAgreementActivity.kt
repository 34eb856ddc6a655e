/*
 * Shows the consent screen for the terms of service and privacy policy during sign-up or login,
 * and takes one of two paths depending on the install channel. On the Google Play channel, two
 * checkboxes must both be ticked before Next is enabled. Next records the consent type taken from
 * the "privacy_type" extra, sets RESULT_OK, and then starts either the guest flow or a Google
 * login built from intent extras. On other channels the checkbox layout is hidden and a
 * non-cancellable dialog asks for agreement; a refusal leads to a second reminder dialog. Agreeing
 * in either dialog records the China type, logs out and finishes, while refusing the reminder
 * simply finishes. Back presses are ignored, so these buttons are the only ways to leave the page.
 */
package com.bm.android.thermometer.module

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import cn.belvatix.be.model.oauth2.AccessTokenInfo
import com.basic.util.CommonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.bm.android.signup.LoginManager
import com.bm.android.signup.singup3.component.LoginNextButton
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.bmtools.control.PrivacyManager
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.bm.android.thermometer.command.AppCommand
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

/**
 * 注册\ 登录流程 同意协议页（gdpr）
 */
@AndroidEntryPoint
class PrivacyAgreementActivity : Hilt_PrivacyAgreementActivity() {

    internal lateinit var btnNext: LoginNextButton
    private lateinit var checkBox1: CheckBox
    private lateinit var checkBox2: CheckBox
    private lateinit var tvCheckBoxServiceRange: TextView
    private lateinit var tvCheckBoxPrivacyRange: TextView
    private lateinit var btnAcceptAll: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvTitle1: TextView
    /**
     * Holds the "privacy_type" extra, which is compared against PrivacyManager.Type names. A null
     * or unrecognised value maps to Unknown and takes the Google login branch when Next is
     * clicked.
     */
    private var type: String? = null
    /**
     * One progress dialog is shared by the guest path and googleLogin. It is shown before each
     * LoginManager call and dismissed only inside that call's completion callback.
     */
    lateinit var pd: BelvatixProgressDialog
    private lateinit var llPrivacy: LinearLayout
    /**
     * Reassigned each time one of the two dialogs is shown, so it refers to the message view of
     * the dialog displayed most recently.
     */
    lateinit var tvMessage: TextView

    /**
     * Two separate dialog instances let the reminder open after the first dialog has been
     * dismissed, without reusing its state.
     */
    val dialog = FeoMessageDialog(this)
    val dialogRemind = FeoMessageDialog(this)

    /**
     * Screen views are tracked only on the Google Play channel. Other channels record exposure
     * through the SensorsDataManager page ids sent when each dialog is shown.
     */
    override fun trackViewScreen() {
        if (!CommonUtil.isGooglePlayChannel(this)) {
            return
        }
        super.trackViewScreen()
    }

    override fun onBackPressed() {
        // Back navigation is blocked until the agreement is handled
    }

    override fun getPageName(): String? {
        return "注册流程同意协议页（GDPR）"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_agreement)
        llPrivacy = findViewById<LinearLayout>(R.id.ll_privacy_agreement)
        btnNext = findViewById(R.id.btn_next)
        btnNext.reInit(CommonUtil.dpToPxFloat(30f), 0, 0)
        // Next starts disabled, and only checkBtnNextEnable turns it on, once both boxes are
        // checked.
        btnNext.isEnabled = false

        checkBox1 = findViewById(R.id.checkbox)
        checkBox2 = findViewById(R.id.checkbox1)
        tvCheckBoxServiceRange = findViewById(R.id.tv_checkBox_Service_range)
        tvCheckBoxPrivacyRange = findViewById(R.id.tv_checkBox_Privacy_range)
        btnAcceptAll = findViewById(R.id.btn_accept_all)
        tvTitle = findViewById(R.id.tv_title)
        tvTitle1 = findViewById(R.id.tv_title1)
        pd = BelvatixProgressDialog(this)
        type = intent.getStringExtra("privacy_type")

        val isGooglePlayChannel = CommonUtil.isGooglePlayChannel(this)
        // Off the Play channel the listeners below are still attached, but their views sit inside
        // the hidden layout, so only the dialogs can be used.
        if (!isGooglePlayChannel) {
            llPrivacy.visibility = View.GONE
            dialogPrivacyAgreement()
        }

        // Each title string has a URL resource inserted into its format placeholder before being
        // handed to RichTextManager.
        RichTextManager.getInstance().setSpanText(tvTitle,
            java.lang.String.format(this.getString(R.string.signup_accept_terms_of_services), getString(R.string.service_item_url)), true)
        RichTextManager.getInstance().setSpanText(tvTitle1,
            java.lang.String.format(this.getString(R.string.signup_accept_privacy_policy), getString(R.string.privacy_url)), true)


        // A CheckBox toggles itself on click, so this listener only logs the click and recomputes
        // the Next state.
        checkBox1.setOnClickListener {
            FeoStatisticManager.getInstance().clickTermsOfServiceCheckBox(type)
            checkBtnNextEnable()
        }

        checkBox2.setOnClickListener {
            FeoStatisticManager.getInstance().clickPrivacyPolicyCheckBox(type)
            checkBtnNextEnable()
        }
        tvCheckBoxServiceRange.setOnClickListener {
            FeoStatisticManager.getInstance().clickTermsOfServiceCheckBox(type)
            // Tapping the label text flips the matching box by hand, so the label behaves like
            // part of the checkbox.
            checkBox1.isChecked = !checkBox1.isChecked
            checkBtnNextEnable()
        }
        tvCheckBoxPrivacyRange.setOnClickListener {
            FeoStatisticManager.getInstance().clickPrivacyPolicyCheckBox(type)
            checkBox2.isChecked = !checkBox2.isChecked
            checkBtnNextEnable()
        }
        btnAcceptAll.setOnClickListener {
            FeoStatisticManager.getInstance().clickAcceptAll(type)
            checkBox1.isChecked = true
            checkBox2.isChecked = true
            checkBtnNextEnable()
            btnAcceptAll.visibility = View.INVISIBLE

        }
        btnNext.setOnClickListener {
            FeoStatisticManager.getInstance().clickNext(type)
            // Maps the type string to the enum by name: "GoogleID" gives GoogleID, while null or
            // any other string gives Unknown.
            PrivacyManager.setShowPrivacy(when (type) {
                PrivacyManager.Type.GetStarted.name -> {
                    PrivacyManager.Type.GetStarted
                }
                PrivacyManager.Type.GoogleID.name -> {
                    PrivacyManager.Type.GoogleID
                }

                else -> {
                    PrivacyManager.Type.Unknown
                }
            })

            // The result is set before login starts, so the caller receives RESULT_OK whatever the
            // login outcome.
            setResult(RESULT_OK)
            // Only GetStarted uses guest mode. Every other type, including Unknown, is treated as
            // a Google login using the token extras, and a missing extra leaves that field null.
            if (type == PrivacyManager.Type.GetStarted.name) {
                pd.show()
                LoginManager.getInstance().clickGuestModeButton(this, null, null, true, { _, _ -> pd.dismiss() }, null)
            } else {
                val info = AccessTokenInfo()
                info.oauthAccessToken = intent.getStringExtra("extra_oauthaccesstoken")
                info.appId = intent.getStringExtra("extra_appid")
                info.openId = intent.getStringExtra("extra_openid")
                googleLogin(info)
            }
        }

    }

    /**
     * Accept all is visible exactly when Next is disabled. For example, unchecking one box after
     * Accept all makes the button reappear.
     */
    private fun checkBtnNextEnable() {
        val isEnable = checkBox1.isChecked && checkBox2.isChecked


        btnNext.isEnabled = isEnable

        if (isEnable) {
            btnAcceptAll.visibility = View.INVISIBLE
        } else {
            btnAcceptAll.visibility = View.VISIBLE
        }
    }


    /**
     * The null check is the only guard here; the single caller always passes a newly built object.
     */
    private fun googleLogin(accessTokenInfo: AccessTokenInfo?) {
        if (accessTokenInfo == null) {
            return
        }
        pd.show()
        Logger.i("login with Google, id: " + accessTokenInfo.openId)
        LoginManager.getInstance().clickGuestModeButton(this, accessTokenInfo, "Google", false, { _, _ ->
            SharePrefsBindUserUtil.getInstance().init(this, "user_cache", UserInstance.getUserStorage().userId)
            SharePrefsWithCacheUtil.getInstance().setBoolean("LOGIN_FROM_SIGN", true)
            pd.dismiss()
            // This write goes to the per-user store initialised at the start of the callback with
            // the current user id, so that init must run first.
            SharePrefsBindUserUtil.getInstance().setString("google_id", accessTokenInfo.openId)
            UserInstance.getUserServer().updateUserAppInfo(this, SkinManager.getInstance().appTheme.themeType)
        }) { }
    }

    private fun dialogPrivacyAgreement() {
        SensorsDataManager.getInstance().track(REMIND_PAGE_ID, null)

        // Auto-dismiss is off, so each button closes or finishes the dialog itself; the negative
        // button dismisses explicitly before opening the reminder.
        dialog.setAutoDismiss(false)
            .showCancelIcon(false)
            .setTitle(R.string.privacy_policy_and_terms_of_services)
            .setMessage(R.string.welcome_popup_privacy_terms)
            .setNegativeButton(R.string.welcome_popup_privacy_terms_disagree, { fd, which ->
                FeoStatisticManager.getInstance().clickDisagreeGDPRDialog(REMIND_PAGE_ID)
                fd.dismiss()
                dialogPrivacyAgreementRemind()
            })
            .setPositiveButton(R.string.welcome_popup_privacy_terms_agree, { fd, which ->
                FeoStatisticManager.getInstance().clickAgreeGDPRDialog(REMIND_PAGE_ID)
                // Agreement records the China type, calls logout and finishes without setResult,
                // so the caller receives the default RESULT_CANCELED.
                PrivacyManager.setShowPrivacy(PrivacyManager.Type.China)
                AppCommand.logout(this, false, false)
                finish()
            })
            .show()

        // The message is replaced after show() with rich text built from the same string resource,
        // with the service and privacy URLs passed as format arguments.
        tvMessage = dialog.tvMessage
        RichTextManager.getInstance().setSpanText(tvMessage,this.getString(R.string.welcome_popup_privacy_terms,getString(R.string.service_item_url),getString(R.string.privacy_url)), true)
    }

    /**
     * This is the final prompt; no further reminder follows a second refusal.
     */
    private fun dialogPrivacyAgreementRemind() {

        SensorsDataManager.getInstance().track(HAD_DISAGREE_PAGE_ID, null)

        dialogRemind.setAutoDismiss(false)
            .showCancelIcon(false)
            .setTitle(R.string.welcome_popup_privacy_terms_reminder)
            .setMessage(R.string.welcome_popup_privacy_terms_content)
            .setNegativeButton(R.string.welcome_popup_privacy_terms_disagree_quit, { _, _ ->
                FeoStatisticManager.getInstance().clickDisagreeGDPRDialog(HAD_DISAGREE_PAGE_ID)
                // Refusing here finishes without recording any consent type.
                finish()
            })
            .setPositiveButton(R.string.welcome_popup_privacy_terms_agree, { _, _ ->
                FeoStatisticManager.getInstance().clickAgreeGDPRDialog(HAD_DISAGREE_PAGE_ID)
                PrivacyManager.setShowPrivacy(PrivacyManager.Type.China)
                AppCommand.logout(this, false, false)
                finish()
            }).show()

        tvMessage = dialogRemind.getTvMessage()
        RichTextManager.getInstance().setSpanText(tvMessage,this.getString(R.string.welcome_popup_privacy_terms_content,getString(R.string.service_item_url),getString(R.string.privacy_url)), true)

    }

    companion object {
        /**
         * These ids are sent both to SensorsDataManager.track and to the agree and disagree click
         * statistics, which ties each click to the dialog that showed it.
         */
        private const val REMIND_PAGE_ID = "PrivacyAndTermsPopUpExpo"
        private const val HAD_DISAGREE_PAGE_ID = "WarmHintPopUpExpo"
    }
}
