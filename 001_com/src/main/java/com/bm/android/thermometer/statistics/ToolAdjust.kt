/*
 * Sends app analytics to the Adjust SDK: each public method maps a user action or subscription
 * result to an event token, and every event is built through one helper that attaches the current
 * user id and app flag as callback parameters. Three user actions (editing a period, recording
 * body status, opening analysis) only stamp timestamps held in this object's memory. A shared
 * check sends a single subscribe event when all three fall within one day, and at most once per
 * calendar day. Other methods sync the Adjust and Google advertising ids into stored user app
 * info, report Google DMA sharing options, and read attribution fields.
 */
package com.bm.android.thermometer.statistics

import android.content.Context
import android.text.format.DateUtils

import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.subscription.SubscriptionStatus

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustThirdPartySharing
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.storage.mark.ProviderHelper

import java.util.Collections
import java.util.Date
import java.util.Locale

object ToolAdjust {

    // Login
    fun login() {
        Adjust.trackEvent(adjustEventWithUserInfo("nypj6t"))
    }

    // Complete Registration
    fun completeRegister() {
        Adjust.trackEvent(adjustEventWithUserInfo("t4gprx"))
    }

    /**
     * Any UserType other than CONCEPTION and MENSTRUATION is tracked as the pregnant goal.
     */
    fun setGoal(purpose: UserType) {
        when (purpose) {
            UserType.CONCEPTION -> setGoalTTC()
            UserType.MENSTRUATION -> setGoalPeriod()
            else -> setGoalPregnant()
        }
    }

    // Set Goal_Period Tracking
    fun setGoalPeriod() {
        Adjust.trackEvent(adjustEventWithUserInfo("oe1i3o"))
    }

    // Set Goal_Pregnant Tracking
    fun setGoalPregnant() {
        Adjust.trackEvent(adjustEventWithUserInfo("jytull"))
    }

    // Set Goal_TTC Tracking
    fun setGoalTTC() {
        Adjust.trackEvent(adjustEventWithUserInfo("ni5882"))
    }

    // Click Subscribe now Tracking
    fun clickSubscribeNow() {
        Adjust.trackEvent(adjustEventWithUserInfo("okkk1x"))
    }

    fun doEditPeriod() {
        editPeriodTime = System.currentTimeMillis()
        checkAndUpload()
    }

    fun doRecordBodyStatus(list : List<Int>) {
        // 如果当天全是月经来潮的status, 那么不做任何处理
        if (list.size > 1 || !list.contains(BodyStatus.StatusType.PERIOD.value)) {
            recordBodyStatusTime = System.currentTimeMillis()
            checkAndUpload()
        }
    }

    fun doClickAnalysis() {
        clickAnalysisTime = System.currentTimeMillis()
        checkAndUpload()
    }

    // Tracks at most once a day, when all three actions happened within one day of each other
    private fun checkAndUpload() {
        // uploadTrackTime starts at 0, a 1970 date, so the first check in a process never returns
        // early here.
        if (TimeUtil.isTheSameDay(Date(), Date(uploadTrackTime))) {
            return
        }
        val start = Collections.min(listOf(editPeriodTime, recordBodyStatusTime, clickAnalysisTime))
        val end = Collections.max(listOf(editPeriodTime, recordBodyStatusTime, clickAnalysisTime))
        // A zero means that action has not happened since the last reset, so start stays 0 until
        // all three are stamped. Example: edit at 09:00, body status at 20:00, analysis at 08:00
        // next day gives end - start of 23 hours, under a day, so the event is sent.
        if (start!! > 0 && end!! > 0) {
            if (end - start < DateUtils.DAY_IN_MILLIS) {
                subscribeTrack()
                uploadTrackTime = System.currentTimeMillis()

                // Clearing all three stamps means the next subscribe event needs a fresh set of
                // three actions, even on a later day.
                editPeriodTime = 0
                recordBodyStatusTime = 0
                clickAnalysisTime = 0
            }
        }
    }

    /**
     * The Adjust id is written only when the stored one is empty and the SDK already has one. On
     * the Google Play channel the Google ad id arrives asynchronously in the callback, which
     * changes the same appInfo, so that upload also carries any Adjust id set above.
     */
    fun updateAdvertisementIdAdjustId(uid :Int, userStorage: UserStorage, context: Context) {
        val appInfo = userStorage.getUserAppInfo(0)
        if (appInfo.adjustId.isNullOrEmpty()) {
            val adid = Adjust.getAdid()
            if (!adid.isNullOrEmpty()) {
                appInfo.adjustId = adid
                UserInstance.userServer.updateUserAppInfo(context, uid, appInfo, null)
            }
        }
        if (CommonUtil.isGooglePlayChannel(context)) {
            if (appInfo.advertisementId.isNullOrEmpty()) {
                Adjust.getGoogleAdId(context) {
                    appInfo.advertisementId = it
                    UserInstance.userServer.updateUserAppInfo(context, uid, appInfo, null)
                }
            }
        }
    }

