/*
 * Declares an ARouter IProvider service for a curve-style hint: a suspending builder that returns
 * a hint View from an activity, a background image resource, analytics source values and a list of
 * GuideWidgetInfo targets, plus two show overloads, one of which also takes a no-argument
 * callback.
 */
package com.bm.android.thermometer.analysis.widgets.hintview_provider

import android.app.Activity
import android.view.View

import androidx.fragment.app.FragmentActivity

import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.facade.template.IProvider

interface IHintCurveViewProvider : IProvider {
    suspend fun providerHitView(
        activity: FragmentActivity,
        bgImgResId: Int,
        entrySource: ClientSaNames.EnterPrimeCenterSource,
        source: ClientSaNames.EnterPrimeCenterChannel,
        targetGuideViewList: List<GuideWidgetInfo>,
        itemName: ClientSaNames.ClickAnalysisFeatureFeature
    ): View

    fun show(activity: Activity)

    fun show(
        activity: FragmentActivity,
        itemName: ClientSaNames.ClickAnalysisFeatureFeature,
        onGetReward: () -> Unit
    )
}
