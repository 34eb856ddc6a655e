/*
 * Chooses and builds the hint view a screen shows for an analysis feature, then later attaches or
 * shows that same view. providerHitView decides between a NewPrimeHintView and a RewardHintView
 * and stores the result in displayView. setAddBottomMargin and both show overloads work only on
 * that stored view, so providerHitView must run first. The reward path also wires the view's ad
 * request to a rewarded ad, and reports a successful ad through a callback.
 */
package com.bm.android.thermometer.widgets

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.sa.ClientSaNames
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.analysis.widgets.hintview_provider.IHintViewProvider
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHintView
import com.bm.android.thermometer.module.analyze.widgets.RewardHintView
import com.bm.android.thermometer.storage.ad.RewardAdRecord
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper

class HintViewProvider : IHintViewProvider {

    /**
     * View returned by the latest providerHitView call. Until that call it is null, and the other
     * methods do nothing.
     */
    private var displayView: View? = null

    override suspend fun providerHitView(
        activity: FragmentActivity,
        @StringRes resId: Int,
        source: ClientSaNames.EnterPrimeCenterSource,
        channel: ClientSaNames.EnterPrimeCenterChannel,
        feature: ClientSaNames.ClickAnalysisFeatureFeature
    ): View {
        // The export feature always gets the normal hint view and never checks for an ad chance.
        return if (feature == ClientSaNames.ClickAnalysisFeatureFeature.AnalysisDataExport) {
            showNormalHintView(activity, resId, source, channel).also {
                displayView = it
            }
        } else {
            val adManager = ProviderHelper.adManager
            val result = adManager.hasAdChance(
                feature = feature
            )
            // Only the first element of the pair is read. When it is true, a reward view is built;
            // otherwise the code falls back to the normal hint view.
            if (result.first) {
                RewardHintView(
                    context = activity
                ).apply {
                    setEnterSource(source)
                    setEnterChannel(channel)
                }.also {
                    displayView = it
                }
            } else {
                showNormalHintView(activity, resId, source, channel).also {
                    displayView = it
                }
            }
        }
    }

    private fun showNormalHintView(
        activity: Activity,
        @StringRes resId: Int,
        source: ClientSaNames.EnterPrimeCenterSource,
        channel: ClientSaNames.EnterPrimeCenterChannel
    ): View {
        // The flag comes from the intent that started the activity and defaults to false when the
        // extra is absent.
        val haveUnreadMessages = activity.intent.getBooleanExtra(
            "have_unread_messages",
            false
        )
        val newPrimeHintView = NewPrimeHintView(
            context = activity,
            haveUnreadMessages = haveUnreadMessages,
            descriptionResId = resId
        )
        // The bottom margin starts off here; setAddBottomMargin can switch it on once this view
        // has been stored.
        newPrimeHintView.addBottomMargin = false
        newPrimeHintView.setEnterSource(source)
        newPrimeHintView.setEnterChannel(channel)
        return newPrimeHintView
    }

    override fun setAddBottomMargin(addBottomMargin: Boolean) {
        // This is a safe cast, so the call does nothing when the stored view is a RewardHintView
        // or is null.
        val newPrimeHintView = displayView as? NewPrimeHintView
        newPrimeHintView?.addBottomMargin = addBottomMargin
    }

    override fun show(activity: Activity, list: List<Int>) {
        val newPrimeHintView = displayView as? NewPrimeHintView
        if (newPrimeHintView != null) {
            newPrimeHintView.show(activity, list)
        } else {
            // Any other stored view is added straight into the activity's content container. The
            // indexOfChild check keeps repeated show calls from adding it twice.
            displayView?.let { view ->
                val rootView = activity.window.decorView as ViewGroup
                val viewGroup = rootView.findViewById<View>(android.R.id.content) as ViewGroup
                if (viewGroup.indexOfChild(view) == -1) {
                    viewGroup.addView(view)
                }
            }
        }
    }

    override fun show(
        activity: FragmentActivity,
        list: List<Int>,
        feature: ClientSaNames.ClickAnalysisFeatureFeature,
        onGetReward: () -> Unit
    ) {
        val rewardHintView = displayView as? RewardHintView
        if (rewardHintView != null) {
            // Each call replaces the previous ad-request callback on the same reward view.
            rewardHintView.onAdRequest = {
                ProviderHelper.userStorage
                val adManager = ProviderHelper.adManager
                activity.lifecycleScope.launchWithCatch {
                    // The progress dialog covers the wait while the rewarded ad loads and plays.
                    DialogHelper.showProgressDialog(activity)
                    val showRewardAd = adManager.showRewardAd(
                        activity,
                        feature.name,
                        RewardAdRecord.TYPE.Analysis.value
                    )
                    DialogHelper.dismissProgressDialog()
                    // onGetReward runs only when showRewardAd reports true; otherwise the user
                    // gets nothing.
                    if (showRewardAd) {
                        onGetReward()
                    }
                }
            }
            rewardHintView.show(activity, list)
        } else {
            // A stored view that is not a reward view is attached to the content container, the
            // same way as in the other show overload.
            displayView?.let { view ->
                val rootView = activity.window.decorView as ViewGroup
                val viewGroup = rootView.findViewById<View>(android.R.id.content) as ViewGroup
                if (viewGroup.indexOfChild(view) == -1) {
                    viewGroup.addView(view)
                }
            }
        }
    }

    override fun init(context: Context) {

    }
}
