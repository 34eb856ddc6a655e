/*
 * Shows a row for switching the login method and animates this view's height to collapse or expand
 * it. A click on the row calls changeWay on the hosting LoginActivitySingup3's mainView.
 * setContent chooses the row's icon and label from an input type/mode bit value, with a separate
 * branch for account linking. llOtherMethod is shown exactly when flChangeWay is visible, so
 * visibility changes go through refreshOtherMethod. hideView records the height that showView
 * later restores.
 */
package com.bm.android.signup.singup3.component

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.bm.android.signup.R
import com.bm.android.signup.databinding.UiOtherMethodsBinding
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.signup.singup3.helper.LoginRegisterWay
import com.bm.android.signup.singup3.login.LoginActivitySingup3
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class OtherMethodsView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LoginAnimationProvider {

    private var singup3Activity: LoginActivitySingup3
    private var defaultHeight = 0
    private var linkAccount = false
    private val binding: UiOtherMethodsBinding

    init {
        // Construction requires the context to be a LoginActivitySingup3; with any other context
        // the cast throws.
        singup3Activity = context as LoginActivitySingup3
        binding = UiOtherMethodsBinding.inflate(LayoutInflater.from(context), this, true)
        refreshOtherMethod()

        binding.flChangeWay.setOnClickListener {
            singup3Activity.mainView.changeWay()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun refreshOtherMethod() {
        if (binding.flChangeWay.visibility != VISIBLE) {
            binding.llOtherMethod.visibility = GONE
        } else {
            binding.llOtherMethod.visibility = VISIBLE
        }
    }

    fun hideView() {
        defaultHeight = height
        // Shrinks to 1 px over 600 ms and rewrites layoutParams on each frame so the parent lays
        // the view out again.
        val valueAnimator = ValueAnimator.ofInt(defaultHeight, 1)
        valueAnimator.duration = 600
        valueAnimator.addUpdateListener { valueAnimator1: ValueAnimator ->
            val params = layoutParams
            params.height = valueAnimator1.animatedValue as Int
            layoutParams = params
        }
        valueAnimator.start()
    }

    fun showView() {
        // defaultHeight comes from the last hideView call; before the first call it is 0, and this
        // runs from 1 down to 0.
        val valueAnimator = ValueAnimator.ofInt(1, defaultHeight)
        valueAnimator.duration = 600
        valueAnimator.addUpdateListener { valueAnimator1: ValueAnimator ->
            val params = layoutParams
            params.height = valueAnimator1.animatedValue as Int
            // On the final frame the fixed height is swapped for WRAP_CONTENT so the view can
            // resize when its content changes later.
            if (params.height == defaultHeight) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            layoutParams = params
        }
        valueAnimator.start()
    }

    fun getBinding(): UiOtherMethodsBinding {
        return binding
    }

    fun setLoginMobileVisibility(visibility: Int) {
        binding.flChangeWay.visibility = visibility
        refreshOtherMethod()
    }

    fun setLinkAccount(linkAccount: Boolean) {
        this.linkAccount = linkAccount
        // Only true changes the views; false just stores the flag and leaves loginThird as it is.
        if (linkAccount) {
            binding.loginThird.visibility = GONE
            refreshOtherMethod()
        }
    }

    fun setContent(typeOrMode: Int) {
        // In link mode the email bit is tested first, so a value with both bits set shows the
        // phone option; either way the method returns before the mode checks.
        if (linkAccount) {
            if (typeOrMode and LoginRegisterWay.InputType.EMAIL.value == LoginRegisterWay.InputType.EMAIL.value) {
                binding.ivChangeWay.setImageResource(R.drawable.sign_icon_phone)
                binding.tvChangeWay.setText(R.string.common_connect_phone)
            } else if (typeOrMode and LoginRegisterWay.InputType.PHONE.value == LoginRegisterWay.InputType.PHONE.value) {
                binding.ivChangeWay.setImageResource(R.drawable.sign_icon_email)
                binding.tvChangeWay.setText(R.string.quick_entrance_pair_with_email_title)
            }
            return
        }
        // Masks with 0x10 before comparing with SET_PASSWORD, so other bits are ignored here; only
        // the label changes, and the icon stays as an earlier call left it.
        if (typeOrMode and 0x10 == LoginRegisterWay.InputMode.SET_PASSWORD.value) {
            binding.tvChangeWay.setText(R.string.common_reset_password_title)
        } else if (typeOrMode == LoginRegisterWay.InputType.EMAIL.value or LoginRegisterWay.InputMode.LOGIN.value) {
            binding.ivChangeWay.setImageResource(R.drawable.sign_icon_phone)
            binding.tvChangeWay.setText(R.string.common_log_in_with_phone)
        } else if (typeOrMode == LoginRegisterWay.InputType.EMAIL.value or LoginRegisterWay.InputMode.REGISTER.value) {
            binding.ivChangeWay.setImageResource(R.drawable.sign_icon_phone)
            binding.tvChangeWay.setText(R.string.common_sign_up_with_phone_number)
        } else if (typeOrMode == LoginRegisterWay.InputType.PHONE.value or LoginRegisterWay.InputMode.LOGIN.value) {
            binding.ivChangeWay.setImageResource(R.drawable.sign_icon_email)
            binding.tvChangeWay.setText(R.string.common_login_with_email)
        } else if (typeOrMode == LoginRegisterWay.InputType.PHONE.value or LoginRegisterWay.InputMode.REGISTER.value) {
            binding.ivChangeWay.setImageResource(R.drawable.sign_icon_email)
            binding.tvChangeWay.setText(R.string.common_sign_up_with_email_another)
        }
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
