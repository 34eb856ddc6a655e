/*
 * Builds a horizontal row of subscription-plan cards, one per plan, in list order. loadData
 * inflates a best-value or normal layout for each plan and fills in the trial days, name and
 * prices from that plan's SKU details. It wires each card so that a tap selects it alone and
 * notifies onPlanChangeListener. After all cards are added, any plan with a non-blank icon gets a
 * one-shot layout listener. That listener places a badge image over the card's top-right corner in
 * the activity's content frame.
 */
package com.bm.android.thermometer.module.guide.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.belvatix.be.model.subscription.SubscriptionPlans

import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.UiPrimePlanItemBestValueBinding
import com.bm.android.thermometer.databinding.UiPrimePlanItemNormalBinding
import com.bm.android.thermometer.module.guide.helper.OnPlanChangeListener
import com.bm.android.thermometer.module.guide.helper.PrimeTestHelper
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PrimeTestPlanItemGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null until loadData stores the list it was given.
     */
    var subscriptionPlans: List<SubscriptionPlans>? = null

    /**
     * Called with the plan and its SKU details only when a card that was not already selected is
     * tapped.
     */
    var onPlanChangeListener: OnPlanChangeListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun loadData(
        subscriptionPlans: List<SubscriptionPlans>,
        planSkuMap: Map<SubscriptionPlans, FemometerSkuDetails>
    ) {
        this.subscriptionPlans = subscriptionPlans

        for (i in subscriptionPlans.indices) {
            // A non-blank icon picks the best-value layout here and also triggers the badge pass
            // below.
            val enableShowBestValue = !subscriptionPlans[i].icon.isNullOrBlank()

            val dataBinding =
                if (enableShowBestValue) {
                    UiPrimePlanItemBestValueBinding.inflate(LayoutInflater.from(context))
                } else {
                    UiPrimePlanItemNormalBinding.inflate(LayoutInflater.from(context))
                }

            val root = dataBinding.root
            // Both layouts must contain these ids, so one lookup path serves either binding.
            val tv_free_trail_days = root.findViewById<TextView>(R.id.tv_prime_plan_free_trail_days)
            val tv_plan_name = root.findViewById<TextView>(R.id.tv_prime_plan)
            val tv_price1 = root.findViewById<TextView>(R.id.tv_price1)
            val tv_price2 = root.findViewById<TextView>(R.id.tv_price2)

            val plan = subscriptionPlans[i]
            // For example, freeTrialDays 7 is formatted into the trial string, while 0 or a
            // negative count leaves the text empty.
            tv_free_trail_days.text = if (plan.freeTrialDays > 0) {
                resources.getString(
                    R.string.abtest_prime_layout30,
                    plan.freeTrialDays
                )
            } else {
                ""
            }

            // The map must hold an entry for every plan, or this throws NullPointerException.
            val skuDetails =
                planSkuMap[subscriptionPlans[i]]!!

            // Any type other than the three listed falls back to the layout22 name.
            tv_plan_name.text = when (skuDetails.type) {
                FemometerSkuDetails.TYPE.QUARTERLY -> resources.getString(R.string.abtest_prime_layout23)
                FemometerSkuDetails.TYPE.YEARLY -> resources.getString(R.string.abtest_prime_layout24)
                FemometerSkuDetails.TYPE.LIFETIME -> resources.getString(R.string.silver_prime_lifetime)
                else -> resources.getString(R.string.abtest_prime_layout22)
            }

            tv_price1.text =
                PrimeTestHelper.getTotalFeeWithUnit(context, skuDetails)

            // Computed for every type but shown only for quarterly and yearly plans.
            val monthlyFee: String = PrimeTestHelper.getMonthlyFee(skuDetails)

            tv_price2.text = when (skuDetails.type) {
                FemometerSkuDetails.TYPE.QUARTERLY, FemometerSkuDetails.TYPE.YEARLY -> resources.getString(
                    R.string.abtest_prime_layout25, monthlyFee)
                FemometerSkuDetails.TYPE.LIFETIME -> resources.getString(R.string.abtest_prime_layout20)
                else -> ""
            }

            // Zero width with weight 1 splits the row evenly, so three plans each get a third of
            // the width minus margins. Bottom gravity lines up cards of different heights along
            // their bottom edges.
            val layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
            layoutParams.weight = 1F
            layoutParams.gravity = Gravity.BOTTOM

            // Only gaps between cards get a margin: with three plans, the first two get 6dp on the
            // right and the last gets none.
            if (i < subscriptionPlans.size - 1) {
                layoutParams.rightMargin = CommonUtil.dpToPx(6f)
            }

            root.layoutParams = layoutParams

            // Tapping the selected card only records the click. Otherwise every child is
            // deselected, this card is selected, and the listener is called before tracking.
            root.setOnClickListener { v ->
                if (root.isSelected) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return@setOnClickListener
                }

                for (j in 0 until childCount) {
                    val child = getChildAt(j)
                    child.isSelected = false
                }

                root.isSelected = true
                onPlanChangeListener?.onPlanChange(plan, skuDetails)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            addView(root)
        }

        // This runs after every card is added, so getChildAt(i) matches plan i only if the group
        // had no children before the call.
        for (i in subscriptionPlans.indices) {
            val icon = subscriptionPlans[i].icon
            if (!icon.isNullOrBlank()) {
                val child = getChildAt(i)
                // The field keeps only the most recently created listener.
                onGlobalLayoutListener = MyGlobalLayoutListener(child, icon)
                val observer = child.viewTreeObserver
                observer.addOnGlobalLayoutListener(onGlobalLayoutListener)
            }

        }
    }

    /**
     * Reading this before any plan with an icon has been loaded throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onGlobalLayoutListener: MyGlobalLayoutListener

    class MyGlobalLayoutListener(var child: View, var icon: String) :
        ViewTreeObserver.OnGlobalLayoutListener {
        var ivBestValue: ImageView? = null
        var pos = intArrayOf(0, 0)
        override fun onGlobalLayout() {
            // The listener removes itself first, so the badge is added once even though adding it
            // causes another layout pass.
            child.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val context = child.context

            child.getLocationOnScreen(pos)
            // The child's context must be an Activity, or this cast throws ClassCastException.
            val content = ((context as Activity).window.decorView as ViewGroup)
                .findViewById<View>(android.R.id.content) as ViewGroup
            val contentPos = intArrayOf(0, 0)
            content.getLocationOnScreen(contentPos)
            // Subtracting the content frame's screen position turns the card's screen coordinates
            // into margins within that frame.
            pos[0] -= contentPos[0]
            pos[1] -= contentPos[1]

            // Badge overlaps the child's top-right corner, placed in the activity's content frame
            ivBestValue = ImageView(context)
            val params =
                FrameLayout.LayoutParams(
                    CommonUtil.dpToPx(30f),
                    CommonUtil.dpToPx(30f)
                )
            // For a card at x=100px with width 200px, left is 100 + 6dp + 200 − 30dp. The badge's
            // right edge is therefore 6dp past the card's right edge, and its top is 6dp above the
            // card.
            params.leftMargin =
                pos[0] + CommonUtil.dpToPx(6f) + child.width - params.width
            params.topMargin = pos[1] - CommonUtil.dpToPx(6f)
            ivBestValue!!.setLayoutParams(params)
            BelvatixImageUtils.load(context, icon, ivBestValue)

            content.addView(ivBestValue)
        }
    }

}
