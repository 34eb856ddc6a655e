/*
 * Shows the Prime subscription offer at the end of registration by filling in the hooks of a
 * shared unsubscribed-Prime base screen, with the layout bound in initView before initBindView,
 * initClick and handleData read it. A subscribe tap pays for the view model's selected plan. On
 * the Google Play channel, the payment callback then asks the server for a recall plan, loads its
 * SKU details and slides up a retention panel whose button buys that plan. Closing or going back
 * routes to the notification-permission page or the main flow.
 */
package com.bm.android.thermometer.module.prime.unsub

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.DarkThemeManager
import com.basic.ui.ActivityTool
import com.basic.util.CommonUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.databinding.ActivityFreeTrailDescBinding
import com.bm.android.thermometer.module.guide.helper.PrimeTestHelper
import com.bm.android.thermometer.module.prime.BasePrimeUnSubscribeViewModel
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.bm.android.thermometer.utils.ActivityLauncherUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 注册流程完成之后
 */
@AndroidEntryPoint
class PrimeSignUpCompleteActivity : Hilt_PrimeSignUpCompleteActivity() {

    /**
     * Assigned only in initView, from DataBindingUtil.setContentView.
     */
    lateinit var binding: ActivityFreeTrailDescBinding

    @Inject
    lateinit var analyzeRedPoint: AnalyzeRedPoint
    /**
     * Supplies selectedSkuDetails and the tipsText LiveData; getViewModel hands this same instance
     * to the base class.
     */
    private val primeViewModel by viewModels<PrimeSignUpCompleteViewModel>()
    override fun getViewModel(): BasePrimeUnSubscribeViewModel {
        return primeViewModel
    }


    /**
     * Set only once a recall plan has loaded in getMissoutPlan; subscribeMissOut does nothing
     * while it is null.
     */
    protected var missoutSkuDetails: FemometerSkuDetails? = null

    override fun getPageName(): String {
        return "注册流程订阅Prime页"
    }

    /**
     * The entry source is RegisterPage unless the is_open_screen_ad extra is exactly the string
     * "true". The channel is always set to Unknown.
     */
    override fun initIntent() {
        uploadStatisticNow = false
        var mEnterPrimePageSource = ClientSaNames.EnterPrimeCenterSource.RegisterPage
        if("true" == intent.getStringExtra("is_open_screen_ad")){
            mEnterPrimePageSource = ClientSaNames.EnterPrimeCenterSource.OpenScreenAd
        }
        //进入prime渠道
        //from enter prime channel
        PrimeManager.getInstance().setCurrentEnterPrimeSource(mEnterPrimePageSource)
        PrimeManager.getInstance()
            .setEnterPrimeChannel(ClientSaNames.EnterPrimeCenterChannel.Unknown)
        FeoStatisticManager.getInstance().enterPrimeCenter(userStorage)
    }

    override fun initBindView() {
        tvSubscribe = binding.tvSubscribe
        tvCancelEverytime = binding.tvCancelEverytime
        webView = binding.webView
        btnFlash = binding.btnFlash
        tvPrivacy = binding.tvPrivacy
        tvPurchase = binding.tvRestorePurchase
        (binding.llLoginTest.layoutParams as ViewGroup.MarginLayoutParams).topMargin = CommonUtil.getStatusBarHeight(this)
    }

