/*
 * Contract for red-dot state behind analysis items. It can be loaded from local storage, which
 * reports success as a Boolean, or from a server RedDotInfo, and then queried per
 * AnalyzeRedPointItem or per feature for counts and lit state. Count getters and click methods
 * come in matching groups for the same features. Separate groups cover the bonus questionnaire
 * guide and new-coupon red dots in the points centre.
 */
package com.bm.android.thermometer.basic.redpoint

import cn.belvatix.be.model.reddot.RedDotInfo

interface AnalyzeRedPoint {
    fun loadFromLocal(): Boolean
    fun loadFromServer(redDot: RedDotInfo)
    fun getAllAnalyzeCount(type: Int): Int
    fun getCurrentCycleCount(): Int
    fun clear(isInit : Boolean)

    fun isItemLight(item: AnalyzeRedPointItem): Boolean

    fun getSpecifiedItemCount(item: AnalyzeRedPointItem): Int

    fun reload()

    fun getConceptionGuidanceCount() : Int
    fun getConceptionPredictionCount() : Int
    fun getSymptomForecastCount() : Int
    fun getPMSCount() : Int
    fun getPeriodStatisticsCount() : Int

    fun getBBTScoringCount() : Int
    fun getLHScoringCount() : Int
    fun getCMScoringCount() : Int
    fun getSexScoringCount() : Int


    //点击
    fun clickCurrentCycle()
    fun clickConceptionGuidance()
    fun clickConceptionPrediction()
    fun clickSymptomForecast()
    fun clickPMS()
    fun clickPeriodStatistics()

    fun clickBBTScoring()
    fun clickLHScoring()
    fun clickCMScoring()
    fun clickSexScoring()

    //积分问卷引导
    fun needBonusQuestionnaireGuide(): Boolean
    fun closeBonusQuestionnaireGuide()
    fun completeBonusQuestionnaire()

    //积分中心
    fun hasBonusExpiredProduct(): Boolean
    fun hasNewCouponRedPoint(item: AnalyzeRedPointItem): Boolean
    fun exportNewCoupon()
}
