/*
 * Title bar whose single TextView first shows the `title` attribute from XML and can then be
 * switched to a login, sign-up or reset-password title by input mode. It inflates
 * `ui_title_bar_singup3` into itself. The four animation callbacks pass the whole bar to
 * AnimationHelper, and hideInputView does nothing here.
 */
package com.bm.android.signup.singup3.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.bm.android.signup.R
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.signup.singup3.helper.LoginRegisterWay.InputMode

class TitleBarSingup3 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LoginAnimationProvider {

    private val tvTitle: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_title_bar_singup3, this)
        tvTitle = this.findViewById<TextView>(R.id.tv_title)
        // A null attrs throws at this unwrap, so the view has to be built with an AttributeSet, as
        // layout inflation supplies.
        this.parseAttributeSet(attrs!!)
    }

    private fun parseAttributeSet(attrs: AttributeSet) {
        // The TypedArray is recycled once the title is read. If the attribute is absent, getString
        // returns null and the TextView shows empty text.
        val array = context.obtainStyledAttributes(attrs, R.styleable.TitleBarSingup3)
        val title = array.getString(R.styleable.TitleBarSingup3_title)
        this.tvTitle.text = title
        array.recycle()
    }

    /**
     * Any mode other than these three leaves the current title as it is.
     */
    fun setTitleLoginOrRegister(loginMode: InputMode) {
        when (loginMode) {
            InputMode.LOGIN -> {
                setTitleLogin()
            }
            InputMode.REGISTER -> {
                setTitleSingup()
            }
            InputMode.SET_PASSWORD -> {
                setTitleForget();
            }
            else -> {
            }
        }
    }

    private fun setTitleLogin() {
        tvTitle.setText(R.string.common_log_in)
    }

    private fun setTitleSingup() {
        tvTitle.setText(R.string.common_sign_up)
    }


    private fun setTitleForget() {
        tvTitle.setText(R.string.common_reset_password_title)
    }

    override fun doAnimationIn() {
        AnimationHelper.startAnimationIn(this)
    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(this)
    }

    override fun doNormalIn() {
        AnimationHelper.startNormalIn(this)
    }

    override fun doNormalOut() {
        AnimationHelper.startNormalOut(this)
    }

    override fun hideInputView() {

    }


}
