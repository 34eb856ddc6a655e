/*
 * Runs the first page of sign-in and sign-up, where the user enters a phone number or email, and
 * hosts the pages that follow it inside flContent. Later pages (account missing, forgot password,
 * email sent, phone verification) are built on first use, added to flContent once and then reused.
 * Each move to a new page pushes the page being left and the page being shown onto a stack, and
 * the back button undoes one such pair. Account checks go through userServer, and getUserLocation
 * stores a server base URL in temporyUserUrl that later registration, verification-code and
 * password-reset calls use. A keyboard listener lifts the Next button above the soft keyboard and
 * puts it back when the keyboard closes.
 */
package com.bm.android.signup.singup3.login

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.content.Intent
import cn.belvatix.be.model.GetUserLocationResult
import cn.belvatix.be.model.TemporaryUserBindRequest
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.CommonUtil
import com.basic.util.ToastManager
import com.bm.android.signup.LoginManager
import com.bm.android.signup.LoginType
import com.bm.android.signup.BelvatixSignUp
import com.bm.android.signup.R
import com.bm.android.signup.singup3.component.AccountExistOrNotExistView
import com.bm.android.signup.singup3.component.LoginInputView
import com.bm.android.signup.singup3.component.LoginNextButton
import com.bm.android.signup.singup3.component.MainLoginView
import com.bm.android.signup.singup3.component.OtherMethodsView
import com.bm.android.signup.singup3.component.forget.EmailVerifySendView
import com.bm.android.signup.singup3.component.forget.FindPasswordInputEmailView
import com.bm.android.signup.singup3.component.forget.FindPasswordInputPhoneView
import com.bm.android.signup.singup3.component.forget.SetPasswordInputPhoneView
import com.bm.android.signup.singup3.helper.KeyboardChangeListener
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.signup.singup3.helper.LoginRegisterWay
import com.bm.android.signup.ui.CountryListActivity
import com.bm.android.signup.widgets.GoogleSignInData
import com.bm.android.signup.widgets.IndexLoginThirdView
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserEvent
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.control.AcceptPrivacy
import com.bm.android.thermometer.bmtools.control.PrivacyManager
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.bm.android.thermometer.network.RestServerAPI
import com.bm.android.thermometer.network.basic.BelvatixNetwork
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Stack
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * 登录或者注册的时候，第一页：输入手机号、邮箱的界面
 */
@AndroidEntryPoint
class LoginActivitySingup3:Hilt_LoginActivitySingup3() {
    /**
     * Intent extra keys read in onCreate; LOGIN_WAY and LOGIN_MODE carry the int values that
     * LoginRegisterWay converts back into enums.
     */
    companion object{
        //输入方式，参数是LoginRegisterWay.InputType的value
        const val LOGIN_WAY = "LOGIN_WAY"
        //登录模式，参数是LoginRegisterWay.InputMode的value
        const val LOGIN_MODE = "LOGIN_MODE"
        //用来在Log信息中方便查找：findstr LOGIN_SINGUP3_TAG *
        //或者在Android Studio的logcat过滤条件中输入LOGIN_SINGUP3_TAG来查找
        const val LOGIN_SINGUP3_TAG = "LOGIN_SINGUP3_TAG"

        //是否为关联账号模式
        const val IS_BIND = "is_bind"
    }
    @Inject
    lateinit var userServer: UserServer
    @Inject
    lateinit var userStorage: UserStorage
    internal lateinit var btnBack: ImageView
    internal lateinit var btnNext: LoginNextButton
    /**
     * Container that the lazily built sub-pages are added to, each filling it with MATCH_PARENT
     * size.
     */
    internal lateinit var flContent: FrameLayout
    lateinit var mainView: MainLoginView
    lateinit var otherMethodView: OtherMethodsView
    /**
     * Set from the IS_BIND extra in onCreate; when true it is passed to mainView and the
     * link-account warning text is shown.
     */
    var linkAccount: Boolean = false
    override fun getLayoutContentId(): Int {
        return R.layout.activity_register_singup3
    }
    /**
     * Base URL for register, verify-code and reset-password calls; starts as RestServerAPI.HOST
     * and is replaced only when getUserLocation gets a 200 response.
     */
    var temporyUserUrl: String = RestServerAPI.HOST
    /**
     * Holds pages in pairs: the page that was left, then the page shown on top of it.
     * onBackPressed pops two entries at a time and backToMain clears it.
     */
    private val stack = Stack<LoginAnimationProvider>()

