/*
 * Builds a horizontal row of subscription plan cards, one for each plan that has a matching entry
 * in the SKU map, and keeps exactly one card selected. loadData clears the row, then inflates
 * either a normal card or a popular card for each plan, adding its binding to childViews in the
 * same order as the child views. Every card's click listener clears the selection on all cards,
 * marks itself, stores selectedPlan and notifies onPlanChangeListener. The initial selection is
 * made by calling performClick on cards, so the listener also fires during loadData. style comes
 * from the XML attribute, and bottomStyle is read while cards are built, so it must be set before
 * loadData.
 */
package com.bm.android.thermometer.module.prime.unsub

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import cn.belvatix.be.model.subscription.SubscriptionPlans
import com.basic.DarkThemeManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.databinding.UiPrimePlanItemBestValue2Binding
import com.bm.android.thermometer.databinding.UiPrimePlanItemNormal2Binding
import com.bm.android.thermometer.module.guide.helper.OnPlanChangeListener
import com.bm.android.thermometer.module.guide.helper.PrimeTestHelper
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * STYLE_EXPIRATION is read from the PrimeItemGroup styleable and reaches each card only as its
 * isExpireStyle flag.
 */
const val STYLE_EXPIRATION = 0
const val STYLE_OTHER = 1

@AndroidEntryPoint
class PrimeItemGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_PrimeItemGroup(context, attrs, defStyleAttr) {

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Holds bindings in the same order as the child views. The click loops and hasSelected index
     * this list up to childCount, so it must stay the same size as the view children or the lookup
     * goes out of bounds.
     */
    private val childViews: MutableList<ViewDataBinding> = ArrayList()
    var onPlanChangeListener: OnPlanChangeListener? = null

    /**
     * Set only by a card click; loadData does not reset it, so it keeps the old value until a card
     * is clicked.
     */
    var selectedPlan: FemometerSkuDetails? = null

    private var style = STYLE_OTHER

    /**
     * A value of 1 shows the per-month fee on each card; any other value shows the per-day fee.
     */
    var bottomStyle = 0

    init {
        orientation = HORIZONTAL
        val obtain = context.obtainStyledAttributes(attrs, R.styleable.PrimeItemGroup)
        // Reads the first styleable attribute and falls back to STYLE_OTHER when it is absent.
        style = obtain.getInt(0, STYLE_OTHER)
        obtain.recycle()
    }

