/*
 * Shows a non-cancelable birthday picker dialog that lets the user save a birth date or postpone.
 * The dialog fills a shared Calendar with the saved birthday or birth year, bounded by 1920 and
 * the current moment. A Compose DatePicker writes each change back into that same Calendar. Save
 * reads the Calendar and sends it through UserServer, then refreshes points, gifts, calendar and
 * device data in the callback. Both buttons log the choice to Sensors analytics before dismissing.
 */
package com.bm.android.thermometer.module

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.util.Calendar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.User
import cn.belvatix.be.model.point.PointTransactionInfo
import com.basic.application.BaseApplication
import com.basic.util.click
import com.basic.util.TimeUtil
import com.bm.android.base.compose.common_ui.DatePicker
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoDeviceManager
import com.bm.android.thermometer.control.PrimePromotionManager
import com.bm.android.thermometer.databinding.DialogSetBirthdayBinding
import com.bm.android.thermometer.module.analyze.widgets.SpecialGiftHelper
import com.bm.android.thermometer.module.calendar.CalendarActionManager
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.drake.channel.sendTag
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

/**
 * Hilt injects the two lateinit services before onViewCreated reads userStorage, so they must not
 * be touched earlier.
 */
@AndroidEntryPoint
class SetBirthdayDialog : Hilt_SetBirthdayDialog() {

    lateinit var binding: DialogSetBirthdayBinding

    @Inject
    lateinit var userServer: UserServer

    @Inject
    lateinit var userStorage: UserStorage

    //初始是当前时间
    val calendar = Calendar.getInstance()


    init {
        // Back presses and outside taps do nothing, so the dialog closes only through the Later or
        // Save buttons.
        setCancelable(false)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogSetBirthdayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the view has no parent; clearing the container background lets the
        // layout's own shape show.
        val parent = (view.parent as View)
        parent.setBackground(null)

        //当前时间(为后续的未来时间)
        val nowTime = calendar.getTimeInMillis()

        //默认：1920 - 当前自然年
        calendar.set(Calendar.YEAR, 1920) //设置开始时间
        calendar.set(Calendar.MONTH, 0) //注意月份是从0开始（0代表一月）
        calendar.set(Calendar.DATE, 1)
        // Only year, month and date are changed, so the lower bound keeps the current time of day,
        // e.g. 1 January 1920 at the hour the dialog opened.
        val firstTime = calendar.getTimeInMillis()

        // 只有出生年份时定位到该年，否则定位到已保存的生日
        if (userStorage.birthday == 0 && userStorage.birthYear > 0) {
            // Month and date are still January 1 from the steps above, so a stored birthYear of
            // 1990 opens the picker on 1 January 1990.
            calendar.set(Calendar.YEAR, userStorage.birthYear)
        } else {
            // This branch also runs when both birthday and birthYear are zero, so the result then
            // depends on what showBirthday parses to.
            val loadedBirthday = TimeUtil.getTimeInMillis(userStorage.showBirthday)
            //切换到当前的时间控件
            calendar.setTimeInMillis(loadedBirthday)
        }

        // onDateChanged mutates the same calendar that Save reads, so the picker's last choice is
        // what gets saved.
        binding.datePicker.setContent {
            FemometerComposeTheme {
                DatePicker(
                    modifier = Modifier.fillMaxWidth(),
                    minDate = firstTime,
                    maxDate = nowTime,
                    initialDate = calendar.getTimeInMillis(),
                    fontSize = 20.sp,
                    color = MyColorTheme.textMain,
                    onDateChanged = { year, month, day ->
                        calendar.set(Calendar.YEAR, year)
                        calendar.set(Calendar.MONTH, month)
                        calendar.set(Calendar.DATE, day)
                    }
                )
            }
        }


        // Nothing is saved here; the user's data stays as it was.
        binding.btnLater.click {
            SensorsDataAPI.sharedInstance().track("SelectBirthdayGuidance", JSONObject().apply {
                put("userSelection", "Later")
            })
            dismiss()
        }

        binding.btnSave.click {
            SensorsDataAPI.sharedInstance().track("SelectBirthdayGuidance", JSONObject().apply {
                put("userSelection", "Save")
            })

            // A fresh User with only birthday assigned carries the chosen date; the timestamp
            // format comes from TimeUtil.getTimestamp.
            val user = User()
            user.birthday = TimeUtil.getTimestamp(calendar.timeInMillis)
            // The activity is passed as the context so that the request is not tied to this dialog, which
            // is dismissed right after the call.
            val hostActivity = requireActivity()
            // Both callback arguments are ignored, so the follow-ups below run whenever the
            // callback fires, and they use hostActivity or the application instance rather than
            // this dialog.
            userServer.updateUserInfo(hostActivity, user) { _, _ ->
                PointEarnManager.getInstance().checkPoints(hostActivity, PointTransactionInfo.Type.PROMOTION_ADD_BIRTHDAY)
                // Sends the CHANGE_BIRTHDAY tag so other listeners can react to the new birthday.
                sendTag("CHANGE_BIRTHDAY")
                SpecialGiftHelper.resetGiftShowedLog(SubscriptionActivityPlan.Source.BIRTHDAY)
                CalendarActionManager.getInstance().refreshQing(-1)

                //刷新手表及端上推荐项目
                FeoDeviceManager.getInstance().updateButterFlyUserInfo(userStorage.userModel)
                // Uses the application instance, which outlives this dialog.
                PrimePromotionManager.refreshSubscribePlan(BaseApplication.instance, userStorage)
            }
            // Dismisses at once without waiting for the server callback.
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // On show, the container background is made transparent; if the view is null at that
        // moment, the safe calls skip it.
        val dialog = super.onCreateDialog(savedInstanceState)
        // 设置窗口显示监听
        dialog.setOnShowListener { dialogInterface ->
            // 获取dialog宿主ViewGroup
            val dialogContainerView = view?.parent as? ViewGroup
            // 设置宿主ViewGroup背景为透明色Drawable
            dialogContainerView?.background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }
}
