/*
 * Hosts the sign-in/sign-up screen for LoginActivitySingup3. It shows a title bar with two tabs
 * and a FrameLayout that holds one of four input views: email or phone, for login or for register.
 * The current screen is not stored here. It is read each time from the activity's singup3Type and
 * singup3Mode, whose values are OR-ed into one key that every dispatch matches on. initView must
 * run first to build the starting view. After that, tab clicks, changeWay and the
 * doAnimationIn/doAnimationOut callbacks switch between views, creating each one lazily and
 * keeping it in the container for reuse. On the Google Play channel, phone registration is routed
 * to the email register view.
 */
package com.bm.android.signup.singup3.component

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.basic.util.CommonUtil
import com.bm.android.signup.R
import com.bm.android.signup.databinding.UiLoginMainBinding
import com.bm.android.signup.singup3.component.login.LoginInputEmailView
import com.bm.android.signup.singup3.component.login.LoginInputPhoneView
import com.bm.android.signup.singup3.component.register.RegisterInputEmailView
import com.bm.android.signup.singup3.component.register.RegisterInputPhoneView
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.signup.singup3.helper.LoginRegisterWay.InputMode
import com.bm.android.signup.singup3.helper.LoginRegisterWay.InputType
import com.bm.android.signup.singup3.login.LoginActivitySingup3
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects userStorage into this view, so it must be built from a Hilt-enabled context; the
 * init block further requires that context to be a LoginActivitySingup3.
 */