    override fun initView() {
        ActivityTool.setStatusBarColor(window, DarkThemeManager.isNightMode(this), true)
        uploadStatisticNow = false
        // Inflating this layout is expected to fail when WebView is unavailable, so any exception
        // is tracked as NoWebViewSupport, a toast is shown and the screen closes.
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_free_trail_desc)
        } catch (e: Exception) {
            SensorsDataManager.getInstance().track("NoWebViewSupport", null)
            ToastManager.showToastLong(this, R.string.webview_note)
            finish()
            return
        }

        // Plain assignment here replaces all paint flags with underline, while the next line ORs
        // strike-through into the existing flags.
        binding.tvRestorePurchase.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvOriginPrice.paint.flags = binding.tvOriginPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // The "10%" shown here is the same figure passed as 10 to getOriginalPrice in
        // setOriginPlanView.
        binding.tvSave10.text = getString(R.string.prime_label01, "10%")
    }

    override fun initClick() {
        // Delegates to onBackPressed so the close icon follows the same exit routing as the back
        // key.
        binding.ivClose.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        binding.ivQuestion.setOnClickListener {
            //记录已点击问号图标
            markManager.setBoolean(MarkEnum.PRIME_CLICKED_QA, true)
            // The clicked-QA mark is stored before navigating, with abTest fixed to "Normal".
            ARouter.getInstance().build("/prime/PrimeCancelQuestionActivity")
                .withString("abTest", "Normal")
                .navigation(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        binding.tvSubscribeMissout.setOnClickListener {
            subscribeMissOut()
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }

    override fun initData() {
        primeViewModel.loadAbTestTrial()
    }

    override fun handleData() {
        primeViewModel.tipsText.observe(this) {
            binding.tvFreeTrial.text = it
        }
    }

    /**
     * Never calls super, so this screen is not finished here. It opens the notification page when
     * notifications are off, otherwise judgeMeetToMain decides the next screen.
     */
    override fun onBackPressed() {
        FeoStatisticManager.getInstance().clickSoftwarePrimePage(true)
        if (!CommonUtil.areNotificationsEnabled(this)) {
            ARouter.getInstance().build("/app/reminder/notification/open").navigation()
        } else {
            ActivityLauncherUtils.judgeMeetToMain(this, userStorage, userServer, analyzeRedPoint)
        }
    }


    /**
     * Does nothing when no plan is selected; webView!! requires initBindView to have assigned it.
     */
    override fun subscribe() {

        val selectedSkuDetails = primeViewModel.selectedSkuDetails
        if (selectedSkuDetails != null) {
            FeoStatisticManager.getInstance()
                .clickSubscribeNow(this, selectedSkuDetails.sku, userStorage.userType2String)
            // The sku and token from the callback are unused. Only the Google Play channel goes on
            // to fetch a recall plan after payment returns.
            PrimeManager.getInstance().pay(this, selectedSkuDetails, webView!!, pd,{ sku, purchaseToken ->
                //Google Play渠道下支付回调后加载挽留方案
                if (CommonUtil.isGooglePlayChannel(this)) {
                    getMissoutPlan()
                }
            },false)
        }
    }

    private fun subscribeMissOut() {
        var skuDetails = missoutSkuDetails
        if (skuDetails != null) {
            FeoStatisticManager.getInstance().clickSubscribeNow(this, skuDetails.sku, userStorage.userType2String)
            // Clears the billing callback and passes a null callback, so this purchase does not
            // lead back into getMissoutPlan.
            PrimeManager.getInstance().clearBillingCallback()
            PrimeManager.getInstance().pay(this, skuDetails, webView!!, pd, null, false)
        }
    }

    private fun getMissoutPlan() {
        // The progress dialog shown here is dismissed on a failed response, an empty plan list, a
        // network failure and in the loadPrimePlans callback.
        DialogHelper.showProgressDialog(this)
        // Requests plans for the REGISTER_CANCEL_APPSTORE_PAY source, without cache flags.
        FemometerBusinessManager.getInstance()
            .getSubscriptionActivityPlanInfo(this, userStorage.userId, false, false, SubscriptionActivityPlan.Source.REGISTER_CANCEL_APPSTORE_PAY.value,
                userStorage,
                object : ICallback<SubscriptionActivityPlanInfo> {
                    override fun onResponse(body: SubscriptionActivityPlanInfo, response: Response?) {
                        if (response == null || !response.isSuccessful) {
                            DialogHelper.dismissProgressDialog()
                            return
                        }
                        val subscriptionPlansList = body.subscriptionPlansList
                        if (subscriptionPlansList == null || subscriptionPlansList.size == 0) {
                            DialogHelper.dismissProgressDialog()
                            return
                        }

                        // Only the first element is null-checked, but the whole list is handed to
                        // loadPrimePlans.
                        if (subscriptionPlansList[0] != null) {

                            // The exposure event is tracked even when no SKU loads. Otherwise the
                            // first loaded SKU fills both price rows and becomes the plan the
                            // retention button buys.
                            PrimeManager.getInstance().loadPrimePlans(this@PrimeSignUpCompleteActivity, subscriptionPlansList) { activityList, _, _ ->
                                DialogHelper.dismissProgressDialog()
                                SensorsDataManager.getInstance()
                                    .track("RegisterSubscribeCancelRecallPopUpExpo", null)
                                if(!activityList.isNullOrEmpty()){
                                    setOriginPlanView(activityList[0])
                                    setNewPlanView(activityList[0])
                                    showMissOut()
                                    missoutSkuDetails = activityList[0]
                                }
                            }

                        }
                    }

                    override fun onFailure(t: Throwable) {
                        DialogHelper.dismissProgressDialog()
                    }
                })
    }
    /**
     * Both branches set the same unit text and differ only in the yearly or monthly label. The
     * crossed-out price comes from getOriginalPrice with 10.
     */
    private fun setOriginPlanView(selectedSkuDetails: FemometerSkuDetails) {
        if (selectedSkuDetails.type === FemometerSkuDetails.TYPE.YEARLY) {
            binding.tvOriginType.text = getString(R.string.prime_payment_yearly)
            binding.tvOriginUnit.text = getString(R.string.abtest_prime_layout19, "")
        } else {
            binding.tvOriginType.text = getString(R.string.prime_payment_montly)
            binding.tvOriginUnit.text = getString(R.string.abtest_prime_layout19, "")
        }
        binding.tvOriginPrice.text = PrimeTestHelper.getOriginalPrice(selectedSkuDetails, 10)
    }



    /**
     * Mirrors setOriginPlanView for the new-price row, using getCurrentPrice instead of an
     * original price.
     */
    private fun setNewPlanView(selectedSkuDetails: FemometerSkuDetails) {
        if (selectedSkuDetails.type === FemometerSkuDetails.TYPE.YEARLY) {
            binding.tvNewType.text = getString(R.string.prime_payment_yearly)
            binding.tvNewUnit.text = getString(R.string.abtest_prime_layout19, "")
        } else {
            binding.tvNewType.text = getString(R.string.prime_payment_montly)
            binding.tvNewUnit.text = getString(R.string.abtest_prime_layout19, "")
        }
        binding.tvNewPrice.text = PrimeTestHelper.getCurrentPrice(selectedSkuDetails)
    }

    /**
     * The close button only hides the panel, so missoutSkuDetails stays set and the plan can still
     * be bought if the panel is shown again.
     */
    private fun showMissOut() {
        binding.cancelRecallLayout.visibility = View.VISIBLE
        binding.btnClose.setOnClickListener {
            binding.cancelRecallLayout.visibility = View.GONE
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }

        // The Y offset starts at 1.0 of the view's own height and ends at 0 with X fixed, so the
        // content slides up from just below its resting place over 500 ms.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        translateAnimation.setDuration(500)
        binding.cancelRecallContentLayout.startAnimation(translateAnimation)
    }

}
