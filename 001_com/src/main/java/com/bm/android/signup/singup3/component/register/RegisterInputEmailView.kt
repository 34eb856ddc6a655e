/*
 * Builds the email-and-password registration step of the signup flow as a view that must be hosted
 * by LoginActivitySingup3, because init casts its context to that activity. Creating it inflates
 * the layout, wires listeners, takes over the activity's shared Next button and works out whether
 * Next is enabled. Every text change and consent-checkbox tap feeds back into checkBtnNextEnable.
 * Leaving through doAnimationOut pushes the typed email and password onto loginDataStack, and
 * coming back through doNormalIn pops them into the fields, so each return relies on an earlier
 * departure. Tapping Next runs onClick, which asks the activity whether the email is already taken
 * and then either reports the conflict or starts email registration.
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
import com.bm.android.signup.singup3.component.forget.VerifyPasswordView
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.HookLoginNextBtnClickListener
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.signup.singup3.helper.LoginDataStack
import com.bm.android.signup.singup3.helper.LoginRegisterWay
import com.bm.android.signup.singup3.helper.ModifyLoginSingup3Property
import com.bm.android.signup.singup3.login.LoginActivitySingup3
import com.bm.android.thermometer.bmtools.control.PrivacyManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.json.JSONException
import org.json.JSONObject

/**
 * resetBtnClickListener passes this view to setOnClickListener, so the class itself is the Next
 * button's click listener and onClick below is the handler.
 */
class RegisterInputEmailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), LoginAnimationProvider, ModifyLoginSingup3Property , HookLoginNextBtnClickListener {

    /**
     * Set by the cast in init, so a host that is not LoginActivitySingup3 fails with
     * ClassCastException when the view is built.
     */
    private lateinit var singup3Activity: LoginActivitySingup3
    private lateinit var emailInputView: LoginInputView
    private lateinit var passwordInputView: LoginInputView
    private lateinit var verifyPasswordView: VerifyPasswordView
    /**
     * checkbox0 is the single combined consent box in the non-Google-Play panel; checkbox and
     * checkbox1 are the separate terms and privacy boxes in the Google Play panel.
     */
    private lateinit var google_checkbox0: CheckBox
    private lateinit var google_checkbox: CheckBox
    private lateinit var google_checkbox1: CheckBox
    private lateinit var tv_checkBox_Service_range: TextView
    private lateinit var tv_checkBox_Privacy_range: TextView
    private lateinit var tv_checkBox_China_range: TextView
    private lateinit var tv_title0: TextView
    private lateinit var tv_title: TextView
    private lateinit var tv_privacy: TextView
    private lateinit var tv_title1: TextView
    private lateinit var ll_google_privacy_agreement: LinearLayout
    private lateinit var ll_china_privacy: LinearLayout
    private lateinit var tv_shadow: TextView
    /**
     * Read from the activity intent's "is_bind" extra. When true, both consent panels stay hidden
     * and no checkbox is needed to enable Next.
     */
    private var isLinkAccount: Boolean = false

    /**
     * Holds snapshots of the typed email and password between leaving this step and coming back to
     * it.
     */
    private val loginDataStack: LoginDataStack = LoginDataStack()

    /**
     * The order matters: inflation must come before initView's findViewById calls, and initView
     * must come before modifyProperty and checkBtnNextEnable, which read the lateinit views it
     * assigns.
     */
    init {
        this.singup3Activity = context as LoginActivitySingup3
        LayoutInflater.from(context).inflate(R.layout.ui_register_input_email_singup3, this)
        initView()
        modifyProperty()
        checkBtnNextEnable()
    }

    /**
     * Only this constructor sets parent. onClick hands parent to accountMistake when the email
     * already exists, so a view built without it would throw UninitializedPropertyAccessException
     * on that path.
     */
    constructor(context: Context, parent: LoginAnimationProvider) :this(context){
        this.parent = parent
    }

    lateinit var parent:LoginAnimationProvider

