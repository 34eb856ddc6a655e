/*
 * Builds the hint view placed over a locked analysis curve and keeps it so that a later show call
 * can display it. providerHitView picks one of two views: a reward-ad variant or a plain prompt
 * that also takes insight text. The reward variant is used only when the feature is not data
 * export, the Germany country check is false, and the ad manager reports a chance. providerHitView
 * must run first, because both show overloads act on hintView and do nothing while it is null. The
 * three-argument show wires the ad request only on the reward variant, and that request calls
 * onGetReward once the ad reports success.
 */
package com.bm.android.thermometer.widgets

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import cn.belvatix.be.model.sa.ClientSaNames

import com.basic.util.launchWithCatch
import com.bm.android.thermometer.analysis.widgets.hintview_provider.GuideWidgetInfo
import com.bm.android.thermometer.analysis.widgets.hintview_provider.IHintCurveViewProvider
import com.bm.android.thermometer.module.analyze.widgets.NewBasePrimeHintView
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHintCurveView
import com.bm.android.thermometer.module.analyze.widgets.RewardHorizontalCurveHintView
import com.bm.android.thermometer.storage.ad.RewardAdRecord
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper

import java.util.Locale

class HintCurveViewProvider : IHintCurveViewProvider {
    /**
     * Replaced on every providerHitView call, so show always acts on the most recently built view.
     */
    private var hintView: NewBasePrimeHintView? = null

    override suspend fun providerHitView(
        activity: FragmentActivity,
        resId: Int,
        source: ClientSaNames.EnterPrimeCenterSource,
        channel: ClientSaNames.EnterPrimeCenterChannel,
        list: List<GuideWidgetInfo>,
        feature: ClientSaNames.ClickAnalysisFeatureFeature,
    ): View {
        //德国不显示广告
        val isGermany = ProviderHelper.userStorage.isSpecifyContryUser(Locale.GERMANY)
        // Data export never reaches the ad path, even when an ad chance exists.
        if (feature != ClientSaNames.ClickAnalysisFeatureFeature.AnalysisDataExport && !isGermany) {
            // Only the first component of the returned pair decides the branch; the second is
            // discarded.
            val (hasChance, _) = ProviderHelper.adManager.hasAdChance(feature)
            if (hasChance) {
                return RewardHorizontalCurveHintView(activity).apply {
                    guideWidgets = list
                    setEnterSource(source)
                    setEnterChannel(channel)
                }.apply {
                    // Storing the view here is what lets both show overloads find it later.
                    hintView = this
                }
            }
        }

        // Fallback whenever any of the three conditions fails; for example, data export with an ad
        // chance still lands here.
        return NewPrimeHintCurveView(activity).apply {
            setInsightText(resId)
            // This view keeps its own copy of the GuideWidgetInfo type, so the entries are carried
            // over field by field.
            guideWidgets = list.map { com.bm.android.thermometer.module.analyze.widgets.GuideWidgetInfo(it.view, it.corner) }
            addBottomMargin = false
            setEnterSource(source)
            setEnterChannel(channel)
        }.apply {
            hintView = this
        }
    }

    override fun show(activity: Activity) {
        // No-op until providerHitView has built a view.
        hintView?.show(activity)
    }

    override fun show(
        activity: FragmentActivity,
        feature: ClientSaNames.ClickAnalysisFeatureFeature,
        onGetReward: () -> Unit,
    ) {
        (hintView as? RewardHorizontalCurveHintView)?.onAdRequest = {
            val adManager = ProviderHelper.adManager
            activity.lifecycleScope.launchWithCatch {
                // The progress dialog covers the wait for the ad and is dismissed once
                // showRewardAd returns, whichever way it ended.
                DialogHelper.showProgressDialog(activity)
                val success = adManager.showRewardAd(
                    activity,
                    feature.name,
                    RewardAdRecord.TYPE.Analysis.value
                )
                DialogHelper.dismissProgressDialog()
                // The reward goes out only when the ad manager reports success; a failed or
                // unfinished ad gives nothing.
                if (success) {
                  onGetReward.invoke()
                }
            }
        }
        // For the plain view the safe cast yields null, so no ad callback is set, but the view is
        // still shown.
        hintView?.show(activity)
    }

    override fun init(context: Context) {
    }
}
