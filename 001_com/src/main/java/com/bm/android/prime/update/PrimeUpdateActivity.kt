/*
 * Shows an upgrade screen for a user who already holds a subscription, offering longer plans than
 * the current one and submitting the chosen plan. Setup runs in setContentView: the XML binding is
 * wrapped in a Compose layout, observers are registered, and then the current product is queried.
 * That query fills planList2, whose observer picks the monthly or quarterly layout and asks for
 * the plan list. The planList observer then reads planList2 again, so it depends on that earlier
 * step having filled it. A purchase result is accepted only when the stored product id matches the
 * selected plan, which then records the period change and closes the screen.
 */
package com.bm.android.prime.update

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.subscription.SubscriptionPlans
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.basic.util.UriUtil
import com.bm.android.prime.PrimeViewModel
import com.bm.android.prime.common.PrimeDataUtil
import com.bm.android.prime.common.PrimeLayoutWithTitleBarFixed
import com.bm.android.prime.databinding.UiPromotionUpdateBinding
import com.bm.android.prime.model.PlanListModel
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class PrimeUpdateActivity : Hilt_PrimeUpdateActivity() {

    @Inject
    lateinit var userStorage: UserStorage

    val viewModel by viewModels<PrimeViewModel>()
    /**
     * Period of the plan held before upgrading. It stays UNKNOWN until the current plan's type is
     * loaded, and it is sent with the upgrade event.
     */
    private var beforePeriod = SubscriptionPlans.Period.UNKNOWN.value

    /**
     * Built on the first failure and reused afterwards; the OK button adds no action of its own.
     */
    private val failureDialog: FeoDialog by lazy {
        FeoMessageDialog(this)
            .setTitle(getString(com.base.strings.femometer.R.string.update_failed_title))
            .showCancelIcon(false)
            .setMessage(getString(com.base.strings.femometer.R.string.update_failed_content))
            .setPositiveButton(getString(com.base.strings.femometer.R.string.btn_ok)) { _, _ -> }
            .create()
    }

    /**
     * One instance is inflated and shared by loadUI, the observers and the plan-loading helpers.
     */
    private val binding: UiPromotionUpdateBinding by lazy {
        UiPromotionUpdateBinding.inflate(layoutInflater)
    }

    override fun setContentView() {
        super.setContentView()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            PrimeLayoutWithTitleBarFixed(
                context = this,
                showClose = true,
                showScan = false,
                backgroundRes = com.bm.android.prime.R.drawable.prime_upgrade_bg,
                contentView = loadUI(),
                onCloseClick = { onBackPressed() },
                onQuestionClick = { ARouter.getInstance().build("/prime/PrimeCancelQuestionActivity").navigation(this) }
            )
        }
        // Observers are registered before initData starts the query whose results drive them.
        observeData()
        initData()
    }

    private fun loadUI(): View {
        binding.btnFlash.setBackgroundImage(com.bm.android.prime.R.drawable.bg_prime_button_test)
        binding.tvSubscribe.setOnClickListener {
            // Only one of the two plan views is visible at a time, so the sku comes from whichever
            // one the current plan type showed. With nothing selected, the tap does nothing.
            val sku = if (binding.plsgv.visibility == View.VISIBLE) binding.plsgv.getSelectSku()?.sku
            else binding.plshv.getSelectSku()?.sku
            if (sku == null) {
                return@setOnClickListener
            }
            viewModel.update(getActivity(), sku, viewModel.activityId)
        }
        if (userStorage.avatarAddress.isNotEmpty()) {
            BelvatixImageUtils.loadAsRoundImage(
                this, UriUtil.getFullUrl(UploadInfo.Type.AVATAR, userStorage.avatarAddress),
                binding.ivAvatarMaster, com.bm.android.thermometer.sys.widgets.R.drawable.me_pic_default_head
            )
        } else {
            binding.ivAvatarMaster.setImageDrawable(
                resources.getDrawable(com.bm.android.thermometer.sys.widgets.R.drawable.me_pic_default_head)
            )
        }
        binding.tvNickname.text = userStorage.nickname
        // If the helper reports 3 days since the subscription start, the text shows 4, counting
        // today. A result of 0 uses the singular string with 1.
        val dayCount = TimeUtil.daysBetween(
            userStorage.primeStatus.subscriptionStartTimestamp,
            TimeUtil.getTimestamp(System.currentTimeMillis())
        )
        binding.tvPrimeDays.text =
            if (dayCount == 0) getString(com.base.strings.femometer.R.string.sub_manage_member_day, 1)
            else getString(com.base.strings.femometer.R.string.sub_manage_member_days, dayCount + 1)

        return binding.root
    }

    private fun observeData() {
        viewModel.planList2.observe(this) {
            if (it.isNotEmpty()) {
                // Only the first entry, the current plan, is used: its total fee plus a per-month
                // or per-quarter suffix. Building the suffix also sets up the matching layout and
                // starts loading the plan list.
                binding.tvPerPrice.text = "${PrimeDataUtil.getTotalFee(it[0])}${
                    if (it[0].type == FemometerSkuDetails.TYPE.MONTHLY) {
                        loadPlans4Month(it[0].priceAmountMicros)
                        getString(com.base.strings.femometer.R.string.per_mon)
                    } else {
                        loadPlans4Quarter(it[0].priceAmountMicros)
                        getString(com.base.strings.femometer.R.string.per_quart)
                    }
                }"
            }
        }
        viewModel.planList.observe(this) {
            // planList2 must already hold an entry here. Its first item is the current plan, and
            // its type decides which view gets the offers.
            if (viewModel.planList2.value!![0].type == FemometerSkuDetails.TYPE.MONTHLY) {
                val planModel = mutableListOf<PlanListModel>()
                // For a monthly holder, yearly plans go to the front and quarterly plans to the
                // back; other types are dropped.
                it.forEach { sku ->
                    if (sku.type == FemometerSkuDetails.TYPE.YEARLY) {
                        planModel.add(0, PlanListModel(detail = sku))
                    } else if (sku.type == FemometerSkuDetails.TYPE.QUARTERLY) {
                        planModel.add(PlanListModel(detail = sku))
                    }
                }
                val firstPrice = viewModel.planList2.value!![0].priceAmountMicros
                binding.plsgv.setData(planModel, firstPrice)
            } else {
                val firstPrice = viewModel.planList2.value!![0].priceAmountMicros
                // For a quarterly holder, only the first yearly plan is shown, pre-selected.
                // Savings are four quarters minus the yearly price, e.g. 30,000,000 × 4 −
                // 100,000,000 = 20,000,000 micros. Returning ends the loop after that plan.
                it.forEach { sku ->
                    if (sku.type == FemometerSkuDetails.TYPE.YEARLY) {
                        binding.tvSave.text = PrimeDataUtil.getSavePrice(firstPrice * 4 - sku.priceAmountMicros, sku)
                        binding.tvSavePeriod.text = getString(com.base.strings.femometer.R.string.per_yea)
                        binding.plshv.setData(PlanListModel(sku, isSelect = true), firstPrice)
                        return@observe
                    }
                }
            }
        }
        // Any result other than SUCCESS shows the failure dialog directly.
        viewModel.subscribeSuccess.observe(this) {
            if (it != PrimeViewModel.SUCCESS) {
                failureDialog.show()
            } else {
                val selectPlan = if (binding.plsgv.visibility == View.VISIBLE) binding.plsgv.getSelectSku()
                else binding.plshv.getSelectSku()
                // Success from the view model is confirmed by checking that the stored product id
                // now equals the selected plan. A mismatch is treated as a failure.
                if (userStorage.primeStatus.productId == selectPlan?.sku) {
                    reportUpdateEvent(userStorage.primeStatus.period)
                    finish()
                } else failureDialog.show()
            }
        }
    }

    private fun initData() {
        val sku = userStorage.primeStatus.productId
        // Looks up the details of the plan the user holds now, using its stored product id.
        viewModel.queryDetail(sku)
    }

    private fun loadPlans4Month(firstPrice: Long) {
        beforePeriod = SubscriptionPlans.Period.MONTHLY.value
        binding.plsgv.visibility = View.VISIBLE
        binding.plshv.visibility = View.GONE
        // Recomputes the savings for each selection against the monthly price: yearly compares
        // with 12 months and quarterly with 3. For example, 10,000,000 × 12 − 100,000,000 =
        // 20,000,000. A null selection leaves the text unchanged.
        binding.plsgv.listener = {
            if (it != null && it.type == FemometerSkuDetails.TYPE.YEARLY) {
                binding.tvSave.text = PrimeDataUtil.getSavePrice(firstPrice * 12 - it.priceAmountMicros, it)
                binding.tvSavePeriod.text = getString(com.base.strings.femometer.R.string.per_yea)
            } else if (it != null && it.type == FemometerSkuDetails.TYPE.QUARTERLY) {
                binding.tvSave.text = PrimeDataUtil.getSavePrice(firstPrice * 3 - it.priceAmountMicros, it)
                binding.tvSavePeriod.text = getString(com.base.strings.femometer.R.string.per_quart)
            }
        }
        viewModel.loadPlans(SubscriptionActivityPlan.Source.GENERAL.value, intent)
    }

    private fun loadPlans4Quarter(priceAmountMicros: Long) {
        beforePeriod = SubscriptionPlans.Period.QUARTERLY.value
        binding.plsgv.visibility = View.GONE
        binding.plshv.visibility = View.VISIBLE
        // The quarterly layout pulls the button up 68.5 dp with a negative margin and sets the
        // hint 28 dp down. Both are converted to pixels with the system display density.
        val lp = binding.btnFlash.layoutParams as ViewGroup.MarginLayoutParams
        val btnFlashTop = Resources.getSystem().displayMetrics.density * 68.5f
        lp.topMargin = -btnFlashTop.toInt()
        val lpTv = binding.tvHint.layoutParams as ViewGroup.MarginLayoutParams
        val topMargin = Resources.getSystem().displayMetrics.density * 28
        lpTv.topMargin = topMargin.toInt()
        viewModel.loadPlans(SubscriptionActivityPlan.Source.GENERAL.value, intent)
    }

    /**
     * Sends the period held before and after the upgrade. afterPeriod comes from the stored
     * status, read after the success check.
     */
    private fun reportUpdateEvent(afterPeriod: Int) {
        SensorsDataManager.getInstance().track(
            "UpdateSubscribePackage", JSONObject().apply {
                put("periodBeforeUpdate", beforePeriod)
                put("periodAfterUpdate", afterPeriod)
            }
        )
    }
}
