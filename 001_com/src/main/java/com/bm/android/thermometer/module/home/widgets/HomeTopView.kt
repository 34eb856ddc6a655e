/*
 * Home-page banner that shows either a promotional `Ad` or, when no ad is set, a default prompt
 * chosen by the user's information type. Taps go through `clickView`: with an ad it opens a
 * subscription page or the ad's link, and without one it opens a forecast or guidance screen.
 * `setAd(ad, source)` first resets the banner through `setAd(ad)`, then rewires the tap to the
 * prime center and picks a title by source. When an ad asks for an end time, a one-second
 * `CountDownTimer` shows the time left; attaching to a window restarts it and detaching cancels
 * it.
 */
package com.bm.android.thermometer.module.home.widgets

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.BMLinkManager
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.click
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.control.PrimePromotionManager
import com.bm.android.thermometer.databinding.UiHomeTopBinding
import com.bm.android.thermometer.module.analyze.PregnancyGuidanceActivity
import com.bm.android.thermometer.module.prime.util.KPrimeManager
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * 首页顶部Banner
 */
@AndroidEntryPoint
open class HomeTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_HomeTopView(context, attrs, defStyleAttr) {

    internal lateinit var binding: UiHomeTopBinding

    /**
     * Read in `init`, so this relies on injection by the generated Hilt base class before this
     * class's `init` block runs.
     */
    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Null means the default banner; `clickView` and `startCountDown` branch on it.
     */
    private var ad: Ad? = null

    /**
     * At most one timer is kept; it is cancelled before any replacement and on detach.
     */
    private var timer: CountDownTimer? = null

