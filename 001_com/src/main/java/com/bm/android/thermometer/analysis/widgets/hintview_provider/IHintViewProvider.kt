/*
 * Declares an ARouter IProvider service for hints chosen by a list of integer keys: two show
 * overloads, one also taking an analytics feature and a no-argument callback, a bottom-margin flag
 * setter, and a suspending builder that must run in a coroutine and returns a hint View.
 */
package com.bm.android.thermometer.analysis.widgets.hintview_provider

import android.app.Activity
import android.view.View

import androidx.fragment.app.FragmentActivity

import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.facade.template.IProvider

interface IHintViewProvider : IProvider {
    fun show(activity: Activity, keyList: List<Int>)
    fun show(
        activity: FragmentActivity,
        keyList: List<Int>,
        itemName: ClientSaNames.ClickAnalysisFeatureFeature,
        onGetReward: () -> Unit
    )

    fun setAddBottomMargin(addBottomMargin: Boolean)

    suspend fun providerHitView(
        activity: FragmentActivity,
        bgImgResId: Int,
        entrySource: ClientSaNames.EnterPrimeCenterSource,
        source: ClientSaNames.EnterPrimeCenterChannel,
        feature: ClientSaNames.ClickAnalysisFeatureFeature
    ): View


}
