/*
 * Shows a banner asking the user to link an email, or to verify the one already linked, and hides
 * it when neither applies or a phone number is bound. initData must run first to supply the
 * storage and view model; until then refreshUI keeps the view hidden. The click handler acts on
 * the email captured by the last refreshUI: with no email it opens the phone-or-email binding
 * flow, otherwise it asks the view model to send a verification email.
 */
package com.bm.android.thermometer.module.me.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.basic.util.click
import com.bm.android.signup.LoginManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.UiEmailVerifyWarningBinding
import com.bm.android.thermometer.module.me.personinfo.PersonInfoViewModel

/**
 * 绑定使用“邮箱”模块
 */
class EmailWarningView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: UiEmailVerifyWarningBinding
    private var userStorage: UserStorage? = null
    private var viewModel: PersonInfoViewModel? = null
    /**
     * Email captured by refreshUI once the user and phone checks pass. Before any such refresh it
     * is null, so a click opens the binding flow.
     */
    private var currentEmail: String? = null

    init {
        orientation = VERTICAL

        val inflater = LayoutInflater.from(context)
        binding = UiEmailVerifyWarningBinding.inflate(inflater, this, true)

        // Starts hidden until refreshUI decides which message, if any, applies.
        this.visibility = View.GONE

        binding.root.click {
            if (currentEmail.isNullOrEmpty()) {
                LoginManager.getInstance().bindPhoneOrEmail(context,true, true)
            } else viewModel?.sendEmailVerify()
        }
    }

    fun initData(userStorage: UserStorage,
                 viewModel: PersonInfoViewModel) {

        this.userStorage = userStorage
        this.viewModel = viewModel

        // The first refresh passes true. An email not yet marked verified locally then triggers a
        // state check instead of showing the prompt at once.
        refreshUI(true)
    }

    fun refreshUI(triggerCheck: Boolean = false) {
        val localStorage = this.userStorage
        val user = localStorage?.userModel
        if (localStorage == null || user == null) {
            this.visibility = View.GONE
            return
        }

        // 绑定过手机号码，则不显示
        if (user.phoneNo > 0) {
            this.visibility = View.GONE
            return
        }

        this.currentEmail = user.email
        // 没有邮箱
        if (currentEmail.isNullOrEmpty()) {
            this.visibility = View.VISIBLE
            binding.tvContent.text = context.getText(R.string.linkaccount_illustration)
        } else {
            // A locally verified email hides the banner. With triggerCheck the banner stays hidden
            // while checkEmailState runs. Only a call without triggerCheck shows the verification
            // prompt.
            if (localStorage.isEmailVerifiedByLocal(currentEmail)) {
                // 已认证
                this.visibility = View.GONE
            } else if (triggerCheck) {
                // 检查是不是已认证
                // 显示已认证了，就自动消失
                this.visibility = View.GONE
                viewModel?.checkEmailState()

            } else {
                // 没有确认认证
                this.visibility = View.VISIBLE
                binding.tvContent.text = context.getText(R.string.email_verification_illustration01)
            }
        }
    }


}