    init {
        binding = UiHomeTopBinding.inflate(LayoutInflater.from(context), this, true)
        binding.root.setOnClickListener {
            clickView()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Users of any other type keep the text from the layout.
        val currentUserType = userStorage.informationType
        if (currentUserType == UserType.MENSTRUATION.value) {
            binding.tvText.text = context.resources.getString(R.string.ttt_banner_text)
        } else if (currentUserType == UserType.CONCEPTION.value) {
            binding.tvText.text = context.resources.getString(R.string.ttc_banner_text)
        }
        // Clips the children to the view's outline, so the ad image follows the background's
        // shape.
        clipToOutline = true
    }

    private fun clickView() {
        if (ad != null) {
            // The entry source and channel are set before navigating, so the prime screens can
            // read them.
            PrimeManager.getInstance().currentEnterPrimeSource =
                    ClientSaNames.EnterPrimeCenterSource.HomePageBanner
            PrimeManager.getInstance().enterPrimeChannel =
                    ClientSaNames.EnterPrimeCenterChannel.Unknown
            // A birthday-sourced ad opens the subscription page and ignores its link.
            if (Ad.Source.BIRTHDAY.value == ad!!.source) {
                KPrimeManager.goToSubscribeActivity(
                    ClientSaNames.EnterPrimeCenterSource.HomePageBanner,
                    ClientSaNames.EnterPrimeCenterChannel.Unknown,
                    SubscriptionActivityPlan.Source.BIRTHDAY
                )
            } else {
                BMLinkManager.getInstance().handleLink(context, ad!!.link)
            }
            FeoStatisticManager.getInstance().clickHomePageAd(ad!!.id)
            // Posts the event only when the ad carries at least one coupon id.
            if (!ad!!.amazonCouponIds.isNullOrEmpty()) {
                BelvatixEventBus.post(BelvatixEvent(FemometerEvent.NEW_USER_COUPON_HAS_RECEIVE))
            }
        } else {
            // ad 为空时引导用户跳去 symptomForecast / pregnancyGuidance 页面
            FeoStatisticManager.getInstance().clickGetYourDataInterpreted()
            // For a user of any other type, the statistic is still recorded but nothing opens.
            val currentUserType = userStorage.informationType
            if (currentUserType == UserType.MENSTRUATION.value) {
                ARouter.getInstance().build("/statistic/symptom_forecast").withInt(
                    "enter_center_channel",
                    ClientSaNames.EnterPrimeCenterChannel.HomePageNormalBanner.value
                ).navigation()
            } else if (currentUserType == UserType.CONCEPTION.value) {
                val guidanceIntent = Intent(context, PregnancyGuidanceActivity::class.java)
                guidanceIntent.putExtra(
                    "enter_center_channel",
                    ClientSaNames.EnterPrimeCenterChannel.HomePageNormalBanner.value
                )
                context.startActivity(guidanceIntent)
            }
        }
    }

    /**
     * The order matters: `setAd(ad)` clears the text and sets the birthday title, and then the
     * `when` below overwrites the text for every known source.
     */
    fun setAd(
        ad: Ad,
        source: SubscriptionActivityPlan.Source
    ) {
        setAd(ad)
        // Replaces the tap handler from `init`, so known sources open the prime center instead of
        // `clickView`.
        binding.root.click { KPrimeManager.goToPrimeCenter(userStorage, ClientSaNames.EnterPrimeCenterSource.HomePageBanner, ClientSaNames.EnterPrimeCenterChannel.Unknown) }
        when (source) {
            SubscriptionActivityPlan.Source.BIRTHDAY -> {
                binding.tvText.text = context
                    .getString(R.string.birthdaypromo_banner_title)
            }
            SubscriptionActivityPlan.Source.TRIGGER_RECORD -> {
                binding.tvText.text = context
                    .getString(
                        R.string.recordpromo_banner_title,
                        PeriodInfoManager.getInstance().getHistoryAndCurrentPeriods(context).size
                    )
            }
            SubscriptionActivityPlan.Source.UNSUBSCRIBE_PROMOTION -> {
                binding.tvText.text = context
                    .getString(R.string.unsubscribepromo_banner_title)
            }
            SubscriptionActivityPlan.Source.TRIGGER_CLICK -> {
                binding.tvText.text = context
                    .getString(R.string.analysispromo_banner_title)
            }
            SubscriptionActivityPlan.Source.FIRST_START_APP,
            SubscriptionActivityPlan.Source.SECOND_START_APP -> {
                binding.tvText.text = context
                    .getString(R.string.newcomerprome_banner_title)
            }
            else -> {
                // For an unlisted source, the text is hidden and tapping falls back to `clickView`
                // with the stored ad.
                binding.tvText.visibility = View.GONE
                binding.root.click { clickView() }
            }
        }
    }

    /**
     * Resets the banner to its loading look before `initView` fills it in, which also starts the
     * countdown.
     */
    fun setAd(ad: Ad) {
        this.ad = ad
        binding.rlContainer.setBackgroundResource(R.drawable.home_banner_loading)
        binding.ivImage.visibility = View.GONE
        binding.tvText.text = ""
        binding.ivRight.visibility = View.GONE
        val mParams = binding.tvText.layoutParams as LayoutParams
        // Converts dp to pixels with the system density rather than the context's; at density 3.0
        // the margins become 210 px and 120 px.
        mParams.marginStart = (70 * Resources.getSystem().displayMetrics.density).toInt()
        mParams.marginEnd = (40 * Resources.getSystem().displayMetrics.density).toInt()
        binding.tvText.layoutParams = mParams
        initView(ad)
    }

    private fun initView(ad: Ad) {
        BelvatixImageUtils.load(context, ad.imageUrl, binding.ivAd)
        if (ad.source == Ad.Source.BIRTHDAY.value) {
            binding.tvText.text = context.getString(R.string.birthdaypromo_banner_title)
        }
        startCountDown()
    }

    private fun startCountDown() {
        // `endTimestamp` is in seconds, hence × 1000. For example, an end time 90 s from now gives
        // 90000 ms, and a past end time gives a value of 0 or less, which hides the countdown.
        if (ad?.showEndTimestamp == true) {
            val millisInFuture = ad!!.endTimestamp * 1000L - System.currentTimeMillis()
            if (millisInFuture > 0) {
                binding.tvCountDown.visibility = View.VISIBLE
                // Cancels any running timer so two timers never write to the same text.
                timer?.cancel()
                timer = null
                timer = object : CountDownTimer(millisInFuture, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Ticks keep running while the window is hidden; only the text update is
                        // skipped.
                        if (windowVisibility == View.VISIBLE) {
                            binding.tvCountDown.text = context.getString(
                                R.string.prome_expiretime,
                                PrimePromotionManager.getActivityCountDown(
                                    context,
                                    (millisUntilFinished / 1000).toInt()
                                )
                            )
                        }
                    }

                    // Other screens are told the activity ended; the countdown text is hidden.
                    override fun onFinish() {
                        BelvatixEventBus.post(BelvatixEvent(FemometerEvent.ACTIVITY_COUNT_DOWN_FINISH))
                        binding.tvCountDown.visibility = View.GONE
                    }
                }.start()
            } else {
                binding.tvCountDown.visibility = View.GONE
                timer?.cancel()
                timer = null
            }
        } else {
            binding.tvCountDown.visibility = View.GONE
        }
    }

    /**
     * Restarts from the current clock, so time spent detached is not lost.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCountDown()
    }

    /**
     * Cancelling here stops ticks from touching views after the banner leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer = null
    }

}
