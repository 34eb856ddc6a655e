/*
 * Walks a newly signed-up user through questions shown one at a time in a single content frame.
 * The possible screens are a goal screen, a birth-year screen, average period length, average
 * cycle length and last period start. Each step adds or reveals its view in flContent and animates
 * the previous one out. It also points the shared next button's click listener at that step's
 * handler and sets currentStep, so refreshProgress can redraw the bar. Answers collect in
 * userModel, which the final upload sends to the server before choosing the next screen.
 */
package com.bm.android.thermometer.singup3.complete

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.belvatix.be.model.ABTestSubscriptionPlan
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.point.PointTransactionInfo
import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.application.ActivityStackManager
import com.basic.controller.PrimePartnerManager
import com.basic.util.Callback
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.thermometer.BaseActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.control.PregnantManager
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.module.MainActivity
import com.bm.android.thermometer.module.calendar.monthview.CalendarUtils
import com.bm.android.thermometer.module.period.edit.CalendarEditTool
import com.bm.android.thermometer.module.prime.unsub.PrimeSignUpCompleteActivity
import com.bm.android.thermometer.singup3.complete.component.AverageMenstrualLengthView
import com.bm.android.thermometer.singup3.complete.component.AveragePeriodLengthView
import com.bm.android.thermometer.singup3.complete.component.MyLastPeriodGroupView
import com.bm.android.thermometer.singup3.complete.component.SelectBirthYearView
import com.bm.android.thermometer.singup3.complete.component.SetTargetGroupView
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.utils.PointsShowManager
import com.bm.android.thermometer.utils.SkinUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CompleteInfoActivitySingup3 : BaseActivity() {
    private var flContent: FrameLayout? = null
    private var flProgress: FrameLayout? = null
    private var ivProgress: ImageView? = null
    private var tvProgress: TextView? = null
    /**
     * True for 600 ms after startAnimation; while it is true, dispatchTouchEvent drops every touch
     * so taps cannot land during a transition.
     */
    var animationing: Boolean = false
    lateinit var setTargetView: SetTargetGroupView
    private lateinit var myLastPeriodView: MyLastPeriodGroupView
    private lateinit var loginNextButton: TextView
    private lateinit var averagePeriodLengthView: AveragePeriodLengthView
    private lateinit var averageMenstrualLengthView: AverageMenstrualLengthView
    /**
     * Set only by initContent from userStorage; if storage holds no user it stays uninitialized
     * and the posted block in initView finishes the activity.
     */
    lateinit var userModel: User

    var abtestSubscriptionPlan: ABTestSubscriptionPlan? = null

    /**
     * 1-based position in the flow; each show step sets it, and refreshProgress subtracts subStep
     * from it (when above 1) and from totalStep before drawing.
     */
    var currentStep = 1
    /**
     * 5 without the birth-year screen, 6 with it; raised to 6 by initContent or afterSetTargetView
     * when birthday is 0 or -1.
     */
    var totalStep = 5
    val subStep = 1


    override fun getPageLayoutID(): Int {
        return R.layout.activity_complete_info
    }

    override fun initData() {
        window.statusBarColor = context.resources.getColor(R.color.background)
        PointsShowManager.checkRegisterTimeBelongIndonesiaRegister(this, userStorage.userModel)
        // The billing callback is empty; only the initialization itself is started here.
        PrimeManager.getInstance().initBilling(this, userStorage) { i, state -> }
    }


    override fun initView() {
        flContent = findViewById(R.id.fl_content)
        myLastPeriodView = findViewById(R.id.my_last_period)
        loginNextButton = findViewById(R.id.login_next)
        ivProgress = findViewById(R.id.iv_progress)
        flProgress = findViewById(R.id.fl_progress)
        tvProgress = findViewById(R.id.tv_progress)

        // Deferred with post; the finish check comes after initContent because that call returns
        // early, leaving userModel uninitialized, when storage holds no user.
        flContent!!.post(Runnable {
            initContent()
            if (!::userModel.isInitialized) {
                finish()
            }
        })
    }

    private fun refreshProgress() {
        val progress = ContextCompat.getDrawable(context, R.drawable.bg_complete_progress)
        // Master users get the main colour, others the partner colour, for tinting the bar.
        val mainColor =
            if (PrimePartnerManager.getInstance().isMaster) R.color.main else R.color.colorPartnerPrimary
        // With the birth-year screen (totalStep 6), currentStep 4 gives step 3 and stepTotal 5, so
        // the bar fills 3/5 of flProgress; currentStep 1 stays 1, so the first screen shows 1/5,
        // or 1/4 without birth year.
        var step: Int = if (currentStep > 1) currentStep - subStep else currentStep
        var stepTotal = totalStep - subStep
        // Posted so flProgress has been measured; before layout its width is 0 and the bar would
        // get no width.
        ivProgress!!.post {
            val layoutParams = ivProgress!!.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = (flProgress!!.width * 1.0f * step / stepTotal).toInt()
            ivProgress!!.layoutParams = layoutParams
            ivProgress!!.setImageDrawable(
                SkinUtil.getTintDrawable(
                    progress, resources.getColor(mainColor)
                )
            )
            if (tvProgress!!.visibility == View.VISIBLE) {
                tvProgress!!.setText("$step/$stepTotal")
            }
        }
    }


    override fun process() {
        // Asks ActivityStackManager to pop every activity except this one when the flow starts.
        ActivityStackManager.popAllExceptActivity(this)
    }

    /**
     * Left empty so no screen event is sent from here; each step reports its own page name through
     * trackScreen instead.
     */
    override fun trackViewScreen() {
    }

    private fun trackScreen(se: ClientSaNames.SingnUpPageName) {
        SensorsDataManager.getInstance().trackViewScreen(
            findViewById<ViewGroup>(android.R.id.content),
            activityLabel,
            se.name
        )
    }

    /**
     * Type 0 users first see the goal screen with the next button hidden; every other type goes
     * straight to afterSetTargetView.
     */
    private fun initContent() {
        val userModel = userStorage.userModel ?: return
        this.userModel = userModel
        isLogBirthYear = false
        if (userModel.type.toInt() == 0) {
            // Birthday 0 or -1 counts as unknown, which adds the birth-year screen and makes the
            // flow six steps.
            if (userModel.birthday == 0 || userModel.birthday == -1) {
                totalStep = 6;
                isLogBirthYear = true
            }
            Log.d("singup3-tag", "选择目的")
            setTargetView = SetTargetGroupView(this)
            flContent!!.addView(setTargetView)
            trackScreen(ClientSaNames.SingnUpPageName.SetGoal)
            loginNextButton.visibility = View.GONE
            refreshProgress()
        } else {
            afterSetTargetView()
        }
    }

    /**
     * Continues after the goal screen: the birth-year screen when birthday is 0 or -1, otherwise
     * the average period length screen. It repeats the birthday check so the flag and step count
     * are also set when initContent skipped the goal screen.
     */
    fun afterSetTargetView() {
        if (userModel.birthday == 0 || userModel.birthday == -1) {
            totalStep = 6;
            isLogBirthYear = true
            showBirthYearStep()
        } else {
            showAverageMenstrualStep()
        }
        SensorsDataManager.getInstance().refreshGlobalProperties(context)
    }

    private fun showBirthYearStep() {
        Log.d("singup3-tag", "无硬件选择")
        val selectBirthYearView =
            SelectBirthYearView(this, null, 0, object : SelectBirthYearView.OnDefaultSelectChangeListener {
                override fun onDefaultSelectChanged() {
                    AnimationHelper.startAlphaAnimation(loginNextButton, true)
                }
            })
        selectBirthYearView.hideInputView()
        flContent!!.addView(selectBirthYearView)
        selectBirthYearView.doAnimationIn()
        trackScreen(ClientSaNames.SingnUpPageName.SetYearOfBirth)
        // The button starts hidden and fades in only when the year picker reports that its default
        // selection changed.
        loginNextButton.visibility = View.GONE

        loginNextButton.run {
            setOnClickListener { v: View? ->
                val year = selectBirthYearView.selectYear
                // The year is kept only in userModel here; it reaches the server with the later
                // updateUserInfo calls that send the whole model.
                userModel.birthYear = year

                selectBirthYearView.doAnimationOut()

                showAverageMenstrualStep()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        // Fixed at 3 because this screen only appears when isLogBirthYear is true; refreshProgress
        // shows it as 2/5.
        currentStep = 3
        refreshProgress()
    }


    private fun showAverageMenstrualStep() {
        Log.d("singup3-tag", "无硬件选择")
        // Slides the button in only if an earlier step left it hidden, e.g. after the goal screen.
        if (loginNextButton.visibility != View.VISIBLE) {
            AnimationHelper.startAnimationIn(
                loginNextButton,
                distance = CommonUtil.dpToPx(30f)
            )
        }
        // A new view is created and stacked on top in flContent each time; the previous one is
        // only animated out, not removed.
        averageMenstrualLengthView = AverageMenstrualLengthView(this)
        averageMenstrualLengthView.hideInputView()
        flContent!!.addView(averageMenstrualLengthView)
        averageMenstrualLengthView.doAnimationIn()
        trackScreen(ClientSaNames.SingnUpPageName.AvgPeriodLength)
        averageMenstrualLengthListener()
        // 3 without birth year (shown 2/4), 4 with it (shown 3/5).
        currentStep = 3 + if (isLogBirthYear) 1 else 0
        refreshProgress()
    }

    private fun averageMenstrualLengthListener() {
        // Replaces the previous step's listener on the shared button. The day count is saved
        // locally and sent with no callback, so the flow moves on whatever the upload result.
        loginNextButton.setOnClickListener { v: View? ->
            val selectedDay = averageMenstrualLengthView.selectedDay
            userModel.menstruationDays = selectedDay
            userStorage.updateUser(userModel)
            userServer.updateUserInfo(context, userModel, null)

            doAnimationMenstrualLengthToPeriodLength()
            PointEarnManager.getInstance()
                .checkPoints(context, PointTransactionInfo.Type.ADD_PERIOD_DAYS)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }


    /**
     * The step after the device question is the average cycle length.
     */
    fun doAnimationDoYouHaveDeviceToMenstrualLength() {
        showAverageMenstrualStep()
    }

    /**
     * Needs averageMenstrualLengthView from showAverageMenstrualStep; called earlier, the lateinit
     * read throws.
     */
    fun doAnimationMenstrualLengthToPeriodLength() {
        Log.d("singup3-tag", "经期长度到周期长度")
        averageMenstrualLengthView.doAnimationOut()

        averagePeriodLengthView = AveragePeriodLengthView(this)
        averagePeriodLengthView.hideInputView()
        flContent!!.addView(averagePeriodLengthView)
        trackScreen(
            ClientSaNames.SingnUpPageName.AvgCycleLength
        )
        averagePeriodLengthView.doAnimationIn()
        averagePeriodLengthListener()
        // 4 or 5, shown as 3/4 or 4/5.
        currentStep = 4 + if (isLogBirthYear) 1 else 0
        refreshProgress()
    }

    private fun averagePeriodLengthListener() {
        loginNextButton.setOnClickListener { v: View? ->
            if (averagePeriodLengthView.isRegular) {
                val selectedDayRegular = averagePeriodLengthView.selectedDayRegular
                if (selectedDayRegular <= userModel!!.menstruationDays) {
                    ToastManager.showToastShort(
                        context, R.string.toast_cycle_less_than_period
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return@setOnClickListener
                }
                userModel!!.menstruationPeriod = selectedDayRegular
            } else {
                val selectedDayMin = averagePeriodLengthView.selectedDayMin
                val selectedDayMax = averagePeriodLengthView.selectedDayMax
                // An irregular cycle needs min strictly below max and min above the period days;
                // e.g. min 28, max 28 is rejected.
                if (selectedDayMin >= selectedDayMax) {
                    ToastManager.showToastShort(
                        context,
                        R.string.cycleinformation_toast_endwithgreatervalue
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return@setOnClickListener
                }
                if (selectedDayMin <= userModel!!.menstruationDays) {
                    ToastManager.showToastShort(
                        context, R.string.toast_cycle_less_than_period
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return@setOnClickListener
                }
                userModel!!.minPeriodDays = selectedDayMin
                userModel!!.maxPeriodDays = selectedDayMax
                // The view's default regular length is still stored as menstruationPeriod, and the
                // IRREGULAR_PERIOD bit is ORed into flag beside min and max.
                userModel!!.menstruationPeriod = averagePeriodLengthView.defaultRegular
                userModel!!.flag = (userModel!!.flag or User.Flag.IRREGULAR_PERIOD.value)
            }
            doAnimationPeriodLengthToLastPeriod()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }


    fun doAnimationPeriodLengthToLastPeriod() {
        Log.d("singup3-tag", "周期长度到最近一次经期")
        averagePeriodLengthView.doAnimationOut()

        // myLastPeriodView comes from the layout rather than a new instance; bringToFront lifts it
        // above the step views added to flContent after it.
        myLastPeriodView.hideInputView()
        myLastPeriodView.bringToFront()
        myLastPeriodView.visibility = View.VISIBLE
        trackScreen(ClientSaNames.SingnUpPageName.LastPeriodStart)
        myLastPeriodView.doAnimationIn()
        lastPeriodListener()
        // 5 or 6, the last step, shown as 4/4 or 5/5.
        currentStep = 5 + if (isLogBirthYear) 1 else 0
        refreshProgress()
    }

    fun showLoginNextButton(show: Boolean) {
        // Sets visibility directly, with none of the animations used by the step methods.
        loginNextButton.visibility = if (show) View.VISIBLE else View.GONE
    }


    private fun lastPeriodListener() {
        loginNextButton.setOnClickListener { v: View? ->
            uploadInfo(false)
            FeoStatisticManager.getInstance().clickLastPeriodNext()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * With forget true, or no date picked, lastMenstruation is sent as 0 and the calendar start is
     * skipped after upload.
     */
    fun uploadInfo(forget: Boolean) {
        var lastPeriodDate = 0
        if (!forget) {
            val date = this.myLastPeriodView.lastPeriodDate
            if (date != null) {
                lastPeriodDate = TimeUtil.getTimestamp(date.time)
            }
        }
        userModel.lastMenstruation = lastPeriodDate

        var flag = userModel.flag
        val unsetCircle = User.Flag.UNSET_CIRCLE_INFO.value
        // The xor clears UNSET_CIRCLE_INFO only when all its bits are set, leaving other bits as
        // they are; PASS_COMPATIBILITY is then set in every case.
        if (flag and unsetCircle == unsetCircle) {
            flag = flag xor unsetCircle
        }
        flag = flag or User.Flag.PASS_COMPATIBILITY.value
        userModel.flag = flag
        showProgressDialog()
        // Everything after the upload, navigation included, runs only in this callback; on failure
        // the dialog closes and the server's message is shown, leaving the user on the last step.
        userServer.updateUserInfo(context, userModel) { success, o ->
            if (success) {
                if (userModel.lastMenstruation != 0) {
                    // Pregnancy setup happens inside this call's callback, so it runs only after
                    // the period start has been handled.
                    CalendarUtils.setMenstruationStart(
                        context,
                        userStorage,
                        userModel.lastMenstruation,
                        false,
                        false
                    ) { i, o ->
                        //怀孕记录开始动作
                        if (userModel.type == UserType.PREGNANCY_DETECTION.value) {
                            val info = PeriodInfo()
                            info.menstruationStartTime = userModel.lastMenstruation
                            PregnantManager.getInstance().setPregnant(
                                context,
                                userStorage,
                                info,
                                userModel.lastMenstruation,
                                false,
                                true
                            )
                        }
                    }
                }

                // These run once setMenstruationStart returns, not from its callback, so
                // navigation does not wait for the pregnancy setup.
                dismissProgressDialog()
                PointEarnManager.getInstance()
                    .checkPoints(context, PointTransactionInfo.Type.ADD_CYCLE_LENGTH)
                gotoABTestPrimeActivity()
            } else {
                dismissProgressDialog()
                ToastManager.showToastShort(context, o.toString())
            }
        }
    }

    /**
     * Unlike uploadInfo(Boolean), it requires a picked date (the !! throws otherwise) and skips
     * CalendarUtils.setMenstruationStart. It reports success to the callback before pregnancy
     * setup and navigation; on failure the callback is not called.
     */
    fun uploadInfo(callback: Callback) {
        val lastPeriodDate = this.myLastPeriodView.lastPeriodDate
        val timestamp = TimeUtil.getTimestamp(lastPeriodDate!!.time)
        userModel.lastMenstruation = timestamp

        var flag = userModel.flag
        val unsetCircle = User.Flag.UNSET_CIRCLE_INFO.value
        if (flag and unsetCircle == unsetCircle) {
            flag = flag xor unsetCircle
        }
        flag = flag or User.Flag.PASS_COMPATIBILITY.value
        userModel.flag = flag
        showProgressDialog()
        userServer.updateUserInfo(context, userModel) { success, o ->
            if (success) {
                callback.doCallback(true, null)
                //怀孕记录开始动作
                if (userModel.type == UserType.PREGNANCY_DETECTION.value) {
                    val info = PeriodInfo()
                    info.menstruationStartTime = userModel.lastMenstruation
                    PregnantManager.getInstance().setPregnant(
                        context, userStorage, info,
                        userModel.lastMenstruation, false, true
                    )
                }
                dismissProgressDialog()
                PointEarnManager.getInstance()
                    .checkPoints(context, PointTransactionInfo.Type.ADD_CYCLE_LENGTH)
                gotoABTestPrimeActivity()
            } else {
                dismissProgressDialog()
                ToastManager.showToastShort(context, o.toString())
            }
        }
    }

    /**
     * 判断是否展示abtest弹窗
     */
    private fun gotoABTestPrimeActivity() {
        // Reads the flag from userStorage rather than userModel; a null stored user counts as flag
        // 0, so not a device user.
        val isDevice = ((userStorage.userModel?.flag
            ?: 0) and User.Flag.DEVICE.value) == User.Flag.DEVICE.value


        // GP 渠道并且非该邀请码来的用户才显示 ab 弹窗
        if (!isDevice && CommonUtil.isGooglePlayChannel(context)
            && !userStorage.isPrime
            && TextUtils.isEmpty(userStorage.invitationCode)
        ) {
            // If the fetch fails, the callback returns and no screen is opened. On success the
            // plan is serialized to JSON under the "data" extra for PrimeSignUpCompleteActivity.
            PrimeManager.getInstance().getABTestSubscriptionPlan(
                context, userStorage.userId,
                userStorage
            ) { success: Boolean, data: Any? ->
                if (!success) {
                    return@getABTestSubscriptionPlan
                }
                //展示弹窗
                val primeSignupCompleteActivity = Intent(
                    context,
                    PrimeSignUpCompleteActivity::class.java
                )
                abtestSubscriptionPlan = data as ABTestSubscriptionPlan
                if (abtestSubscriptionPlan != null) {
                    primeSignupCompleteActivity.putExtra(
                        "data",
                        GsonUtil.getGson().toJson(abtestSubscriptionPlan)
                    )
                }
                startActivity(primeSignupCompleteActivity)
                overridePendingTransition(
                    R.anim.singup3_animation_in, R.anim.singup3_animation_out
                )
            }
        } else if (!CommonUtil.areNotificationsEnabled(context)) {
            // Reached when the subscription offer is not offered and notifications are off; this
            // route opens instead of the main screen.
            ARouter.getInstance().build("/app/reminder/notification/open").navigation()
            overridePendingTransition(R.anim.singup3_animation_in, R.anim.singup3_animation_out)
        } else {
            gotoMainActivity()
            overridePendingTransition(R.anim.singup3_animation_in, R.anim.singup3_animation_out)
        }
    }

    private fun gotoMainActivity() {
        val mainIntent = Intent(context, MainActivity::class.java)
        startActivity(mainIntent)
    }

    override fun onBackPressed() {
        // Finishes without calling super, so back closes the whole flow from any step rather than
        // returning to an earlier question.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets CalendarEditTool's state as this screen is destroyed.
        CalendarEditTool.reset()
    }

    /**
     * Blocks touches for 600 ms: the flag clears through a delayed post on flContent. Repeated
     * calls each queue their own reset, so the earliest reset ends the block.
     */
    fun startAnimation() {
        animationing = true
        flContent!!.postDelayed({ animationing = false }, 600)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning false marks the event unhandled without passing it on, so no child view
        // receives it.
        if (animationing) {
            return false
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        const val USER_REGISTER: String = "user_register"
        /**
         * Kept in the companion, so it outlives this activity. This class resets it when the flow
         * starts, and every later step number adds 1 while it is set.
         */
        var isLogBirthYear: Boolean = false
    }
}
