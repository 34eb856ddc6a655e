/*
 * Shows a subscription offer screen with two plan slots, a reviews carousel and a 24-hour
 * countdown measured from the first analysis-plan entry. onCreate redirects users who already have
 * Prime, then lays out the views, wires the clicks and observers, and starts billing. After
 * billing is ready, getPrice loads up to two server plans into the top and bottom slots and
 * matches their store SKUs into yearlySku and monthlySku. The continue button pays for whichever
 * slot is selected. Closing the screen either finishes at once or asks the view model to send a
 * gift mail, whose result finishes the screen.
 */
package com.bm.android.thermometer.module.prime

import com.bm.android.module.courses.BaseActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.sa.ClientSaNames
import cn.belvatix.be.model.subscription.SubscriptionPlans
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.DarkThemeManager
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.BelvatixPushMessageEvent
import com.basic.event.OnEvent
import com.basic.storage.UnreadCountObject
import com.basic.ui.ActivityTool
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.basic.util.click
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.databinding.ActivityPrimeRecommendedPlanBinding
import com.bm.android.thermometer.event.PrimeEvent
import com.bm.android.thermometer.module.guide.helper.PrimeTestHelper
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.module.prime.widgets.PrimeRecommendModel
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@Suppress("LabeledExpression")
@AndroidEntryPoint
class PrimeRecommendedPlanActivity : Hilt_PrimeRecommendedPlanActivity() {
    /**
     * Filled by the store-details callback in getPrice: yearlySku holds the SKU matching the first
     * server plan and backs the top row, whatever its real period; monthlySku holds any other SKU
     * and backs the bottom row. Both stay null until prices load.
     */
    var monthlySku: FemometerSkuDetails? = null
    var yearlySku: FemometerSkuDetails? = null

    lateinit var binding: ActivityPrimeRecommendedPlanBinding

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Entry source read from the "from" intent extra; only the value 2 changes behaviour, in
     * onBackPressed.
     */
    private var from = 0

    private val viewModel by viewModels<PrimeRecommendedPlanViewModel>()

    /**
     * Created on first use and passed to the pay flow and the progress-dismiss calls.
     */
    private val loadingDialog: BelvatixLoadingDialog by lazy {
        BelvatixLoadingDialog(this)
    }

    /**
     * Pushes the close button and title down by the status bar height by adding to their existing
     * top margins, then gives the carousel five fixed name and review string pairs.
     */
    private fun initView() {
        val statusBarHeight = CommonUtil.getStatusBarHeight(this)
        val lpw: FrameLayout.LayoutParams = binding.ivClose.layoutParams as FrameLayout.LayoutParams
        val lpt: FrameLayout.LayoutParams = binding.tvTitle.layoutParams as FrameLayout.LayoutParams
        lpw.topMargin += statusBarHeight
        lpt.topMargin += statusBarHeight

        val userReviewsList = arrayOf(
            PrimeRecommendModel(getString(R.string.userreviews_name_01), getString(R.string.userreviews_01)),
            PrimeRecommendModel(getString(R.string.userreviews_name_02), getString(R.string.userreviews_02)),
            PrimeRecommendModel(getString(R.string.userreviews_name_03), getString(R.string.userreviews_03)),
            PrimeRecommendModel(getString(R.string.userreviews_name_04), getString(R.string.userreviews_04)),
            PrimeRecommendModel(getString(R.string.userreviews_name_05), getString(R.string.userreviews_05))
        ).asList()
        binding.pavCenter.setData(userReviewsList)
    }

