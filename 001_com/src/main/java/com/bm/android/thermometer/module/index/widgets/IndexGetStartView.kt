/*
 * A start button that either blocks, sends the user to a privacy agreement, or starts guest-mode
 * sign-in through LoginManager. The click handler checks a stored per-account-type flag first,
 * then the Google Play privacy gate, and only then shows the progress dialog and calls
 * clickGuestModeButton. While the view is attached to a window it listens on EventBus for
 * AcceptPrivacy and replays its own click, so accepting the agreement resumes the same flow.
 */
package com.bm.android.thermometer.module.index.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.basic.util.ToastManager
import com.bm.android.signup.LoginManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.bmtools.control.AcceptPrivacy
import com.bm.android.thermometer.bmtools.control.PrivacyManager
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.UiIndexGetStartBinding
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import com.orhanobut.logger.Logger

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IndexGetStartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout is already a child of this FrameLayout.
     */
    val binding = UiIndexGetStartBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Shown just before the guest-mode call and dismissed by its first callback.
     */
    val pd: BelvatixProgressDialog = BelvatixProgressDialog(context)

    var isPartner = false

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.IndexGetStartView)
        // Reads the first attribute of the IndexGetStartView styleable; it is fixed at
        // construction and also picks the button background below.
        isPartner = ta.getBoolean(0, false)
        binding.tvGetStart.setBackgroundResource(if (isPartner) R.drawable.bg_login_get_start_partner else R.drawable.bg_login_get_start)
        ta.recycle()

        binding.tvGetStart.setOnClickListener {
            // Regular and partner accounts keep separate "account exists" flags
            val loginTag = if (!isPartner) "login_with_account" else "login_with_partner_account"
            // When the flag is set, the tap is recorded with true, a toast says the account
            // exists, and nothing else runs.
            if (SharePrefsWithCacheUtil.getInstance().getBoolean(loginTag, false)) {
                FeoStatisticManager.getInstance().clickGetStarted(true, "GetStarted")
                ToastManager.showToastShort(context, R.string.toast_quick_start_account_exist)
                return@setOnClickListener
            }
            // Only on the Google Play channel, and only until the GetStarted privacy page has been
            // shown. The context must be an Activity, or the cast throws.
            if (CommonUtil.isGooglePlayChannel(context) && !PrivacyManager.hasShowPrivacy(PrivacyManager.Type.GetStarted)) {
                FeoStatisticManager.getInstance().clickGetStarted(false, "GetStarted")
                ARouter.getInstance().build("/privacy/agreement")
                    .withString("privacy_type", PrivacyManager.Type.GetStarted.name)
                    .navigation(context as Activity, PrivacyManager.REQUEST_ACCEPT_AGREEMENT)
                return@setOnClickListener
            }
            pd.show()

            LoginManager.getInstance()
                .clickGuestModeButton(
                    context,
                    null,
                    null,
                    true,
                    { _, _ ->
                        pd.dismiss()
                    },
                    { mode ->
                        if (mode == LoginManager.GuestMode.REGISTER) {
                            // REGISTER is recorded as false and LOGIN as true; any other mode
                            // records nothing.
                            FeoStatisticManager.getInstance().clickGetStarted(false, "GetStarted")
                        }else if(mode == LoginManager.GuestMode.LOGIN) {
                            FeoStatisticManager.getInstance().clickGetStarted(true, "GetStarted")
                        }
                    }
                )
        }
    }

    /**
     * handleAcceptAgreement ignores every event unless this is true.
     */
    var isShowing: Boolean = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration lasts only while attached, matched by the unregister in
        // onDetachedFromWindow, so detached views receive no events.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAcceptAgreement(data: AcceptPrivacy) {
        if (!isShowing) return
        if (data.type != PrivacyManager.Type.GetStarted) return
        Logger.d("IndexGetStartView, handleAcceptAgreement")
        // Runs the click handler again from the top, so all checks are made afresh after
        // acceptance.
        binding.tvGetStart.performClick()
    }
}
