/*
 * A LinearLayout that collects a country code, phone number and password for phone login inside
 * LoginActivitySingup3, and takes over that activity's shared next button. Text listeners on the
 * phone and password fields recompute whether the button is enabled. The parent provider drives
 * screen transitions: the animated exit pushes the current inputs onto a LoginDataStack and the
 * normal entry pops them back, so each entry must follow an earlier exit. On click the phone is
 * checked, the activity is asked whether the user exists, and the code then either logs in or
 * opens the account-mistake screen while a progress dialog is shown.
 */
package com.bm.android.signup.singup3.component.login

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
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
import com.bm.android.signup.singup3.helper.LoginDataStack
import com.bm.android.signup.singup3.helper.LoginRegisterWay
import com.bm.android.signup.singup3.helper.ModifyLoginSingup3Property
import com.bm.android.signup.singup3.login.LoginActivitySingup3
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 手机登陆输入框部分
 */
@SuppressLint("ViewConstructor")
class LoginInputPhoneView : LinearLayout, LoginAnimationProvider, ModifyLoginSingup3Property,
    HookLoginNextBtnClickListener {

    constructor(context: Context) : super(context) {
        // The cast means this view can only be built with a LoginActivitySingup3 context; any
        // other context throws ClassCastException.
        loginActivitySingup3 = context as LoginActivitySingup3
        LayoutInflater.from(context).inflate(R.layout.ui_login_input_phone_singup3, this)
        initView()
        // The click reads parent, which must have been assigned; the two-argument constructor does
        // this right after this body finishes.
        tvForgetPassword.setOnClickListener { view ->
            loginActivitySingup3.forgetPassword(parent, getCountryCode(), getPhoneNumber())
            Log.d("singup3-tag", "手机登陆跳转到手机忘记密码")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // This claims the activity's shared next button (text and listener), then sets its enabled
        // state from the still-empty fields.
        modifyProperty()
        checkBtnNextEnable()
    }

    constructor(context: Context, parent: LoginAnimationProvider) : this(context) {
        // This runs after the primary constructor body, so parent cannot be used during inflation
        // or initView.
        this.parent = parent
    }

    // context
    private val loginActivitySingup3: LoginActivitySingup3

    // 父布局
    lateinit var parent: LoginAnimationProvider

    // 登陆栈
    private val loginDataStack = LoginDataStack()

    //========start初始化界面message=======
    private lateinit var countryCodeInputView: LoginInputView
    private lateinit var phoneInputView: LoginInputView
    private lateinit var passwordInputView: LoginInputView

    private lateinit var tvForgetPassword: TextView
    private lateinit var rlForget: ViewGroup

    //========end初始化界面message=======

    private fun initView() {
        countryCodeInputView = findViewById(R.id.liv_country_code)
        phoneInputView = findViewById(R.id.liv_phone)
        passwordInputView = findViewById(R.id.liv_password)

        rlForget = findViewById(R.id.rl_forget)
        tvForgetPassword = findViewById(R.id.tv_forget)
        // Only the phone and password fields are watched, because the country code has no effect
        // on whether next is enabled.
        phoneInputView.setOuterInputTextChangeListener(object : LoginInputView.OnInputTextChangeListener {
            override fun onContentChange(hasContent: Boolean) {
                checkBtnNextEnable()
            }
        })
        passwordInputView.setOuterInputTextChangeListener(object : LoginInputView.OnInputTextChangeListener {
            override fun onContentChange(hasContent: Boolean) {
                checkBtnNextEnable()
            }
        })
    }

    /**
     * INVISIBLE keeps each view's layout space, unlike GONE.
     */
    override fun hideInputView() {
        countryCodeInputView.setVisibility(View.INVISIBLE)
        phoneInputView.setVisibility(View.INVISIBLE)
        passwordInputView.setVisibility(View.INVISIBLE)
        rlForget.setVisibility(View.INVISIBLE)
    }

    fun setCountryCode(countryCode: Int) {
        countryCodeInputView.setCountryCode(countryCode)
    }

    fun setPhone(phoneNum: Long) {
        phoneInputView.setContent(phoneNum.toString())
    }

    /**
     * 获取区号
     */
    fun getCountryCode(): Int {
        return countryCodeInputView.getCountryCode()
    }

    /**
     * 获取输入的手机
     */
    fun getPhoneNumber(): Long {
        // An empty field returns -1. Content that cannot be parsed as a Long, such as "12a" or a
        // value that overflows Long, falls through the catch and returns 0.
        if (TextUtils.isEmpty(phoneInputView.getInputContent())) {
            return -1
        }

        var phoneNumber: Long = 0
        try {
            phoneNumber = phoneInputView.getInputContent().toLong()
        } catch (th: Throwable) {
        }

        return phoneNumber
    }

    /**
     * 获取密码
     */
    fun getPassword(): String {
        return passwordInputView.getInputContent()
    }

    // ====== start 动画部分 ====

    override fun doAnimationIn() {
        // The delays step 0, 60, 120 and 180, so the fields cascade in from top to bottom;
        // dpToPx(30f) gives the start offset in pixels.
        AnimationHelper.startAnimationIn(countryCodeInputView, 0, CommonUtil.dpToPx(30f))
        AnimationHelper.startAnimationIn(phoneInputView, 60, CommonUtil.dpToPx(30f))
        AnimationHelper.startAnimationIn(passwordInputView, 120, CommonUtil.dpToPx(30f))
        AnimationHelper.startAnimationIn(rlForget, 180)
        // 修改登陆页面文字
        modifyProperty()
        // 按钮是否可以用
        checkBtnNextEnable()
    }

    /**
     * Only the animated exit saves a snapshot, after the exit animations start; the normal exit
     * saves nothing.
     */
    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(countryCodeInputView)
        AnimationHelper.startAnimationOut(phoneInputView, 60)
        AnimationHelper.startAnimationOut(passwordInputView, 120)
        AnimationHelper.startAnimationOut(rlForget, 180)

        // 保存登陆数据
        loginDataStack.push(LoginDataStack.LoginData(getCountryCode(), getPhoneNumber(), null, getPassword()))
    }

    override fun doNormalIn() {
        AnimationHelper.startNormalIn(countryCodeInputView, 0, CommonUtil.dpToPx(30f))
        AnimationHelper.startNormalIn(phoneInputView, 0, CommonUtil.dpToPx(30f))
        AnimationHelper.startNormalIn(passwordInputView, 0, CommonUtil.dpToPx(30f))
        AnimationHelper.startNormalIn(rlForget)

        // 修改登陆页面文字
        modifyProperty()

        // 取出登陆数据
        val loginData = loginDataStack.pop()
        // pop returns the most recent snapshot, so exits and normal entries must pair in LIFO
        // order.
        countryCodeInputView.setCountryCode(loginData.countryCode)
        // -1 marks an empty field, so the field is left blank instead of showing "-1". A saved 0
        // from unparseable input comes back as "0".
        if (loginData.phoneNumber != -1L) {
            phoneInputView.setContent(loginData.phoneNumber.toString())
        }
        passwordInputView.setContent(loginData.password)
        // 按钮是否可以用
        checkBtnNextEnable()
    }

    override fun doNormalOut() {
        AnimationHelper.startNormalOut(countryCodeInputView)
        AnimationHelper.startNormalOut(phoneInputView)
        AnimationHelper.startNormalOut(passwordInputView)
        AnimationHelper.startNormalOut(rlForget)
    }
    // ===== end 动画部分 ====


    override fun modifyProperty() {
        // btnNext is shared by the activity, so whichever view is shown must reset its text and
        // listener.
        loginActivitySingup3.btnNext.setText(R.string.common_log_in)
        resetBtnClickListener()
    }

    override fun resetBtnClickListener() {
        loginActivitySingup3.btnNext.setOnClickListener(this)
    }

    // 登陆
    override fun onClick(v: View) {
        // 如果手机格式不正确，不对其回调
        if (!CommonUtil.isMobilePhoneNum(getPhoneNumber().toString())) {
            // An invalid number only records the click. An empty field reaches the check as "-1"
            // and an unparseable one as "0".
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        // The dialog opens before the asynchronous user check, and each callback branch below
        // dismisses it.
        DialogHelper.showProgressDialog(context)
        val countryCode = getCountryCode()
        // These captured values are used for login. The not-found branch reads the fields again
        // instead.
        val phoneNumber = getPhoneNumber()
        loginActivitySingup3.checkUser(countryCode, phoneNumber, null, true) { userExist: Boolean ->
            if (userExist) {
                // 帐号存在，直接登陆
                LoginManager.getInstance().login(context, countryCode, phoneNumber, getPassword(), loginActivitySingup3.temporyUserUrl) { loginSuccess, result ->
                    if (loginSuccess) {
                        Log.d("singup3-tag", "手机登陆成功")
                        // On success, the temporary user URL from the activity goes to doSuccess
                        // along with LoginType.LOGIN.
                        BelvatixSignUp.doSuccess(context, LoginType.LOGIN, loginActivitySingup3.temporyUserUrl)
                    } else {
                        // On failure, the result object's toString is shown as a short toast.
                        ToastManager.showToastShort(context, result.toString())
                    }
                    // This dismisses the dialog on both login outcomes, after the success or
                    // failure handling.
                    DialogHelper.dismissProgressDialog()
                }
            } else {
                // 帐号不存在，跳转帐号错误页面
                loginActivitySingup3.accountMistake(parent, getCountryCode(), getPhoneNumber(), "", LoginRegisterWay.InputMode.LOGIN)
                Log.d("singup3-tag", "手机登陆跳转到手机账号不存在")
                DialogHelper.dismissProgressDialog()
            }
        }
        // This runs right after the check is issued, before any of the asynchronous callbacks.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun checkBtnNextEnable() {
        // Both phone and password must be non-empty. The phone's format is checked only on click.
        loginActivitySingup3.setLoginNextEnable(phoneInputView.hasContent() && passwordInputView.hasContent())
    }
}
