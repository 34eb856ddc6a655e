/*
 * Renders the sign-up step that asks whether the user already owns a device and records the answer
 * on the hosting CompleteInfoActivitySingup3. A Yes tap sets the device bit in the activity's user
 * model flags and clears its A/B subscription plan. A No tap on the Google Play channel starts an
 * asynchronous plan request, and a successful result is stored on the activity. Both paths set an
 * analytics user property and move on to the menstrual length step at once, without waiting for
 * the request. The activity drives the enter and exit animations through the
 * LoginAnimationProvider methods.
 */
package com.bm.android.thermometer.singup3.complete.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import cn.belvatix.be.model.ABTestSubscriptionPlan
import cn.belvatix.be.model.User

import com.basic.util.CommonUtil
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.singup3.complete.CompleteInfoActivitySingup3
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DoYouHaveDeviceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_DoYouHaveDeviceView(context, attrs, defStyleAttr), View.OnClickListener, LoginAnimationProvider {
    @Inject
    lateinit var userStorage: UserStorage

    private val tvTitle: TextView
    private val tvDesc: TextView
    private val viewYes: View
    private val viewNo: View

    private val completeInfoActivitySingup3: CompleteInfoActivitySingup3

    init {
        // The host must be a CompleteInfoActivitySingup3; any other Context makes this cast throw
        // during construction.
        completeInfoActivitySingup3 = context as CompleteInfoActivitySingup3

        LayoutInflater.from(context).inflate(R.layout.ui_do_you_have_device_singup3, this)
        tvTitle = findViewById(R.id.tv_title_device)
        tvDesc = findViewById(R.id.tv_desc)
        viewYes = findViewById(R.id.ll_yes)
        viewNo = findViewById(R.id.ll_no)
        viewYes.setOnClickListener(this)
        viewNo.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Marks the tapped option as selected; nothing here clears the selection on the other
        // option.
        v.isSelected = true
        if (v.id == viewYes.id) {
            // Bitwise OR keeps every existing flag bit, so tapping Yes twice leaves the value
            // unchanged.
            completeInfoActivitySingup3.userModel.flag =
                completeInfoActivitySingup3.userModel.flag or User.Flag.DEVICE.value
            completeInfoActivitySingup3.abtestSubscriptionPlan = null
            //神策统计
            SensorsDataManager.getInstance().setUserProperty("hasFemometerProcuct", true)
            //跳入下个界面
            doNext()
        } else {
            //获取AB测试订阅方案(异步)
            if (CommonUtil.isGooglePlayChannel(context)) {
                // Because doNext runs right after this call, the plan may land on the activity
                // after the next step is already showing, and it stays unset when the request
                // reports failure.
                PrimeManager.getInstance().getABTestSubscriptionPlan(context, userStorage.userId, userStorage)
                { isSuccess, abtestSubscriptionPlan: Any? ->
                    if (isSuccess) {
                        completeInfoActivitySingup3.abtestSubscriptionPlan =
                            abtestSubscriptionPlan as ABTestSubscriptionPlan
                    }
                }
            }
            //神策统计
            SensorsDataManager.getInstance().setUserProperty("hasFemometerProcuct", false)
            //跳入下个界面
            doNext()
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun doNext() {
        completeInfoActivitySingup3.doAnimationDoYouHaveDeviceToMenstrualLength()
    }

    override fun doAnimationIn() {
        AnimationHelper.startAnimationIn(tvTitle)
        AnimationHelper.startAnimationIn(tvDesc)
        // Title and description start together; Yes follows 60 ms later and No 120 ms later, both
        // passed 30 dp converted to pixels.
        AnimationHelper.startAnimationIn(viewYes, 60.toLong(), CommonUtil.dpToPx(30f))
        AnimationHelper.startAnimationIn(viewNo, 120.toLong(), CommonUtil.dpToPx(30f))
        completeInfoActivitySingup3.startAnimation()
    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(tvTitle)
        AnimationHelper.startAnimationOut(tvDesc)
        AnimationHelper.startAnimationOut(viewYes, 60.toLong())
        AnimationHelper.startAnimationOut(viewNo, 120.toLong())
    }

    override fun doNormalIn() {
    }

    override fun doNormalOut() {
    }

    /**
     * Hides all four child views at once, without animation.
     */
    override fun hideInputView() {
        tvTitle.visibility = View.GONE
        tvDesc.visibility = View.GONE
        viewYes.visibility = View.GONE
        viewNo.visibility = View.GONE
    }
}
