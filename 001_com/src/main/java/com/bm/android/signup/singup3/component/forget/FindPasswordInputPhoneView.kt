/*
 * A password-recovery step that collects a country code and a phone number, enables the host
 * activity's shared Next button only while the phone field holds a valid mobile number, and on
 * click asks the activity whether that user exists. Existing users get a verification code sent
 * and move to phone verification in SET_PASSWORD mode, while unknown numbers go to the
 * account-mistake flow in REGISTER mode. The view requires its context to be LoginActivitySingup3
 * and binds that activity's Next button to itself whenever it is shown. Input is pushed onto a
 * stack when animating out and popped in doNormalIn, so those calls must come in pairs.
 */
package com.bm.android.signup.singup3.component.forget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.basic.util.CommonUtil
import com.bm.android.signup.R
import com.bm.android.signup.singup3.component.LoginInputView
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.HookLoginNextBtnClickListener
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.signup.singup3.helper.LoginDataStack
import com.bm.android.signup.singup3.helper.LoginRegisterWay
import com.bm.android.signup.singup3.helper.ModifyLoginSingup3Property
import com.bm.android.signup.singup3.login.LoginActivitySingup3

/**
 * 找回密码：输入手机号
 */
class FindPasswordInputPhoneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null
, defStyleAttr:Int = 0) : LinearLayout(context, attrs, defStyleAttr), LoginAnimationProvider
        , ModifyLoginSingup3Property, HookLoginNextBtnClickListener {
    protected lateinit var countryCodeInputView: LoginInputView
    protected lateinit var phoneInputView: LoginInputView
    private lateinit var titleBar:View

    private val loginDataStack = LoginDataStack() // 离开时缓存输入，返回时恢复

    private val loginActivitySingup3:LoginActivitySingup3

    init {
        // The cast throws ClassCastException if this view is inflated under any other context, so
        // it can only live inside LoginActivitySingup3.
        loginActivitySingup3 = context as LoginActivitySingup3
        LayoutInflater.from(context).inflate(R.layout.ui_find_password_input_phone_singup3, this)
        // initView must run first, because modifyProperty and checkBtnNextEnable read lateinit
        // views and would fail before they are assigned.
        initView()
        modifyProperty()
        checkBtnNextEnable()
    }

    private fun initView() {
        titleBar = findViewById(R.id.title_bar)
        countryCodeInputView = findViewById(R.id.liv_country_code)
        phoneInputView = findViewById(R.id.liv_phone)

        // Each content change of the phone field re-evaluates whether Next is enabled.
        phoneInputView.setOuterInputTextChangeListener(object : LoginInputView.OnInputTextChangeListener{
            override fun onContentChange(hasContent: Boolean) {
                checkBtnNextEnable()
            }
        })
    }
    override fun hideInputView() {
        titleBar.visibility = View.INVISIBLE
        countryCodeInputView.visibility = View.INVISIBLE
        phoneInputView.visibility = View.INVISIBLE
    }

    // An empty field short-circuits to disabled without running the mobile-number check.
    override fun checkBtnNextEnable() {
        loginActivitySingup3.setLoginNextEnable(phoneInputView.hasContent()
                && CommonUtil.isMobilePhoneNum(phoneInputView.getInputContent()))
    }


    /********************************** data section **********************************/
    fun setCountryCode(countryCode:Int) {
        countryCodeInputView.setCountryCode(countryCode)
    }

    fun setPhone(phone:Long) {
        phoneInputView.setContent(phone.toString())
    }

    fun getCountCode():Int {
        return countryCodeInputView.getCountryCode()
    }

    // Returns -1 as a sentinel for an empty or unparsable field; for example, twenty digits
    // overflow Long, so toLong throws NumberFormatException and -1 comes back.
    fun getPhoneNumber():Long {
        if (TextUtils.isEmpty(phoneInputView.getInputContent())) {
            return -1
        }
        try {
            return phoneInputView.getInputContent().toLong()
        } catch (e:NumberFormatException) {
            return -1
        }
    }

    /********************************** click listener **********************************/
     override fun onClick(v:View?) {
        // Country code and phone are re-read from the fields inside each callback, so they reflect
        // the field contents at that moment rather than at click time.
        loginActivitySingup3.checkUser(getCountCode(),getPhoneNumber(),null,false) {
            userExist ->
            if (userExist) {
                loginActivitySingup3.showProgressDialog()
                loginActivitySingup3.sendVerifyCode(getCountCode(),getPhoneNumber()
                        ) { success->
                    if (success) {
                        // The mode is set before verifyPhone so the next step runs in
                        // password-reset mode.
                        loginActivitySingup3.singup3Mode = LoginRegisterWay.InputMode.SET_PASSWORD
                        loginActivitySingup3.verifyPhone(this,getCountCode()
                                ,getPhoneNumber())
                        Log.d("singup3-tag","找回密码，输入手机到 verify")
                    }
                    else {
                        phoneInputView.verifyError()
                    }
                }
            }
            else { // 想注册的手机未被注册
                Log.d("singup3-tag","想注册的手机未被注册，去register页")
                // REGISTER is set before accountMistake is called, so that flow sees the switched
                // mode.
                loginActivitySingup3.singup3Mode = LoginRegisterWay.InputMode.REGISTER
                loginActivitySingup3.accountMistake(this,getCountCode(), getPhoneNumber()
                        , "", LoginRegisterWay.InputMode.SET_PASSWORD)
            }
        }
    }

    /********************************** animation section **********************************/
    override fun doAnimationIn() {
        AnimationHelper.startAnimationIn(titleBar,distance = CommonUtil.dpToPx(16f))
        AnimationHelper.startAnimationIn(countryCodeInputView,distance = CommonUtil.dpToPx(30f))
        // The phone field starts 60 ms later than the others so it enters after them;
        // doAnimationOut delays it the same way.
        AnimationHelper.startAnimationIn(phoneInputView,60, CommonUtil.dpToPx(30f))

        // The Next button is shared by all steps, so its listener and label are reapplied each
        // time this view enters.
        modifyProperty()
        checkBtnNextEnable()
    }

    override fun doAnimationOut() {

        AnimationHelper.startAnimationOut(titleBar)
        AnimationHelper.startAnimationOut(countryCodeInputView)
        AnimationHelper.startAnimationOut(phoneInputView,animDelay = 60)
        // Snapshots the current input; an empty phone field is stored as -1.
        loginDataStack.push(LoginDataStack.LoginData(getCountCode(), getPhoneNumber(), null, null))
    }

    override fun doNormalIn() {
        AnimationHelper.startNormalIn(titleBar,distance = CommonUtil.dpToPx(16f))
        AnimationHelper.startNormalIn(countryCodeInputView,distance = CommonUtil.dpToPx(30f))
        AnimationHelper.startNormalIn(phoneInputView,distance = CommonUtil.dpToPx(30f))
        modifyProperty()
        // The restore depends on an earlier push from doAnimationOut; doNormalOut pushes nothing.
        val data = loginDataStack.pop()
        countryCodeInputView.setCountryCode(data.countryCode)
        // A stored -1 means the field was empty or invalid, so the current content is left
        // unchanged rather than filled with "-1".
        if (data.phoneNumber != -1L) {
            phoneInputView.setContent(data.phoneNumber.toString())
        }

        checkBtnNextEnable()
    }

    override fun doNormalOut() {
        AnimationHelper.startNormalOut(titleBar)
        AnimationHelper.startNormalOut(countryCodeInputView)
        AnimationHelper.startNormalOut(phoneInputView)
    }



    /********************************** modify property **********************************/
    override fun modifyProperty() {
        resetBtnClickListener()
        loginActivitySingup3.btnNext.setText(R.string.common_next)
    }

    override fun resetBtnClickListener() {
        // Routes Next clicks to onClick; modifyProperty calls this again whenever the view is
        // shown.
        loginActivitySingup3.btnNext.setOnClickListener(this)
    }



}