    private fun initView() {
        emailInputView = findViewById(R.id.liv_email)
        passwordInputView = findViewById(R.id.liv_password)
        verifyPasswordView = findViewById(R.id.vpv)
        ll_google_privacy_agreement = findViewById(R.id.ll_google_privacy_agreement)
        ll_china_privacy = findViewById(R.id.ll_china_privacy)
        google_checkbox0 = findViewById(R.id.checkbox0)
        google_checkbox = findViewById(R.id.checkbox)
        google_checkbox1 = findViewById(R.id.checkbox1)
        tv_checkBox_Service_range = findViewById(R.id.tv_checkBox_Service_range)
        tv_checkBox_Privacy_range= findViewById(R.id.tv_checkBox_Privacy_range)
        tv_checkBox_China_range = findViewById(R.id.tv_checkBox_China_range)
        tv_privacy = findViewById(R.id.tv_privacy)
        tv_title0 = findViewById(R.id.tv_title0)
        tv_title = findViewById(R.id.tv_title)
        tv_title1 = findViewById(R.id.tv_title1)
        tv_shadow = findViewById<TextView>(R.id.tv_shadow)

        isLinkAccount = singup3Activity.intent.getBooleanExtra("is_bind", false)

        // The install channel picks which consent panel shows. The other is made INVISIBLE rather
        // than GONE, so it keeps its place in the layout.
        val chinaChanel = !CommonUtil.isGooglePlayChannel(context)
        if (chinaChanel){
            ll_google_privacy_agreement.visibility = View.INVISIBLE
            ll_china_privacy.visibility = View.VISIBLE
        }else{
            ll_google_privacy_agreement.visibility = View.VISIBLE
            ll_china_privacy.visibility = View.INVISIBLE
        }

        // Linking an account overrides the channel choice and hides both consent panels.
        if (isLinkAccount){
            ll_google_privacy_agreement.visibility =View.INVISIBLE
            ll_china_privacy.visibility = View.INVISIBLE
        }

        val vt = verifyPasswordView.viewTreeObserver
        // This runs before every draw and keeps the shadow 22dp taller than the password rules
        // panel. For example, a 200px panel with 22dp converting to 66px gives a 266px shadow.
        // The params are handed back only when the height changes (that asks for another layout
        // pass, and so another pre-draw). Returning true lets the frame draw.
        vt.addOnPreDrawListener {
            //获取到verifyPasswordView高度后设置tv_shadow的高度
            val verifyPasswordView_h = verifyPasswordView.measuredHeight
            var rl: RelativeLayout.LayoutParams = tv_shadow.layoutParams as RelativeLayout.LayoutParams
            val oldHeight = rl.height
            rl.height = verifyPasswordView_h + CommonUtil.dpToPx(22f)
            if (rl.height != oldHeight) {
                tv_shadow.layoutParams = rl
            }

            //最后，返回true
            true
        }

        // Each title is built by substituting the terms and/or privacy URL strings into a format
        // string, then handed to RichTextManager as span text.
        RichTextManager.getInstance().setSpanText(tv_title0,String.format(context.getString(R.string.signup_accept_terms_of_services_and_privacy)
            ,context.getString(R.string.service_item_url)
            ,context.getString(R.string.privacy_url))
            ,true)
        RichTextManager.getInstance().setSpanText(tv_title
            ,String.format(context.getString(R.string.signup_accept_terms_of_services)
                , context.getString(R.string.service_item_url))
            ,true)
        RichTextManager.getInstance().setSpanText(tv_title1
            ,String.format(context.getString(R.string.signup_accept_privacy_policy)
                ,context.getString(R.string.privacy_url))
            ,true)


        // Listeners are attached only to the tap areas of the panel chosen for this channel. Each
        // tap logs an analytics event, flips the matching box and re-evaluates Next.
        if (CommonUtil.isGooglePlayChannel(context))
        {
            tv_checkBox_Service_range.setOnClickListener { v ->
                clickTermsOfServiceCheckBox(PrivacyManager.Type.SignUp.name)
                // The box is flipped by code because the tap lands on a separate TextView, not on
                // the CheckBox itself.
                google_checkbox.isChecked = !google_checkbox.isChecked
                checkBtnNextEnable()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            tv_checkBox_Privacy_range.setOnClickListener { v ->
                clickPrivacyPolicyCheckBox(PrivacyManager.Type.SignUp.name)
                google_checkbox1.isChecked = !google_checkbox1.isChecked
                checkBtnNextEnable()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }else {
            tv_checkBox_China_range.setOnClickListener { v ->
                SensorsDataManager.getInstance().track("ClickPrivacyAndTermsCheckBox",null)
                google_checkbox0.isChecked = !google_checkbox0.isChecked
                checkBtnNextEnable()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        // On focus the rules panel and shadow appear only while a typed password fails the length
        // or rule check. With an empty field they stay invisible, and on losing focus both become
        // GONE and release their space.
        passwordInputView.setOuterFocusChangeListener(object :LoginInputView.OnInputFocusChangeListener{
            override fun onFocusChange(contentView: View, hasFocus: Boolean, hasContent: Boolean) {
                if (hasFocus){
                    verifyPasswordView.setVerifyVisibility(true)
                    verifyPasswordView.visibility = View.VISIBLE
                    tv_shadow.visibility = View.VISIBLE
                    if (hasContent){
                        val pwd = passwordInputView.getInputContent()
                        verifyPasswordView.verifyPassword(pwd)
                        if (CommonUtil.isPasswordLength(pwd) && CommonUtil.isPasswordRule(pwd)){
                            verifyPasswordView.visibility = View.INVISIBLE
                            tv_shadow.visibility = View.INVISIBLE
                        }else{
                            verifyPasswordView.visibility = View.VISIBLE
                            tv_shadow.visibility = View.VISIBLE
                        }
                    }else{
                        verifyPasswordView.visibility = View.INVISIBLE
                        tv_shadow.visibility = View.INVISIBLE
                    }
                }else{
                    verifyPasswordView.setVerifyVisibility(false)
                    verifyPasswordView.visibility = View.GONE
                    tv_shadow.visibility = View.GONE
                }
            }

        })
        // Runs the same visibility logic on each edit, even without focus, and then re-evaluates
        // Next, since password validity is part of that check.
        passwordInputView.setOuterInputTextChangeListener(object : LoginInputView.OnInputTextChangeListener {
            override fun onContentChange(hasContent: Boolean) {
                verifyPasswordView.setVerifyVisibility(true)
                if (hasContent){
                    val pwd = passwordInputView.getInputContent()
                    verifyPasswordView.verifyPassword(pwd)
                    if (CommonUtil.isPasswordLength(pwd) && CommonUtil.isPasswordRule(pwd)){
                        verifyPasswordView.visibility = View.INVISIBLE
                        tv_shadow.visibility = View.INVISIBLE
                    }else{
                        verifyPasswordView.visibility = View.VISIBLE
                        tv_shadow.visibility = View.VISIBLE
                    }
                }else{
                    verifyPasswordView.visibility = View.INVISIBLE
                    tv_shadow.visibility = View.INVISIBLE
                }
                checkBtnNextEnable()
            }
        })
        // Email edits only need the Next state recomputed.
        emailInputView.setOuterInputTextChangeListener(object :LoginInputView.OnInputTextChangeListener{
            override fun onContentChange(hasContent: Boolean) {
                checkBtnNextEnable()
            }
        })
    }

    //每次隐藏输入信息时，务必把所有组件的隐藏全集中在这个方法里一起
    override fun hideInputView() {
        // Uses INVISIBLE so the fields and panels keep their layout space while hidden.
        emailInputView.visibility = View.INVISIBLE
        passwordInputView.visibility = View.INVISIBLE
        ll_google_privacy_agreement.visibility = View.INVISIBLE
        ll_china_privacy.visibility = View.INVISIBLE
    }

    fun getEmail():String{
        return this.emailInputView.getInputContent()
    }

    fun setEmail(email:String?){
        this.emailInputView.setContent(email)
    }

    fun getPassword():String{
        return this.passwordInputView.getInputContent()
    }

    /**
     * The fields slide in staggered (email at delay 0, password at 60) over a 30dp offset. Only
     * the consent panel that initView made visible is animated, and none in link mode.
     */
    override fun doAnimationIn() {
        startAnimation()
        AnimationHelper.startAnimationIn(this.emailInputView,0,CommonUtil.dpToPx(30f))
        AnimationHelper.startAnimationIn(this.passwordInputView,60,CommonUtil.dpToPx(30f))
        if (!isLinkAccount){
            if (CommonUtil.isGooglePlayChannel(context)){
                AnimationHelper.startAnimationIn(this.ll_google_privacy_agreement,60)
            }else{
                AnimationHelper.startAnimationIn(this.ll_china_privacy,60)
            }
        }
        // Another step may have taken over the shared Next button while this one was away, so its
        // label, listener and enabled state are reclaimed on every entry.
        modifyProperty()
        checkBtnNextEnable()
    }

    override fun doAnimationOut() {
        startAnimation()
        AnimationHelper.startAnimationOut(this.emailInputView)
        AnimationHelper.startAnimationOut(this.passwordInputView,60)
        if (!isLinkAccount){
            if (CommonUtil.isGooglePlayChannel(context)){
                AnimationHelper.startAnimationOut(this.ll_google_privacy_agreement,60)
            }else{
                AnimationHelper.startAnimationOut(this.ll_china_privacy,60)
            }
        }
        // The snapshot is pushed while the fields still hold what the user typed, so doNormalIn
        // can restore it on return.
        loginDataStack.push(LoginDataStack.LoginData(0,0,getEmail(),getPassword()))
    }

    /**
     * Same panels as doAnimationIn, but every piece uses startNormalIn with no stagger delay.
     */
    override fun doNormalIn() {
        startAnimation()
        AnimationHelper.startNormalIn(this.emailInputView,0,CommonUtil.dpToPx(30f))
        AnimationHelper.startNormalIn(this.passwordInputView,0,CommonUtil.dpToPx(30f))
        if (!isLinkAccount){
            if (CommonUtil.isGooglePlayChannel(context)){
                AnimationHelper.startNormalIn(this.ll_google_privacy_agreement)
            }else{
                AnimationHelper.startNormalIn(this.ll_china_privacy)
            }
        }
        modifyProperty()
        // Pops the entry pushed by doAnimationOut; the two calls must stay paired so the restored
        // values belong to this step.
        val data:LoginDataStack.LoginData = loginDataStack.pop()
        this.resetInputInformation(data.email,data.password)
    }

    override fun doNormalOut() {
        startAnimation()
        AnimationHelper.startNormalOut(this.emailInputView)
        AnimationHelper.startNormalOut(this.passwordInputView)
        if (!isLinkAccount){
            if (CommonUtil.isGooglePlayChannel(context)){
                AnimationHelper.startNormalOut(this.ll_google_privacy_agreement)
            }else{
                AnimationHelper.startNormalOut(this.ll_china_privacy)
            }
        }
    }

    /**
     * Called at the start of every transition so the password rules panel and its shadow never
     * animate with the fields and take up no space.
     */
    private fun startAnimation() {
        this.verifyPasswordView.visibility = View.GONE
        this.tv_shadow.visibility = View.GONE
    }

    override fun modifyProperty() {
        // The label follows the activity's own linkAccount flag, not this view's isLinkAccount
        // read from the intent.
        singup3Activity.btnNext.setText(if (singup3Activity.linkAccount) R.string.analysis_sf_done else R.string.common_done_register)
        resetBtnClickListener()
    }

    override fun resetBtnClickListener() {
        singup3Activity.btnNext.setOnClickListener(this)
    }

    /**
     * Next is normally disabled until the email is valid, but this guard still stops an invalid
     * email and only records the click. Otherwise a progress dialog opens before the asynchronous
     * checkUser call, whose callback gets true when the account already exists.
     */
    override fun onClick(view: View?) {
        if (CommonUtil.isEmail(getEmail()).not()){
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        SensorsDataManager.getInstance().track("ClickDone",null)
        DialogHelper.showProgressDialog(context)
        singup3Activity.checkUser(0,0,getEmail(),false, {
            if (it){//邮箱到邮箱账号存在提醒
                Log.d("singup3-tag","邮箱到邮箱账号存在提醒")
                // Only the existing-account branch dismisses the progress dialog here; the
                // registration branch passes control to doEmailRegister.
                DialogHelper.dismissProgressDialog()
                // In link mode an existing account is only reported with a toast. In normal
                // signup, accountMistake receives parent and the email in REGISTER mode.
                if(singup3Activity.linkAccount == true){
                    ToastManager.showToastShort(context,  R.string.common_account_exist)
                }else{
                    singup3Activity.accountMistake(parent,0,0,getEmail(), LoginRegisterWay.InputMode.REGISTER)
                }
            }else{
                singup3Activity.doEmailRegister(getEmail(),getPassword())
                Log.d("singup3-tag","邮箱没有被注册过，执行之策登录")
            }
        })
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Puts restored values back into the fields and rechecks Next, since setting content by code
     * may not mirror a user edit.
     */
    private fun resetInputInformation(email: String?, password: String?) {
        this.emailInputView.setContent(email)
        this.passwordInputView.setContent(password)
        checkBtnNextEnable()
    }

    /**
     * Next is enabled only when both fields are filled, the email passes isEmail and the password
     * passes isPassword, plus the consents this mode requires. Link mode needs none, Google Play
     * needs both checkbox and checkbox1, and other channels need checkbox0. For example, on Google
     * Play with both boxes ticked and a valid email, a password failing isPassword leaves Next
     * disabled.
     */
    override fun checkBtnNextEnable() {
        if(isLinkAccount){
           singup3Activity.setLoginNextEnable(emailInputView.hasContent() && passwordInputView.hasContent()
               && CommonUtil.isEmail(emailInputView.getInputContent()) && CommonUtil.isPassword(passwordInputView.getInputContent()) )
        }else{
            if (CommonUtil.isGooglePlayChannel(context)){
                singup3Activity.setLoginNextEnable(google_checkbox.isChecked && google_checkbox1.isChecked
                    && emailInputView.hasContent() && passwordInputView.hasContent()
                    && CommonUtil.isEmail(emailInputView.getInputContent()) && CommonUtil.isPassword(passwordInputView.getInputContent()))
            }else{
                singup3Activity.setLoginNextEnable(google_checkbox0.isChecked
                    && emailInputView.hasContent() && passwordInputView.hasContent()
                    && CommonUtil.isEmail(emailInputView.getInputContent()) && CommonUtil.isPassword(passwordInputView.getInputContent()))
            }
        }
    }

    /**
     * Logs a ClickTermsOfServiceCheckBox event with the given source. It logs nothing for a null
     * or empty source, and a JSONException is printed and swallowed. The caller logs before
     * flipping the box, so the event carries no checked state.
     */
    fun clickTermsOfServiceCheckBox(source: String?) {
        if (TextUtils.isEmpty(source)) {
            return
        }
        try {
            val jsonObject = JSONObject()
            jsonObject.put("source",source)
            SensorsDataManager.getInstance().track("ClickTermsOfServiceCheckBox",jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Same as clickTermsOfServiceCheckBox, but the event is ClickPrivacyPolicyCheckBox, logged
     * from the privacy tap area before checkbox1 is flipped.
     */
    fun clickPrivacyPolicyCheckBox(source: String?) {
        if (TextUtils.isEmpty(source)) {
            return
        }
        try {
            val jsonObject = JSONObject()
            jsonObject.put("source",source)
            SensorsDataManager.getInstance().track("ClickPrivacyPolicyCheckBox",jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