    /**
     * The status bar colour is set before super.onCreate, ahead of the layout being inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        btnBack = findViewById<View>(R.id.btn_back) as ImageView
        btnNext = findViewById<View>(R.id.btn_next) as LoginNextButton
        flContent = findViewById<View>(R.id.fl_content) as FrameLayout
        mainView = (findViewById<View>(R.id.main_view) as MainLoginView)
        otherMethodView = (findViewById<View>(R.id.other_methods) as OtherMethodsView)
        btnNext.reInit(CommonUtil.dpToPxFloat(30f), 0, 0)
        // Marks the third-party login view inside the other-methods view as showing.
        otherMethodView.getBinding().loginThird.isShowing = true

        // The listener is released in onDestroy.
        keyboardChangeListener = KeyboardChangeListener.create(this)
        keyboardChangeListener.setKeyboardListener { isShow, keyboardHeight ->
            val layoutParams = btnNext.layoutParams as RelativeLayout.LayoutParams
            if(isShow){
                // A zero height is ignored, so the margin only moves once the keyboard height is
                // known.
                if(keyboardHeight>0){
                    // Saves the current margin so the keyboard-hidden branch and hideSoft can
                    // restore it.
                    defaultBtnNextBottomMargin = layoutParams.bottomMargin
                    //按钮底边距 = 键盘高度 - 按钮顶部到屏幕底部的距离
                    val location = IntArray(2)
                    btnNext.getLocationOnScreen(location)
                    val top = location[1]
                    // Lifts the button by the part of the keyboard that covers it. Example:
                    // keyboard 800 px, screen 2000 px, button top at 1700 px gives a 300 px gap,
                    // so the margin grows by 800 - 300 = 500 px.
                    layoutParams.bottomMargin = defaultBtnNextBottomMargin + keyboardHeight -(CommonUtil.getDisplayScreenHeight(context)-top)
                }
            }else{
                layoutParams.bottomMargin = defaultBtnNextBottomMargin
            }
            btnNext.layoutParams = layoutParams
            // The button animates out while the keyboard is up and back in when it closes.
            if(isShow){
                btnNext.startAnimationOut()
            }else{
                btnNext.startAnimationIn()
            }
        }

        // With no extras the page defaults to email input in login mode.
        val type = intent.getIntExtra(LOGIN_WAY,LoginRegisterWay.InputType.EMAIL.value)
        val mode = intent.getIntExtra(LOGIN_MODE,LoginRegisterWay.InputMode.LOGIN.value)
        singup3Type = LoginRegisterWay.InputType.convert(type)
        singup3Mode = LoginRegisterWay.InputMode.convert(mode)

        linkAccount = intent.getBooleanExtra(IS_BIND,false)
        mainView.initView(linkAccount)


        btnBack.setOnClickListener {
            onBackPressed()
        }
        if(linkAccount){
            findViewById<TextView>(R.id.tv_link_account_warning)?.visibility = View.VISIBLE
        }

    }

    /**
     * Does what the keyboard-hidden branch does, restoring the saved margin and showing the
     * button, for callers that close the keyboard themselves.
     */
    fun hideSoft(){
        val layoutParams = btnNext.layoutParams as RelativeLayout.LayoutParams
        layoutParams.bottomMargin = defaultBtnNextBottomMargin
        btnNext.layoutParams = layoutParams
        btnNext.startAnimationIn()
    }


