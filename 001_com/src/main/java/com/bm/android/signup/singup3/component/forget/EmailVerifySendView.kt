/*
 * Shows the email address a verification mail went to, a button that opens a mail app, and a
 * resend label that counts down 60 seconds. setEmail and a resend click both ask the hosting
 * LoginActivitySingup3 to send the mail. When the activity runs the callback, a chain of handler
 * messages starts; each message carries the seconds left and re-posts itself. If a message arrives
 * while the view is detached, the chain stops and its count is kept in pausedSeconds.
 * onAttachedToWindow then resumes it. The animation callbacks stagger the four child views in 60
 * ms steps.
 */
package com.bm.android.signup.singup3.component.forget

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bm.android.signup.singup3.helper.MainThreadHandler
import com.basic.util.CommonUtil
import com.basic.util.ToastManager
import com.bm.android.signup.R
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.AnimationHelper.Companion.startAnimationIn
import com.bm.android.signup.singup3.helper.AnimationHelper.Companion.startAnimationOut
import com.bm.android.signup.singup3.helper.AnimationHelper.Companion.startNormalIn
import com.bm.android.signup.singup3.helper.AnimationHelper.Companion.startNormalOut
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.signup.singup3.helper.ModifyLoginSingup3Property
import com.bm.android.signup.singup3.helper.PartnerColorSetter
import com.bm.android.signup.singup3.login.LoginActivitySingup3
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EmailVerifySendView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LoginAnimationProvider, ModifyLoginSingup3Property {

    private val mainThreadHandler = MainThreadHandler()
    /**
     * Set when a message chain starts and cleared only when the count reaches zero, so repeated
     * sends within the countdown do not start a second chain.
     */
    private var countdownRunning = false
    /**
     * Seconds left when the chain stopped because the view was detached; 0 means there is nothing
     * to resume.
     */
    private var pausedSeconds = 0
    /**
     * The view has to be hosted in LoginActivitySingup3; any other context fails this cast during
     * construction.
     */
    private val loginActivitySingup3 = context as LoginActivitySingup3
    /**
     * Format for the counting label, which shows the resend text followed by the seconds left.
     */
    private val resendContent: String = context.resources.getString(R.string.common_resend) + " %d"
    private val tvDesc: TextView
    private val tvEmail: TextView
    private val btnCheck: TextView
    private val tvResend: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_email_send_vaild_view, this)
        tvDesc = this.findViewById<TextView>(R.id.tv_desc)
        tvEmail = this.findViewById<TextView>(R.id.tv_email)
        btnCheck = findViewById<TextView>(R.id.btn_check)
        tvResend = this.findViewById<TextView>(R.id.tv_resend)
        modifyProperty()
        tvResend.setOnClickListener(OnClickListener { view: View? ->
            startCountDown()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })
        // Each message carries the remaining seconds and re-posts itself until it reaches zero
        mainThreadHandler.setHandleMessageHook { message: Message? ->
            if (message!!.arg1 > 0 && !isAttachedToWindow) {
                // No message is posted here, so the chain ends until onAttachedToWindow sends the
                // stored count again.
                pausedSeconds = message.arg1
            } else if (message.arg1 > 0) {
                // Starting from 60, the label shows 60 and posts 59 one second later, and so on
                // down to 1, which posts 0. The 0 message takes the else branch.
                tvResend.setText(String.format(resendContent, message.arg1))
                val msg = Message.obtain()
                msg.arg1 = message.arg1 - 1
                mainThreadHandler.sendMessageDelayed(msg, 1000)
            } else {
                // Restores the plain resend text and the partner colour, replacing the grey set in
                // startCountDown, and makes the label clickable again.
                countdownRunning = false
                tvResend.setText(R.string.common_resend)
                PartnerColorSetter.setPartnerColor(tvResend)
                tvResend.isEnabled = true
            }
        }

        btnCheck.setText(R.string.common_check_email)
        btnCheck.setOnClickListener(OnClickListener({ view: View? ->
            openMailApp()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }));

        PartnerColorSetter.setPartnerColor(tvEmail)
        PartnerColorSetter.setPartnerColor(tvResend)
    }

    override fun modifyProperty() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // pausedSeconds is cleared before sending so a stale count cannot be resumed twice. If the
        // view detaches again, the handler stores a fresh count.
        if (pausedSeconds > 0) {
            val msg = Message.obtain()
            msg.arg1 = pausedSeconds
            pausedSeconds = 0
            mainThreadHandler.sendMessage(msg)
        }
    }

    /**
     * Setting the address also triggers the first send and countdown, so the email has to be set
     * before a send is wanted.
     */
    fun setEmail(email: String) {
        tvEmail.text = email
        startCountDown()
    }

    private fun openMailApp() {
        val mailIntent = Intent(Intent.ACTION_MAIN)
        mailIntent.addCategory(Intent.CATEGORY_APP_EMAIL)
        // Looks for an activity that handles the main action with the email-app category. Calling
        // startActivity with no match would throw, so a toast is shown instead.
        val resInfo = context.packageManager.queryIntentActivities(mailIntent, PackageManager.MATCH_DEFAULT_ONLY)
        if (resInfo.isEmpty()) {
            ToastManager.showToastShort(context, R.string.common_toast_mail_no_install)
        } else {
            context.startActivity(mailIntent)
        }
    }

    /**
     * The block runs only when sendEmailVerify invokes it. Each call disables and greys the label,
     * even while a countdown is already running.
     */
    private fun startCountDown() {
        loginActivitySingup3.sendEmailVerify(tvEmail.text.toString()) {
            if (!countdownRunning) {
                countdownRunning = true
                val message = Message.obtain()
                message.arg1 = 60
                mainThreadHandler.sendMessage(message)
            }
            tvResend.isEnabled = false
            tvResend.setTextColor(resources.getColor(R.color.colorContent))
        }

    }

    override fun doAnimationIn() {
        // Delays are 0, 60, 120 and 180 ms in top-to-bottom order. btnCheck also passes 30 dp
        // converted to pixels, as doNormalIn does.
        startAnimationIn(tvDesc)
        startAnimationIn(tvEmail, 60L)
        startAnimationIn(btnCheck, 120L, CommonUtil.dpToPx(30.0f))
        startAnimationIn(tvResend, 180L)
    }

    override fun doAnimationOut() {
        startAnimationOut(tvDesc)
        startAnimationOut(tvEmail, 60L)
        startAnimationOut(btnCheck, 120L)
        startAnimationOut(tvResend, 180L)
    }

    override fun doNormalIn() {
        startNormalIn(tvDesc)
        startNormalIn(tvEmail)
        startNormalIn(btnCheck, 0L, CommonUtil.dpToPx(30.0f))
        startNormalIn(tvResend)
        modifyProperty()
    }

    override fun doNormalOut() {
        startNormalOut(tvDesc)
        startNormalOut(tvEmail)
        startNormalOut(btnCheck)
        startNormalOut(tvResend)
    }

    override fun hideInputView() {
        // GONE rather than INVISIBLE, so the hidden children also take no space in the layout.
        tvDesc.visibility = GONE
        tvEmail.visibility = GONE
        btnCheck.visibility = GONE
        tvResend.visibility = GONE
    }

}