    /**
     * The eea option is 1 or 0 depending on the country, while ad_personalization and ad_user_data
     * are sent as 1 for every country.
     */
    fun reportDMAOfGoogle(userCountry: String) {
        val thirdPartySharing = AdjustThirdPartySharing(null)
        thirdPartySharing.addGranularOption(
            "google_dma",
            "eea",
            if (isEEA(userCountry)) "1" else "0"
        )
        thirdPartySharing.addGranularOption("google_dma", "ad_personalization", "1")
        thirdPartySharing.addGranularOption("google_dma", "ad_user_data", "1")
        Adjust.trackThirdPartySharing(thirdPartySharing)
    }

    /**
     * Returns an empty string when there is no attribution or no click label, whereas getCreative
     * passes null through.
     */
    fun getReferCode() : String {
        val attribution = Adjust.getAttribution()
        return attribution?.clickLabel?: ""
    }

    fun getCreative() : String? {
        val attribution = Adjust.getAttribution()
        return attribution?.creative
    }

    /**
     * Only the two flags below produce events; any other flag tracks nothing. Both branches send
     * the shared start-subscription event, and only the paid branch attaches revenue from the SKU.
     */
    fun subscribeSuccess(status: SubscriptionStatus, sku: FemometerSkuDetails) {
        if (status.flag == "NEW_SUBSCRIPTION_FREE_TRIAL") {
            // Start Free Trial Tracking
            Adjust.trackEvent(adjustEventWithUserInfo("36bp60"))
            // Start Subscription Tracking
            Adjust.trackEvent(adjustEventWithUserInfo("p4b9uy"))
        } else if (status.flag == "NEW_SUBSCRIPTION_PAY") {
            // Purchase Subscription Tracking
            Adjust.trackEvent(adjustEventWithUserInfo("g0mrqh").attachPrice(sku))
            // Start Subscription Tracking
            Adjust.trackEvent(adjustEventWithUserInfo("p4b9uy"))
        }
    }

    private fun AdjustEvent.attachPrice(sku: FemometerSkuDetails): AdjustEvent {
        this.setRevenue(sku.priceAmountMicros / 100.0, sku.priceCurrencyCode)
        return this
    }

    // Subscribe Tracking
    fun subscribeTrack() {
        Adjust.trackEvent(adjustEventWithUserInfo("ti8lvt"))
    }

    private fun isEEA(countryCode: String): Boolean {
        val eea = hashSetOf(
            "at",
            "be",
            "bg",
            "hr",
            "cy",
            "cz",
            "dk",
            "ee",
            "fi",
            "fr",
            "de",
            "gr",
            "hu",
            "ie",
            "it",
            "lv",
            "lt",
            "lu",
            "mt",
            "nl",
            "pl",
            "pt",
            "ro",
            "sk",
            "si",
            "es",
            "se",
            "is",
            "li",
            "no",
            "ch"
        )
        // Lowercasing with Locale.ROOT makes matching case-insensitive regardless of device
        // locale, so DE matches de.
        return eea.contains(countryCode.lowercase(Locale.ROOT))
    }

    /**
     * Each call creates a new event and reads the user id from storage at tracking time, so a
     * later login is reflected.
     */
    private fun adjustEventWithUserInfo(token: String): AdjustEvent {
        val event = AdjustEvent(token)
        event.addCallbackParameter("userId", ProviderHelper.userStorage.userId.toString())
        event.addCallbackParameter("appFlag", AppFlag.FEMOMETER.value.toString())
        return event
    }

    /**
     * As a member extension of this object, it can be called only where ToolAdjust is in scope as
     * a receiver, for example inside with(ToolAdjust).
     */
    fun AdjustAdRevenue.attachUserInfo(): AdjustAdRevenue {
        this.addCallbackParameter("userId", ProviderHelper.userStorage.userId.toString())
        this.addCallbackParameter("appFlag", AppFlag.FEMOMETER.value.toString())
        return this
    }

    /**
     * Millisecond timestamps of the latest action of each kind, held only in memory; 0 means not
     * seen since the last successful track.
     */
    private var editPeriodTime = 0L
    private var recordBodyStatusTime = 0L
    private var clickAnalysisTime = 0L

    /**
     * Time of the last subscribe event, compared by calendar day to allow at most one per day.
     */
    private var uploadTrackTime = 0L
}
