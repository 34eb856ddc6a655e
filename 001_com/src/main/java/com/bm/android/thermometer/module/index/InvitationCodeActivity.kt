/*
 * Lets a user enter an invitation code and moves on only when the server accepts it. The Start
 * button first rejects empty or whitespace-only text without a request. It then shows a progress
 * dialog and calls UserServer.checkInvitationCode. On success the code is saved to UserStorage,
 * and either the privacy agreement screen or guest login follows. A rejected response and a
 * network failure both dismiss the dialog and show the same toast used for empty input. The
 * userStorage and userServer fields are injected by Hilt, which finishes during super.onCreate.
 */
package com.bm.android.thermometer.module.index

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.basic.util.ToastManager
import com.basic.util.click
import com.bm.android.signup.LoginManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.control.PrivacyManager
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.ActivityInputInvitationCodeBinding
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvitationCodeActivity : Hilt_InvitationCodeActivity() {
    @Inject
    lateinit var userStorage: UserStorage

    lateinit var binding: ActivityInputInvitationCodeBinding

    @Inject
    lateinit var userServer: UserServer

    override fun getPageName(): String {
        return "填写邀请码页"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before the click handlers below reach
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_input_invitation_code)
        binding.lifecycleOwner = this
        binding.ivBack.click { finish() }
        binding.btnStart.click {
            // The text is trimmed, so input like "   " counts as empty and no request is sent.
            if (TextUtils.isEmpty(binding.editText.text.toString().trim())) {
                ToastManager.showToastLong(this, R.string.invitation_code_toast)
                return@click
            }

            // The progress dialog stays up until the guest login callback, the privacy redirect, a
            // rejected response or a failure dismisses it.
            DialogHelper.showProgressDialog(this)
            // The trimmed text is read from the field again when the response arrives; it is not
            // kept from this call.
            userServer.checkInvitationCode(
                this,
                binding.editText.text.toString().trim(),
                object : ICallback<Void?> {
                    override fun onResponse(body: Void?, response: Response?) {
                        // A null response is treated like an unsuccessful one: the dialog closes
                        // and the invalid-code toast is shown.
                        if (response != null && response.isSuccessful) {
                            // The code is saved before the channel check, so it is stored even
                            // when the user is sent to the agreement screen instead of logging in.
                            userStorage.invitationCode =
                                binding.editText.text.toString().trim()

                            // On the Google Play channel, a user who has not yet seen the
                            // GetStarted privacy agreement is sent there first with
                            // REQUEST_ACCEPT_AGREEMENT. Guest login is not started on that path.
                            if (CommonUtil.isGooglePlayChannel(this@InvitationCodeActivity)) {
                                if (!PrivacyManager.hasShowPrivacy(PrivacyManager.Type.GetStarted)) {
                                    FeoStatisticManager.getInstance()
                                        .clickGetStarted(false, "InvitationCode")
                                    ARouter.getInstance().build("/privacy/agreement")
                                        .withString(
                                            "privacy_type",
                                            PrivacyManager.Type.GetStarted.name
                                        )
                                        .navigation(this@InvitationCodeActivity, PrivacyManager.REQUEST_ACCEPT_AGREEMENT)
                                    // No login runs on this path, so the dialog must be closed
                                    // here or it would stay on screen.
                                    DialogHelper.dismissProgressDialog()
                                    return
                                }
                            }
                            // The dialog is dismissed only inside this completion lambda, once
                            // guest login reports back.
                            LoginManager.getInstance().clickGuestModeButton(
                                this@InvitationCodeActivity, null, null, true,
                                { _, _ -> DialogHelper.dismissProgressDialog() }, null
                            )

                        } else {
                            DialogHelper.dismissProgressDialog()
                            ToastManager.showToastLong(
                                this@InvitationCodeActivity,
                                R.string.invitation_code_toast
                            )
                        }
                    }

                    // Network errors give the same toast as a rejected code, so the user cannot
                    // tell the two apart.
                    override fun onFailure(t: Throwable) {
                        DialogHelper.dismissProgressDialog()
                        ToastManager.showToastLong(
                            this@InvitationCodeActivity,
                            R.string.invitation_code_toast
                        )
                    }
                })
        }
    }
}
