/*
 * Moves the signed-in account's data to another server region and shows progress until the server
 * reports it finished. onCreate closes at once if FeoDialogPriorityHelper reports a dialog
 * showing. Otherwise a guest must first bind a phone or email, and any other user gets an account
 * hint before startMove runs. startMove asks the server to move the data and copies local per-user
 * data from the old user id to the new one. It then hands over to updateProgress, which polls
 * every 5 seconds until the value reaches 100 and then leaves sign-out as the only way on. All
 * delayed polls go through one main-thread handler, which onDestroy clears.
 */
package com.bm.android.thermometer.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.databinding.DataBindingUtil

import cn.belvatix.be.model.MoveUserInfo
import cn.belvatix.be.model.ServerResponse

import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.ToastManager
import com.bm.android.signup.LoginManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.user.UserEvent
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.command.AppCommand
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.ActivityMoveRegionBinding
import com.bm.android.thermometer.device.controller.DeviceManager
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogPriorityHelper
import com.bm.android.thermometer.sys.widgets.dialog.FeoStandardDialog
import com.orhanobut.logger.Logger
import com.tencent.bugly.crashreport.CrashReport

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MoveRegionActivity : Hilt_MoveRegionActivity() {

    /**
     * These injected fields are filled by Hilt during super.onCreate, so onCreate can read
     * userStorage right after that call.
     */
    @Inject
    lateinit var markManager: MarkManager

    @Inject
    lateinit var reminderStorage: ReminderStorage

    @Inject
    lateinit var userStorage: UserStorage

    private lateinit var binding: ActivityMoveRegionBinding

    /**
     * Every delayed poll and the final dialog are posted here, so removeCallbacksAndMessages(null)
     * in onDestroy cancels whatever is still pending.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Only set on the guest path, and dismissed by onEvent when the account becomes bound.
     */
    private var dialog: FeoStandardDialog? = null

    override fun getPageName(): String {
        return "数据迁移等待页"
    }

    // Back navigation is disabled on this page.
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When another priority dialog is up, the page ends before inflating its layout or
        // registering for events.
        if (FeoDialogPriorityHelper.isShowing()) {
            finish()
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_move_region)
        // Registration comes before the guest branch, so the BIND_ACCOUNT event raised by the bind
        // flow reaches onEvent while the guest dialog is still open.
        BelvatixEventBus.register(onEvent)
        if (userStorage.isGuest) {
            dialog = FeoStandardDialog(this).apply {
                setMessageTitle(R.string.alert_sign_out_title)
                setMessage(R.string.alert_optimize_reminder)
                // The button only starts the bind flow and leaves the dialog open; the migration
                // starts later from onEvent.
                setPositiveButton(R.string.me_without_sign_up_button) { _, _ ->
                    LoginManager.getInstance().bindPhoneOrEmail(this@MoveRegionActivity, true, true)
                }
                // Cancelling the dialog closes the page without starting any migration.
                setOnCancelListener {
                    dialog!!.dismiss()
                    finish()
                }
                show()
            }
            return
        }

        // The hint is chosen in priority order: email, then a positive phone number, then a
        // non-empty Google id. For example, an empty email with phoneNo 0 and a Google id set
        // shows the Google text.
        if (userStorage.email.length > 0) {
            binding.tvAccountHints.text =
                String.format(getString(R.string.migrate_account_sign_in_with_email), userStorage.email)
        } else if (userStorage.phoneNo > 0) {
            binding.tvAccountHints.text =
                String.format(getString(R.string.migrate_account_sign_in_with_phone_number), userStorage.phoneNo)
        } else {
            val googleId = userStorage.userModel?.googleId
            if (googleId?.isNotEmpty() == true) {
                binding.tvAccountHints.text = getString(R.string.migrate_account_sign_in_with_google)
            } else if (userStorage.isGuest) {
                binding.tvAccountHints.text = getString(R.string.migrate_account_sign_in_with_get_started)
            }
        }
        startMove()
    }

    override fun onDestroy() {
        BelvatixEventBus.unregister(onEvent)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun startMove() {
        // A migration that is already running only needs its progress polled.
        if(intent.getBooleanExtra("boolean", false)){
            updateProgress()
            return
        }

        // The target region comes from the bound-user preference "user_real_region", defaulting to
        // 0.
        FemometerBusinessManager.getInstance().moveDataCenter(this, userStorage.userId,
            SharePrefsBindUserUtil.getInstance().getInt("user_real_region", 0),
            object : ICallback<MoveUserInfo> {

                override fun onFailure(t: Throwable) {
                    Logger.e("$t")
                    CrashReport.postCatchedException(t)
                    ToastManager.showToastShort(this@MoveRegionActivity, R.string.remind_server_error_1)
                    finish()
                }

                override fun onResponse(body: MoveUserInfo?, response: Response?) {
                    // Only a response that reports failure ends the page here; when response is
                    // null the success path runs.
                    if (response?.isSuccessful == false) {
                        ToastManager.showToastShort(this@MoveRegionActivity, response.message)
                        finish()
                        return
                    }
                    // The in-progress mark is set before the local copies, and updateProgress
                    // clears it once the server reports 100.
                    markManager.setBoolean(MarkEnum.MOVE_DATA_REGION_IN_PROGRESS, true)

                    // Preferences, marks, device data and reminders are each copied from
                    // body.userId to body.newUserId.
                    SharePrefsBindUserUtil.getInstance().copyData(body!!.userId, body.newUserId)
                    markManager.copyData(body.userId, body.newUserId)
                    DeviceManager.getInstance().copyData(this@MoveRegionActivity, body.userId, body.newUserId)
                    reminderStorage.copyOldReminderToNewUser(userStorage, body)

                    handler.postDelayed({
                        updateProgress()
                    }, 5000)
                }
            }
        )
    }

    private fun updateProgress() {
        FemometerBusinessManager.getInstance().getUserRegionMoveProgress(this, userStorage.userId,
            object : ICallback<ServerResponse?> {
                override fun onResponse(body: ServerResponse?, response: Response?) {
                    // The callback can arrive after the page is gone; returning here keeps it from
                    // touching binding or scheduling another poll.
                    if (isDestroyed) return
                    binding.circleProgress.setValue(if (body == null) 0 else body.intResponse)
                    // A null body shows 0, and any value other than 100 polls again in 5 seconds.
                    // For example, 60 sets the circle to 60 and retries, while 100 falls through
                    // to completion.
                    if (body == null || body.intResponse != 100) {
                        handler.postDelayed({ updateProgress() }, 5000)
                        return
                    }
                    markManager.setBoolean(MarkEnum.HAS_MOVE_DATA_REGION_IN_412, true)
                    markManager.setBoolean(MarkEnum.MOVE_DATA_REGION_IN_PROGRESS, false)
                    // Resetting the stored region to 0 means a later startMove reads the default
                    // region.
                    SharePrefsBindUserUtil.getInstance().setInt("user_real_region", 0)
                    // After 2 seconds the progress circle is hidden and a success dialog appears
                    // whose only action is signing out, since back navigation is disabled.
                    handler.postDelayed({
                        binding.circleProgress.visibility = View.GONE
                        FeoStandardDialog(this@MoveRegionActivity)
                            .showCancelIcon(false)
                            .setBackground(R.color.transparent)
                            .setIcon(R.drawable.home_popup_icon_success)
                            .setMessage(R.string.optimized_completed_popup_title)
                            .setPositiveButton(R.string.common_sign_out) { _, _ ->
                                FeoStatisticManager.getInstance().clickExitLoginButton()
                                AppCommand.logout(this@MoveRegionActivity)
                            }.show()
                    }, 2000)
                }

                override fun onFailure(t: Throwable) {
                    Logger.e("$t")
                    CrashReport.postCatchedException(t)
                    if (isDestroyed) return
                    // Failures retry every 5 seconds with no limit, stopping only once the
                    // activity is destroyed.
                    handler.postDelayed({ updateProgress() }, 5000)
                }
            })
    }

    /**
     * Reacts only to UserEvent.BIND_ACCOUNT and ignores every other event on the bus.
     */
    private val onEvent: OnEvent<*> = object : OnEvent<Any>() {
        override fun onReceived(event: BelvatixEvent<Any>) {
            if (event.event == UserEvent.BIND_ACCOUNT) {
                dialog?.dismiss()
                startMove()
            }
        }
    }
}
