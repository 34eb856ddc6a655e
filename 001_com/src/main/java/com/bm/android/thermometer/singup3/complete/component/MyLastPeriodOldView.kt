/*
 * Shows the sign-up step where the user picks the start of the last period on a date picker. The
 * picker's range runs from an earliest date derived from the stored user model up to the beginning
 * of today. The hosting CompleteInfoActivitySingup3 reads the choice through getSelectedTime,
 * while the forget button uploads the info straight away and logs the click. Pregnancy detection
 * users never see the forget row: doAnimationIn records the user type in isPregnancy and
 * doAnimationOut relies on that value, so an out animation should follow an in animation.
 */
package com.bm.android.thermometer.singup3.complete.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.belvatix.be.model.UserType

import com.basic.util.TimeUtil
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.singup3.complete.CompleteInfoActivitySingup3
import com.bm.android.thermometer.utils.FeoTimeUtil
import com.bm.timepicker.widget.BmDatePicker
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

@AndroidEntryPoint
class MyLastPeriodOldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_MyLastPeriodOldView(context, attrs, defStyleAttr), View.OnClickListener, LoginAnimationProvider {

    @Inject
    lateinit var userStorage: UserStorage

    private val tvTitle: TextView
    private val llContent: RelativeLayout

    private val timePickerView: BmDatePicker //时间选择器

    private val llForget: ViewGroup
    private val btnForget: View

    private val completeInfoActivitySingup3: CompleteInfoActivitySingup3

    private var isPregnancy = false //是否是怀孕用户

    init {
        // Construction fails with a cast exception unless the host is a
        // CompleteInfoActivitySingup3.
        completeInfoActivitySingup3 = context as CompleteInfoActivitySingup3

        LayoutInflater.from(context).inflate(R.layout.ui_period_start_selector_singup3, this)
        tvTitle = findViewById(R.id.tv_title)
        llContent = findViewById(R.id.ll_content)

        // 最大时间是今天的开始时刻
        val maxCal = Calendar.getInstance()
        maxCal.timeInMillis = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())

        timePickerView = findViewById(R.id.date_picker)
        timePickerView.maxDate = maxCal.timeInMillis
        // userStorage is a lateinit injected field read inside init, so injection must already be
        // done at this point or the access throws.
        val earliestTime = FeoTimeUtil.getEarliestTime(userStorage.getUserModel())
        timePickerView.minDate = earliestTime.timeInMillis

        llForget = findViewById(R.id.ll_forget)
        btnForget = findViewById(R.id.btn_forget)
        btnForget.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                //上传用户信息
                completeInfoActivitySingup3.uploadInfo(true)

                FeoStatisticManager.getInstance().clickLastPeriodForgot()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    /**
     * Returns the picker's current date; the result is nullable, so callers must handle null.
     */
    fun getSelectedTime(): Date? {
        return timePickerView.getCurrentDate()
    }

    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun doAnimationIn() {
        AnimationHelper.startAnimationIn(tvTitle)
        AnimationHelper.startAnimationIn(llContent, 60.toLong())

        // This is re-evaluated on every in animation, so a type change between showings is picked
        // up; until the first call it stays false.
        isPregnancy = userStorage.getType() == UserType.PREGNANCY_DETECTION.value

        // The forget row is hidden for pregnancy detection users and animated in only for others,
        // 120 ms after the title against the content's 60 ms.
        if (isPregnancy) {
            llForget.visibility = View.GONE
        }

        if (!isPregnancy) {
            AnimationHelper.startAnimationIn(llForget, 120.toLong())
        }

        completeInfoActivitySingup3.startAnimation()
    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(tvTitle)
        AnimationHelper.startAnimationOut(llContent, 60.toLong())

        if (!isPregnancy) {
            AnimationHelper.startAnimationOut(llForget, 120.toLong())
        }
    }

    override fun doNormalIn() {
    }

    override fun doNormalOut() {
    }

    /**
     * Hides the title, the picker container and the forget row without animation.
     */
    override fun hideInputView() {
        tvTitle.visibility = View.GONE
        llContent.visibility = View.GONE
        llForget.visibility = View.GONE
    }
}
