/*
 * Shows the result of an account check inside the singup3 login activity. It displays the entered
 * phone number or email and says whether that account exists, with a button that sends the user to
 * the opposite flow. The host activity fills it through setCountryCodeAndAccount, which picks
 * every text from the activity's current singup3Type and singup3Mode, so those must be set before
 * that call. A tap on the next button changes the activity's mode, runs the exit animation and
 * hands the stored account back through backToMain. The forget link passes the same account to
 * forgetPassword.
 */
package com.bm.android.signup.singup3.component

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.basic.controller.PrimePartnerManager
import com.basic.util.CommonUtil
import com.bm.android.signup.R
import com.bm.android.signup.singup3.Singup3Tag
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.signup.singup3.helper.LoginRegisterWay.InputMode
import com.bm.android.signup.singup3.helper.LoginRegisterWay.InputType
import com.bm.android.signup.singup3.helper.ModifyLoginSingup3Property
import com.bm.android.signup.singup3.login.LoginActivitySingup3
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AccountExistOrNotExistView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) :
        LinearLayout(context, attr, defStyle), LoginAnimationProvider, View.OnClickListener,
        ModifyLoginSingup3Property {
    /**
     * Host activity taken from the constructor context; every mode, type and navigation call in
     * this view goes through it.
     */
    private var singup3Activity: LoginActivitySingup3
    /**
     * Country code of the shown account; zero means the account is an email (see
     * setCountryCodeAndAccount). code, phone and email are kept so the click handlers can hand the
     * account back.
     */
    var code: Int = 0
    var phone: Long = 0
    var email: String? = null

    private var llContent: LinearLayout
    private var ivIcon: ImageView
    private var tvAccount: TextView
    private var tvInvalidDesc: TextView
    private var btnNext: TextView
    private var tvForget: TextView


    init {
        // The view must be created with a LoginActivitySingup3 context; any other context makes
        // this cast throw ClassCastException.
        singup3Activity = context as LoginActivitySingup3

        LayoutInflater.from(context).inflate(R.layout.ui_account_not_exist_singup3, this)
        llContent = findViewById(R.id.ll_content)


        ivIcon = findViewById(R.id.iv_icon)
        tvAccount = findViewById(R.id.tv_account)
        tvInvalidDesc = findViewById(R.id.tv_invalid_desc)
        btnNext = findViewById(R.id.btn_next)
        tvForget = findViewById(R.id.tv_forget)
        btnNext.setOnClickListener(this)
        // A null email is passed on as an empty string.
        tvForget.setOnClickListener { view ->
            singup3Activity.forgetPassword(this@AccountExistOrNotExistView, code, phone, email ?: "")

            Log.d(Singup3Tag.TAG, "跳转到忘记密码")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Partner builds recolor the account text and tint the next button with the partner
        // primary color.
        if (PrimePartnerManager.getInstance().isPartner) {
            tvAccount.setTextColor(context.getResources().getColor(R.color.colorPartnerPrimary));
            btnNext.setBackground(
                    SkinUtil.getTintDrawable(
                            context,
                            R.drawable.bg_main_button,
                            R.color.colorPartnerPrimary
                    )
            );
        }
    }


    override fun onClick(v: View?) {
        // Type and mode are combined with bitwise or, so each branch below can match one
        // type-and-mode pair with a single comparison.
        val typeMode = singup3Activity.singup3Type.value or singup3Activity.singup3Mode.value
        //email&register
        if (typeMode == InputType.EMAIL.value or InputMode.REGISTER.value) {
            // The mode is switched before doAnimationOut and backToMain, so the activity already
            // holds the login mode when it returns to the main screen.
            singup3Activity.singup3Mode = InputMode.LOGIN
            doAnimationOut()
            singup3Activity.backToMain(email = email ?: "")
            Log.d(Singup3Tag.TAG, "跳转到邮箱登录")
        }
        //email&(login|setPwd)
        else if ((typeMode == InputType.EMAIL.value or InputMode.LOGIN.value)
            || typeMode == InputType.EMAIL.value or InputMode.SET_PASSWORD.value ) {
            singup3Activity.singup3Mode = InputMode.REGISTER
            doAnimationOut()
            singup3Activity.backToMain(email = email ?: "")
            Log.d(Singup3Tag.TAG, "跳转到邮箱注册")
        }
        //phone&register
        else if (typeMode == InputType.PHONE.value or InputMode.REGISTER.value) {
            // On the Google Play channel, phone registration is redirected to email login: the
            // type is switched to EMAIL as well and the stored email (or "") is passed instead of
            // the phone number.
            if (!CommonUtil.isGooglePlayChannel(getContext())) {
                singup3Activity.singup3Mode = InputMode.LOGIN
                doAnimationOut()
                singup3Activity.backToMain(code, phone)
                Log.d(Singup3Tag.TAG, "跳转到手机登录")
            } else {
                singup3Activity.singup3Type = InputType.EMAIL
                singup3Activity.singup3Mode = InputMode.LOGIN
                doAnimationOut()
                singup3Activity.backToMain(email = email ?: "")
                Log.d(Singup3Tag.TAG, "跳转到邮箱登录")
            }
        }
        //phone&(login|setPwd)
        else if (typeMode == InputType.PHONE.value or InputMode.LOGIN.value
            || typeMode == InputType.PHONE.value or InputMode.SET_PASSWORD.value) {
            singup3Activity.singup3Mode = InputMode.REGISTER
            doAnimationOut()
            singup3Activity.backToMain(code, phone)
            Log.d(Singup3Tag.TAG, "跳转到手机注册")
        }

        // Tracking runs even when no branch matched and nothing else happened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Stores the account for the click handlers and sets the texts. The activity's type and mode
     * must already be set.
     */
    fun setCountryCodeAndAccount(code: Int = 0, phone: Long = 0, email: String? = null) {
        this.code = code
        this.phone = phone
        this.email = email
        // A nonzero code selects the phone display; for example, code=44 and phone=7700 shows
        // "7700". With code=0 the email is shown instead.
        if (code != 0) {
            tvAccount.setText(phone.toString())
        } else {
            tvAccount.setText(email)
        }

        // Button label by type alone; the mode block below overwrites it whenever the mode is
        // REGISTER, LOGIN or SET_PASSWORD.
        when (singup3Activity.singup3Type.value) {
            InputType.PHONE.value ->
                btnNext.setText(R.string.register_button_next)

            InputType.EMAIL.value ->
                btnNext.setText(R.string.common_sign_up_with_this_email)
        }

        when (singup3Activity.singup3Mode.value) {
            // In register mode the account already exists, so the button offers login and the
            // forget-password link is shown.
            InputMode.REGISTER.value -> {
                if (singup3Activity.singup3Type.value == InputType.PHONE.value) {
                    btnNext.setText(R.string.common_log_in)
                } else {
                    btnNext.setText(R.string.common_log_in)
                }
                ivIcon.setImageResource(R.drawable.empty_pic_invalid)
                if (singup3Activity.singup3Type.value == InputType.EMAIL.value) {
                    tvInvalidDesc.setText(R.string.common_email_exist)
                } else if (singup3Activity.singup3Type.value == InputType.PHONE.value) {
                    tvInvalidDesc.setText(R.string.common_account_exist)
                }
                tvForget.visibility = View.VISIBLE
            }

            // In login or set-password mode the account does not exist, so the button offers
            // sign-up and the forget link is hidden.
            InputMode.SET_PASSWORD.value,
            InputMode.LOGIN.value -> {
                btnNext.setText(R.string.common_sign_up)
                ivIcon.setImageResource(R.drawable.empty_pic_invalid)
                if (singup3Activity.singup3Type.value == InputType.EMAIL.value) {
                    tvInvalidDesc.setText(R.string.common_account_does_not_exist)
                } else if (singup3Activity.singup3Type.value == InputType.PHONE.value) {
                    tvInvalidDesc.setText(R.string.common_account_not_exist)
                }
                tvForget.visibility = View.GONE
            }
        }
    }


    /**
     * Every animation hook here acts on the content block, not on the whole view.
     */
    override fun doAnimationIn() {
        AnimationHelper.startAnimationIn(llContent)
    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(llContent)
    }

    override fun doNormalIn() {
        AnimationHelper.startNormalIn(llContent)
    }

    override fun doNormalOut() {
        AnimationHelper.startNormalOut(llContent)
    }

    /**
     * INVISIBLE hides the content but keeps its layout space, unlike GONE.
     */
    override fun hideInputView() {
        llContent.visibility = View.INVISIBLE
    }

    override fun modifyProperty() {

    }
}
