/*
 * This view is the sign-up step where the user enters an SMS verification code and a new password,
 * and it serves registration, password reset and binding a guest account. It must be hosted by
 * LoginActivitySingup3, and it drives that activity's Next button, progress dialogs and code
 * sending. Password listeners show or hide a rule panel with its shadow, and they keep Next
 * enabled only while the password passes both the length check and the rule check. When Next is
 * clicked, a guest goes through bindTemporaryUser. Anyone else goes through checkPhoneCode, then
 * either register followed by checkUser, or resetPhonePassword followed by login. Call
 * setCountryCodeAndPhoneNumber before sending a code or submitting, because countryCode and
 * phoneNumber start at zero.
 */
package com.bm.android.signup.singup3.component.forget

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import cn.belvatix.be.model.TemporaryUserBindRequest

import com.basic.controller.PrimePartnerManager
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.CommonUtil
import com.basic.util.ToastManager
import com.bm.android.signup.LoginManager
import com.bm.android.signup.LoginType
import com.bm.android.signup.BelvatixSignUp
import com.bm.android.signup.R
import com.bm.android.signup.singup3.component.LoginInputView
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.HookLoginNextBtnClickListener
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.signup.singup3.helper.LoginRegisterWay
import com.bm.android.signup.singup3.helper.ModifyLoginSingup3Property
import com.bm.android.signup.singup3.login.LoginActivitySingup3
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserEvent
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt fills userServer and userStorage through the generated base class. The init block and the
 * listeners it wires never read them; only the Next click path and the network calls do.
 */
