/*
 * Lets the user enter an email to recover a password, and drives the hosting activity's shared
 * Next button: its label, click listener and enabled state. The animation callbacks move the title
 * bar and input in or out. doAnimationOut pushes the typed email onto a LoginDataStack, and
 * doNormalIn pops it back into the input, so leaving forward and coming back restores the text. A
 * click with a valid email asks the activity whether the user exists, then goes on to email
 * verification or to the account-mistake page.
 */
package com.bm.android.signup.singup3.component.forget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.basic.util.CommonUtil
import com.bm.android.signup.singup3.component.LoginInputView
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.HookLoginNextBtnClickListener
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.signup.singup3.helper.LoginDataStack
import com.bm.android.signup.singup3.helper.LoginRegisterWay
import com.bm.android.signup.singup3.helper.ModifyLoginSingup3Property
import com.bm.android.signup.singup3.login.LoginActivitySingup3

class FindPasswordInputEmailView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
)
    : LinearLayout(context, attrs, defStyleAttr),LoginAnimationProvider,
    ModifyLoginSingup3Property,HookLoginNextBtnClickListener {
    private val titleBar : View
    private val emailInputView : LoginInputView
    /**
     * Only this instance pushes and pops here, so a restore in doNormalIn depends on an earlier
     * doAnimationOut of the same view.
     */
    private val loginDataStack = LoginDataStack()
    /**
     * The host context must be LoginActivitySingup3; any other context makes the construction
     * throw a ClassCastException.
     */
    private val loginActivitySingup3 = context as LoginActivitySingup3
    init {
        LayoutInflater.from(context).inflate(com.bm.android.signup.R.layout.ui_find_password_input_email_singup3,this)
        titleBar = findViewById(com.bm.android.signup.R.id.title_bar)
        emailInputView = findViewById(com.bm.android.signup.R.id.liv_email)
        modifyProperty()
        // At start the button is enabled by any text at all. After each edit the listener below
        // applies the stricter email check.
        checkBtnNextEnable()
        emailInputView.setOuterInputTextChangeListener(object : LoginInputView.OnInputTextChangeListener{
            override fun onContentChange(hasContent: Boolean) {
                // The hasContent flag is ignored; the whole current text is checked again with
                // CommonUtil.isEmail.
                loginActivitySingup3.btnNext.isEnabled = CommonUtil.isEmail(emailInputView.getInputContent())
            }
        })
    }

    override fun hideInputView() {
        titleBar.visibility = View.INVISIBLE
        emailInputView.visibility = View.INVISIBLE
    }

    fun getEmail(): String {
        return emailInputView.getInputContent()
    }
    fun setEmail(email:String?){
        emailInputView.setContent(email)
    }
    override fun doAnimationIn() {
        startAnimation()
        AnimationHelper.startAnimationIn(titleBar, distance = CommonUtil.dpToPx(16f))
        AnimationHelper.startAnimationIn(emailInputView, distance = CommonUtil.dpToPx(30f))
        // The Next button belongs to the activity, so its text and listener are claimed again each
        // time this view comes back.
        modifyProperty()
    }

    override fun doAnimationOut() {
        startAnimation()
        AnimationHelper.startAnimationOut(titleBar)
        AnimationHelper.startAnimationOut(emailInputView)
        // The email is saved here so that doNormalIn can put it back in the input when the user
        // returns.
        loginDataStack.push(LoginDataStack.LoginData(0, 0, getEmail(),null))

    }

    override fun doNormalIn() {
        startAnimation()
        AnimationHelper.startNormalIn(titleBar, distance = CommonUtil.dpToPx(16f))
        AnimationHelper.startNormalIn(emailInputView, distance = CommonUtil.dpToPx(30f))
        modifyProperty()
        val loginData = loginDataStack.pop()
        emailInputView.setContent(loginData.email)
    }

    override fun doNormalOut() {
        startAnimation()
        AnimationHelper.startNormalOut(titleBar)
        AnimationHelper.startNormalOut(emailInputView)

    }

    override fun modifyProperty() {
        loginActivitySingup3.btnNext.setText(com.bm.android.signup.R.string.common_next)
        resetBtnClickListener()
    }

    override fun resetBtnClickListener() {
        loginActivitySingup3.btnNext.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The button can be enabled by text that is not an email (see checkBtnNextEnable), so the
        // click checks again and does nothing in that case.
        if(!CommonUtil.isEmail(emailInputView.getInputContent())){
            return
        }
        // The callback gets true when the email belongs to a registered user.
        loginActivitySingup3.checkUser(0,0,getEmail(),false){
            if(it){
                //用户有注册，则设置新密码
                loginActivitySingup3.singup3Mode = LoginRegisterWay.InputMode.SET_PASSWORD
                loginActivitySingup3.emailVerify(this,getEmail())
                Log.d("singup3-tag", "邮箱找回密码到发送邮件")

            }
            else{
                //用户没注册，去注册的提示页
                loginActivitySingup3.singup3Mode = LoginRegisterWay.InputMode.REGISTER
                // Animating out first also pushes the email, so it can be restored if the user
                // comes back from the account-mistake page.
                doAnimationOut()
                loginActivitySingup3.accountMistake(this, email = getEmail(), inputMode = LoginRegisterWay.InputMode.SET_PASSWORD)
                Log.d("singup3-tag", "邮箱没有被注册过，去注册的提示页")
            }
        }
    }

    override fun checkBtnNextEnable() {
        loginActivitySingup3.setLoginNextEnable(emailInputView.hasContent())
    }

    private fun startAnimation(){
    }
}