    fun loadData(
        subscriptionPlans: List<SubscriptionPlans>,
        planSkuMap: Map<SubscriptionPlans, FemometerSkuDetails>
    ) {
        // Clears the views and the binding list together so the two stay in step.
        removeAllViews()
        childViews.clear()
        subscriptionPlans.forEach { plan ->
            val detail = planSkuMap[plan]
            // Plans with no SKU details in the map get no card at all.
            if (detail != null) {
                // The labeled run lets the normal-card branch exit early while the icon check
                // below still runs for this plan.
                run select@{
                    // A plan gets a normal card when it is not discounted, is not a free trial for
                    // this user and has no title key. For example, a plan with 7 free-trial days
                    // and a user who has never purchased counts as a free trial, so it skips this
                    // branch and falls through to the check below.
                    if (!PrimeTestHelper.isDiscount(plan) && !isFreeTrial(
                            detail,
                            userStorage.hasPurchased()
                        )
                    ) {
                        val title = plan.planTitleKey
                        if (title.isNullOrEmpty()) {
                            loadNormal(plan, detail)
                            return@select
                        }
                    }
                    // A trial plan is shown as a normal card once the user has purchased or has
                    // used a free trial before. Otherwise it gets a popular card, so the 7-day
                    // example above becomes a popular card.
                    if (detail.freeTrialDays > 0 && (userStorage.hasPurchased() || PrimeManager.getInstance()
                            .hasHistoryFreeTrial())
                    ) {
                        loadNormal(plan, detail)
                    } else {
                        loadPopular(plan, detail)
                    }
                }
                // A plan with an icon is selected as soon as its card is added. If several plans
                // have icons, the last one ends up selected, because each click clears the others.
                if (!plan.icon.isNullOrBlank()) {
                    childViews.last().root.performClick()
                }
            }
        }
        // Fallback when no icon plan was selected: with one or two cards the last card is chosen,
        // and with three or more the first is chosen.
        if (!hasSelected() && childViews.isNotEmpty()) {
            if (childViews.size < 3) {
                childViews.last().root.performClick()
            } else {
                childViews[0].root.performClick()
            }
        }
        // With exactly three cards, removes the outer padding on the left of the first card and
        // the right of the last card.
        if (childViews.size == 3) {
            val binding1 = childViews[0].root
            binding1.setPadding(0, binding1.paddingTop, binding1.paddingRight, binding1.paddingBottom)
            val binding2 = childViews[2].root
            binding2.setPadding(binding2.paddingLeft, binding2.paddingTop, 0, binding2.paddingBottom)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadNormal(
        plan: SubscriptionPlans,
        detail: FemometerSkuDetails
    ) {
        val binding =
            UiPrimePlanItemNormal2Binding.inflate(LayoutInflater.from(context))
        // isPopular follows the plan icon, not the card type, so a normal card can still show the
        // popular look.
        binding.isPopular = !plan.icon.isNullOrBlank()
        binding.isExpireStyle = style == STYLE_EXPIRATION
        binding.tvPrimePlan.text = getPeriod(plan)
        binding.tvPrice1.text = PrimeTestHelper.getTotalFee(detail)
        if (bottomStyle == 1) {
            binding.tvPrice2.text = PrimeTestHelper.getPreMonthFee(context, detail)
        } else {
            binding.tvPrice2.text = PrimeTestHelper.getPreDayFee(context, detail)
        }
        binding.root.setOnClickListener { v: View ->
            if (binding.isSelected) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@setOnClickListener
            }
            for (i in 0 until childCount) {
                val childBinding = childViews[i]
                if (childBinding is UiPrimePlanItemNormal2Binding) {
                    childBinding.isSelected = false
                } else if (childBinding is UiPrimePlanItemBestValue2Binding) {
                    childBinding.isSelected = false
                }
                // Applies each binding change right away so the old highlight is cleared in the
                // same frame.
                childViews[i].executePendingBindings()
            }
            binding.isSelected = true
            binding.executePendingBindings()
            this.selectedPlan = detail
            onPlanChangeListener?.onPlanChange(plan, detail)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Zero width with weight 1 splits the row equally among the cards.
        val layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1f
        binding.root.layoutParams = layoutParams
        addView(binding.root)
        childViews.add(binding)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    private fun loadPopular(
        plan: SubscriptionPlans,
        detail: FemometerSkuDetails
    ) {
        val binding =
            UiPrimePlanItemBestValue2Binding.inflate(LayoutInflater.from(context))
        binding.isPopular = !plan.icon.isNullOrBlank()
        binding.isExpireStyle = style == STYLE_EXPIRATION
        binding.isDarkMode = DarkThemeManager.isNightMode(context)
        // Users who have purchased see no title on free-trial plans; everyone else sees
        // planTitleKey.
        binding.tvPopularTitle.text = if (detail.freeTrialDays > 0 && userStorage.hasPurchased()) {
            ""
        } else {
            plan.planTitleKey
        }
        // Runs on every layout pass: 11sp while the title wraps, 13sp when it fits on one line.
        binding.tvPopularTitle.viewTreeObserver.addOnGlobalLayoutListener {
            binding.tvPopularTitle.layout?.let {
                if (it.lineCount > 1) {
                    binding.tvPopularTitle.setTextSize(11.0f)
                } else {
                    binding.tvPopularTitle.setTextSize(13.0f)
                }
            }
        }
        binding.tvPrimePlan.text = getPeriod(plan)
        // Checked 250 ms after posting so the text has been laid out; exactly two lines drops the
        // size to 15sp.
        binding.tvPrimePlan.postDelayed({
            if (binding.tvPrimePlan.lineCount == 2) {
                binding.tvPrimePlan.setTextSize(15.0f)
            }
        }, 250)
        binding.tvPrice1.text = PrimeTestHelper.getTotalFee(detail)
        // Discounted plans show the original total, computed against the active PrimeManager plan,
        // struck through under the current price.
        if (PrimeTestHelper.isDiscount(plan)) {
            binding.tvPrice2.visibility = View.VISIBLE
            binding.tvPrice2.paint.apply {
                flags = Paint.STRIKE_THRU_TEXT_FLAG
            }
            binding.tvPrice2.text =
                PrimeTestHelper.getOriginTotalFee(
                    detail,
                    PrimeManager.getInstance().getActivityPlan()
                )
        } else {
            binding.tvPrice2.visibility = View.GONE
        }
        if (bottomStyle == 1) {
            binding.tvPrice3.text = PrimeTestHelper.getPreMonthFee(context, detail)
        } else {
            binding.tvPrice3.text = PrimeTestHelper.getPreDayFee(context, detail)
        }
        binding.root.setOnClickListener { v: View ->
            if (binding.isSelected) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@setOnClickListener
            }
            for (i in 0 until childCount) {
                val childBinding = childViews[i]
                if (childBinding is UiPrimePlanItemNormal2Binding) {
                    childBinding.isSelected = false
                } else if (childBinding is UiPrimePlanItemBestValue2Binding) {
                    childBinding.isSelected = false
                }
                childViews[i].executePendingBindings()
            }
            binding.isSelected = true
            binding.executePendingBindings()
            this.selectedPlan = detail
            onPlanChangeListener?.onPlanChange(plan, detail)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        val layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1f
        binding.root.layoutParams = layoutParams
        addView(binding.root)
        childViews.add(binding)
    }

    /**
     * Maps the plan period to its label string; any unknown period gives an empty string.
     */
    private fun getPeriod(plan: SubscriptionPlans): String {
        return if (plan.period == SubscriptionPlans.Period.MONTHLY.value) {
            context.getString(R.string.prime_payment_montly)
        } else if (plan.period == SubscriptionPlans.Period.QUARTERLY.value) {
            context.getString(R.string.prime_payment_quarterly)
        } else if (plan.period == SubscriptionPlans.Period.YEARLY.value) {
            context.getString(R.string.prime_payment_yearly)
        } else if (plan.period == SubscriptionPlans.Period.LIFETIME.value) {
            context.getString(R.string.silver_prime_lifetime)
        } else {
            ""
        }
    }

    /**
     * A trial counts only for users who have never purchased and only when the SKU offers at least
     * one trial day.
     */
    private fun isFreeTrial(skuDetail: FemometerSkuDetails, hasPurchased: Boolean): Boolean {
        return !hasPurchased && skuDetail.freeTrialDays > 0
    }

    /**
     * Returns true as soon as any card of either binding type is marked selected.
     */
    private fun hasSelected(): Boolean {
        for (i in 0 until childCount) {
            val childBinding = childViews[i]
            if (childBinding is UiPrimePlanItemNormal2Binding) {
                if (childBinding.isSelected) {
                    return true
                }
            } else if (childBinding is UiPrimePlanItemBestValue2Binding) {
                if (childBinding.isSelected) {
                    return true
                }
            }
        }
        return false
    }
}
