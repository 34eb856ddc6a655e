/*
 * Hosts a subscription page that combines Compose with a view-binding layout. PageContent embeds
 * the inflated layout through AndroidView and adds a subscribe button, a legal notice and an
 * optional payment panel below it. initData stores the entry source on the intent and asks the
 * view model to load plans. observeData keeps only monthly and yearly plans, puts yearly first,
 * fills two plan slots and selects the first one. The selection is held in selectYear, and Compose
 * reads it together with yearlySku and monthlySku to choose the plan to pay for, while a review
 * pager advances on its own every three seconds.
 */
package com.bm.android.prime.unsub.task

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.PagerAdapter
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.sa.ClientSaNames
import com.base.strings.femometer.R
import com.basic.util.click
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.prime.common.PayUI
import com.bm.android.prime.common.PrimePageDeclareView
import com.bm.android.prime.common.PrimeSubscribeButton
import com.bm.android.prime.common.getPrimeEnterChannel
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.prime.common.setPrimeSourceChannel
import com.bm.android.prime.common.PrimeDataUtil
import com.bm.android.prime.common.PrimeTestHelper
import com.bm.android.prime.databinding.UiPromotionCompleteTaskBinding
import com.bm.android.prime.model.PlanListModel
import com.bm.android.prime.statistics.PrimeSensorReportHelper
import com.bm.android.prime.widgets.PrimeSubCommentView
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Subscription page shown after completing all welcome bonus tasks.
 */
@AndroidEntryPoint
class PrimeTaskCompleteSubscribeActivity : Hilt_PrimeTaskCompleteSubscribeActivity() {

    /**
     * Inflated on first access, whether that comes from loadUI inside the AndroidView factory or
     * from an earlier observer callback; both get the same instance, so listeners and texts set on
     * it reach the shown layout.
     */
    private val binding by lazy { UiPromotionCompleteTaskBinding.inflate(layoutInflater) }

    /**
     * Paired with listCommentContent by position, so both lists must stay the same length;
     * initViewpager looks up each content string by the name's first index in this list.
     */
    private val listCommentName by lazy {
        listOf(
            getString(R.string.userreviews_name_01),
            getString(R.string.userreviews_name_02),
            getString(R.string.userreviews_name_03),
            getString(R.string.userreviews_name_04),
            getString(R.string.userreviews_name_05)
        )
    }
    private val listCommentContent by lazy {
        listOf(
            getString(R.string.userreviews_01),
            getString(R.string.userreviews_02),
            getString(R.string.userreviews_03),
            getString(R.string.userreviews_04),
            getString(R.string.userreviews_05)
        )
    }

    // Compose state, so the page recomposes with the plans when they arrive.
    private var yearlySku by mutableStateOf<FemometerSkuDetails?>(null)
    /**
     * Holds the plan in the second slot, whatever its type; yearlySku likewise holds the first
     * slot, which is a monthly plan when no yearly plan exists.
     */
    private var monthlySku by mutableStateOf<FemometerSkuDetails?>(null)

    /**
     * True means the first slot is selected, false the second; it starts true, matching the
     * initial value used by observeAsState.
     */
    private val selectYear = MutableLiveData(true)


    /**
     * Renders only the background and the fixed title bar with empty content, for layout previews.
     */
    @Preview
    @Composable
    private fun Preview_UI() {
        ImmersePage(
            immerse = true,
            background = { GetBackground() },
            topBar = { GetFixTitleBar() }
        ) {}
    }

