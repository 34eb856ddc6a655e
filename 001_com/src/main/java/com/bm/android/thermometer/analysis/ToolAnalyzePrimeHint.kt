/*
 * Runs hint-view setup on an activity's lifecycle coroutine scope: the provider first builds its
 * view with providerHitView, then show is called with a callback that restarts the activity. The
 * two entry points differ in provider type and in where a list goes: the curve variant hands its
 * guide list to providerHitView, while the plain variant passes a fresh empty list to show. Errors
 * in either block go to CrashReport instead of propagating.
 */
package com.bm.android.thermometer.analysis

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import cn.belvatix.be.model.sa.ClientSaNames

import com.basic.CrashReport
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.analysis.widgets.hintview_provider.GuideWidgetInfo
import com.bm.android.thermometer.analysis.widgets.hintview_provider.IHintCurveViewProvider
import com.bm.android.thermometer.analysis.widgets.hintview_provider.IHintViewProvider

object ToolAnalyzePrimeHint {
    fun initPrimeHintView(
        activity: FragmentActivity,
        primeHintView: IHintViewProvider,
        resId: Int,
        source: ClientSaNames.EnterPrimeCenterSource,
        channel: ClientSaNames.EnterPrimeCenterChannel,
        feature: ClientSaNames.ClickAnalysisFeatureFeature
    ) {
        // The work is tied to the activity's lifecycle scope. Failures go to onError and are
        // reported, not thrown.
        activity.lifecycleScope.launchWithCatch(onError = {
            CrashReport.postCatchedException(it)
        }) {

            // Called before show in the same coroutine, so if this call throws, show is skipped
            // and the error goes to onError.
            primeHintView.providerHitView(
                activity,
                resId,
                source,
                channel,
                feature
            )
            // Restart the activity when the hint view asks for a refresh
            primeHintView.show(activity, mutableListOf(), feature) {
                // Starting the same intent before finishing relaunches this screen with its
                // original extras, replacing the current instance.
                activity.startActivity(activity.intent)
                activity.finish()
            }
        }
    }

    fun initPrimeHintCurveView(
        activity: FragmentActivity,
        primeHintView: IHintCurveViewProvider,
        resId: Int,
        source: ClientSaNames.EnterPrimeCenterSource,
        channel: ClientSaNames.EnterPrimeCenterChannel,
        list: List<GuideWidgetInfo>,
        feature: ClientSaNames.ClickAnalysisFeatureFeature
    ) {
        // Same error handling as initPrimeHintView.
        activity.lifecycleScope.launchWithCatch(onError = {
            CrashReport.postCatchedException(it)
        }) {
            primeHintView.providerHitView(
                activity,
                resId,
                source,
                channel,
                list,
                feature
            )
            // Restart the activity when the hint view asks for a refresh
            primeHintView.show(activity, feature) {
                activity.startActivity(activity.intent)
                activity.finish()
            }
        }
    }
}
