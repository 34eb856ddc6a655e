/*
 * Walks the user through choosing why they are cancelling auto-renewal, reports that reason, opens
 * the Google Play subscriptions page, and re-checks the subscription once the user comes back.
 * Reason picks flow from reasonView into reasonDetailView, which controls when tvUnsubscribe
 * appears. A submit disables the button until viewModel.submitReasonResult arrives, and a later
 * querySubscribeState result of false swaps the reason layout for the success layout. Which layout
 * is visible decides the screen label, what back does and whether RESULT_OK is returned.
 */
package com.bm.android.prime.renewal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import cn.belvatix.be.model.UserUnsubscribeReason
import com.basic.DarkThemeManager
import com.basic.ui.ActivityTool
import com.basic.util.CommonUtil
import com.basic.util.click
import com.basic.util.keyboard.hideInputMethod
import com.basic.util.keyboard.observeKeyBoardChange
import com.basic.util.startActivityWithResult
import com.bm.android.prime.databinding.PrimeActivityCancelRenewalReasonBinding
import com.bm.android.thermometer.basic.ui.activity.BaseActivity
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class PrimeCancelRenewalReasonActivity : Hilt_PrimeCancelRenewalReasonActivity<PrimeActivityCancelRenewalReasonBinding>() {

    @Inject
    lateinit var userStorage: UserStorage

    val viewModel by viewModels<PrimeCancelViewModel>()

    override fun bindView(): PrimeActivityCancelRenewalReasonBinding =
        PrimeActivityCancelRenewalReasonBinding.inflate(layoutInflater)

    override fun getActivityLabel(): String {
        // The label follows whichever layout is visible, so it changes once the success layout
        // replaces the reason layout.
        return if (binding.layoutUnsubscribeEnd.visibility == View.VISIBLE) {
            "退订成功页"
        } else {
            "退订原因选择页"
        }

    }

    override fun showTitleBar(savedInstanceState: Bundle?) {
        super.showTitleBar(savedInstanceState)
        ActivityTool.setStatusBarColor(window, DarkThemeManager.isNightMode(), true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        viewAddStatusBarMargin(binding.ivBack)
        // ForgotCancel shows the submit button at once with no detail panel. Any other non-null
        // reason hides the button and slides in the detail panel over the root width for 800 ms. A
        // null reason changes nothing.
        binding.reasonView.setCancelReason(viewModel.getCancelReasonInfo(), 800L) {
            if (it?.type == CancelReasonType.ForgotCancel) {
                if (binding.tvUnsubscribe.visibility != View.VISIBLE) {
                    binding.tvUnsubscribe.visibility = View.VISIBLE
                }
            } else if (it != null) {
                if (binding.tvUnsubscribe.visibility == View.VISIBLE) {
                    binding.tvUnsubscribe.visibility = View.GONE
                }
                binding.reasonDetailView.showDetail(
                    it,
                    binding.root.width,
                    800L
                )
            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        super.registerObserver(savedInstanceState)
        this.registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        // Setting the button's bottom margin to the keyboard height keeps it above the keyboard.
        // If the layout params are not margin params, nothing happens.
        observeKeyBoardChange { shown, height ->
            (binding.tvUnsubscribe.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.let {
                    it.bottomMargin = height
                    binding.tvUnsubscribe.layoutParams = it
                }
        }
        // The button is re-enabled on every result so the user can retry after a failure. Only
        // true opens Play's subscription page for the current productId and this package, and
        // returning from it triggers a fresh subscription-state query.
        viewModel.submitReasonResult.observe(this) {
            binding.tvUnsubscribe.isEnabled = true
            if (it == true) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/account/subscriptions?sku=${userStorage.primeStatus.productId}&package=$packageName"
                    )
                )
                startActivityWithResult(intent) { _, _ ->
                    viewModel.querySubscribeState()
                }
            }
        }
        // A null result is ignored and true leaves the page as it is. Only false, meaning no
        // longer subscribed, switches to the success layout and tracks that screen.
        viewModel.querySubscribeState.observe(this) {
            when (it == null) {
                true -> {

                }

                else -> {
                    if (!it) {
                        binding.layoutReason.visibility = View.GONE
                        binding.layoutUnsubscribeEnd.visibility = View.VISIBLE
                        trackViewScreen()
                    }
                }
            }
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        // While the detail panel is open, back returns to the reason list by reselecting, sliding
        // the panel out and hiding the button and keyboard. Otherwise it closes the activity.
        binding.ivBack.click {
            if (binding.reasonDetailView.visibility == View.VISIBLE) {
                binding.reasonView.reselect()
                binding.reasonDetailView.hide(binding.root.width, 800L)
                binding.tvUnsubscribe.visibility = View.GONE
                hideInputMethod()
            } else {
                finish()
            }
        }
        // The button is shown only while the detail view reports itself complete, with alpha
        // forced to 1 before it becomes visible.
        binding.reasonDetailView.setCompleteStateCallback { show, detailReason ->
            if (show) {
                binding.tvUnsubscribe.alpha = 1f
                binding.tvUnsubscribe.visibility = View.VISIBLE
            } else {
                binding.tvUnsubscribe.visibility = View.GONE
            }
        }
        binding.reasonDetailView.click {
            hideInputMethod()
        }
        binding.tvUnsubscribe.click {
            // Without a selected detail reason, report the free-trial "forgot to cancel" reason
            val reasonDetail = binding.reasonDetailView.lastDetailReason
                ?: UserUnsubscribeReason.PaymentUnsubscribeReasonType.ForgotToCancelDuringFreeTrial.let { type ->
                    CancelRenewalDetailView.CancelDetailReason(type.value, type.name, "")
                }
            // Disabled to block repeat submits until submitReasonResult re-enables it.
            it.isEnabled = false
            CommonUtil.hideInputMethod(getActivity())
            // The server receives a one-item list of reason types plus the free-text detail, which
            // is empty for the fallback reason.
            viewModel.reportCancelReason(
                this,
                listOf(reasonDetail.serverReasonType),
                reasonDetail.detailDesc
            )
            reportClickCancel()
            reportCancelReasons(reasonDetail.serverReasonName)
        }
        // RESULT_OK is set only from the success layout, so the caller learns the cancellation
        // went through.
        binding.btnOk.click {
            setResult(RESULT_OK)
            finish()
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // System back mirrors the on-screen buttons of whichever layout is showing.
        if (binding.layoutUnsubscribeEnd.visibility == View.VISIBLE) {
            binding.btnOk.performClick()
        } else {
            binding.ivBack.performClick()
        }
    }

    private fun reportClickCancel() {
        val json = JSONObject()
        // The source is always this fixed value, whatever screen opened the activity.
        json.put("source", "MePagePrimeBanner")
        SensorsDataManager.getInstance().track("ClickCancelAutoSubscribe", json)
    }

    private fun reportCancelReasons(serverReasonName: String?) {
        val json = JSONObject()
        json.put(
            "inFreeTrial",
            userStorage.primeStatus.flag == "NEW_SUBSCRIPTION_FREE_TRIAL"
        )
        // A null name makes JSONObject.put drop the key, so the event then has no cancelReason.
        json.put("cancelReason", serverReasonName)
        SensorsDataManager.getInstance().track("SelectCancelSubReason", json)
    }
}
