/*
 * Hosts one prime subscription banner and picks either a discount banner or a plain PrimeItem from
 * the activity plan in PrimeManager and the user's prime status. On creation it builds the child
 * from stored data, then requests fresh plan info. A changed plan list is saved and announced with
 * REFRESH_SUBSCRIBE_PLAN_DONE. The onEvent listener rebuilds the child on that event or on
 * PrimeEvent.STATUS_REFRESH, but it is registered on BelvatixEventBus only while the view is
 * attached.
 */
package com.bm.android.thermometer.module.me.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.event.PrimeEvent
import com.bm.android.thermometer.network.FemometerBusinessManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PrimeSubscribeItemGroup @JvmOverloads constructor(
    context: Context,
    attrs:AttributeSet? = null,
    defStyleAttr: Int = 0
)
    : Hilt_PrimeSubscribeItemGroup(context, attrs, defStyleAttr) {

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Assigned at the end of init and registered only between attach and detach.
     */
    val onEvent: OnEvent<Any?>

    init {
        // Builds the child from stored plan data first, so something shows before the request
        // answers.
        refreshItem()

        FemometerBusinessManager.getInstance().getSubscriptionActivityPlanInfo(context, userStorage.userId, userStorage,
            object :ICallback<SubscriptionActivityPlanInfo>{
            override fun onResponse(body: SubscriptionActivityPlanInfo?, response: Response) {
                if (response.isSuccessful && body != null) {
                    //保存活动信息
                    val plansList = body.subscriptionPlansList
                    // When isDifferentList reports no change from the stored plans, nothing is
                    // saved or posted and the current child stays.
                    val hasDifferent = PrimeManager.getInstance().isDifferentList(
                        plansList,
                        PrimeManager.getInstance().plansList
                    )
                    if (!hasDifferent){
                        return
                    }
                    // Saves the new plan info, then posts the event that makes onEvent rebuild the
                    // child.
                    PrimeManager.getInstance().setActivityPlans(context,body)
                    BelvatixEventBus.post(
                        BelvatixEvent(
                            FemometerEvent.REFRESH_SUBSCRIBE_PLAN_DONE
                        )
                    )
                }
            }

            // Failures are ignored, and the child built from stored data stays.
            override fun onFailure(t: Throwable?) {

            }

        })

        onEvent = object :OnEvent<Any?>() {
            override fun onReceived(event: BelvatixEvent<Any?>?) {
                if (event?.event == FemometerEvent.REFRESH_SUBSCRIBE_PLAN_DONE) {
                    refreshItem()
                } else if (event?.event == PrimeEvent.STATUS_REFRESH) {
                    refreshItem()
                }
            }
        }
    }

    private fun refreshItem() {
        // Clears the old child so the group holds exactly one after the addView below.
        removeAllViews()
        //有活动优先展示
        val primeActivityPlan = PrimeManager.getInstance().activityPlan
        val bannerUrl = primeActivityPlan?.newBannerUrl
        // The discount banner needs a plan with a non-empty banner URL and a user who is not
        // prime; if any check fails, PrimeItem is used.
        if (primeActivityPlan != null && bannerUrl != null && bannerUrl.isNotEmpty() && !userStorage.isPrime) {
            val itemDiscount = PrimeItemDiscount(context)
            addView(itemDiscount)
        } else {
            val itemGood = PrimeItem(context)
            addView(itemGood)
        }
        // The new child is refreshed right after it is added, so it shows the current plan's title
        // and countdown.
        val childAt = getChildAt(0)
        if (childAt is PrimeItem) {
            childAt.refresh()
        }else if (childAt is PrimeItemDiscount) {
            childAt.refresh()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BelvatixEventBus.register(onEvent)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BelvatixEventBus.unregister(onEvent)
    }

}
