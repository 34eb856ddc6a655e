/*
 * A sign-up step view that collects a country code and phone number and drives the hosting
 * activity's shared Next button. The button is enabled only for a valid mobile number, plus a
 * ticked agreement box unless the activity was opened for account binding. On click it asks the
 * activity whether the number is already registered, then branches to an existing-account flow or
 * to sending a verify code. Leaving with doAnimationOut pushes the current entries onto
 * loginDataStack, and doNormalIn pops them back, so a return relies on an earlier push.
 * modifyProperty rebinds the Next button to this view each time the view is shown.
 */
package com.bm.android.signup.singup3.component.register

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.basic.util.CommonUtil
import com.basic.util.ToastManager
import com.bm.android.signup.R
import com.bm.android.signup.singup3.component.LoginInputView
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.HookLoginNextBtnClickListener
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.signup.singup3.helper.LoginDataStack
import com.bm.android.signup.singup3.helper.LoginRegisterWay
import com.bm.android.signup.singup3.helper.ModifyLoginSingup3Property
import com.bm.android.signup.singup3.login.LoginActivitySingup3
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

open class RegisterInputPhoneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr),
    LoginAnimationProvider, ModifyLoginSingup3Property, HookLoginNextBtnClickListener {

    /**
     * The cast runs at construction, so inflating this view under any other context type throws
     * ClassCastException.
     */
    protected val loginActivitySingup3: LoginActivitySingup3 = context as LoginActivitySingup3
    /**
     * Read once from the "is_bind" intent extra; when true, the agreement row stays hidden, is
     * skipped by every animation, and the checkbox is not needed to enable Next.
     */
    private var isLinkAccount: Boolean = false
    protected lateinit var countryCodeInputView: LoginInputView
    protected lateinit var phoneInputView: LoginInputView
    protected lateinit var checkBoxChina: CheckBox
    protected lateinit var tvTitleChina: TextView
    protected lateinit var rlPrivacyAgreement: RelativeLayout
    protected lateinit var tvCheckBoxRange: TextView
    /**
     * Only the secondary constructor assigns this; onClick passes it on, so a view built with the
     * primary constructor would throw UninitializedPropertyAccessException there.
     */
    lateinit var parent: LoginAnimationProvider
    /**
     * Holds snapshots of the inputs across step transitions: doAnimationOut pushes, doNormalIn
     * pops.
     */
    val loginDataStack: LoginDataStack = LoginDataStack()

    /**
     * Inflation must come before initView because findViewById needs the children, and
     * checkBtnNextEnable reads views that initView assigns.
     */
    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.ui_register_input_phone_singup3, this)
        initView()
        modifyProperty()
        checkBtnNextEnable()
    }

    /**
     * The init block runs before this body, so parent cannot be used during init.
     */
    constructor(context: Context, parent: LoginAnimationProvider) : this(context) {
        this.parent = parent
    }

    private fun initView() {

        checkBoxChina = findViewById(R.id.checkbox)
        tvTitleChina = findViewById(R.id.tv_title)
        rlPrivacyAgreement = findViewById(R.id.rl_privacy)
        countryCodeInputView = findViewById(R.id.liv_country_code)
        phoneInputView = findViewById(R.id.liv_phone)
        tvCheckBoxRange = findViewById(R.id.tv_checkBox_range)

        isLinkAccount = loginActivitySingup3.intent.getBooleanExtra("is_bind", false)
        if (isLinkAccount) {
            rlPrivacyAgreement.visibility = View.INVISIBLE
        }
        // Re-evaluates the Next button each time the phone field gains or loses content.
        phoneInputView.setOuterInputTextChangeListener(object : LoginInputView.OnInputTextChangeListener {
            override fun onContentChange(hasContent: Boolean) {
                checkBtnNextEnable()
            }
        })


        // The two URL strings fill the placeholders of the terms text before it is handed to the
        // span helper.
        RichTextManager.getInstance().setSpanText(tvTitleChina,
            String.format(
                context.getString(R.string.signup_accept_terms_of_services_and_privacy),
                context.getString(R.string.service_item_url),
                context.getString(R.string.privacy_url)
            ), true
        )

        // The wider label area flips the checkbox by hand, so the Next state has to be recomputed
        // here as well.
        tvCheckBoxRange.setOnClickListener(OnClickListener { view ->
            checkBoxChina.isChecked = !checkBoxChina.isChecked
            checkBtnNextEnable()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })
    }

    override fun hideInputView() {
        countryCodeInputView.visibility = View.INVISIBLE
        phoneInputView.visibility = View.INVISIBLE
        rlPrivacyAgreement.visibility = View.INVISIBLE
    }

    fun setCountryCode(countryCode: Int) {
        this.countryCodeInputView.setCountryCode(countryCode)
    }

    fun setPhone(phoneNumber: Long) {
        this.phoneInputView.setContent(phoneNumber.toString())
    }

    fun getCountCode(): Int {
        return this.countryCodeInputView.getCountryCode()
    }

    /**
     * Returns -1 for empty or non-numeric input, and also for values too large for Long; for
     * example "138ab" gives -1, and "0123" gives 123 with the leading zero lost.
     */
    fun getPhoneNumber(): Long {
        return if (TextUtils.isEmpty(phoneInputView.getInputContent())) {
            -1
        } else {
            try {
                val toLong = phoneInputView.getInputContent().toLong()
                toLong
            } catch (numberFormatException: NumberFormatException) {
                -1
            }
        }
    }

    override fun doAnimationIn() {
        AnimationHelper.startAnimationIn(countryCodeInputView, distance = CommonUtil.dpToPx(30f))
        AnimationHelper.startAnimationIn(phoneInputView, 60, CommonUtil.dpToPx(30f))
        if (!isLinkAccount) {
            AnimationHelper.startAnimationIn(rlPrivacyAgreement, 60)
        }
        modifyProperty()
        checkBtnNextEnable()
    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(countryCodeInputView)
        AnimationHelper.startAnimationOut(phoneInputView, 60)
        if (!isLinkAccount) {
            AnimationHelper.startAnimationOut(rlPrivacyAgreement, 60)
        }
        // Snapshots the entries before leaving; the phone can be -1 when the field was empty or
        // invalid.
        loginDataStack.push(LoginDataStack.LoginData(getCountCode(), getPhoneNumber(), null, null))
    }

    override fun doNormalIn() {
        AnimationHelper.startNormalIn(countryCodeInputView, distance = CommonUtil.dpToPx(30f))
        AnimationHelper.startNormalIn(phoneInputView, distance = CommonUtil.dpToPx(30f))
        if (!isLinkAccount) {
            AnimationHelper.startNormalIn(rlPrivacyAgreement)
        }
        modifyProperty()
        val loginData = loginDataStack.pop()
        countryCodeInputView.setCountryCode(loginData.countryCode)
        // A stored -1 means there was no usable number, so the field is left as it is rather than
        // showing "-1".
        if (loginData.phoneNumber != -1L) {
            phoneInputView.setContent(loginData.phoneNumber.toString())
        }
        checkBtnNextEnable()
    }

    override fun doNormalOut() {
        AnimationHelper.startNormalOut(countryCodeInputView)
        AnimationHelper.startNormalOut(phoneInputView)
        if (!isLinkAccount) {
            AnimationHelper.startNormalOut(rlPrivacyAgreement)
        }
    }

    /**
     * Re-takes the activity's Next button, which other steps also claim, then resets its label and
     * enabled state.
     */
    override fun modifyProperty() {
        resetBtnClickListener()
        loginActivitySingup3.btnNext.setText(R.string.common_next)
        checkBtnNextEnable()
    }

    override fun onClick(v: View) {
        // The Long is turned back into text for the check, so the -1 from bad input simply fails
        // it; the click is still tracked.
        if (!CommonUtil.isMobilePhoneNum(getPhoneNumber().toString())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        DialogHelper.showProgressDialog(context)
        // The progress dialog stays up across both remote calls and is dismissed in whichever
        // branch finishes. A true result takes the existing-account branch: a toast when linking,
        // otherwise accountMistake in REGISTER mode.
        loginActivitySingup3.checkUser(getCountCode(), getPhoneNumber(), null, false) { result ->
            if (result as Boolean) {
                Log.d("singup3-tag", "手机注册到手机账号存在提醒")
                DialogHelper.dismissProgressDialog()
                if (loginActivitySingup3.linkAccount) {
                    ToastManager.showToastShort(context, R.string.common_account_exist)
                } else {
                    loginActivitySingup3.accountMistake(parent, getCountCode(), getPhoneNumber(), inputMode = LoginRegisterWay.InputMode.REGISTER)
                }
            } else {

                // An unregistered number gets a verify code; success moves on to verifyPhone, and
                // failure marks the phone field with an error.
                loginActivitySingup3.sendVerifyCode(getCountCode(), getPhoneNumber()) { result ->
                    if (result) {
                        loginActivitySingup3.verifyPhone(parent, getCountCode(), getPhoneNumber())
                        Log.d("singup3-tag", "想注册的手机未被注册，去verify 页")
                    } else {
                        phoneInputView.verifyError()
                    }
                    DialogHelper.dismissProgressDialog()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun resetBtnClickListener() {
        loginActivitySingup3.btnNext.setOnClickListener(this)
    }

    /**
     * Mirrors the onClick guard: Next needs non-empty content that passes isMobilePhoneNum, and
     * outside binding mode the checkbox must also be ticked.
     */
    override fun checkBtnNextEnable() {
        if (isLinkAccount) {
            loginActivitySingup3.setLoginNextEnable(phoneInputView.hasContent() && CommonUtil.isMobilePhoneNum(phoneInputView.getInputContent()))
        } else {
            loginActivitySingup3.setLoginNextEnable(checkBoxChina.isChecked && phoneInputView.hasContent() && CommonUtil.isMobilePhoneNum(phoneInputView.getInputContent()))
        }
    }
}