@AndroidEntryPoint
class MainLoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_MainLoginView(context, attrs, defStyleAttr), LoginAnimationProvider,
    View.OnClickListener {
    /**
     * Inflated in the init block and attached to this view as parent; it holds the two tabs, the
     * title bar and the flContent container.
     */
    private val binding: UiLoginMainBinding
    /**
     * Shared state with the host activity: the type and mode fields read and written throughout
     * this class live there, not here.
     */
    private var singup3Activity: LoginActivitySingup3

    /**
     * When true, the sign-in tab is hidden and the title names the link flow. The flag is also
     * forwarded to otherMethodView on every title refresh.
     */
    var linkAccount = false

    /**
     * Entry point after construction. It stores the link flag, styles the tabs, sets the titles,
     * wires tab clicks to onClick and adds the first input view, choosing it by channel.
     */
    fun initView(linkAccount: Boolean) {
        this.linkAccount = linkAccount
        refreshSign()
        refreshTitleAndChangWay()
        binding.tvSignIn.setOnClickListener(this)
        binding.tvSignUp.setOnClickListener(this)
        if (CommonUtil.isGooglePlayChannel(context)) {
            addGoogleDefaultContent()
        } else {
            addDefaultContent()
        }
    }

    /**
     * Any mode other than LOGIN, including SET_PASSWORD, highlights the sign-up tab. The selected
     * tab becomes bold at 24sp and the other plain at 20sp. onClick later uses isSelected to
     * detect a click on the current tab.
     */
    private fun refreshSign() {
        if (singup3Activity.singup3Mode == InputMode.LOGIN) {
            binding.tvSignIn.isSelected = true
            binding.tvSignIn.typeface = Typeface.DEFAULT_BOLD
            binding.tvSignIn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            binding.tvSignUp.isSelected = false
            binding.tvSignUp.typeface = Typeface.DEFAULT
            binding.tvSignUp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        } else {
            binding.tvSignIn.isSelected = false
            binding.tvSignIn.typeface = Typeface.DEFAULT
            binding.tvSignIn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            binding.tvSignUp.isSelected = true
            binding.tvSignUp.typeface = Typeface.DEFAULT_BOLD
            binding.tvSignUp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        }
    }

    /**
     * The four child views start null and are created either by the add*Content methods or lazily
     * by the init* helpers; once created they stay in flContent and are reused.
     */
    private var loginInputEmailView: LoginInputEmailView? = null

    private var registerInputEmailView: RegisterInputEmailView? = null

    private var loginInputPhoneView: LoginInputPhoneView? = null

    private var registerInputPhoneView: RegisterInputPhoneView? = null

    /**
     * Supplies the remembered email, phone number and country code used to prefill inputs.
     */
    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Google Play channel variant of the first-view setup. Phone register and email register both
     * produce the email register view, and the type is forced to EMAIL so that later dispatches
     * match that view. Combinations not listed here, such as SET_PASSWORD, add nothing.
     */
    private fun addGoogleDefaultContent() {
        val way = singup3Activity.singup3Type.value or singup3Activity.singup3Mode.value
        when {
            way == (InputType.EMAIL.value or InputMode.LOGIN.value) -> {
                loginInputEmailView = LoginInputEmailView(context, this)
                binding.flContent.addView(loginInputEmailView)
                val email = userStorage.email
                // A stored email is applied only when non-empty, so a blank value never overwrites
                // the field.
                if (!TextUtils.isEmpty(email)) {
                    loginInputEmailView!!.setEmail(email)
                }
                SensorsDataManager.getInstance().trackViewScreen(this, "邮箱登录页", "邮箱登录页")
            }

            way == (InputType.PHONE.value or InputMode.REGISTER.value)
                    || way == (InputType.EMAIL.value or InputMode.REGISTER.value) -> {
                registerInputEmailView = RegisterInputEmailView(context, this)
                binding.flContent.addView(registerInputEmailView)
                singup3Activity.singup3Type = InputType.EMAIL
                // Hides the mobile-login option on this channel's register screen; onClick and the
                // login init helpers set it back to VISIBLE.
                singup3Activity.otherMethodView.setLoginMobileVisibility(View.GONE)
            }

            way == (InputType.PHONE.value or InputMode.LOGIN.value) -> {
                loginInputPhoneView = LoginInputPhoneView(context, this)
                binding.flContent.addView(loginInputPhoneView)

                val phone = userStorage.phoneNo
                // Zero or negative phone numbers and country codes are treated as "not stored" and
                // skipped.
                if (phone > 0) {
                    loginInputPhoneView!!.setPhone(phone)
                }

                val countryCode = userStorage.countryCode
                if (countryCode > 0) {
                    loginInputPhoneView!!.setCountryCode(countryCode)
                }

                SensorsDataManager.getInstance().trackViewScreen(this, "手机登录页", "手机登录页")
            }
        }
    }

    /**
     * Non-Google channel setup with one view per combination. These views are added with default
     * layout params and are not hidden first, unlike those from the init* helpers.
     */
    private fun addDefaultContent() {
        val way = singup3Activity.singup3Type.value or singup3Activity.singup3Mode.value
        when (way) {
            (InputType.EMAIL.value or InputMode.LOGIN.value) -> {
                loginInputEmailView = LoginInputEmailView(context, this)
                binding.flContent.addView(loginInputEmailView)
                val email = userStorage.email
                if (!TextUtils.isEmpty(email)) {
                    loginInputEmailView!!.setEmail(email)
                }
                SensorsDataManager.getInstance().trackViewScreen(this, "邮箱登录页", "邮箱登录页")
            }

            (InputType.EMAIL.value or InputMode.REGISTER.value) -> {
                registerInputEmailView = RegisterInputEmailView(context, this)
                binding.flContent.addView(registerInputEmailView)
            }

            (InputType.PHONE.value or InputMode.LOGIN.value) -> {
                loginInputPhoneView = LoginInputPhoneView(context, this)
                binding.flContent.addView(loginInputPhoneView)

                val phone = userStorage.phoneNo
                if (phone > 0) {
                    loginInputPhoneView!!.setPhone(phone)
                }

                val countryCode = userStorage.countryCode
                if (countryCode > 0) {
                    loginInputPhoneView!!.setCountryCode(countryCode)
                }

                SensorsDataManager.getInstance().trackViewScreen(this, "手机登录页", "手机登录页")
            }

            (InputType.PHONE.value or InputMode.REGISTER.value) -> {
                registerInputPhoneView = RegisterInputPhoneView(context, this)
                binding.flContent.addView(registerInputPhoneView)
                SensorsDataManager.getInstance().trackViewScreen(this, "手机注册页", "手机注册页")
            }
            else -> {

            }
        }
    }

    /**
     * Called when this screen is shown. A SET_PASSWORD mode is first turned back into LOGIN, so
     * the tabs and title are refreshed for login. The matching child view is then created if
     * missing and animated in.
     */
    override fun doAnimationIn() {
        if (singup3Activity.singup3Mode.value == InputMode.SET_PASSWORD.value) {
            singup3Activity.singup3Mode = InputMode.LOGIN
        }
        refreshSign()
        refreshTitleAndChangWay()
        AnimationHelper.startAnimationIn(singup3Activity.otherMethodView)
        val way = singup3Activity.singup3Type.value or singup3Activity.singup3Mode.value
        when (way) {
            (InputType.EMAIL.value or InputMode.LOGIN.value) -> {
                if (loginInputEmailView == null) {
                    initLoginInputEmailView()
                } else {
                    singup3Activity.otherMethodView.setLoginMobileVisibility(View.VISIBLE)
                }
                loginInputEmailView?.doAnimationIn()
                SensorsDataManager.getInstance().trackViewScreen(this, "邮箱登录页", "邮箱登录页")
            }

            (InputType.EMAIL.value or InputMode.REGISTER.value) -> {
                // On Google Play the mobile-login option is hidden for every register screen,
                // matching addGoogleDefaultContent.
                if (CommonUtil.isGooglePlayChannel(context)) {
                    singup3Activity.otherMethodView.setLoginMobileVisibility(View.GONE)
                }
                if (registerInputEmailView == null) {
                    initRegisterInputEmailView()
                }
                registerInputEmailView?.doAnimationIn()
            }

            (InputType.PHONE.value or InputMode.LOGIN.value) -> {
                if (loginInputPhoneView == null) {
                    initLoginInputPhoneView()
                } else {
                    singup3Activity.otherMethodView.setLoginMobileVisibility(View.VISIBLE)
                }
                loginInputPhoneView?.doAnimationIn()
                SensorsDataManager.getInstance().trackViewScreen(this, "手机登录页", "手机登录页")
            }

            (InputType.PHONE.value or InputMode.REGISTER.value) -> {
                // Phone registration on Google Play reuses the email register view, keeping the
                // same routing as addGoogleDefaultContent and doAnimationOut.
                if (CommonUtil.isGooglePlayChannel(context)) {
                    singup3Activity.otherMethodView.setLoginMobileVisibility(View.GONE)
                    if (registerInputEmailView == null) {
                        initRegisterInputEmailView()
                    }
                    registerInputEmailView?.doAnimationIn()
                } else {
                    if (registerInputPhoneView == null) {
                        initRegisterInputPhoneView()
                    }
                    registerInputPhoneView?.doAnimationIn()
                    SensorsDataManager.getInstance().trackViewScreen(this, "手机注册页", "手机注册页")
                }
            }

            else -> {

            }
        }
        AnimationHelper.startAnimationIn(binding.titleBar)
        singup3Activity.otherMethodView.showView()
    }

    /**
     * Required by LoginAnimationProvider; it does nothing for this container.
     */
    override fun hideInputView() {

    }

    /**
     * Mirrors doAnimationIn: it animates out whichever child the current key maps to, using the
     * same Google Play routing for phone register, then the title bar and the other-method panel.
     */
    override fun doAnimationOut() {
        val way = singup3Activity.singup3Type.value or singup3Activity.singup3Mode.value
        when (way) {
            (InputType.EMAIL.value or InputMode.LOGIN.value) -> {
                loginInputEmailView?.doAnimationOut()
            }

            (InputType.EMAIL.value or InputMode.REGISTER.value) -> {
                registerInputEmailView?.doAnimationOut()
            }

            (InputType.PHONE.value or InputMode.LOGIN.value) -> {
                loginInputPhoneView?.doAnimationOut()
            }

            (InputType.PHONE.value or InputMode.REGISTER.value) -> {
                if (CommonUtil.isGooglePlayChannel(context)) {
                    registerInputEmailView?.doAnimationOut()
                } else {
                    registerInputPhoneView?.doAnimationOut()
                }
            }

            else -> {

            }
        }
        // Both views animate out through AnimationHelper; the other-method panel is then also told
        // to hide itself.
        AnimationHelper.startAnimationOut(binding.titleBar)
        AnimationHelper.startAnimationOut(singup3Activity.otherMethodView)
        singup3Activity.otherMethodView.hideView()
    }

    /**
     * Forwards to both phone views; either may still be null, in which case that call is skipped.
     */
    fun setCountryCode(code: Int) {
        loginInputPhoneView?.setCountryCode(code)
        registerInputPhoneView?.setCountryCode(code)
    }

    /**
     * The default values are passed to the child views as given, not skipped. For example,
     * setContent(code = 86) on the phone path also calls setPhone(0) on the existing phone views.
     */
    fun setContent(code: Int = 0, phone: Long = 0, email: String = "") {
        if (singup3Activity.singup3Type == InputType.PHONE) { //手机登录
            // On Google Play the phone register view is not used, so only the login phone view
            // gets the number. The email goes to whichever email view matches the mode.
            if (CommonUtil.isGooglePlayChannel(context)) {
                loginInputPhoneView?.setCountryCode(code)
                loginInputPhoneView?.setPhone(phone)
                refreshEmail(email)
            } else {
                loginInputPhoneView?.setCountryCode(code)
                registerInputPhoneView?.setCountryCode(code)
                loginInputPhoneView?.setPhone(phone)
                registerInputPhoneView?.setPhone(phone)
            }
        } else {//邮箱登录
            refreshEmail(email)
        }

    }

    /**
     * REGISTER targets the register email view; LOGIN and SET_PASSWORD both target the login email
     * view.
     */
    private fun refreshEmail(email: String = "") {
        if (singup3Activity.singup3Mode == InputMode.REGISTER) {
            registerInputEmailView?.setEmail(email)
        } else {
            loginInputEmailView?.setEmail(email)
        }
    }

    /**
     * The sign-up text and sign-in visibility are reset first, so a title from an earlier
     * SET_PASSWORD or link state does not remain. Because linkAccount is checked after
     * SET_PASSWORD, the link title wins when both apply. The final step lets otherMethodView
     * adjust to the same combined key.
     */
    private fun refreshTitleAndChangWay() {
        binding.tvSignUp.setText(R.string.common_sign_up)
        binding.tvSignIn.visibility = VISIBLE
        // For SET_PASSWORD, refreshSign highlights the sign-up tab, which is then relabeled as the
        // reset-password title while the sign-in tab is hidden.
        if (singup3Activity.singup3Mode == InputMode.SET_PASSWORD) {
            refreshSign()
            binding.tvSignIn.visibility = INVISIBLE
            binding.tvSignUp.setText(R.string.common_reset_password_title)
        }
        if (linkAccount) {
            binding.tvSignIn.visibility = INVISIBLE
            if (singup3Activity.singup3Type == InputType.EMAIL) {
                binding.tvSignUp.setText(R.string.quick_entrance_pair_with_email_title)
            } else if (singup3Activity.singup3Type == InputType.PHONE) {
                binding.tvSignUp.setText(R.string.common_connect_phone)
            }
        }
        singup3Activity.otherMethodView.setLinkAccount(linkAccount)
        singup3Activity.otherMethodView.setContent(singup3Activity.singup3Type.value or singup3Activity.singup3Mode.value)
    }

    /**
     * Required by LoginAnimationProvider; it does nothing for this container.
     */
    override fun doNormalOut() {

    }

    /**
     * Required by LoginAnimationProvider; it does nothing for this container.
     */
    override fun doNormalIn() {

    }

    /**
     * Switches between login and register for the current input type. A null view throws here.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_sign_in -> {//登录
                // The option is shown before the early return, so it is restored even when sign-in
                // is already selected.
                singup3Activity.otherMethodView.setLoginMobileVisibility(View.VISIBLE)
                // A click on the tab that is already selected only records the click and returns,
                // so the click is tracked once and no views are swapped.
                if (v.isSelected) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // The mode is written to the activity before refreshing, because refreshSign and
                // refreshTitleAndChangWay read it from there.
                singup3Activity.singup3Mode = InputMode.LOGIN
                refreshSign()
                refreshTitleAndChangWay()
                singup3Activity.otherMethodView.requestFocus()
                when (singup3Activity.singup3Type.value) {
                    InputType.EMAIL.value -> {
                        registerInputEmailView?.doAnimationOut()
                        // Carries the email typed on the register screen over to login; if it is
                        // empty or the register view was never created, the stored email is used.
                        var email = registerInputEmailView?.getEmail()
                        if (TextUtils.isEmpty(email)) {
                            email = userStorage.email
                        }
                        if (loginInputEmailView == null) {
                            initLoginInputEmailView()
                        }
                        loginInputEmailView?.apply {
                            hideInputView()
                            // The incoming view stays hidden and animates in 60 ms later, after
                            // the outgoing view has started its animation out; the email is
                            // applied in that same delayed step.
                            postDelayed({
                                doAnimationIn()
                                setEmail(email)
                            }, 60L)
                        }
                        Log.d(TAG, "邮箱注册跳转到邮箱登录")
                        SensorsDataManager.getInstance().trackViewScreen(this, "邮箱登录页", "邮箱登录页")
                    }

                    InputType.PHONE.value -> {
                        // On Google Play the visible register screen for phone is the email
                        // register view, so that is the one animated out.
                        if (CommonUtil.isGooglePlayChannel(context)) {
                            registerInputEmailView?.doAnimationOut()
                        } else {
                            registerInputPhoneView?.doAnimationOut()
                        }
                        //从注册转跳过来
                        var phone: Long? = registerInputPhoneView?.getPhoneNumber()
                        // A result of -1 or a missing register view falls back to the stored phone
                        // number; the value is applied only when it is positive.
                        if (phone == -1L || phone == null) {
                            phone = userStorage.phoneNo
                        }
                        if (loginInputPhoneView == null) {
                            initLoginInputPhoneView()
                        }
                        loginInputPhoneView?.apply {
                            hideInputView()
                            if (phone > 0) {
                                setPhone(phone)
                            }
                            postDelayed({ doAnimationIn() }, 60L)
                        }
                        Log.d(TAG, "手机注册跳转到手机登录")
                        SensorsDataManager.getInstance().trackViewScreen(this, "手机登录页", "手机登录页")
                    }
                }
            }

            R.id.tv_sign_up -> {//注册
                // On Google Play the mobile-login option is hidden before the selected-tab check,
                // so it is hidden even when nothing else changes.
                if (CommonUtil.isGooglePlayChannel(context)) {
                    singup3Activity.otherMethodView.setLoginMobileVisibility(View.GONE)
                }
                if (v.isSelected) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                singup3Activity.singup3Mode = InputMode.REGISTER
                refreshSign()
                refreshTitleAndChangWay()
                singup3Activity.otherMethodView.requestFocus()
                when (singup3Activity.singup3Type.value) {
                    InputType.EMAIL.value -> {
                        loginInputEmailView?.doAnimationOut()
                        if (registerInputEmailView == null) {
                            initRegisterInputEmailView()
                        }
                        registerInputEmailView?.apply {
                            hideInputView()
                            postDelayed({ doAnimationIn() }, 60L)
                        }
                        Log.d(TAG, "邮箱登录跳转到邮箱注册")
                    }

                    InputType.PHONE.value -> {
                        loginInputPhoneView?.doAnimationOut()
                        // On Google Play, switching from phone login to register shows the email
                        // register view, while the activity's type stays PHONE.
                        if (CommonUtil.isGooglePlayChannel(context)) {
                            if (registerInputEmailView == null) {
                                initRegisterInputEmailView()
                            }
                            registerInputEmailView?.apply {
                                hideInputView()
                                postDelayed({ doAnimationIn() }, 60L)
                            }
                            Log.d(TAG, "手机登录跳转到邮箱注册")
                        } else {
                            if (registerInputPhoneView == null) {
                                initRegisterInputPhoneView()
                            }
                            registerInputPhoneView?.apply {
                                hideInputView()
                                postDelayed({ doAnimationIn() }, 60L)
                            }
                            Log.d(TAG, "手机登录跳转到手机注册")
                            SensorsDataManager.getInstance().trackViewScreen(this, "手机注册页", "手机注册页")
                        }

                    }
                }
            }
            else -> {

            }
        }
        // Reached for every handled click and for unknown ids; the early returns above record
        // their click themselves.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Switches between email and phone while keeping the current mode. The activity's type is
     * flipped before the views change, so the final refreshTitleAndChangWay builds its title and
     * key from the new type.
     */
    fun changeWay() {
        singup3Activity.otherMethodView.requestFocus()
        val way = singup3Activity.singup3Type.value or singup3Activity.singup3Mode.value
        when (way) {
            (InputType.EMAIL.value or InputMode.LOGIN.value) -> {
                singup3Activity.singup3Type = InputType.PHONE
                loginInputEmailView?.doAnimationOut()
                //从注册转跳过来
                var phone: Long? = registerInputPhoneView?.getPhoneNumber()
                if (phone == -1L || phone == null) {
                    phone = userStorage.phoneNo
                }
                if (loginInputPhoneView == null) {
                    initLoginInputPhoneView()
                }
                loginInputPhoneView?.apply {
                    hideInputView()
                    if (phone > 0) {
                        setPhone(phone)
                    }
                    postDelayed({ doAnimationIn() }, 60L)
                }
                Log.d(TAG, "邮箱登陆跳转到手机登录")
            }

            (InputType.EMAIL.value or InputMode.REGISTER.value) -> {
                singup3Activity.singup3Type = InputType.PHONE
                registerInputEmailView?.doAnimationOut()
                if (registerInputPhoneView == null) {
                    initRegisterInputPhoneView()
                }
                registerInputPhoneView?.apply {
                    hideInputView()
                    postDelayed({ doAnimationIn() }, 60L)
                }
                Log.d(TAG, "邮箱注册跳转到手机注册")
            }

            (InputType.PHONE.value or InputMode.LOGIN.value) -> {
                singup3Activity.singup3Type = InputType.EMAIL
                loginInputPhoneView?.doAnimationOut()
                // Here the email is set immediately, before the delayed animation, unlike onClick,
                // which sets it inside the delayed step.
                var email = registerInputEmailView?.getEmail()
                if (TextUtils.isEmpty(email)) {
                    email = userStorage.email
                }
                if (loginInputEmailView == null) {
                    initLoginInputEmailView()
                }
                loginInputEmailView?.apply {
                    hideInputView()
                    setEmail(email)
                    postDelayed({ doAnimationIn() }, 60L)
                }
                Log.d(TAG, "手机登录跳转到邮箱登录")
            }

            (InputType.PHONE.value or InputMode.REGISTER.value) -> {
                singup3Activity.singup3Type = InputType.EMAIL
                registerInputPhoneView?.doAnimationOut()
                if (registerInputEmailView == null) {
                    initRegisterInputEmailView()
                }
                registerInputEmailView?.apply {
                    hideInputView()
                    postDelayed({ doAnimationIn() }, 60L)
                }
                Log.d(TAG, "手机注册跳转到邮箱注册")
            }

            else -> {

            }
        }
        refreshTitleAndChangWay()
    }

    //初始化LoginInputEmailView
    private fun initLoginInputEmailView() {
        loginInputEmailView = LoginInputEmailView(context, this)
        singup3Activity.otherMethodView.setLoginMobileVisibility(View.VISIBLE)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        loginInputEmailView!!.hideInputView()
        binding.flContent.addView(loginInputEmailView, params)
    }

    //初始化RegisterInputEmailView
    private fun initRegisterInputEmailView() {
        registerInputEmailView = RegisterInputEmailView(context, this)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        registerInputEmailView!!.hideInputView()
        binding.flContent.addView(registerInputEmailView, params)
    }

    //初始化LoginInputPhoneView
    private fun initLoginInputPhoneView() {
        loginInputPhoneView = LoginInputPhoneView(context, this)
        singup3Activity.otherMethodView.setLoginMobileVisibility(View.VISIBLE)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        loginInputPhoneView!!.hideInputView()
        binding.flContent.addView(loginInputPhoneView, params)
    }

    //初始化RegisterInputPhoneView
    private fun initRegisterInputPhoneView() {
        registerInputPhoneView = RegisterInputPhoneView(context, this)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        registerInputPhoneView!!.hideInputView()
        binding.flContent.addView(registerInputPhoneView, params)
    }

    /**
     * Runs after the property initializers above; the cast throws if the view is inflated outside
     * LoginActivitySingup3.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = UiLoginMainBinding.inflate(inflater, this, true)
        singup3Activity = context as LoginActivitySingup3
    }

    companion object {
        /**
         * Log tag for the switch messages written in onClick and changeWay.
         */
        private const val TAG = "singup3-tag"
    }
}