    /**
     * White full-screen backdrop with the header image scaled to full width and drawn from the
     * top.
     */
    @Composable
    override fun GetBackground() {

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MyColorTheme.whiteBg)
        ) {
            Image(
                painter = painterResource(id = com.bm.android.prime.R.drawable.choose_plan_img),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
    }


    @Composable
    override fun PageContent() {
        val context = LocalContext.current
        // In preview mode the button shows a fixed label and its clicks are ignored, since no
        // plans are loaded.
        val isPreview = isPreviewMode()
        Column(modifier = Modifier.fillMaxSize()) {
            val isSelectYear by selectYear.observeAsState(true)
            // yearlySku and monthlySku are Compose state, so a new plan list is picked up even when
            // the selection stays on the first slot.
            val currentSelectSku = remember(isSelectYear, yearlySku, monthlySku) {
                mutableStateOf(if (isSelectYear) yearlySku else monthlySku)
            }

            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // The factory runs once when the view is first created, so loadUI wires the click
                // listeners and starts the pager loop only once for this AndroidView.
                AndroidView(modifier = Modifier.fillMaxSize(), factory = { loadUI() })
            }

            var showPayLayout by remember {
                mutableStateOf(false)
            }

            // pay ui
            if (showPayLayout) {
                // When the selected slot has no plan the panel stays hidden, even if showPayLayout
                // is true.
                currentSelectSku.value?.let {

                    PayUI(
                        femometerSkuDetails = it,
                        activityId = this@PrimeTaskCompleteSubscribeActivity.viewModel.activityId,
                        primeViewModel = this@PrimeTaskCompleteSubscribeActivity.viewModel,
                        activity = this@PrimeTaskCompleteSubscribeActivity.getActivity()
                    ) {
                        // Called when the payment panel closes; resetting the flag removes PayUI
                        // from the composition.
                        showPayLayout = false
                    }
                }
            }

            // The label is recomputed only when the selected plan changes, for example when the
            // user switches slots or a new plan list arrives.
            val buttonText by remember(currentSelectSku.value) {
                mutableStateOf(
                    if (isPreview) {
                        context.getString(R.string.primepage_button_subscribenow)
                    } else {
                        PrimeDataUtil.getSubscribeText(context, currentSelectSku.value)
                    }
                )
            }


            // The click reads the slot plans directly instead of currentSelectSku; it opens the
            // panel only outside preview and when the selected slot holds a plan.
            PrimeSubscribeButton(
                modifier = Modifier.fillMaxWidth(),
                text = buttonText,
                clickCallback = { if (!isPreview && (if (isSelectYear) yearlySku else monthlySku) != null) showPayLayout = true })

            PrimePageDeclareView()
        }
    }


    /**
     * Returns the binding root for AndroidView after setting up the review pager and making each
     * plan slot select itself when tapped.
     */
    fun loadUI(): View {
        initViewpager()
        binding.layoutYearly.click { setCheckYearly(true) }
        binding.layoutMonthly.click { setCheckYearly(false) }
        return binding.root
    }

    override fun observeData() {
        super.observeData()
        viewModel.activityInfo.observe(this) {
            // Null activity info is skipped; each non-null emission reports one prime-center
            // entry, using the source and channel stored on the intent.
            it ?: return@observe
            PrimeSensorReportHelper.reportEnterPrimeCenter(
                viewModel.activityId,
                getPrimeEnterSource(intent),
                getPrimeEnterChannel(intent)
            )
        }
        viewModel.planList.observe(this) {
            // Non-monthly and non-yearly plans are dropped; a missing plan gives an empty title
            // key and a proportion of 0.
            val list = it?.filter { item ->
                item.type == FemometerSkuDetails.TYPE.MONTHLY || item.type == FemometerSkuDetails.TYPE.YEARLY
            }?.map { item ->
                PlanListModel(
                    detail = item,
                    planTitleKey = item.plan?.planTitleKey ?: "",
                    item.plan?.proportion ?: 0
                )
            }?.toMutableList() ?: mutableListOf()
            // Yearly sorts before monthly, and the stable sort keeps the original order among
            // plans of the same type; for example [MONTHLY, YEARLY] becomes [YEARLY, MONTHLY].
            if (list.size > 1) {
                list.sortBy { item ->
                    when (item.detail.type) {
                        FemometerSkuDetails.TYPE.YEARLY -> 0
                        FemometerSkuDetails.TYPE.MONTHLY -> 1
                        else -> 2
                    }
                }
            }
            showYearAndMonthView(list)
            // Each new list resets the selection to the first slot, regardless of what the user
            // picked before.
            setCheckYearly(true)
        }
    }

    /**
     * The first slot gets name, discount tag, current and original price and a monthly-fee note;
     * the second gets only name and price. A missing entry hides its slot.
     */
    private fun showYearAndMonthView(list: List<PlanListModel>) {
        list.getOrNull(0)?.let {
            binding.layoutYearly.visibility = View.VISIBLE
            // A type other than monthly, quarterly or yearly hides the slot, but its prices and
            // plan are still filled in below.
            when (it.detail.type) {
                FemometerSkuDetails.TYPE.MONTHLY -> binding.tvYearlyName.text =
                    getString(R.string.prime_payment_montly)

                FemometerSkuDetails.TYPE.QUARTERLY -> binding.tvYearlyName.text =
                    getString(R.string.prime_payment_quarterly)

                FemometerSkuDetails.TYPE.YEARLY -> binding.tvYearlyName.text =
                    getString(R.string.prime_payment_yearly)

                else -> binding.layoutYearly.visibility = View.GONE
            }
            if (TextUtils.isEmpty(it.planTitleKey)) {
                // INVISIBLE rather than GONE keeps the tag's space, so the slot layout does not
                // shift when there is no title.
                binding.tvYearlyOff.visibility = View.INVISIBLE
            } else {
                binding.tvYearlyOff.visibility = View.VISIBLE
                binding.tvYearlyOff.text = it.planTitleKey
            }
            yearlySku = it.detail
            binding.tvYearlyNowPrice.text = PrimeTestHelper.getCurrentPrice(it.detail)
            // The strike-through is added to the paint's existing flags; anti-aliasing is also
            // set explicitly on the next line.
            binding.tvOldPrice.paint.flags = binding.tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvOldPrice.paint.isAntiAlias = true
            // Built from the plan and its proportion; the proportion is 0 when the plan carried
            // none.
            binding.tvOldPrice.text = PrimeTestHelper.getOriginalPrice(it.detail, it.proportion)
            binding.tvNotify.text =
                getString(R.string.prime_layout02, PrimeTestHelper.getMonthlyFee(it.detail))
        } ?: run {
            binding.layoutYearly.visibility = View.GONE
        }
        // Filled only when the filtered list has at least two plans.
        list.getOrNull(1)?.let {
            binding.layoutMonthly.visibility = View.VISIBLE
            when (it.detail.type) {

                FemometerSkuDetails.TYPE.MONTHLY -> binding.tvMonthlyName.text =
                    getString(R.string.prime_payment_montly)

                FemometerSkuDetails.TYPE.QUARTERLY -> binding.tvMonthlyName.text =
                    getString(R.string.prime_payment_quarterly)

                FemometerSkuDetails.TYPE.YEARLY -> binding.tvMonthlyName.text =
                    getString(R.string.prime_payment_yearly)

                else -> binding.layoutMonthly.visibility = View.GONE
            }
            monthlySku = it.detail
            binding.tvMonthlyPrice.text = PrimeTestHelper.getCurrentPrice(it.detail)
        } ?: run {
            binding.layoutMonthly.visibility = View.GONE
        }
    }

    /**
     * The "boolean" extra selects the welcome-bonus source when true and the message-center source
     * otherwise. It is stored on the intent before loadPlans, which receives the same intent.
     */
    override fun initData() {
        // source
        val source =
            if (intent.getBooleanExtra("boolean", false)) {
                ClientSaNames.EnterPrimeCenterSource.WelcomeBonus
            } else {
                ClientSaNames.EnterPrimeCenterSource.MessageCenter
            }
        setPrimeSourceChannel(intent, source)
        viewModel.loadPlans(
            SubscriptionActivityPlan.Source.COMPLETE_ALL_WELCOME_BONUS_TASK.value, intent
        )
    }

    /**
     * Builds one review view per name, attaches them to a pager that ignores touches, and starts a
     * loop that advances the pager.
     */
    private fun initViewpager() {
        val list = mutableListOf<PrimeSubCommentView>()
        listCommentName.forEach {
            val commentView = PrimeSubCommentView(this)
            commentView.fillData(it, listCommentContent[listCommentName.indexOf(it)])
            list.add(commentView)
        }
        binding.viewpager.adapter = AdapterViewpager(list)
        // Returning true consumes every touch, so users cannot swipe; pages change only through
        // the loop below.
        binding.viewpager.setOnTouchListener { _, _ -> true }
        // A limit equal to the page count keeps all review views attached, so destroyItem rarely
        // runs.
        binding.viewpager.offscreenPageLimit = list.size
        // Waits 3 s, then moves one page forward and wraps from the last page to the first; with 5
        // reviews the order is 0, 1, 2, 3, 4, 0. The coroutine is tied to lifecycleScope, so
        // cancellation at destroy ends the delay and the loop.
        lifecycleScope.launch {
            if (isActive) {
                delay(3000L)
                while (true) {
                    // With one page or none, the pager is left where it is, but the loop keeps
                    // waking every 3 s.
                    if ((binding.viewpager.adapter?.count ?: 0) > 1) {
                        if (binding.viewpager.currentItem == (binding.viewpager.adapter?.count ?: 0) - 1) {
                            binding.viewpager.setCurrentItem(0)
                        } else {
                            binding.viewpager.setCurrentItem(binding.viewpager.currentItem + 1)
                        }
                    }
                    if (!isActive) {
                        break
                    }
                    delay(3000L)
                }
            }
        }
    }

    /**
     * Updates selectYear, which drives the Compose plan choice and button label, and mirrors the
     * choice in the views' selected states; the discount tag follows the first slot.
     */
    private fun setCheckYearly(isYearly: Boolean) {
        selectYear.value = isYearly
        binding.layoutYearly.isSelected = isYearly
        binding.imgYearlyCheck.isSelected = isYearly
        binding.layoutMonthly.isSelected = !isYearly
        binding.imgMonthlyCheck.isSelected = !isYearly
        binding.tvYearlyOff.isSelected = isYearly
    }

    /**
     * Pages are prebuilt views held for the adapter's lifetime; each position always maps to the
     * same view instance.
     */
    class AdapterViewpager(private val mViewList: List<PrimeSubCommentView>) :
        PagerAdapter() {

        override fun getCount(): Int {
            return mViewList.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Identity check, because instantiateItem returns the page view itself as its key
            // object.
            return view === obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(mViewList[position])
            return mViewList[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The view is only detached from the container; it stays in mViewList and is re-added
            // if that position is instantiated again.
            container.removeView(mViewList[position])
        }
    }

}
