/*
 * Builds one login or sign-up input field whose look and behaviour are fixed at construction from
 * the inputType attribute: email, phone, password, country code or verification code. The
 * constructor inflates the layout, binds the child views, reads the attribute to set hint,
 * keyboard and end icon, then attaches listeners that branch on that type. While text is typed the
 * end icon acts as a clear button; when focus leaves, email, phone and password text is checked
 * and the icon becomes a check or a cross. The country-code type takes all child touches and opens
 * a country list for a result, and the verification-code type runs a resend countdown on a
 * main-thread handler.
 */
package com.bm.android.signup.singup3.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bm.android.signup.singup3.helper.MainThreadHandler
import com.basic.util.CommonUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.bm.android.signup.R
import com.bm.android.signup.singup3.helper.LoginRegisterWay
import com.bm.android.signup.singup3.helper.PartnerColorSetter
import com.bm.android.signup.singup3.login.LoginActivitySingup3
import com.bm.android.signup.ui.CountryListActivity
import com.bm.android.thermometer.sys.widgets.listview.countrylistview.CountryCodeList
import com.google.android.material.textfield.TextInputLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.Locale

/**
 * 登录/注册输入框：根据 inputType 切换为邮箱、手机号、密码、国家码或验证码样式
 */
class LoginInputView : LinearLayout, View.OnClickListener, TextWatcher {

    /**
     * Kept so parseAttributeSet can read the styled attributes after the constructor has stored
     * them.
     */
    val attrs: AttributeSet?
    private lateinit var textInputLayout: TextInputLayout
    private lateinit var editText: EditText
    private lateinit var ivClearCheckResult: ImageView
    private lateinit var llResend: LinearLayout
    private lateinit var tvResend: TextView
    /**
     * Created only by setInputTypeVerifyCodeAttribute, so the countdown methods below expect a
     * view inflated with the verification-code type.
     */
    private var mainThreadHandler:MainThreadHandler?=null

    /**
     * 输入形式
     */
    private var inputType = 0

    /**
     * True only while the end icon is showing the clear image for a non-password type; onClick
     * clears the text only when this is set, so a check or cross icon never wipes the input.
     */
    private var openDeletedFunction = false

    private var endIconStatus: EndIconStatus? = null

    /**
     * Stays -1 until setCountryCode runs, which also happens when setDefaultCode finds no matching
     * country.
     */
    private var countryCode = -1

    private var outerInputTextChangeListener: OnInputTextChangeListener? = null
    private var outerFocusChangeListener: OnInputFocusChangeListener? = null

