/*
 * Shows a subscription renewal screen with a yearly and a monthly plan. The view model publishes
 * expiry days, an A/B variant and plan prices as observed data that fill in the title, pick a
 * feature group and reveal the plan cards. A renew tap hands the current plan choice to the view
 * model. A bus listener waits for a status refresh and, once the stored subscription is active,
 * opens the success screen with the chosen SKU. Leaving by back or the close icon first shows a
 * retention dialog, which may finish the activity.
 */
package com.bm.android.thermometer.module.prime

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.sa.ClientSaNames
import cn.belvatix.be.model.subscription.SubscriptionStatus
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.DarkThemeManager
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.ui.ActivityTool
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.databinding.ActivityPrimeRenewBinding
import com.bm.android.thermometer.event.PrimeEvent
import com.bm.android.thermometer.module.prime.widgets.dialog.PrimeRenewDialog
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PrimeRenewActivity : Hilt_PrimeRenewActivity() {
    lateinit var binding: ActivityPrimeRenewBinding

    @Inject
    lateinit var userStorage: UserStorage
    private val viewModel by viewModels<PrimeRenewViewModel>()
    private val loadingDialog by lazy { BelvatixLoadingDialog(this) }
    /**
     * The first callback only dismisses the dialog and the second finishes the activity. Lazy
     * creation lets the lambda refer to the property itself.
     */
    private val dialog: PrimeRenewDialog by lazy {
        PrimeRenewDialog(this, { dialog.dismiss() }) {
            finish()
        }
    }
    /**
     * Events other than STATUS_REFRESH, and null events, return at once. The SKU sent on is the
     * yearly one when the yearly card is selected, otherwise the monthly one.
     */
    private val event = object : OnEvent<Any>() {
        override fun onReceived(event: BelvatixEvent<Any>?) {
            if (PrimeEvent.STATUS_REFRESH != event?.event) {
                return
            }
            if (userStorage.getPrimeStatus().status == SubscriptionStatus.Status.ACTIVE.value) {
                PrimeSubSucActivity.goTo(
                    this@PrimeRenewActivity,
                    if (binding.clYearly.isSelected) viewModel.yearSku else viewModel.monthSku,
                    true
                )
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTool.setStatusBarColor(window, DarkThemeManager.isNightMode(this), true)
        // The binding must exist before the listener is registered and before the setup calls
        // below, since all of them read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prime_renew)
        ARouter.getInstance().inject(this)
        BelvatixEventBus.register(event)
        initView()
        // Observers are attached before initData starts the loads whose results they render.
        handleData()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here releases the listener that holds this activity.
        BelvatixEventBus.unregister(event)
    }

    private fun initView() {
        val layoutParams = binding.ivClose.layoutParams as ConstraintLayout.LayoutParams
        // The close icon's top margin equals the status bar height, so it sits below the bar on
        // this full-screen layout.
        layoutParams.topMargin = CommonUtil.getStatusBarHeight(this)
        // This progress dialog stays up until one of the plan observers dismisses it.
        DialogHelper.showProgressDialog(this, true)
        binding.ivClose.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.clYearly.setOnClickListener {
            select(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.clMonthly.setOnClickListener {
            select(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvBottomRenew.setOnClickListener {
            // The plan choice is read from the yearly card's selected state at the moment of the
            // tap.
            viewModel.renew(this, binding.clYearly.isSelected, binding.wb, loadingDialog)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * True selects the yearly card and its check image and deselects the monthly pair, and false
     * does the reverse, so exactly one plan is marked.
     */
    private fun select(isFirst: Boolean) {
        binding.clYearly.isSelected = isFirst
        binding.imgYearlyCheck.isSelected = isFirst
        binding.clMonthly.isSelected = isFirst.not()
        binding.imgMonthlyCheck.isSelected = isFirst.not()
    }

    private fun initData() {
        // Only the extra value "true" records the open-screen-ad source. A missing or other value
        // records the renew reminder.
        val isOpenScreenAd = intent.getStringExtra("is_open_screen_ad")
        PrimeManager.getInstance()
            .setCurrentEnterPrimeSource(if ("true" == isOpenScreenAd) ClientSaNames.EnterPrimeCenterSource.OpenScreenAd else ClientSaNames.EnterPrimeCenterSource.RenewReminder)
        PrimeManager.getInstance()
            .setEnterPrimeChannel(ClientSaNames.EnterPrimeCenterChannel.Unknown)
        FeoStatisticManager.getInstance().enterPrimeCenter(userStorage)
        viewModel.loadAbTest()
        viewModel.loadPrice(this)
        viewModel.getExpiredDays()
    }

    private fun handleData() {
        viewModel.expiredDays.observe(this) {
            // Exactly 1 uses the singular string. For example 3 formats the plural string with 3,
            // and the result is parsed as HTML.
            binding.tvTitle.text = if (it == 1) Html.fromHtml(
                getString(
                    R.string.renew_title_day,
                    it
                )
            ) else Html.fromHtml(getString(R.string.renew_title_days, it))
        }
        viewModel.abTest.observe(this) {
            // Only "B" shows the test feature group. Any other value, null included, shows the
            // default group.
            if ("B" == it) {
                binding.groupFunctionTest.root.visibility = View.VISIBLE
            } else {
                binding.groupFunction.root.visibility = View.VISIBLE
            }
        }
        viewModel.planYear.observe(this) {
            binding.clBottom.visibility = View.VISIBLE
            binding.clYearly.visibility = View.VISIBLE
            binding.tvYearlyPrice.text = getString(R.string.per_year2, it.yearPrice)
            binding.tvYearlyTips.text = it.yearToMonth
            binding.tvSavePrice.text = it.savePercent
            // The yearly card is preselected when its plan arrives, so a renew tap defaults to
            // yearly.
            binding.clYearly.isSelected = true
            DialogHelper.dismissProgressDialog()
        }
        viewModel.planMonth.observe(this) {
            binding.clBottom.visibility = View.VISIBLE
            binding.clMonthly.visibility = View.VISIBLE
            binding.tvMonthlyPrice.text = getString(R.string.per_month2, it.monthPrice)
            DialogHelper.dismissProgressDialog()
        }
    }

    override fun onBackPressed() {
        // Back never finishes directly. The activity closes only through the dialog's finish
        // callback.
        dialog.show()
    }

    override fun getPageName(): String {
        return "订阅Prime页"
    }
}
