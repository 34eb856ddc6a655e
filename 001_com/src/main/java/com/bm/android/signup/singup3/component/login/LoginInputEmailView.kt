/*
 * Email-and-password login step hosted in LoginActivitySingup3. It takes over the activity's
 * shared btnNext: it relabels it, sets itself as the click listener and keeps the button enabled
 * only while both fields are filled and the email is valid. Animating out pushes the current email
 * and password onto a LoginDataStack, and doNormalIn pops that entry to refill the fields. A click
 * first checks through the activity that the user exists, then either logs in through LoginManager
 * or sends the flow to the account-mistake step, with a progress dialog up until the answer
 * arrives.
 */
package com.bm.android.signup.singup3.component.login

import android.content.Context
import android.util.AttributeSet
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

class LoginInputEmailView : LinearLayout, LoginAnimationProvider,
        ModifyLoginSingup3Property, HookLoginNextBtnClickListener {
    /**
     * Set only by the (context, parent) constructor. The forget-password click and the
     * missing-account branch read it, so with the other constructors those paths throw on the
     * uninitialized lateinit.
     */
    @get:JvmName("getParent_2")
    lateinit var parent: LoginAnimationProvider
    private lateinit var singup3Activity: LoginActivitySingup3
    private lateinit var emailInputView: LoginInputView //邮箱
    private lateinit var passwordInputView: LoginInputView   //登录密码
    private lateinit var rlForget: ViewGroup  //忘记密码

    private lateinit var tvForgetPassword: TextView //忘记密码

    private val loginDataStack = LoginDataStack()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, parent: LoginAnimationProvider) : this(context, null) {
        this.parent = parent
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The cast ties this view to LoginActivitySingup3; any other context throws
        // ClassCastException during construction.
        singup3Activity = context as LoginActivitySingup3
        LayoutInflater.from(context).inflate(R.layout.ui_login_input_email_singup3, this)

        // Must run before the listener and checkBtnNextEnable below, because both touch views
        // bound in initView.
        initView()

        tvForgetPassword.setOnClickListener {
            singup3Activity.forgetPassword(parent, email = getEmail())
        }

        modifyProperty()
        checkBtnNextEnable()
    }

    private fun initView() {
        emailInputView = findViewById(R.id.liv_email)
        passwordInputView = findViewById(R.id.liv_password)
        rlForget = findViewById(R.id.rl_forget)
        tvForgetPassword = findViewById(R.id.tv_forget)
        // Any content change in either field re-evaluates whether btnNext is enabled.
        emailInputView.setOuterInputTextChangeListener(object : LoginInputView.OnInputTextChangeListener {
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

    override fun hideInputView() {
        emailInputView.visibility = INVISIBLE
        passwordInputView.visibility = INVISIBLE
    }


    override fun doAnimationIn() {
        startAnimation()

        AnimationHelper.startAnimationIn(emailInputView, 0, CommonUtil.dpToPx(30f))
        AnimationHelper.startAnimationIn(passwordInputView,60,CommonUtil.dpToPx(30f))
        AnimationHelper.startAnimationIn(rlForget,120)

        // btnNext is shared with the activity, so its label, listener and enabled state are
        // reapplied each time this step comes in.
        modifyProperty()
        checkBtnNextEnable()
    }

    override fun doAnimationOut() {
        startAnimation()
        AnimationHelper.startAnimationOut(emailInputView)
        AnimationHelper.startAnimationOut(passwordInputView, 60)
        AnimationHelper.startAnimationOut(rlForget, 120,
                CommonUtil.dpToPx(30f))
        // Snapshot taken as the step leaves; doNormalIn pops it to restore what the user typed.
        loginDataStack.push(LoginDataStack.LoginData(0,0L,getEmail(),getPassword()))
    }

    override fun doNormalIn() {
        startAnimation()
        AnimationHelper.startNormalIn(emailInputView, 0, CommonUtil.dpToPx(30f))
        AnimationHelper.startNormalIn(passwordInputView, 0, CommonUtil.dpToPx(30f))
        AnimationHelper.startNormalIn(rlForget)
        modifyProperty()
        // pop relies on an earlier push from doAnimationOut. resetInputInformation also re-checks
        // the button.
        val data = loginDataStack.pop()
        resetInputInformation(data.email,data.password)
    }

    override fun doNormalOut() {
        startAnimation()
        AnimationHelper.startNormalOut(emailInputView)
        AnimationHelper.startNormalOut(passwordInputView)
        AnimationHelper.startNormalOut(rlForget)
    }

    override fun modifyProperty() {
        singup3Activity.btnNext.setText(R.string.common_log_in)
        resetBtnClickListener()
    }

    override fun resetBtnClickListener() {
        singup3Activity.btnNext.setOnClickListener(this)
    }

    fun getEmail(): String = emailInputView.getInputContent()

    fun setEmail(email: String?) {
        emailInputView.setContent(email)
    }

    fun getPassword(): String = passwordInputView.getInputContent()

    override fun onClick(v: View?) {
        // An invalid email returns quietly before any dialog is shown. checkBtnNextEnable normally
        // keeps the button disabled in that case.
        if (!CommonUtil.isEmail(emailInputView.getInputContent())) {
            return
        }
        DialogHelper.showProgressDialog(context)

        // The dialog is dismissed inside each callback branch, so it stays up across both
        // checkUser and the login request.
        singup3Activity.checkUser(0,0L,getEmail(), true) { userExist ->
            if (userExist) {
                LoginManager.getInstance().login(context, getEmail(), getPassword(), singup3Activity.temporyUserUrl) { success, data ->
                    if (success!!) {
                        Log.d("singup3-tag", "邮箱登陆成功")
                        BelvatixSignUp.doSuccess(context, LoginType.LOGIN, singup3Activity.temporyUserUrl)
                    } else {
                        ToastManager.showToastShort(context, data.toString())
                    }
                    DialogHelper.dismissProgressDialog()
                }
            } else {
                singup3Activity.accountMistake(parent, email = getEmail(), inputMode = LoginRegisterWay.InputMode.LOGIN)
                Log.d("singup3-tag", "手机登陆跳转到手机账号不存在")
                DialogHelper.dismissProgressDialog()
            }
        }

    }

    /**
     * Either value may be null and is passed straight to setContent. The button state is then
     * recomputed from the new content.
     */
    fun resetInputInformation(email: String?, password: String?){
        emailInputView.setContent(email)
        passwordInputView.setContent(password)
        checkBtnNextEnable()
    }

    /**
     * All three conditions must hold. For example, a filled, valid email with an empty password
     * leaves the button disabled.
     */
    override fun checkBtnNextEnable() {
        singup3Activity.btnNext.isEnabled = emailInputView.hasContent() && passwordInputView.hasContent() &&
                CommonUtil.isEmail(emailInputView.getInputContent())
    }

    private fun startAnimation() {
    }

}