    private fun handleData() {
        // The first entry's timestamp is read as seconds and turned into milliseconds. For
        // example, an entry 10 hours old gives coolTime 36,000,000 ms, below the 86,400,000 ms
        // day, so the countdown starts at 50,400,000 ms (14 hours). Nothing happens when the list
        // is empty.
        viewModel.analysisQuestion.observe(this) {
            if (it.isNotEmpty()) {
                val lastTime = it[0].timestamp * 1000L
                val currentTime = System.currentTimeMillis()
                val coolTime = currentTime - lastTime
                if (coolTime < 24 * 60 * 60 * 1000L) {
                    binding.tvCountDown.visibility = View.VISIBLE
                    startCountDown(24 * 60 * 60 * 1000L - coolTime)
                } else {
                    // Once the day has passed, the continue button gets a handler that shows the
                    // unavailable-link toast and closes the screen. This handler is attached later
                    // than the one from initClick.
                    binding.tvCountDown.visibility = View.GONE
                    binding.tvContinue.click {
                        Toast.makeText(this, getString(R.string.link_unavailable), Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }
            }
        }

        // Receives the result of sendGiftMail from onBackPressed; only true lowers the unread push
        // count, tells listeners to refresh messages and closes the screen, so any other value
        // leaves it open.
        viewModel.mail.observe(this) {
            if (it == true) {
                UnreadCountObject.minusPushUnreadCount()
                BelvatixEventBus.post(BelvatixEvent(BelvatixPushMessageEvent.REFRESH_MESSAGES))
                finish()
            }
        }
    }

    /**
     * Kept so a later call can cancel the previous countdown and onDestroy can stop it.
     */
    private var timer: CountDownTimer? = null
    private fun startCountDown(totalTime: Long) {
        // Any running timer is cancelled first, so a second emission of analysisQuestion cannot
        // leave two timers writing to the same label.
        timer?.cancel()
        timer = null
        // Ticks every 1000 ms, and each tick writes the remaining time as hours, minutes and
        // seconds.
        timer = object : CountDownTimer(totalTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val shouldShow = TimeUtil.getHourMinSecFormat(millisUntilFinished)
                binding.tvCountDown.text = shouldShow
            }

            // When the countdown ends, the continue button gets the same unavailable-link handler
            // used for an already expired plan.
            override fun onFinish() {
                binding.tvContinue.click {
                    Toast.makeText(
                        this@PrimeRecommendedPlanActivity,
                        getString(R.string.link_unavailable),
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }
            }
        }
        timer?.start()
    }

    private fun initClick() {
        binding.tvContinue.click {
            // Pays for the SKU behind the selected row; if that SKU is still null, for example
            // before prices load, the click does nothing.
            val selectedSku = (if (binding.rlYearly.isSelected) yearlySku else monthlySku) ?: return@click
            FeoStatisticManager.getInstance()
                .clickSubscribeNow(
                    this,
                    selectedSku.sku,
                    userStorage.userType2String
                )
            // The completion callback ignores its arguments and always closes the screen.
            PrimeManager.getInstance().pay(
                this,
                selectedSku,
                binding.wb,
                loadingDialog,
                { list, network -> finish() },
                false
            )
        }
        // The close button follows the back logic, so it can also trigger the gift mail.
        binding.ivClose.setOnClickListener {
            onBackPressed()
        }

        binding.rlYearly.setOnClickListener {
            select(true)
        }

        binding.rlMonthly.setOnClickListener {
            select(false)
        }
    }

    /**
     * True selects the top row and its check mark and false selects the bottom row, so exactly one
     * row is selected; the discount badge is marked only with the top row.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun select(isFirst: Boolean) {
        binding.rlYearly.isSelected = isFirst
        binding.imgYearlyCheck.isSelected = isFirst
        binding.rlMonthly.isSelected = !isFirst
        binding.imgMonthlyCheck.isSelected = !isFirst
        binding.tvYearlyOff.isSelected = isFirst
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTool.setStatusBarColor(window, DarkThemeManager.isNightMode(this), true)
        // The binding must exist before anything below touches views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prime_recommended_plan)
        ARouter.getInstance().inject(this)

        BelvatixEventBus.register(event)
        binding.lifecycleOwner = this
        // A missing extra reads as 0.
        from = intent.getIntExtra("from", 0)
        // 已是 Prime 用户则直接跳转 PrimeSubActivity
        if (userStorage.isPrime || PrimeManager.getInstance().isAnalysisActivityPrime) {
            startActivity(Intent(this@PrimeRecommendedPlanActivity, PrimeSubActivity::class.java))
            finish()
        }

        // Setup order matters: initClick attaches the pay handler before handleData's observers
        // can attach the unavailable-link one, and initData starts loading last.
        initView()
        initClick()
        handleData()
        initData()
    }

    /**
     * Registered in onCreate and removed in onDestroy. On a Prime status refresh it hands the
     * currently selected SKU, which may still be null, to the Prime manager.
     */
    private val event: OnEvent<*> = object : OnEvent<Any>() {
        override fun onReceived(event: BelvatixEvent<Any>?) {
            if (PrimeEvent.STATUS_REFRESH == event?.event) {
                PrimeManager.getInstance().refreshActivityStatus(
                    this@PrimeRecommendedPlanActivity,
                    userStorage,
                    if (binding.rlYearly.isSelected) yearlySku else monthlySku,
                    true
                )
            }
        }
    }

    /**
     * Cancelling the timer stops ticks from writing to the binding after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        BelvatixEventBus.unregister(event)
        timer?.cancel()
        timer = null
    }

    /**
     * The entry source is OpenScreenAd only when the "is_open_screen_ad" extra is exactly the
     * string "true"; otherwise, including when it is missing, it is AnalysisFreeTrail.
     */
    private fun initData() {
        if ("true" == intent.getStringExtra("is_open_screen_ad")) {
            PrimeManager.getInstance().setCurrentEnterPrimeSource(ClientSaNames.EnterPrimeCenterSource.OpenScreenAd)
        } else {
            PrimeManager.getInstance().setCurrentEnterPrimeSource(ClientSaNames.EnterPrimeCenterSource.AnalysisFreeTrail)
        }
        PrimeManager.getInstance().setEnterPrimeChannel(ClientSaNames.EnterPrimeCenterChannel.Unknown)
        FeoStatisticManager.getInstance().enterPrimeCenter(userStorage)
        // Prices are requested only when billing setup reports success; on failure the plan rows
        // stay in their layout state.
        PrimeManager.getInstance().initBilling(this, userStorage) { res, str ->
            if (res) {
                getPrice()
            }
        }
        // Asks the view model for this user's analysis plan, independent of billing.
        viewModel.getAnalysisPlan(userStorage.userId)
    }

    /**
     * The first server plan always fills the top row and the second fills the bottom row. Each
     * label comes from that plan's period, so a quarterly first plan shows the quarterly text in
     * the top row.
     */
    private fun getPrice() {
        FemometerBusinessManager.getInstance().getSubscriptionActivityPlanInfo(
            this,
            userStorage.userId,
            false,
            false,
            SubscriptionActivityPlan.Source.ANALYSIS_FREE_UNLOCK.value,
            userStorage,
            object : ICallback<SubscriptionActivityPlanInfo> {
                // A failed request hides both rows so no price can be chosen.
                override fun onFailure(t: Throwable) {
                    binding.rlYearly.visibility = View.GONE
                    binding.rlMonthly.visibility = View.GONE
                    dismissProgressDialog()
                }

                override fun onResponse(body: SubscriptionActivityPlanInfo, response: Response) {
                    if (response.isSuccessful) {
                        // A successful response with a null or empty plan list returns without
                        // touching the rows or dismissing the progress dialog.
                        if (body.subscriptionPlansList == null || body.subscriptionPlansList?.size == 0) {
                            return
                        }
                        if (body.subscriptionPlansList[0] != null) {
                            val subscriptionPlans = body.subscriptionPlansList[0] as SubscriptionPlans
                            binding.rlYearly.visibility = View.VISIBLE
                            val period = subscriptionPlans.period
                            if (period == SubscriptionPlans.Period.MONTHLY.value) {
                                binding.tvYearlyName.text = getString(R.string.prime_payment_montly)
                            } else if (period == SubscriptionPlans.Period.QUARTERLY.value) {
                                binding.tvYearlyName.text = getString(R.string.prime_payment_quarterly)
                            } else if (period == SubscriptionPlans.Period.YEARLY.value) {
                                binding.tvYearlyName.text = getString(R.string.prime_payment_yearly)
                            } else {
                                binding.rlYearly.visibility = View.GONE
                            }
                            // The discount badge shows the plan's title key as its text and is
                            // hidden, while keeping its space, when the key is empty.
                            if (TextUtils.isEmpty(subscriptionPlans.planTitleKey)) {
                                binding.tvYearlyOff.visibility = View.INVISIBLE
                            } else {
                                binding.tvYearlyOff.visibility = View.VISIBLE
                                binding.tvYearlyOff.text = subscriptionPlans.planTitleKey
                            }
                        } else {
                            binding.rlYearly.visibility = View.GONE
                        }
                        // The bottom row needs a non-null second plan; a one-plan response hides
                        // it.
                        if (body.subscriptionPlansList.size > 1 && body.subscriptionPlansList[1] != null) {
                            val subscriptionPlans = body.subscriptionPlansList[1] as SubscriptionPlans
                            binding.rlMonthly.visibility = View.VISIBLE
                            val period = subscriptionPlans.period
                            if (period == SubscriptionPlans.Period.MONTHLY.value) {
                                binding.tvMonthlyName.text = getString(R.string.prime_payment_montly)
                            } else if (period == SubscriptionPlans.Period.QUARTERLY.value) {
                                binding.tvMonthlyName.text = getString(R.string.prime_payment_quarterly)
                            } else if (period == SubscriptionPlans.Period.YEARLY.value) {
                                binding.tvMonthlyName.text = getString(R.string.prime_payment_yearly)
                            } else {
                                binding.rlMonthly.visibility = View.GONE
                            }
                        } else {
                            binding.rlMonthly.visibility = View.GONE
                        }
                        // Store details are requested for the whole plan list, and the prices are
                        // filled in when they arrive.
                        PrimeManager.getInstance().loadPrimePlans(
                            this@PrimeRecommendedPlanActivity,
                            body.subscriptionPlansList,
                            object : PrimeManager.OnLoadSkuDetails {
                                @SuppressLint("SetTextI18n")
                                override fun onLoadSkuDetails(
                                    skuDetailsList: MutableList<FemometerSkuDetails>?,
                                    isFromSubs: Boolean,
                                    isFromInApp: Boolean
                                ) {
                                    dismissProgressDialog()
                                    // With no store details both rows are hidden, because there is
                                    // no SKU to pay for.
                                    if (skuDetailsList.isNullOrEmpty()) {
                                        binding.rlYearly.visibility = View.GONE
                                        binding.rlMonthly.visibility = View.GONE
                                        return
                                    }
                                    // If several SKUs do not match the first plan's productId,
                                    // each one overwrites monthlySku in turn, and the last one
                                    // stays.
                                    skuDetailsList.forEach {
                                        // 与第一个套餐匹配的 sku 放在上方，其余放在下方
                                        if (it.sku == body.subscriptionPlansList[0].productId) {
                                            yearlySku = it
                                            binding.tvYearlyNowPrice.text = PrimeTestHelper.getCurrentPrice(it)
                                            // Strike-through is added to the existing paint
                                            // flags, and anti-aliasing is set explicitly.
                                            binding.tvOldPrice.paint.flags = binding.tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                                            binding.tvOldPrice.paint.isAntiAlias = true
                                            // The crossed-out price is worked out from the SKU and
                                            // the first plan's proportion, and the note shows the
                                            // monthly fee for the same SKU.
                                            binding.tvOldPrice.text =
                                                PrimeTestHelper.getOriginalPrice(
                                                    it,
                                                    body.subscriptionPlansList[0].proportion
                                                )
                                            binding.tvNotify.text =
                                                getString(R.string.prime_layout02, PrimeTestHelper.getMonthlyFee(it))
                                        } else {
                                            monthlySku = it

                                            binding.tvMonthlyPrice.text = PrimeTestHelper.getCurrentPrice(it)
                                        }
                                    }
                                    // 默认选中第一个
                                    select(true)
                                }
                            }
                        )
                    } else {
                        // An unsuccessful response hides both rows, as a failure does.
                        binding.rlYearly.visibility = View.GONE
                        binding.rlMonthly.visibility = View.GONE
                        dismissProgressDialog()
                    }
                }
            }
        )
    }

    /**
     * Only from == 2 closes the screen at once. Any other source sends a gift mail, and the mail
     * observer in handleData closes the screen when the result is true.
     */
    override fun onBackPressed() {
        if (from == 2) {
            finish()
        } else {
            viewModel.sendGiftMail(userStorage.userId)
        }
    }

    /**
     * Fixed page name returned for this screen.
     */
    override fun getPageName(): String {
        return "订阅Prime页"
    }
}
