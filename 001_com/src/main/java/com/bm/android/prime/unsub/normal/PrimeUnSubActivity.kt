/*
 * Shows the Prime subscription page to users who are not subscribed, or whose redeemed Prime
 * expires within a day, by placing an inflated view-binding layout inside a Compose page. initArgs
 * reads the intent extras first. checkPrimeStatus then sends real subscribers to the subscribed
 * page. PageContent calls loadUI through AndroidView, and loadUI wires up the countdown, the
 * review carousel, plan selection and the subscribe button. initData asks the view model for
 * plans; observeData fills the plan group when they arrive, and the plan the user picks becomes
 * the SKU that the subscribe button passes to the payment UI.
 */
package com.bm.android.prime.unsub.normal

import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.view.View
import android.widget.TextView

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope

import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterSource

import com.base.strings.femometer.R.string
import com.basic.application.BaseApplication
import com.basic.arouter.go
import com.basic.util.click
import com.basic.util.CommonUtil
import com.basic.util.countdown
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.prime.R
import com.bm.android.prime.common.PrimePageDeclareView
import com.bm.android.prime.common.PrimeDataUtil
import com.bm.android.prime.common.getPrimeEnterChannel
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.prime.common.showPayUI
import com.bm.android.prime.databinding.UiPromotionDefaultBinding
import com.bm.android.prime.statistics.PrimeSensorReportHelper
import com.bm.android.prime.widgets.PrimeRecommendModel
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.RichTextManager

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class PrimeUnSubActivity : Hilt_PrimeUnSubActivity() {
    private var isChangePurpose = false //是否是改变选择目的的流程
    private var isFromAnalysis = false  //是否来自开始分析流程
    /**
     * Stays Unknown until initArgs reads the entry source; getActivityLabel depends on it.
     */
    private var from: EnterPrimeCenterSource = EnterPrimeCenterSource.Unknown
    /**
     * Inflated once on first access, so loadUI and the planList observer work on the same view
     * hierarchy.
     */
    private val binding by lazy {
        UiPromotionDefaultBinding.inflate(
            this.layoutInflater
        )
    }
    /**
     * Set in initArgs and read by checkPrimeStatus and loadUI, so initArgs must run before either
     * of them.
     */
    private var showRedeem = false //是否展示兑换的Prime到期倒计时
    /**
     * Null until the plan group reports a selection; while it is null, subscribe clicks do
     * nothing.
     */
    private var mSelectPrice: FemometerSkuDetails? = null
    override fun getActivityLabel(): String? {
        return if (from == EnterPrimeCenterSource.HomePageNormalBanner) {
            "首页Banner上锁受孕率曲线页"
        } else {
            "订阅Prime页"
        }
    }

    override fun initArgs() {
        super.initArgs()
        //是否需要显示领取的Prime到期时间
        showRedeem = needShowRedeemPrime(intent, userStorage)
        isChangePurpose = intent?.getBooleanExtra("change_purpose", false) ?: false
        from = intent.getPrimeEnterSource()
        // On other channels the analysis flag stays false whatever the intent carries.
        if (CommonUtil.isGooglePlayChannel(application)) {               //仅GP渠道读取分析流程标记
            isFromAnalysis = intent?.getBooleanExtra("fromAnalysis", false) ?: false
        }
    }

    @Composable
    private fun Preview_UI() {
        // Lays out the background and the fixed title bar with an empty content slot.
        ImmersePage(
            immerse = true,
            background = {
                GetBackground()
            },
            topBar = {
                GetFixTitleBar()
            },
            content = {
            }
        )
    }

    @Composable
    override fun GetBackground() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MyColorTheme.whiteBg),
            contentAlignment = Alignment.TopStart
        ) {
            // Fills the width and scales the height to keep the image's aspect ratio, pinned to
            // the top over the white background.
            Image(
                painter = painterResource(id = R.drawable.prime_bg_top),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
    }

    @Composable
    override fun PageContent() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the embedded view all the height left after PrimePageDeclareView,
            // which keeps the declaration at the bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The factory runs when the view is first created, so the listener wiring in
                // loadUI happens once per created view.
                AndroidView(
                    factory = {
                        loadUI()
                    },
                    modifier = Modifier
                        .fillMaxSize()
                )
            }
            PrimePageDeclareView()
        }
    }

    override fun checkPrimeStatus(): Boolean {
        // A Prime user who is not in redeem mode is redirected and the page finishes. A Prime user
        // whose redeemed membership ends within a day stays here to see the countdown.
        if (userStorage.isPrime && !showRedeem) {
            go("/prime/PrimeSubActivity")
            finish()
            return true
        }
        return false
    }


    fun loadUI(): View {
        // Redeem mode hides both titles and shows a live expiry countdown in their place.
        if (showRedeem) {
            binding.tvNowebTitle.visibility = View.GONE
            binding.tvUnsubTitle2.visibility = View.GONE
            binding.tvExpireTime.visibility = View.VISIBLE
            showCountDownLogic(lifecycleScope, userStorage, binding.tvExpireTime)
        }

        showUserCommentView()


        binding.tvSubscribe.click {
            mSelectPrice?.let {
                showPayUI(it, viewModel.activityId, viewModel, getActivity())
            }
        }

        // Each selection replaces the stored SKU and the button text. Only renewalFlag == false
        // shows the no-renewal notice; a null plan or true hides it with INVISIBLE, which keeps
        // its space in the layout.
        binding.planGroup.onPlanSelectListener = { plan ->
            mSelectPrice = plan
            binding.tvSubscribe.text = PrimeDataUtil.getSubscribeText(getActivity(), plan)
            if (plan.plan?.renewalFlag == false) {
                binding.tvPriceNoRenewal.visibility = View.VISIBLE
                RichTextManager.getInstance().setSpanText(binding.tvPriceNoRenewal,
                    getString(string.notrenew_text))
            } else {
                binding.tvPriceNoRenewal.visibility = View.INVISIBLE
            }
        }
        return binding.root
    }

    override fun observeData() {
        super.observeData()
        viewModel.run {
            // Reports entry to the Prime center on every non-null activity info emission.
            activityInfo.observe(this@PrimeUnSubActivity) {
                if (null != it) {
                    //上报进入Prime中心
                    PrimeSensorReportHelper.reportEnterPrimeCenter(viewModel.activityId,
                        intent.getPrimeEnterSource(), intent.getPrimeEnterChannel())
                }
            }
            // The price plan section stays hidden until a non-null list arrives.
            planList.observe(this@PrimeUnSubActivity) {
                if (null != it) {
                    binding.layoutNormalPricePlan.visibility = View.VISIBLE
                    binding.planGroup.setData(it)
                }
            }
        }
    }

    override fun initData() {
        // The result comes back through planList, which observeData watches.
        viewModel.loadNormalPricePlanListByABList(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
    //是否需要显示领取的Prime到期时间（仅在一天内到期时显示）
    private fun needShowRedeemPrime(intent: Intent?, userStorage: UserStorage): Boolean {
        // The expiry timestamp is in seconds, so it is multiplied by 1000. Example: expiry one
        // hour from now gives c = 3,600,000 ms ≤ 86,400,000, so true; an expiry already past gives
        // c ≤ 0, so false.
        if (!userStorage.isPrime) return false
        intent?.let {
            if (it.getBooleanExtra("show_redeem_prime_expire_time", false)) {
                val c = userStorage.primeStatus.memberExpiredTimestamp * 1000L - System.currentTimeMillis()
                if (c > 0 && c <= (60 * 60 * 24 * 1000L)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Turns the remaining time into HH:mm:ss by adding it to today's local midnight and formatting
     * that clock time. Example: 2 h 5 min left gives midnight + 7,500,000 ms, shown as 02:05:00.
     * This reads correctly only while less than 24 hours remain, which needShowRedeemPrime checks
     * before redeem mode turns on.
     */
    private fun showCountDownLogic(
        scope: CoroutineScope,
        userStorage: UserStorage,
        displayView: TextView
    ) {
        //倒计时相关处理。
        val countDownFormatHMS = SimpleDateFormat("HH:mm:ss")
        // One Date is reused across ticks; its starting value is overwritten on the first tick.
        val endHMS = Date(60 * 60 * 24 * 1000L)
        // Moves the current instant to today's 00:00:00 local time; only hours, minutes and
        // seconds are set.
        val todayZeroClock = Calendar.getInstance()
        todayZeroClock[Calendar.HOUR_OF_DAY] = 0
        todayZeroClock[Calendar.MINUTE] = 0
        todayZeroClock[Calendar.SECOND] = 0
        val todayZero = todayZeroClock.timeInMillis
        val expireTime: Long =
            userStorage.primeStatus.memberExpiredTimestamp * 1000L//到期时间戳单位为秒，换算为毫秒
        // The tick count is the remaining whole seconds, for example 7,500,000 ms becomes 7500.
        // Each tick works the text out again from the current time instead of using left.
        scope.countdown(((expireTime - System.currentTimeMillis()) / 1000).toInt(),
            timeResolver = { left ->
                endHMS.time = (todayZero + (expireTime - System.currentTimeMillis()))
                RichTextManager.getInstance().setSpanText(displayView,
                    BaseApplication.instance.getString(string.renew_title_hms,
                        countDownFormatHMS.format(endHMS)))
            }
        )
    }

    private fun showUserCommentView() {
        // Builds five fixed review entries from paired name and text string resources.
        val items = listOf(
            PrimeRecommendModel(getString(string.userreviews_name_01),
                getString(string.userreviews_01)),
            PrimeRecommendModel(getString(string.userreviews_name_02),
                getString(string.userreviews_02)),
            PrimeRecommendModel(getString(string.userreviews_name_03),
                getString(string.userreviews_03)),
            PrimeRecommendModel(getString(string.userreviews_name_04),
                getString(string.userreviews_04)),
            PrimeRecommendModel(getString(string.userreviews_name_05),
                getString(string.userreviews_05)))
        //中间荐评列表
        binding.pavCenter.setData(items)
        // Turns off user input on the review carousel.
        binding.pavCenter.isUserInputEnabled(false)
    }

}