@AndroidEntryPoint
class SetPasswordInputPhoneView(context: Context) : Hilt_SetPasswordInputPhoneView(context), LoginAnimationProvider,
    HookLoginNextBtnClickListener, ModifyLoginSingup3Property {
    /**
     * The cast throws ClassCastException if the view is built with any other Context, so this view
     * can only live inside LoginActivitySingup3.
     */
    private val loginActivitySingup3: LoginActivitySingup3 = context as LoginActivitySingup3
    private val titleBar: View
    private val tvTitle: TextView
    private val tvHint: TextView
    private val verifyInputView: LoginInputView
    private val passwordInputView: LoginInputView
    private val verifyPasswordView: VerifyPasswordView
    /**
     * The shadow sits behind the password rule panel. Its visibility is always changed together
     * with the panel's, and its height is kept in sync by the pre-draw listener in init.
     */
    private var tvShadow: TextView

    @Inject
    lateinit var userServer: UserServer
    @Inject
    lateinit var userStorage: UserStorage
    /**
     * Both values stay zero until setCountryCodeAndPhoneNumber runs. sendVerify and every request
     * below send whatever is stored here.
     */
    var countryCode = 0
    var phoneNumber: Long = 0

    init {
        // The layout is inflated into this view itself, so this call must come before the
        // findViewById calls that follow, or they would return null.
        LayoutInflater.from(context).inflate(R.layout.ui_set_password_phone_view_singup3, this)
        titleBar = findViewById(R.id.title_bar)
        tvTitle = findViewById(R.id.tv_sign_up)
        tvHint = findViewById(R.id.tv_hint)
        verifyInputView = findViewById(R.id.input_verify_code)
        passwordInputView = findViewById(R.id.input_password)
        verifyPasswordView = findViewById(R.id.verify_password)
        tvShadow = findViewById(R.id.tv_shadow)


        // Keep the shadow tall enough to cover the password rule panel
        verifyPasswordView.viewTreeObserver.addOnPreDrawListener {
            val height = verifyPasswordView.measuredHeight
            val params = tvShadow.layoutParams as RelativeLayout.LayoutParams
            val oldHeight = params.height
            params.height = height + CommonUtil.dpToPx(22f)
            // Handed back only when it changes: that asks for another layout pass, and so another
            // pre-draw.
            if (params.height != oldHeight) {
                tvShadow.layoutParams = params
            }
            // Returning true lets the frame draw. The listener is never removed, so the shadow
            // height follows the panel on every pre-draw pass. For example, a 120px panel at
            // density 2 gives 120 + 44 = 164px.
            true
        }

        // Gaining focus turns on the rule display. The panel then stays visible only while a
        // non-empty password still fails a check; an empty field or a passing password hides it
        // with INVISIBLE.
        passwordInputView.setOuterFocusChangeListener(object : LoginInputView.OnInputFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean, hasContent: Boolean) {
                if (hasFocus) {
                    verifyPasswordView.setVerifyVisibility(true)
                    verifyPasswordView.visibility = VISIBLE
                    tvShadow.visibility = VISIBLE
                    if (hasContent) {
                        val password = passwordInputView.getInputContent()
                        verifyPasswordView.verifyPassword(password)
                        if (CommonUtil.isPasswordLength(password) && CommonUtil.isPasswordRule(
                                password
                            )
                        ) {
                            // A password that passes both checks hides the panel and shadow but
                            // keeps their space, while losing focus uses GONE and frees the space.
                            tvShadow.visibility = INVISIBLE
                            verifyPasswordView.visibility = INVISIBLE
                        } else {
                            tvShadow.visibility = VISIBLE
                            verifyPasswordView.visibility = VISIBLE
                        }
                    } else {
                        tvShadow.visibility = INVISIBLE
                        verifyPasswordView.visibility = INVISIBLE
                    }
                } else {
                    // Losing focus switches the rule display off and removes both panel and shadow
                    // from layout, whatever the field contains.
                    verifyPasswordView.setVerifyVisibility(false)
                    verifyPasswordView.visibility = GONE
                    tvShadow.visibility = GONE
                }
            }
        })
        // This repeats the focused branch on every edit but never uses GONE. It then re-evaluates
        // Next, so typing the last character that satisfies both checks enables the button at
        // once.
        passwordInputView.setOuterInputTextChangeListener(object :
            LoginInputView.OnInputTextChangeListener {
            override fun onContentChange(hasContent: Boolean) {
                verifyPasswordView.setVerifyVisibility(true)
                if (hasContent) {
                    val password = passwordInputView.getInputContent()
                    verifyPasswordView.verifyPassword(password)
                    if (CommonUtil.isPasswordLength(password) && CommonUtil.isPasswordRule(
                            password
                        )
                    ) {
                        tvShadow.visibility = INVISIBLE
                        verifyPasswordView.visibility = INVISIBLE
                    } else {
                        tvShadow.visibility = VISIBLE
                        verifyPasswordView.visibility = VISIBLE
                    }
                } else {
                    tvShadow.visibility = INVISIBLE
                    verifyPasswordView.visibility = INVISIBLE
                }
                checkBtnNextEnable()
            }
        })
        // The code field's end icon is hidden while the field is unfocused and handed to
        // showHideEndIcon while it is focused.
        verifyInputView.setOuterFocusChangeListener(object : LoginInputView.OnInputFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean, hasContent: Boolean) {
                if (!hasFocus) {
                    verifyInputView.hideEndIcon()
                } else {
                    verifyInputView.showHideEndIcon()
                }
            }
        })
        // Edits to the code also re-run checkBtnNextEnable. That method reads only the password,
        // so an empty code alone does not disable Next.
        verifyInputView.setOuterInputTextChangeListener(object : LoginInputView.OnInputTextChangeListener {
            override fun onContentChange(hasContent: Boolean) {
                checkBtnNextEnable()
            }
        })
        // The resend action goes through sendVerify, so it uses the stored countryCode and
        // phoneNumber.
        verifyInputView.setOuterResendListener { sendVerify() }

        val hintForceText =
            getResources().getString(R.string.common_create_password)
        passwordInputView.setHintForce(hintForceText)
        // Next starts enabled or disabled from the password present at construction, and the
        // shared button's label is set to this step's text.
        checkBtnNextEnable()
        modifyProperty()
    }

    /**
     * Only SET_PASSWORD gets the reset title; REGISTER and every other mode show the sign-up
     * title.
     */
    fun setMode(loginMode: LoginRegisterWay.InputMode) {
        when (loginMode) {
            LoginRegisterWay.InputMode.SET_PASSWORD -> tvTitle.setText(R.string.common_reset_password_title)
            else -> tvTitle.setText(R.string.common_sign_up)
        }
    }

    /**
     * The activity sends the code. The countdown on the code field starts only when its callback
     * reports true.
     */
    fun sendVerify() {
        loginActivitySingup3.sendVerifyCode(countryCode,
            phoneNumber) { b: Boolean ->
            if (b) {
                verifyInputView.setCountDownStart()
            }
        }
    }

    /**
     * The hint uses one string for the master partner and another otherwise. Because the number is
     * stored as a Long, a leading zero typed by the user does not appear in the hint.
     */
    fun setCountryCodeAndPhoneNumber(countryCode: Int, phoneNumber: Long) {
        this.countryCode = countryCode
        this.phoneNumber = phoneNumber
        val text = getResources().getString(
            if (PrimePartnerManager.getInstance().isMaster) R.string.signin_verification_phone else R.string.signin_verification_phone_partner,
            phoneNumber.toString()
        )
        RichTextManager.getInstance().setSpanText(tvHint, text)
    }

    /**
     * Inputs enter one after another with delays of 0, 60 and 120 and a 30dp travel. Next is
     * rebound to this view and relabelled, both fields are cleared, the countdown restarts, and
     * the shadow is removed.
     */
    override fun doAnimationIn() {
        AnimationHelper.startAnimationIn(tvHint)
        AnimationHelper.startAnimationIn(verifyInputView, 60, CommonUtil.dpToPx(30f))
        AnimationHelper.startAnimationIn(passwordInputView, 120, CommonUtil.dpToPx(30f))
        resetBtnClickListener()
        modifyProperty()
        verifyInputView.setContent("")
        passwordInputView.setContent("")
        verifyInputView.setCountDownStart()
        tvShadow.visibility = GONE
    }

    /**
     * Leaving also animates the title bar and the rule panel, staggered at 0, 60, 120 and 180, and
     * stops the code countdown.
     */
    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(titleBar)
        AnimationHelper.startAnimationOut(tvHint)
        AnimationHelper.startAnimationOut(verifyInputView, 60)
        AnimationHelper.startAnimationOut(passwordInputView, 120)
        AnimationHelper.startAnimationOut(verifyPasswordView, 180)
        verifyInputView.resetCountDown()
        tvShadow.visibility = GONE
    }

    /**
     * This does the same work as doAnimationIn, but the inputs enter without the staggered delays.
     */
    override fun doNormalIn() {
        AnimationHelper.startNormalIn(tvHint)
        AnimationHelper.startNormalIn(verifyInputView, distance = CommonUtil.dpToPx(30f))
        AnimationHelper.startNormalIn(passwordInputView, distance = CommonUtil.dpToPx(30f))
        resetBtnClickListener()
        modifyProperty()
        verifyInputView.setContent("")
        passwordInputView.setContent("")
        verifyInputView.setCountDownStart()
        tvShadow.visibility = GONE
    }

    /**
     * This is the no-delay counterpart of doAnimationOut. It moves the same five views and also
     * resets the countdown.
     */
    override fun doNormalOut() {
        AnimationHelper.startNormalOut(titleBar)
        AnimationHelper.startNormalOut(tvHint)
        AnimationHelper.startNormalOut(verifyInputView)
        AnimationHelper.startNormalOut(passwordInputView)
        AnimationHelper.startNormalOut(verifyPasswordView)
        verifyInputView.resetCountDown()
        tvShadow.visibility = GONE
    }

    /**
     * INVISIBLE keeps the three views' space in the layout, so the step's height does not change
     * while they are hidden.
     */
    override fun hideInputView() {
        tvHint.visibility = INVISIBLE
        verifyInputView.visibility = INVISIBLE
        passwordInputView.visibility = INVISIBLE
    }

    /**
     * btnNext belongs to the activity, so this view must claim its click listener again each time
     * it comes in.
     */
    override fun resetBtnClickListener() {
        loginActivitySingup3.btnNext.setOnClickListener(this)
    }

    /**
     * Guests bind their temporary account; every other user first has the code checked by the
     * server. The click is reported to the Sensors Data tracker after either path starts.
     */
    override fun onClick(v: View?) {
        if (userStorage.isGuest) {
            doBindPhone()
        } else {
            checkVerifyCode()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The progress dialog is dismissed in both outcomes. On success, the BIND_ACCOUNT event is
     * posted and the whole activity finishes. On failure, the callback's second value is shown as
     * a toast through its toString.
     */
    private fun doBindPhone() {
        loginActivitySingup3.showPd(
            getContext().getResources().getString(R.string.remind_please_wait)
        )
        val tempReq = TemporaryUserBindRequest()
        tempReq.countryCode = countryCode
        tempReq.phoneNo = phoneNumber
        tempReq.setVerifyCode(verifyInputView.getVerifyCode())
        tempReq.password = passwordInputView.getInputContent()
        userServer.bindTemporaryUser(
            context, SkinManager.getInstance().appTheme.themeType, tempReq
        ) { b, o ->
            loginActivitySingup3.dismissProgressDialog()
            if (b) {
                BelvatixEventBus.post(BelvatixEvent(UserEvent.BIND_ACCOUNT))
                loginActivitySingup3.finish()
            } else {
                ToastManager.showToastShort(context, o.toString())
            }
        }
    }

    /**
     * On a successful response, the progress dialog deliberately stays open and doRealReset takes
     * over, closing it after the next request. On a non-successful response, the error is shown on
     * the code field. On a transport failure, the throwable's text is shown as a toast.
     */
    private fun checkVerifyCode() {
        loginActivitySingup3.showProgressDialog()
        userServer.checkPhoneCode(
            getContext(),
            loginActivitySingup3.temporyUserUrl,
            countryCode,
            phoneNumber,
            verifyInputView.getVerifyCode(),
            object : ICallback<Void?> {
                override fun onResponse(body: Void?, response: Response?) {
                    if (response!!.isSuccessful) {
                        doRealReset()
                    } else {
                        loginActivitySingup3.dismissProgressDialog()
                        verifyInputView.showHideEndIcon()
                        verifyInputView.verifyError()
                    }
                }

                override fun onFailure(t: Throwable?) {
                    loginActivitySingup3.dismissProgressDialog()
                    ToastManager.showToastShort(context, t.toString())
                }
            })
    }

    /**
     * The activity's mode picks the branch: REGISTER creates an account, and any other mode resets
     * the password. Both branches send the verification code again along with the password.
     */
    private fun doRealReset() {
        if (loginActivitySingup3.singup3Mode == LoginRegisterWay.InputMode.REGISTER) {
            val loginManager = LoginManager.getInstance()
            loginManager.register(
                getContext(),
                phoneNumber,
                passwordInputView.getInputContent(),
                countryCode,
                verifyInputView.getVerifyCode(),
                loginActivitySingup3.temporyUserUrl
            ) { b, o ->
                loginActivitySingup3.dismissProgressDialog()
                if (b) {
                    // After a successful registration, checkUser runs with a null third argument
                    // and false. Its callback then reports a REGISTER_PHONE success to
                    // BelvatixSignUp.
                    loginActivitySingup3.checkUser(countryCode,
                        phoneNumber,
                        null,
                        false
                    ) { success: Boolean -> BelvatixSignUp.doSuccess(
                            getContext(),
                            LoginType.REGISTER_PHONE,
                            loginActivitySingup3.temporyUserUrl
                        )
                            Log.d("singup3-tag", "邮箱没有被注册过，执行之策登录")
                        }
                } else {
                    Toast.makeText(
                        getContext(),
                        o.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            // If the reset succeeds, the progress dialog stays up until doRealLogin's callback
            // dismisses it. If it fails, the dialog is closed here and the error text is shown.
            userServer.resetPhonePassword(
                context,
                loginActivitySingup3.temporyUserUrl,
                countryCode,
                phoneNumber,
                passwordInputView.getInputContent(),
                verifyInputView.getVerifyCode()
            ) { b, o ->
                if (b) {
                    doRealLogin()
                } else {
                    loginActivitySingup3.dismissProgressDialog()
                    Toast.makeText(
                        getContext(),
                        o.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * This signs in with the password just set. On success it shows a centred confirmation toast
     * and reports a FORGET success to BelvatixSignUp. On failure it shows the error text.
     */
    private fun doRealLogin() {
        val loginManager = LoginManager.getInstance()
        loginManager.login(
            getContext(),
            countryCode,
            phoneNumber,
            passwordInputView.getInputContent(),
            loginActivitySingup3.temporyUserUrl
        ) { b, o ->
            loginActivitySingup3.dismissProgressDialog()
            if (b) {
                ToastManager.showToastCenter(
                    getContext(),
                    resources
                        .getString(R.string.remind_reset_password_successfully),
                    Toast.LENGTH_SHORT
                )
                BelvatixSignUp.doSuccess(
                    getContext(),
                    LoginType.FORGET,
                    loginActivitySingup3.temporyUserUrl
                )
            } else {
                Toast.makeText(
                    getContext(),
                    o.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Next depends only on the password. For example, a password that passes isPasswordLength but
     * fails isPasswordRule disables Next, whatever the code field holds.
     */
    override fun checkBtnNextEnable() {
        val password = passwordInputView.getInputContent()
        loginActivitySingup3.setLoginNextEnable(
            CommonUtil.isPasswordLength(password) && CommonUtil.isPasswordRule(
                password
            )
        )
    }

    /**
     * The label is applied in init and again in both in-transitions, so it is set each time this
     * step is shown.
     */
    public override fun modifyProperty() {
        loginActivitySingup3.btnNext
            .setText(com.bm.android.signup.R.string.common_done_register)
    }
}