    /**
     * Sub-pages stay null until the matching navigation method first builds them, then they are
     * reused.
     */
    internal var findPasswordPhoneView: FindPasswordInputPhoneView? = null
    internal var setPasswordInputPhoneView: SetPasswordInputPhoneView? = null
    internal var emailVerifySendView: EmailVerifySendView? = null
    internal var accountNotExistView: AccountExistOrNotExistView? = null
    internal var findPasswordInputEmailView: FindPasswordInputEmailView? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The country picker's result. A missing country_code reads as -1 and changes nothing.
        if (requestCode == LoginInputView.CODE_REQUEST && resultCode == CountryListActivity.RESULT_COUNTRY_SELECTED) {
            //Select Country ok
            if(data != null){
                val countryCode = data.getIntExtra("country_code", -1)
                if(countryCode != -1){
                    this.mainView.setCountryCode(countryCode)
                    this.findPasswordPhoneView?.setCountryCode(countryCode)
                }
            }
        } else if (requestCode == IndexLoginThirdView.RC_SIGN_IN) {
            if (data != null) {
                val signInData = GoogleSignInData(data)
                EventBus.getDefault().post(signInData)
            }
        } else if (requestCode == PrivacyManager.REQUEST_ACCEPT_AGREEMENT) {
            if (resultCode == Activity.RESULT_OK) {
                EventBus.getDefault().post(AcceptPrivacy(PrivacyManager.Type.GoogleID))
            }
        }
    }
    /**
     * Button bottom margin from before the keyboard opened; 0 until the keyboard first shows with
     * a known height.
     */
    private var defaultBtnNextBottomMargin:Int = 0
    private lateinit var keyboardChangeListener: KeyboardChangeListener

    /**
     * Debug builds only ask whether the user exists; other builds use getUserLocation, which also
     * sets temporyUserUrl. Either way block runs only on a 200 or 404 response.
     */
    fun checkUser(countryCode:Int,phone:Long,email:String?,isLogin:Boolean,block:(exist:Boolean)->Unit) {
        if(BelvatixNetwork.getInstance().isDebugType(context)){
            checkUserExist(countryCode, phone, email, isLogin, block)
        }else{
            getUserLocation(countryCode, phone, email, isLogin, block)
        }
    }
    /**
     * 登录/注册的时候，检查用户是否存在
     */
    private fun checkUserExist(countryCode:Int,phone:Long,email:String?,isLogin:Boolean,block:(exist:Boolean)->Unit) {
        // If the phone value's digits fail the mobile-number check, the method returns with no
        // dialog and block is never called.
        if (!CommonUtil.isMobilePhoneNum(phone.toString())) return
        if (isLogin) {
            showPd(resources.getString(R.string.remind_logining))
        } else {
            showPd(resources.getString(R.string.remind_please_wait))
        }
        // A null email is sent as an empty string.
        userServer.doesUserExist(context, countryCode, phone, email ?: "", object : ICallback<Void?> {
            override fun onResponse(result: Void?, response: Response?) {
                // 200 means the account exists and 404 means it does not; any other code only
                // shows the server message, and block is not called.
                if (response!!.code == 200) {
                    dismissProgressDialog()
                    block.invoke(true)
                } else if (response.code == 404) {
                    // phone user doesn't exist
                    dismissProgressDialog()
                    block.invoke(false)
                } else {
                    dismissProgressDialog()
                    ToastManager.showToastShort(context, response.message)
                }
            }

            override fun onFailure(t: Throwable) {
                dismissProgressDialog()
                ToastManager.showToastShort(context, t.message)
            }
        })

    }
    /**
     * Same flow as checkUserExist, but a 200 response also sets temporyUserUrl and decides
     * existence from the returned user id.
     */
    private fun getUserLocation(countryCode:Int,phone:Long,email:String?,isLogin:Boolean,block:(exist:Boolean)->Unit) {
        if (!CommonUtil.isMobilePhoneNum(phone.toString())) return
        if (isLogin) {
            showPd(resources.getString(R.string.remind_logining))
        } else {
            showPd(resources.getString(R.string.remind_please_wait))
        }
        userServer.getUserLocation(context, countryCode, phone, email ?: "", object : ICallback<GetUserLocationResult?> {
            override fun onResponse(result: GetUserLocationResult?, response: Response?) {
                Logger.i("getUserLocation, user id: ${result?.userId}, url: ${result?.url}, location: ${result?.userLocation}")
                if (response!!.code == 200) {
                    dismissProgressDialog()
                    temporyUserUrl = if (result != null && !TextUtils.isEmpty(result.url)) {
                        "https://" + result.url + "/v1"
                    } else {
                        "https://api.service.example/v1"
                    }
                    // A null result counts as an existing user; a userId of exactly 0 counts as
                    // not existing.
                    if(result == null || result.userId != 0){
                        block.invoke(true)
                    //用户已存在
                    }else{
                        block.invoke(false)
                    }
                } else if(response.code == 404) {
                    // phone user doesn't exist
                    dismissProgressDialog()
                    block.invoke(false)
                } else {
                    dismissProgressDialog()
                    ToastManager.showToastShort(context, response.message)
                }
            }

            override fun onFailure(t: Throwable) {
                dismissProgressDialog()
                ToastManager.showToastShort(context, t.message)
            }
        })

    }

    /**
     * A guest session binds the email and password to the current temporary user, while any other
     * session registers a new account.
     */
    fun doEmailRegister(email:String,password:String){
        if(userStorage.isGuest){
            doBindEmailGuest(email, password)
        }else{
            doRealEmailRegister(email, password)
        }
    }

    /**
     * On success the bind is tracked by login source, a BIND_ACCOUNT event is posted and the page
     * closes. A 409 response shows the user-exists message.
     */
    private fun doBindEmailGuest(email: String,password: String) {
        showPd(getString(R.string.remind_please_wait))
        val request =  TemporaryUserBindRequest()
        request.email = email
        request.password = password
        userServer.bindTemporaryUser(this, SkinManager.getInstance().appTheme.themeType, request) { success, result ->
            dismissProgressDialog()
            if (success) {
                val appInfo = LoginManager.getInstance().userAppInfo
                // Google is checked before WeChat, so an account holding both ids is tracked as
                // GoogleID.
                if (appInfo != null && !appInfo.googleId.isNullOrEmpty()) {
                    linkEmail("GoogleID")
                } else if (appInfo != null && !appInfo.weixinId.isNullOrEmpty()) {
                    linkEmail("WeixinID")
                } else {
                    linkEmail("Other")
                }
                BelvatixEventBus.post(BelvatixEvent(UserEvent.BIND_ACCOUNT))
                finish()
            } else if (result is Response) {
                if (result.code == 409) {
                    ToastManager.showToastShort(context, R.string.remind_user_exist)
                } else {
                    ToastManager.showToastShort(context, result.message)
                }
            } else {
                ToastManager.showToastShort(context, result.toString())
            }
        }
    }

    /**
     * Sends a LinkEmail analytics event with the given source; a JSON error is only printed.
     */
    private fun linkEmail(source: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("source", source)
            SensorsDataManager.getInstance().track("LinkEmail", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun doRealEmailRegister(email:String,password:String) {
        // Registers against temporyUserUrl, so the URL set by an earlier getUserLocation decides
        // which server gets the account.
        LoginManager.getInstance().register(context, email, password, temporyUserUrl) { success, errorMessage ->
            dismissProgressDialog()
            // Both the activity's progress dialog and the one DialogHelper shows are dismissed.
            DialogHelper.dismissProgressDialog()
            if (success) {
                // Non-debug builds call getUserLocation again before finishing, so doSuccess reads
                // temporyUserUrl only after that lookup has run.
                if (BelvatixNetwork.getInstance().isDebugType(context)) {
                    BelvatixSignUp.doSuccess(context, LoginType.REGISTER_EMAIL, temporyUserUrl)
                } else {
                    getUserLocation(0,0,email, false) {
                        BelvatixSignUp.doSuccess(context, LoginType.REGISTER_EMAIL, temporyUserUrl)
                    }
                }
            } else {
                ToastManager.showToastShort(context, errorMessage.toString())
            }
        }
    }
    /**
     * Shows no progress dialog itself but dismisses the current one when the call returns, then
     * passes the success flag to block; the second callback argument is ignored.
     */
    fun sendVerifyCode(countryCode:Int,phoneNumber:Long,block: (success: Boolean)->Unit) {
        userServer.sendPhoneVerifyCode(context, temporyUserUrl, countryCode, phoneNumber) { b, _ ->
            dismissProgressDialog()
            if (b) {
                block.invoke(true)
            }else {
                block.invoke(false)
            }
        }
    }

    /**
     * block runs only on success; on failure the second callback value is shown as a toast through
     * toString.
     */
    fun sendEmailVerify(email:String,block: () -> Unit) {
        showPd(getString(R.string.remind_please_wait))
        userServer.resetEmailPassword(context, temporyUserUrl, email) { b: Boolean, t: Any? ->
            dismissProgressDialog()
            if (b) {
                block.invoke()
            } else {
                ToastManager.showToastShort(context, t.toString())
            }
        }
    }
    //手机号，邮箱，密码框中内容改变的时候，需要手动告诉activity什么时候NextButton可用/不可用
    fun setLoginNextEnable(enable:Boolean){
        btnNext.isEnabled = enable
    }

    /**
     * Releases the keyboard listener made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        keyboardChangeListener.destroy()
    }

    /**
     * When no view consumes the touch, the keyboard is hidden and focus moves from the content
     * area to the Next button, so a tap on empty space closes the keyboard.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val result = super.dispatchTouchEvent(event)
        if(!result){
            CommonUtil.hideInputMethod(this)
            flContent.focusedChild?.clearFocus()
            btnNext.requestFocus()
        }
        return result
    }

    /**
     * Hides the keyboard whenever the page leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        CommonUtil.hideInputMethod(this)
    }

    /**
     * With pages on the stack, back pops the current page and the page under it, animating the
     * first out and the second in, instead of closing the activity.
     */
    override fun onBackPressed() {
        if(!stack.isEmpty()){
            val currentView = stack.pop()
            currentView.doAnimationOut()
            // The page shown again is popped, not pushed back, so one back press removes a whole
            // pair from the stack.
            val previousView = stack.pop()
            previousView.doAnimationIn()
            // Next stays hidden when going back to the account-missing page, and is shown again
            // for any other page if it was hidden.
            if(btnNext.show && previousView is AccountExistOrNotExistView){
                btnNext.doAnimationOut()
            }else if(!btnNext.show){
                btnNext.doAnimationIn()
            }
        }else{
            super.onBackPressed()
        }
    }
    /**
     * 当前在login界面的时候，输入的账号有错，所以显示页面提示用户
     * @param countryCode 手机号的国家代码,如果是邮箱，为0即可
     * @param phone 输入的手机号，如果是邮箱，为0即可
     * @param email 输入的邮箱。如果是手机号，为空即可
     */
    fun accountMistake(provider: LoginAnimationProvider,countryCode:Int = 0, phone:Long=0L, email:String="",inputMode: LoginRegisterWay.InputMode? = null){
        provider.doAnimationOut()
        //当前在login界面的时候，输入的账号有错，btnNext需要隐藏
        btnNext.doAnimationOut()
        // A null inputMode keeps the current singup3Mode.
        if(inputMode != null){
            this.singup3Mode = inputMode
        }
        if(accountNotExistView == null){
            accountNotExistView = AccountExistOrNotExistView(context)
            val lp1 = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            flContent.addView(accountNotExistView, lp1)
        }
        accountNotExistView?.let {
            it.hideInputView()
            it.setCountryCodeAndAccount(countryCode,phone,email)
            it.postDelayed({
                it.doAnimationIn()
            },60)
        }
        // Pushing the caller first and the new page second gives onBackPressed the pair it pops.
        stack.push(provider)
        stack.push(accountNotExistView!!)
    }
    /**
     * Clears the page stack without running the pop-back animations, shows Next if hidden and
     * refills the main page with the given account.
     */
    fun backToMain(countryCode:Int = 0,phone:Long=0L,email:String=""){
        stack.clear()
        if(!btnNext.show){
            btnNext.doAnimationIn()
        }
        mainView.doAnimationIn()
        mainView.setContent(countryCode, phone, email)
    }
    //忘记密码页面
    fun forgetPassword(provider: LoginAnimationProvider,countryCode:Int = 0,phone:Long=0L,email:String=""){
        provider.doAnimationOut()
        if(singup3Type == LoginRegisterWay.InputType.EMAIL){
            if(findPasswordInputEmailView == null){
                findPasswordInputEmailView = FindPasswordInputEmailView(context)
                val lp1 = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                flContent.addView(findPasswordInputEmailView, lp1)
            }
            findPasswordInputEmailView?.let { view->
                view.hideInputView()
                view.setEmail(email)
                view.postDelayed({
                    view.doAnimationIn()
                },60)
            }
            stack.push(provider)
            stack.push(findPasswordInputEmailView!!)

        }else{
            if(findPasswordPhoneView == null){
                findPasswordPhoneView = FindPasswordInputPhoneView(context)
                val lp1 = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                flContent.addView(findPasswordPhoneView, lp1)
            }
            findPasswordPhoneView?.let { view->
                view.hideInputView()
                view.setCountryCode(countryCode)
                // A phone of 0 is the default for an unknown number, so the field is left as it
                // was.
                if(phone > 0L){
                    view.setPhone(phone)
                }
                view.postDelayed({
                    view.doAnimationIn()
                },60)
            }
            stack.push(provider)
            stack.push(findPasswordPhoneView!!)

        }

        if(!btnNext.show){
            btnNext.doAnimationIn()
        }
    }
    //邮箱验证邮件发送页面
    fun emailVerify(provider: LoginAnimationProvider,email:String){
        provider.doAnimationOut()
        //btnNext需要隐藏
        btnNext.doAnimationOut()
        if(emailVerifySendView == null){
            emailVerifySendView = EmailVerifySendView(context)
            val lp1 = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            flContent.addView(emailVerifySendView, lp1)
        }
        emailVerifySendView?.let { view->
            view.hideInputView()
            view.setEmail(email)
            view.postDelayed({
                view.doAnimationIn()
            },60)
        }
        stack.push(provider)
        stack.push(emailVerifySendView!!)
    }
    /**
     * Builds the phone verification page on first use and passes the current singup3Mode before
     * filling in the number, so the page matches login or registration; Next is left as it is.
     */
    fun verifyPhone(provider: LoginAnimationProvider,countryCode:Int,phone:Long){
        provider.doAnimationOut()
        if(setPasswordInputPhoneView == null){
            setPasswordInputPhoneView = SetPasswordInputPhoneView(context)
            val lp1 = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            flContent.addView(setPasswordInputPhoneView, lp1)
        }
        setPasswordInputPhoneView?.let { view->
            view.setMode(this.singup3Mode)
            view.hideInputView()
            view.setCountryCodeAndPhoneNumber(countryCode,phone)
            view.postDelayed({
                view.doAnimationIn()
            },60)
        }
        stack.push(provider)
        stack.push(setPasswordInputPhoneView!!)
    }
    /**
     * Input type for this page, set from the intent in onCreate; each assignment is logged under
     * LOGIN_SINGUP3_TAG.
     */
    var singup3Type = LoginRegisterWay.InputType.EMAIL
        set(value){
            field = value
            Log.d(LOGIN_SINGUP3_TAG,"使用的方式是："+singup3Type.logName)
        }
    /**
     * Login or register mode, set from the intent and possibly replaced by accountMistake; each
     * assignment is logged under LOGIN_SINGUP3_TAG.
     */
    var singup3Mode = LoginRegisterWay.InputMode.LOGIN
        set(value) {
            field = value
            Log.d(LOGIN_SINGUP3_TAG,"登录注册模式："+singup3Mode.logName)

        }
    /**
     * Fixed page name string returned to the base class.
     */
    override fun getPageName(): String {
        return "登出账号_关联邮箱页"
    }
}
