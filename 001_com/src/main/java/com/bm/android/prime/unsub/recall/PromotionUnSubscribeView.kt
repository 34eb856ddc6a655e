/*
 * Shows a promotion to a user whose membership has ended. On construction it inflates its binding
 * into itself, then runs initView before observeData. initView sets the bottom button, whose click
 * sends the plan selected in plv to showPayUI, and writes how many days have passed since expiry.
 * observeData ties three PrimeViewModel LiveData streams to the activity's lifecycle: activity
 * info triggers a sensor report, the plan list fills plv, and the countdown drives the bottom
 * view's timer.
 */
package com.bm.android.prime.unsub.recall

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.base.strings.femometer.R
import com.bm.android.prime.PrimeViewModel
import com.bm.android.prime.common.getPrimeEnterChannel
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.prime.common.showPayUI
import com.bm.android.prime.databinding.PrimeUiPromotionUnsubscribeBinding
import com.bm.android.prime.statistics.PrimeSensorReportHelper
import com.bm.android.thermometer.basic.user.UserInstance

@SuppressLint("ViewConstructor")
class PromotionUnSubscribeView(
    val activity: FragmentActivity,
    val viewModel: PrimeViewModel,
) : FrameLayout(activity, null, 0) {
    private val binding =
        PrimeUiPromotionUnsubscribeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
        observeData()
    }

    private fun initView() {
        binding.bottomView.buttonText = binding.bottomView.context.getString(R.string.idfa_continue_button)

        binding.bottomView.onSubscribeClickListener = setOnSubscribeClickListener@{
            // With no plan selected the click does nothing.
            binding.plv.getSelectSku()?.let {
                showPayUI(it, viewModel.activityId, viewModel, activity)
            }
        }
        // The stored timestamp is in seconds, so it is scaled to milliseconds; zero means no
        // expiry is recorded, and the text is then left as inflated.
        val expiredTime =
            UserInstance.userStorage.primeStatus.memberExpiredTimestamp * 1000L
        if (expiredTime != 0L) {
            // Convert milliseconds to days
            val diff = System.currentTimeMillis() - expiredTime
            var expiredDays = (diff / 86400000L).toInt()
            // Partial days round up: 1.5 days is 129600000 ms, which gives 1 whole day plus a
            // remainder, so 2 is shown.
            if (diff % 86400000L != 0L) {
                expiredDays++
            }
            // Exactly one day uses the singular string.
            binding.tvContent.text = if (expiredDays == 1) {
                activity.getString(R.string.unsubscribepromo_title02_day, 1)
            } else {
                activity.getString(R.string.unsubscribepromo_title02_days, expiredDays)
            }
        }
    }

    private fun observeData() {
        viewModel.activityInfo.observe(activity) {
            it?.let {
                PrimeSensorReportHelper.reportEnterPrimeCenter(
                    viewModel.activityId, getPrimeEnterSource(activity.intent),
                    getPrimeEnterChannel(activity.intent)
                )
            }
        }
        viewModel.planList.observe(activity) {
            it?.let {
                binding.plv.setData(it)
            }
        }
        viewModel.countDownTime.observe(activity) {
            // The value is asserted non-null; zero or less hides the countdown instead of showing
            // it.
            if (it!! > 0L) {
                binding.bottomView.setCountDownTime(it)
            } else {
                binding.bottomView.setCountDownViewVisibility(View.GONE)
            }
        }
    }
}
