/*
 * Shows a promotional subscription banner whose image, title and optional countdown all come from
 * the activity plan held by PrimeManager. The constructor loads the banner and sends taps to
 * gotoPrime. refresh reloads the banner, picks a title by the plan's source and starts the
 * countdown. startCountDown keeps one CountDownTimer in the timer field and replaces any earlier
 * one on each successful start. The attach and detach callbacks start and cancel that timer, and
 * when it finishes an event is posted on BelvatixEventBus.
 */
package com.bm.android.thermometer.module.me.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.sa.ClientSaNames
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.CommonUtil
import com.basic.util.click
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.control.PrimePromotionManager
import com.bm.android.thermometer.databinding.UiPrimeItemDiscountBirthdayBinding
import com.bm.android.thermometer.module.prime.util.KPrimeManager
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class PrimeItemDiscount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    Hilt_PrimeItemDiscount(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view in init, so it exists before refresh or any timer
     * callback reads it.
     */
    lateinit var binding: UiPrimeItemDiscountBirthdayBinding

    /**
     * The running countdown, or null when none runs; it is cancelled and cleared before a new one
     * is made and on detach, so two timers never write the same text.
     */
    private var timer: CountDownTimer? = null

    @Inject
    lateinit var userStorage: UserStorage

    init {
        binding = UiPrimeItemDiscountBirthdayBinding.inflate(LayoutInflater.from(context), this, true)
        // The loading drawable stays as the background while the banner loads into ivMonth; with
        // no activity plan the URL passed is null.
        binding.rlContent.setBackgroundResource(R.drawable.me_banner_loading)
        BelvatixImageUtils.load(
            context,
            PrimeManager.getInstance().activityPlan?.newBannerUrl,
            binding.ivMonth
        )
        binding.rlContent.click {
            gotoPrime()
        }
    }

    /**
     * Repeats the init banner load so a changed plan shows its new image, then sets the title and
     * restarts the countdown.
     */
    open fun refresh() {
        binding.rlContent.setBackgroundResource(R.drawable.me_banner_loading)
        BelvatixImageUtils.load(
            context,
            PrimeManager.getInstance().activityPlan?.newBannerUrl,
            binding.ivMonth
        )
        //标题替换
        val source =
            PrimeManager.getInstance().activityPlan?.source
        // The title is picked by the plan's source; a null source, or one that matches no branch,
        // leaves the title as the layout set it.
        if (source != null && source == SubscriptionActivityPlan.Source.BIRTHDAY.value) {
            binding.tvTitle.text = context.getString(R.string.birthdaypromo_banner_title)
        } else if (source != null && source == SubscriptionActivityPlan.Source.TRIGGER_RECORD.value) {
            val periodsList = PeriodInfoManager.getInstance().getHistoryAndCurrentPeriods(context)
            // The record promotion title is formatted with the number of history and current
            // periods, so a list of 5 periods puts 5 into the string.
            binding.tvTitle.text = context.getString(R.string.recordpromo_banner_title, periodsList.size)
        } else if (source != null && source == SubscriptionActivityPlan.Source.UNSUBSCRIBE_PROMOTION.value) {
            binding.tvTitle.text = context.getString(R.string.unsubscribepromo_banner_title)
        } else if (source != null && source == SubscriptionActivityPlan.Source.TRIGGER_CLICK.value) {
            binding.tvTitle.text = context.getString(R.string.analysispromo_banner_title)
        } else if (source != null && (source == SubscriptionActivityPlan.Source.FIRST_START_APP.value || source == SubscriptionActivityPlan.Source.SECOND_START_APP.value)) {
            binding.tvTitle.text = context.getString(R.string.newcomerprome_banner_title)
        }
        startCountDown()
    }

    private fun gotoPrime() {
        // A tap that CommonUtil.isFastDoubleClick flags returns early, so a quick double tap opens
        // the prime center only once.
        if (CommonUtil.isFastDoubleClick()) {
            return
        }
        KPrimeManager.goToPrimeCenter(
            userStorage, ClientSaNames.EnterPrimeCenterSource.MePagePrimeSubscription,
            ClientSaNames.EnterPrimeCenterChannel.Unknown, null, false
        ){
            // The block runs with a receiver that exposes path and extras, and only the newcomer
            // promotion route gets extras: FIRST_START_APP sets extra_last_change to "false" and
            // SECOND_START_APP sets it to "true", both with "boolean" set to true, and other
            // sources add nothing.
            if (this.path == "/prime/PromotionNewcomerActivity") {
                val activityPlan = PrimeManager.getInstance().activityPlan
                if (activityPlan != null) {
                    if (activityPlan.source == SubscriptionActivityPlan.Source.FIRST_START_APP.value) {
                        this.withBoolean("boolean", true)
                        this.withString("extra_last_change", "false")
                    }
                    if (activityPlan.source == SubscriptionActivityPlan.Source.SECOND_START_APP.value) {
                        this.withBoolean("boolean", true)
                        this.withString("extra_last_change", "true")
                    }
                }
            }
        }
    }

    private fun startCountDown() {
        val activityPlan = PrimeManager.getInstance().activityPlan
        // Without a plan, or when showEndTimestamp is false, nothing is done here and any existing
        // timer is left as it is.
        if (activityPlan!=null) {
            if(activityPlan.showEndTimestamp){
                binding.tvCountDown.visibility = View.VISIBLE
                // endTime is in seconds, so it is scaled to milliseconds before now is subtracted;
                // a plan ending 90 seconds from now gives l = 90000.
                val l: Long = activityPlan.endTime * 1000L - System.currentTimeMillis()

                if (l > 0) {
                    // A previous timer is cancelled first, so repeated refresh and attach calls
                    // never leave two timers running.
                    if (timer != null) {
                        timer!!.cancel()
                        timer = null
                    }
                    // Counts down l milliseconds and ticks once per second.
                    timer = object : CountDownTimer(l, 1000) {
                        @SuppressLint("StringFormatInvalid")
                        override fun onTick(millisUntilFinished: Long) {
                            // Text is only updated while the window is visible; ticks while it is
                            // hidden are skipped, and the next visible tick shows the time that is
                            // left then.
                            if (this@PrimeItemDiscount.windowVisibility == View.VISIBLE) { //页面需可见
                                // Remaining milliseconds are truncated to whole seconds before
                                // formatting, so 89999 becomes 89.
                                binding.tvCountDown.text = context.getString(
                                    R.string.prome_expiretime,
                                    PrimePromotionManager.getActivityCountDown(
                                        context,
                                        (millisUntilFinished / 1000).toInt()
                                    )
                                )
                            }
                        }

                        // Posts ACTIVITY_COUNT_DOWN_FINISH for BelvatixEventBus listeners and then
                        // hides the countdown.
                        override fun onFinish() {
                            BelvatixEventBus.post(
                                BelvatixEvent(FemometerEvent.ACTIVITY_COUNT_DOWN_FINISH)
                            )
                            binding.tvCountDown.visibility = View.GONE
                        }
                    }.also { it.start() }
                } else {
                    // An end time at or before now starts no timer and only cancels any earlier
                    // one.
                    if (timer != null) {
                        timer!!.cancel()
                        timer = null
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the countdown on re-attach, since detach cancelled it; refresh also calls this,
        // and the cancel step above prevents a duplicate timer.
        startCountDown()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops ticks from reaching a view that is no longer in a window.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }
}