    /**
     * 国家码类型时拦截子view的触摸事件
     */
    private var intercept = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Must be stored before commonInit, because parseAttributeSet reads it.
        this.attrs = attrs
        LayoutInflater.from(context).inflate(R.layout.ui_login_input_singup3, this)
        commonInit()
        // Every instance inflates the same layout with the same child ids, so restoring state from
        // the parent could give all fields on a screen the same text; this view opts out of that.
        isSaveFromParentEnabled = false
    }

    /**
     * Order matters: the views must be bound before the type setters touch them, and inputType
     * must be parsed before setListener branches on it.
     */
    private fun commonInit() {
        initView()
        parseAttributeSet()
        setListener()
    }

    private fun initView() {
        textInputLayout = findViewById(R.id.text_input_layout)
        editText = findViewById(R.id.edit_text)
        ivClearCheckResult = findViewById(R.id.iv_clear_check_result)
        llResend = findViewById(R.id.ll_resend)
        tvResend = findViewById(R.id.tv_resend)
    }

    private fun parseAttributeSet() {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.LoginInputView)
            // 0 means no type was given in XML, in which case no type setter runs and the field
            // keeps the layout defaults.
            inputType = typedArray.getInt(R.styleable.LoginInputView_inputType, 0)

            if (inputType > 0) {
                setInputTypeAttribute(inputType)
            }

            typedArray.recycle()


            // Every type except verification code pins the end icon to the parent's end; the cast
            // expects the icon to sit inside a RelativeLayout.
            if (inputType != LoginRegisterWay.InputType.VERIFY_CODE.value) {
                val params = ivClearCheckResult.layoutParams as RelativeLayout.LayoutParams
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                ivClearCheckResult.layoutParams = params
            }
        }
    }

    /**
     * 决定型号
     * @param inputType 型号
     */
    private fun setInputTypeAttribute(inputType: Int) {
        // Values that match none of the five types leave the field unconfigured, the same as 0.
        if (inputType == LoginRegisterWay.InputType.EMAIL.value) {
            setInputTypeEmailAttribute()
        } else if (inputType == LoginRegisterWay.InputType.PHONE.value) {
            setInputTypePhoneAttribute()
        } else if (inputType == LoginRegisterWay.InputType.PASSWORD.value) {
            setInputTypePasswordAttribute()
        } else if (inputType == LoginRegisterWay.InputType.COUNTRY_CODE.value) {
            setInputTypeCountryCodeAttribute()
        } else if (inputType == LoginRegisterWay.InputType.VERIFY_CODE.value) {
            setInputTypeVerifyCodeAttribute()
        }
    }

    private fun setInputTypeEmailAttribute() {
        textInputLayout.hint = resources.getString(R.string.common_email_address)
        hideEndIcon()
        Log.d(TAG, "type:email")
    }

    private fun setInputTypePhoneAttribute() {
        textInputLayout.hint = resources.getString(R.string.common_phone_number)
        val filters = arrayOfNulls<InputFilter>(1)
        // Replaces any filters already on the field.
        filters[0] = InputFilter.LengthFilter(INPUT_PHONE_MAX_LENGTH)
        // With INPUT_PHONE_MAX_LENGTH of 11, a twelfth digit is rejected as it is typed.
        editText.filters = filters
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        hideEndIcon()
        Log.d(TAG, "type:phone")
    }

    private fun setInputTypePasswordAttribute() {
        textInputLayout.hint = resources.getString(R.string.common_password)
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The icon starts unselected, so the password begins masked.
        showPassword(ivClearCheckResult.isSelected)
        ivClearCheckResult.setImageResource(R.drawable.icon_btn_password)
        hideEndIcon()
        Log.d(TAG, "type:password")
    }

    private fun setInputTypeCountryCodeAttribute() {
        CountryCodeList.initCountryCodeList(context)
        textInputLayout.hint = resources.getString(R.string.common_country_code)
        // Disabled so the text cannot be edited directly; the code only changes through the
        // country list and setCountryCode.
        editText.isEnabled = false
        setDefaultCode()
        hideEndIcon()
        setCountryCodeClickListener()
        Log.d(TAG, "type:countryCOde")
    }

    private fun setInputTypeVerifyCodeAttribute() {
        llResend.visibility = View.VISIBLE
        textInputLayout.hint = resources.getString(R.string.common_verification_code)
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        hideEndIcon()
        mainThreadHandler = MainThreadHandler()
        // Each message carries the seconds left in arg1: at 60 the label shows the formatted 60
        // and posts 59 one second later, and so on down to 0, when the label returns to the resend
        // text and becomes clickable again.
        mainThreadHandler!!.setHandleMessageHook { msg ->
            if (msg!!.arg1 > 0) {//还在计时，每秒递减一次

                val s = context.getString(R.string.common_second, msg.arg1)
                tvResend.text = String.format(s)
                val message = Message.obtain()
                message.what = 68
                message.arg1 = msg.arg1 - 1
                mainThreadHandler!!.sendMessageDelayed(message, 1000)
            } else {
                tvResend.setText(R.string.common_resend)
                PartnerColorSetter.setPartnerColor(tvResend)
                tvResend.isEnabled = true
            }
        }
        Log.d(TAG, "type:verify code")
    }

    /**
     * 点击重获验证码
     */
    fun setOuterInputTextChangeListener(listener: OnInputTextChangeListener?) {
        outerInputTextChangeListener = listener
    }

    fun setOuterFocusChangeListener(listener: OnInputFocusChangeListener?) {
        outerFocusChangeListener = listener
    }

    fun setOuterResendListener(block: () -> Unit) {
        tvResend.setOnClickListener {
            block()
        }
    }

    /**
     * 重获验证码的计时
     */
    fun setCountDownStart() {
        // Starts the countdown at 60 and disables the resend label until the handler reaches 0.
        val message = Message.obtain()
        message.what = 68
        message.arg1 = 60
        mainThreadHandler!!.sendMessage(message)
        tvResend.isEnabled = false
        tvResend.setTextColor(resources.getColor(R.color.colorContent))
    }

    /**
     * 重置重获验证码的计时器的状态
     */
    fun resetCountDown(){
        // Removes pending messages with the same what value as the countdown posts, so no delayed
        // tick can overwrite the restored label.
        mainThreadHandler!!.removeMessages(68)
        tvResend.setText(R.string.common_resend)
        PartnerColorSetter.setPartnerColor(tvResend)
        tvResend.isEnabled = true
    }

    fun setHintForce(hint: String) {
        textInputLayout.hint = hint
    }

    /**
     * 设顶默认的编码
     */
    private fun setDefaultCode() {
        // Falls back to the device locale's country in upper case; for example "US" is looked up
        // by id in the country list and its code is shown.
        val country =
            SharePrefsWithCacheUtil.getInstance()
                .getString("CountryCodeCountry", Locale.getDefault().country.uppercase())


        // An empty stored value gives code 86 without consulting the list.
        if (TextUtils.isEmpty(country)) {
            setCountryCode(86)
        } else {
            // Writes the chosen country back so later calls read the same value even if the locale
            // changes.
            SharePrefsWithCacheUtil.getInstance()
                .setString("CountryCodeCountry", country)

            // If no entry has this id, the loop ends without a match and countryCode keeps its
            // previous value.
            for (i in 0 until CountryCodeList.getInstance().countryChildList.size) {
                if (CountryCodeList.getInstance().countryChildList[i].id == country) {
                    setCountryCode(
                        CountryCodeList.getInstance().countryChildList[i].code
                    )
                    break
                }
            }
        }
    }


    fun setCountryCode(code: Int) {
        countryCode = code

        // Shows the country name looked up by code, then the code, for example "Name + 44".
        editText.setText(
            String.format(
                "%s + %d",
                CountryCodeList.getInstance().countryCodeMapCountryName[code],
                code
            )
        )
        // Uses the 10dp top padding that the field uses when text is present, so the hint sits
        // above the shown code.
        editText.setPadding(0, CommonUtil.dpToPx(10f), 0, 0)
    }

    fun getCountryCode(): Int {
        return countryCode
    }

    /**
     * Empty or non-numeric text, or a number too large for Int, returns 0 instead of throwing.
     */
    fun getVerifyCode(): Int {
        return try {
            editText.text.toString().toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * The click is set on this whole view; onInterceptTouchEvent routes the touches here, and the
     * chosen country comes back to the activity under CODE_REQUEST. The context must be a
     * LoginActivitySingup3.
     */
    private fun setCountryCodeClickListener() {
        //如果是国家码
        this.setOnClickListener {
            (context as LoginActivitySingup3).hideSoft()
            (context as Activity).startActivityForResult(
                Intent(context, CountryListActivity::class.java),
                CODE_REQUEST
            )
        }
    }

    fun getInputContent(): String {
        return editText.text.toString().trim()
    }

    /**
     * Sets the same 10dp or 5dp top padding the focus listener uses, so text set from code lines
     * up with typed text.
     */
    fun setContent(content: String?) {
        editText.setText(content)

        if (editText.editableText.isNotEmpty()) {
            editText.setPadding(0, CommonUtil.dpToPx(10f), 0, 0)
        } else {
            editText.setPadding(0, CommonUtil.dpToPx(5f), 0, 0)
        }

    }

    fun hasContent(): Boolean {
        return !TextUtils.isEmpty(editText.text.toString())
    }

    /**
     * For passwords the end icon toggles visibility and its selected flag records the current
     * state; for other types it clears the text only in clear mode.
     */
    override fun onClick(v: View) {
        when (v.id) {
            ivClearCheckResult.id -> {
                if (inputType == LoginRegisterWay.InputType.PASSWORD.value) {
                    showPassword(!ivClearCheckResult.isSelected)
                    ivClearCheckResult.isSelected = !ivClearCheckResult.isSelected
                } else {
                    if (openDeletedFunction) {
                        editText.setText("")
                        hideEndIcon()
                    }
                }
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 显示或者隐藏密码
     * @param show true显示 false隐藏
     */
    private fun showPassword(show: Boolean) {
        // Swapping the transformation method does not keep the cursor where it was, so the
        // selection is moved to the end afterwards.
        editText.transformationMethod = if (show) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        val pwd = editText.text
        editText.setSelection(pwd.length)
    }


    /**
     * Left empty so pressing this layout does not pass the pressed state down to its children.
     */
    override fun dispatchSetPressed(pressed: Boolean) {

    }

    private fun setListener() {
        //点击事件处理
        if (inputType == LoginRegisterWay.InputType.COUNTRY_CODE.value) {
            // Country-code fields get no text or focus listeners, because their text is only set
            // from code.
            intercept = true
        } else {
            editText.addTextChangedListener(this)

            // The outer listener is told first, with whether the field has text, before the icon
            // and padding are updated.
            editText.setOnFocusChangeListener { v, hasFocus ->
                outerFocusChangeListener?.onFocusChange(v, hasFocus, editText.text.isNotEmpty())


                if (inputType == LoginRegisterWay.InputType.EMAIL.value) {
                    doWhenChangeEmailFocus(hasFocus)
                } else if (inputType == LoginRegisterWay.InputType.PHONE.value) {
                    doWhenChangePhoneFocus(hasFocus)
                } else if (inputType == LoginRegisterWay.InputType.PASSWORD.value) {
                    doWhenChangePasswordFocus(hasFocus)
                }

                //展位符上移下移
                if (!hasFocus && editText.editableText.isEmpty()) {
                    editText.setPadding(0, CommonUtil.dpToPx(5f), 0, 0)
                } else {
                    editText.setPadding(0, CommonUtil.dpToPx(10f), 0, 0)
                }

                //焦点到的时候，弹软键盘
                if (hasFocus) {
                    val inputMethodManager = context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // SHOW_FORCED asks the input method to show the keyboard when the field gains
                    // focus.
                    inputMethodManager.showSoftInput(
                        editText,
                        InputMethodManager.SHOW_FORCED
                    )
                }
                Log.d(TAG, "inputType=$inputType,hasFocus=$hasFocus)")
            }
        }
    }

    //在焦点变动的时候调用
    private fun doWhenChangeEmailFocus(hasFocus: Boolean) {
        // Empty text hides the icon, focus shows the clear button, and leaving with text checks
        // the email.
        val emailEditable = editText.text
        if (emailEditable.isEmpty()) {
            hideEndIcon()
        } else if (hasFocus) {
            showEndIconClearMode()
        } else {//只在离开的时候检测！
            verifyEmail()
        }
    }

    private fun doWhenChangePhoneFocus(hasFocus: Boolean) {
        val phoneEditable = editText.text
        if (phoneEditable.isEmpty()) {
            hideEndIcon()
        } else if (hasFocus) {
            showEndIconClearMode()
        } else {//只在离开的时候检测！
            verifyPhone()
        }

    }

    /**
     * Same three cases as the email and phone handlers, written with the non-empty branch first.
     */
    private fun doWhenChangePasswordFocus(hasFocus: Boolean) {
        val passwordEditable = editText.text

        if (passwordEditable.isNotEmpty()) {
            if (hasFocus) {
                showEndIconClearMode()
            } else {
                verifyPassword()
            }
        } else {
            hideEndIcon()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    //内容变化在这回调
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Runs on every edit: any text switches the icon to clear mode and shows it, empty text
        // hides it, and the outer listener is told whether text remains.
        val length = s.length
        if (length > 0) {
            if (endIconStatus != EndIconStatus.DELETE) {
                setEndIconStatus(EndIconStatus.DELETE)
            }
            showHideEndIcon()
        } else if (length == 0) {
            hideEndIcon()
        }
        outerInputTextChangeListener?.onContentChange(length > 0)
    }


    override fun afterTextChanged(s: Editable) {

    }

    /**
     * Only DELETE has an effect; it shows the clear button and attaches the click listener, which
     * is not set on the icon before the first non-empty edit.
     */
    fun setEndIconStatus(status: EndIconStatus) {

        when (status) {
            EndIconStatus.DELETE -> {
                showEndIconClearMode()
                ivClearCheckResult.setOnClickListener(this)
            }
            else -> {
            }
        }
    }

    fun hideEndIcon() {
        ivClearCheckResult.visibility = GONE
    }

    fun showHideEndIcon() {
        // Only changes visibility when needed, so repeated calls while typing do not reset it.
        if (ivClearCheckResult.visibility != VISIBLE) {
            ivClearCheckResult.visibility = VISIBLE
        }
    }

    private fun showEndIconClearMode() {
        // Reset first so a password field never enters clear mode; only non-password types turn it
        // back on.
        openDeletedFunction = false
        if (inputType != LoginRegisterWay.InputType.PASSWORD.value) {
            ivClearCheckResult.setImageResource(R.drawable.btn_cancel_gray)
            openDeletedFunction = true
        } else {
            ivClearCheckResult.setImageResource(R.drawable.icon_btn_password)
        }
        if (ivClearCheckResult.visibility != VISIBLE) {
            ivClearCheckResult.visibility = VISIBLE
        }
    }

    /**
     * Whatever the result, the icon is shown and clear mode is turned off, so tapping the check or
     * cross does nothing for non-password types.
     */
    private fun verifyEmail() {
        if (CommonUtil.isEmail(editText.text.toString())) {
            verifyPass()
        } else {
            verifyError()
        }
        if (ivClearCheckResult.visibility != VISIBLE) {
            ivClearCheckResult.visibility = VISIBLE
        }
        openDeletedFunction = false
    }


    private fun verifyPhone() {
        if (CommonUtil.isMobilePhoneNum(editText.text.toString())) {
            verifyPass()
        } else {
            verifyError()
        }
        if (ivClearCheckResult.visibility != VISIBLE) {
            ivClearCheckResult.visibility = VISIBLE
        }
        openDeletedFunction = false
    }

    private fun verifyPassword() {
        if (CommonUtil.isPassword(editText.text.toString())) {
            verifyPass()
        } else {
            verifyError()
        }
        if (ivClearCheckResult.visibility != VISIBLE) {
            ivClearCheckResult.visibility = VISIBLE
        }
        openDeletedFunction = false
    }


    private fun verifyPass() {
        ivClearCheckResult.setImageResource(R.drawable.icon_login_check_right_big_new)
    }

    /**
     * Public so code outside this view can mark the field wrong; it also turns clear mode off.
     */
    fun verifyError() {
        ivClearCheckResult.setImageResource(R.drawable.icon_login_check_wrong_big)
        openDeletedFunction = false
    }

    /**
     * For the country-code type every touch is taken by this layout, so its click listener runs
     * instead of the disabled EditText receiving the touch.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (intercept) {
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }


    /**
     * hasContent reports whether the field held text at the moment focus changed.
     */
    interface OnInputFocusChangeListener {
        fun onFocusChange(v: View, hasFocus: Boolean, hasContent: Boolean)
    }

    interface OnInputTextChangeListener {
        fun onContentChange(hasContent: Boolean)
    }

    /**
     * Only DELETE is acted on in setEndIconStatus; PASS and REFUSE fall into the empty branch.
     */
    enum class EndIconStatus {
        PASS, REFUSE, DELETE
    }

    companion object {
        /**
         * Request code passed with the country list launch; the host activity matches it in its
         * result handling.
         */
        const val CODE_REQUEST = 0x01
        const val CODE_RESULT = 0x02

        /**
         * Maximum digits accepted by the phone type's length filter.
         */
        const val INPUT_PHONE_MAX_LENGTH = 11
        const val TAG = "LoginInputViewTag"


    }
}
