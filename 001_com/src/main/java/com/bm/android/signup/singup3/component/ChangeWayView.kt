/*
 * Renders the single text link that offers a switch between phone and email, between login and
 * sign-up, or to password reset in the singup3 flow. setLinkAccount must be called before
 * setContent, because that flag decides which set of texts setContent chooses from. setText lets a
 * caller put any string resource in directly. The animation hooks move the whole view.
 */
package com.bm.android.signup.singup3.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.basic.controller.PrimePartnerManager
import com.bm.android.signup.R
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.signup.singup3.helper.LoginRegisterWay.InputMode
import com.bm.android.signup.singup3.helper.LoginRegisterWay.InputType

class ChangeWayView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) :
        LinearLayout(context, attr, defStyle), LoginAnimationProvider {
    /**
     * Defaults to false, which selects the login and sign-up texts in setContent.
     */
    private var linkAccount: Boolean = false
    private var tvChangeWay: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_change_way_singup3, this)
        tvChangeWay = findViewById(R.id.tv_change_way)
        if (PrimePartnerManager.getInstance().isPartner) {
            tvChangeWay.setTextColor(context.getResources().getColor(R.color.colorPartnerPrimary))
        }
    }

    fun setLinkAccount(linkAccount: Boolean) {
        this.linkAccount = linkAccount
    }

    /**
     * typeOrMode is an InputType value or-ed with an InputMode value. A value that matches no
     * branch leaves the current text unchanged.
     */
    fun setContent(typeOrMode: Int) {
        if (linkAccount) {
            // In link mode the EMAIL bit is tested first, so it wins if both type bits are set;
            // the return below keeps the login and sign-up texts from being applied.
            if (InputType.EMAIL.value and typeOrMode == InputType.EMAIL.value) {
                tvChangeWay.setText(R.string.common_connect_phone)
            }else if(typeOrMode and InputType.PHONE.value == InputType.PHONE.value){
                tvChangeWay.setText(R.string.quick_entrance_pair_with_email_title)
            }
            return
        }


        // mask the mode bits before comparing with SET_PASSWORD
        if (typeOrMode and 0x10 == InputMode.SET_PASSWORD.value) {
            // Because the mask clears the type bits, the reset-password title is shown for both
            // email and phone.
            tvChangeWay.setText(R.string.common_reset_password_title)
        }else if (typeOrMode == InputType.EMAIL.value or InputMode.LOGIN.value) {
            tvChangeWay.setText(R.string.common_log_in_with_phone)
        }else if (typeOrMode == InputType.EMAIL.value or InputMode.REGISTER.value) {
            tvChangeWay.setText(R.string.common_sign_up_with_phone_number)
        }else if (typeOrMode == InputType.PHONE.value or InputMode.LOGIN.value) {
            tvChangeWay.setText(R.string.common_login_with_email);
        }else if (typeOrMode == InputType.PHONE.value or InputMode.REGISTER.value) {
            tvChangeWay.setText(R.string.common_sign_up_with_email_another)
        }
    }

    override fun doAnimationIn() {
        // Animates the view itself.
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

    /**
     * Replaces whatever text setContent chose until setContent is called again.
     */
    fun setText(resId: Int) {
        tvChangeWay.setText(resId)
    }

    override fun hideInputView() {

    }
}
