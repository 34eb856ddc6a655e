/*
 * Turns user actions and app measurements into named analytics events and hands each one to the
 * shared SensorsDataManager. Almost every public method builds a fresh JSONObject from its
 * arguments and calls track with a fixed event name. Some methods also read the state PrimeManager
 * holds at call time (current activity plan, entry channel and source) or query the user's storage
 * and a home-screen helper. A JSONException from building properties is caught and printed rather
 * than thrown, so most methods return nothing and report nothing back. A few methods instead set a
 * user property, report a screen view, or pass a string map through a private helper that converts
 * it to JSON.
 */
package com.bm.android.thermometer.control;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import cn.belvatix.be.model.MessageCenterMessage;
import cn.belvatix.be.model.SubscriptionActivityPlan;
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms.NewSymptomType;
import cn.belvatix.be.model.sa.ClientSaNames;
import cn.belvatix.be.model.sa.ClientSaNames.ClickAnalysisFeatureDot;
import cn.belvatix.be.model.sa.ClientSaNames.ClickAnalysisFeatureFeature;
import cn.belvatix.be.model.sa.ClientSaNames.ClickAnalysisFeatureStatus;
import cn.belvatix.be.model.sa.ClientSaNames.ClickPayment2ndPopButton;
import cn.belvatix.be.model.sa.ClientSaNames.ClickPayment2ndPopState;
import cn.belvatix.be.model.sa.ClientSaNames.ClickSoftwarePrimePageButton;
import cn.belvatix.be.model.sa.ClientSaNames.EnterPairDeviceSource;
import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterChannel;
import cn.belvatix.be.model.sa.ClientSaNames.MemberStatus;
import cn.belvatix.be.model.sa.ClientSaNames.PopHardwareAbnormalResult;
import cn.belvatix.be.model.sa.ClientSaNames.PrimeFeature;
import cn.belvatix.be.model.sa.ClientSaNames.RateInAppstoreStatus;
import cn.belvatix.be.model.sa.ClientSaNames.ReferChannel;
import cn.belvatix.be.model.sa.ClientSaNames.ScrollPrimePageVerticallyModuleName;

import com.bm.android.thermometer.basic.reminder.ReminderDataExtKt;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.helper.EatingHabitsRecordHelper;
import com.bm.android.thermometer.module.home.HomeErrorHintHelper;
import com.bm.android.thermometer.module.prime.PrimeFunctionType;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeoStatisticManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking. The class keeps no fields of its own, so every caller shares the same stateless
     * reporter.
     */
    private static final FeoStatisticManager ourInstance = new FeoStatisticManager();

    public static FeoStatisticManager getInstance() {
        return ourInstance;
    }

    /**
     * Private so that getInstance is the only way to reach the reporter.
     */
    private FeoStatisticManager() {
    }

    /**
     * Reports entry to the prime center using PrimeManager's values at call time. Any code that
     * sets the activity, channel or source must therefore run before this call, or the event
     * carries the previous values. user must be non-null because its goal string is read directly.
     */
    public void enterPrimeCenter(UserStorage user) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("activityId", PrimeManager.getInstance().getCurrentActivityId());
            // An Unknown channel leaves the channel key out entirely rather than sending
            // "Unknown", so downstream data tells channel-less entries apart by the missing key.
            if (PrimeManager.getInstance().getEnterPrimeChannel() != EnterPrimeCenterChannel.Unknown) {
                jsonObject.put("channel", PrimeManager.getInstance().getEnterPrimeChannel().name());
            }
            // Calls name() on the current source, so PrimeManager must hold a non-null source here
            // or the call fails outside the JSONException catch.
            jsonObject.put("source", PrimeManager.getInstance().getCurrentEnterPrimeSource().name());
            jsonObject.put("goal", user.getUserType2String());
            SensorsDataManager.getInstance().track("EnterPrimeCenter", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the plan name as given. With org.json, putting a null value removes the key, so a null
     * planName yields an event with no planName property.
     */
    public void clickPrimePlan(String planName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("planName", planName);
            SensorsDataManager.getInstance().track("ClickPrimePlan", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void clickSubscribeNow(Context context, String productId, String goal) {

        // The plan is read before building the JSON so the same snapshot feeds activityId.
        SubscriptionActivityPlan plan = PrimeManager.getInstance().getActivityPlan();
        try {
            JSONObject jsonObject = new JSONObject();
            if (PrimeManager.getInstance().getEnterPrimeChannel() != EnterPrimeCenterChannel.Unknown) {
                jsonObject.put("channel", PrimeManager.getInstance().getEnterPrimeChannel().name());
            }
            // The page the prime center was entered from is reported as pageName, taken from
            // PrimeManager rather than from an argument.
            jsonObject.put("pageName", PrimeManager.getInstance().getCurrentEnterPrimeSource().name());
            jsonObject.put("productId", productId);
            // Unlike viewPrimeFeature, activityId is always present: with no active plan it is
            // reported as 0, otherwise as the plan's id.
            jsonObject.put("activityId", plan == null ? 0 : plan.getId());
            jsonObject.put("goal", goal);
            SensorsDataManager.getInstance().track("ClickSubscribeNow", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * As the form above, for screens that name the page they were entered from: it is sent as
     * pageName instead of the current prime source.
     */
    public void clickSubscribeNow(Context context, ClientSaNames.EnterPrimeCenterSource source, String productId, String goal) {
        // The channel and activityId rules match the first overload, so both events stay
        // comparable. Only pageName differs, coming from the source argument, which must be
        // non-null.
        SubscriptionActivityPlan plan = PrimeManager.getInstance().getActivityPlan();
        try {
            JSONObject jsonObject = new JSONObject();
            if (PrimeManager.getInstance().getEnterPrimeChannel() != EnterPrimeCenterChannel.Unknown) {
                jsonObject.put("channel", PrimeManager.getInstance().getEnterPrimeChannel().name());
            }
            jsonObject.put("pageName", source.name());
            jsonObject.put("productId", productId);
            jsonObject.put("activityId", plan == null ? 0 : plan.getId());
            jsonObject.put("goal", goal);
            SensorsDataManager.getInstance().track("ClickSubscribeNow", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds two separate dot signals. dot comes from whether HomeErrorHintHelper reports an
     * icon-history error for this context (Abnormal or None). hasRedDot is the caller's own flag,
     * sent unchanged. status is ACTIVE for prime users and INACTIVE otherwise.
     */
    public void clickAnalysisFeature(Context context, UserStorage user, ClickAnalysisFeatureFeature feature, boolean hasRedDot) {
        try {
            JSONObject jsonObject = new JSONObject();
            String status = user.isPrime() ? ClickAnalysisFeatureStatus.ACTIVE.name() : ClickAnalysisFeatureStatus.INACTIVE.name();
            // The context is needed only for this check; the lookup runs on every call.
            String dot = HomeErrorHintHelper.hasIconHistoryError(context) ? ClickAnalysisFeatureDot.Abnormal.name() : ClickAnalysisFeatureDot.None.name();
            jsonObject.put("status", status);
            jsonObject.put("feature", feature.name());
            jsonObject.put("dot", dot);
            jsonObject.put("goal", user.getUserType2String());
            jsonObject.put("hasRedDot", hasRedDot);
            SensorsDataManager.getInstance().track("ClickAnalysisFeature", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A function type with no prime feature is reported as PrimeFeature.Unknown, so featureName is
     * always present.
     */
    public void viewPrimeFeature(PrimeFunctionType primeFunctionType) {
        PrimeFeature primeFeature = primeFunctionType.getPrimeFeature() == null ? PrimeFeature.Unknown : primeFunctionType.getPrimeFeature();
        SubscriptionActivityPlan plan = PrimeManager.getInstance().getActivityPlan();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("featureName", primeFeature.name());
            // activityId is added only when a plan exists. Events without an active plan therefore
            // lack the key instead of carrying 0 as in clickSubscribeNow.
            if (plan != null)
                jsonObject.put("activityId", plan.getId());
            SensorsDataManager.getInstance().track("ViewPrimeFeature", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the enum name of the screen that opened device pairing; source must be non-null
     * because name() is called on it.
     */
    public void enterPairDevice(EnterPairDeviceSource source) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", source.name());
            SensorsDataManager.getInstance().track("EnterPairDevice", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The raw status integer is mapped through RateInAppstoreStatus.fromValue and sent by enum
     * name. Callers pass the platform-side code, not the enum itself. The event is named
     * RateInAppstore despite the method name.
     */
    public void enterRateSource(int status, ClientSaNames.RateInAppstoreSource source) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", source.name());
            jsonObject.put("status", RateInAppstoreStatus.fromValue(status).name());
            SensorsDataManager.getInstance().track("RateInAppstore", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the launch time in whatever unit the caller measured; no conversion is done here.
     */
    public void launchApp(long launchTime) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("launchTime", launchTime);
            SensorsDataManager.getInstance().track("LaunchApp", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one aggregated network-request summary as the MeasureRequest event. put returns the
     * same JSONObject, which is what allows the chained calls. The bean must be non-null because
     * its fields are read directly.
     */
    public void makeRequest(MakeRequestBean makeRequestBean) {
        try {
            JSONObject jsonObject = new JSONObject();
            // $time is filled from the bean's statisticsTimestamp rather than left to the moment
            // of the call. Each of the other keys copies one bean field of the same meaning one to
            // one.
            jsonObject.put("$time", makeRequestBean.statisticsTimestamp)
                    .put("requestCountPerDay", makeRequestBean.requestCountPerDay)
                    .put("responseDataSizePerDay", makeRequestBean.responseDataSizePerDay)
                    .put("totalErrorCount", makeRequestBean.totalErrorCount)
                    .put("requestDurationPerDay", makeRequestBean.requestDurationPerDay)
                    .put("urlForSlowestRequest", makeRequestBean.urlForSlowestRequest)
                    .put("slowestRequestDuration", makeRequestBean.slowestRequestDuration)
                    .put("urlForLargestRequestData", makeRequestBean.urlForLargestRequestData)
                    .put("largestRequestDataSize", makeRequestBean.largestRequestDataSize);
            SensorsDataManager.getInstance().track("MeasureRequest", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * costTime is forwarded unchanged as the time the home page took to show.
     */
    public void showHomePage(long costTime) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("costTime", costTime);
            SensorsDataManager.getInstance().track("ShowHomePage", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹出硬件异常的弹框上报结果
     */
    public void trackPopHardwareAbnormal(String type, PopHardwareAbnormalResult result) {
        // type is a free string while result is sent by enum name, so result must be non-null.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", type);
            jsonObject.put("result", result.name());
            SensorsDataManager.getInstance().track("PopHardwareAbnormal", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 报告测试条缺陷
     */
    public void reportTestStripIssue(String errorCode, String action) {
        // Both values are sent as given; a null value drops its key.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("errorCode",errorCode);
            jsonObject.put("action",action);
            SensorsDataManager.getInstance().track("ReportTestStripIssue", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets a user profile property instead of tracking an event, so each call replaces the stored
     * reminder list. A null or empty list is turned into an empty JSON array, which still
     * overwrites the property rather than leaving it unchanged.
     */
    public void reportCustomReminders(List<String> selectedReminderList) {
        SensorsDataManager.getInstance().setUserProperty("femometerRminderList", list2JsonArray(selectedReminderList));
    }

    /**
     * The event name comes from the caller, so one method serves several analysis screens. Each
     * event carries the member status and how long the screen was kept, in milliseconds.
     */
    public void reportAnalysis(Context context, UserStorage user, String eventStr, long durationMs) {
        try {
            JSONObject jsonObject = new JSONObject();
            String status = user.isPrime() ? MemberStatus.ACTIVE.name() : MemberStatus.INACTIVE.name();
            jsonObject.put("status", status);
            jsonObject.put("retainTimeMs", durationMs);
            SensorsDataManager.getInstance().track(eventStr, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an empty properties object rather than null. Events like startMigrationCheck pass null
     * instead, so SensorsDataManager receives both forms.
     */
    public void takeScreenshot() {
        JSONObject jsonObject = new JSONObject();
        SensorsDataManager.getInstance().track("TakeScreenshot", jsonObject);
    }

    /**
     * No properties; only the fact of the horizontal scroll is recorded.
     */
    public void scrollPrimePageHorizontally() {
        JSONObject jsonObject = new JSONObject();
        SensorsDataManager.getInstance().track("ScrollPrimePageHorizontally", jsonObject);
    }

    /**
     * moduleName identifies which module scrolled into view; it must be non-null.
     */
    public void scrollPrimePageVertically(ScrollPrimePageVerticallyModuleName moduleName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("moduleName", moduleName.name());
            SensorsDataManager.getInstance().track("ScrollPrimePageVertically", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps two booleans onto enum names. For example, isFirst=true and isYes=false gives state
     * FirstTime and button No.
     */
    public void clickPayment2ndPop(boolean isFirst, boolean isYes) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("state", isFirst ? ClickPayment2ndPopState.FirstTime.name() : ClickPayment2ndPopState.NotFirstTime.name());
            jsonObject.put("button", isYes ? ClickPayment2ndPopButton.Yes.name() : ClickPayment2ndPopButton.No.name());
            SensorsDataManager.getInstance().track("ClickPayment2ndPop", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * true reports the Close button and false reports Done.
     */
    public void clickSoftwarePrimePage(boolean isClose) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("button", isClose ? ClickSoftwarePrimePageButton.Close.name() : ClickSoftwarePrimePageButton.Done.name());
            SensorsDataManager.getInstance().track("ClickSoftwarePrimePage", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument names do not match the keys. majorFeoPhase is sent as type and tryTime as size.
     * status and isWhole are raw integers passed through without mapping.
     */
    public void uploadTestStrip(String majorFeoPhase, long duration, int tryTime, int status, int isWhole) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", majorFeoPhase);
            jsonObject.put("duration", duration);
            jsonObject.put("size", tryTime);
            jsonObject.put("status", status);
            jsonObject.put("isWhole", isWhole);
            SensorsDataManager.getInstance().track("UploadTestStrip", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * tryTime is reported under triedTime here, not size as in uploadTestStrip.
     */
    public void saveTestStripBodystatus(String majorFeoPhase, int tryTime) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", majorFeoPhase);
            jsonObject.put("triedTime", tryTime);
            SensorsDataManager.getInstance().track("SaveTestStripBodystatus", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Here majorFeoPhase goes to status and message goes to type, the reverse of the key that
     * majorFeoPhase takes in uploadTestStrip.
     */
    public void detectTestStrip(String majorFeoPhase, String message) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", majorFeoPhase);
            jsonObject.put("type", message);
            SensorsDataManager.getInstance().track("DetectTestStrip", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * All four values are strings passed as given; any that is null is simply absent from the
     * event.
     */
    public void paymentFailed(String productId, String errorCode, String errorMsg, String transactionId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("productId", productId);
            jsonObject.put("errorCode", errorCode);
            jsonObject.put("errorMessage", errorMsg);
            jsonObject.put("transactionId", transactionId);
            SensorsDataManager.getInstance().track("PaymentFailed", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Event name is DataBaseInitFailure with a capital B; properties are an empty object.
     */
    public void trackDatabaseInitFailure() {
        JSONObject jsonObject = new JSONObject();
        SensorsDataManager.getInstance().track("DataBaseInitFailure", jsonObject);
    }

    /**
     * Copies list elements into a new JSONArray in their original order. A null or empty list
     * gives an empty array instead of null, so callers can always put the result.
     */
    private static <T> JSONArray list2JsonArray(List<T> rawList) {
        JSONArray jArray = new JSONArray();
        if (rawList != null && !rawList.isEmpty()) {
            for (T t : rawList) {
                jArray.put(t);
            }
        }
        return jArray;
    }


    /**
     * The invite link goes out as it is, together with the enum name of the share channel. The
     * event is named ReferFriends.
     */
    public void shareReferFriends(String inviteLink, ReferChannel referChannel) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("link", inviteLink);
            jsonObject.put("channel", referChannel.name());
            SensorsDataManager.getInstance().track("ReferFriends", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The caller's trackType string is sent under the status key.
     */
    public void openHomePageDrawer(String trackType) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", trackType);
            SensorsDataManager.getInstance().track("OpenHomePageDrawer", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The insight text is reported as the item type of the ClickInsightItem event.
     */
    public void clickInsight(String insightText) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", insightText);
            SensorsDataManager.getInstance().track("ClickInsightItem", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reported as ClickReminder. isPrime is supplied by the caller rather than read from user
     * storage here.
     */
    public void clickHomeSpecialReminder(String remindType, boolean isPrime) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("isPrime", isPrime);
            jsonObject.put("type", remindType);
            SensorsDataManager.getInstance().track("ClickReminder", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The reminder type and the screen it was edited from are both free strings.
     */
    public void clickEditReminder(String remindType, String source) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", remindType);
            jsonObject.put("source", source);
            SensorsDataManager.getInstance().track("ClickEditReminder", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * reminderTimeList goes through list2JsonArray, so a null or empty list still yields an empty
     * reminderTime array. Integer values keep their order.
     */
    public void setReminders(String remindType, String source, String status, boolean isCustom, List<Integer> reminderTimeList) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", remindType);
            jsonObject.put("source", source);
            jsonObject.put("status", status);
            jsonObject.put("isCustom", isCustom);
            jsonObject.put("reminderTime", list2JsonArray(reminderTimeList));
            SensorsDataManager.getInstance().track("SetReminders", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the user's answer to the notification permission prompt as a boolean.
     */
    public void allowNotification(boolean allow) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("isAllow", allow);
            SensorsDataManager.getInstance().track("AllowNotification", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * No properties; the like tap itself is the event.
     */
    public void clickDailyQuoteLike() {
        JSONObject jsonObject = new JSONObject();
        SensorsDataManager.getInstance().track("ClickDailyQuoteLike", jsonObject);
    }

    /**
     * Empty properties object, as in the other tap-only events below.
     */
    public void clickLogButton() {
        JSONObject jsonObject = new JSONObject();
        SensorsDataManager.getInstance().track("ClickLogButton", jsonObject);
    }

    public void clickPeriodButton() {
        JSONObject jsonObject = new JSONObject();
        SensorsDataManager.getInstance().track("ClickPeriodButton", jsonObject);
    }

    /**
     * The symptom is reported as enum name plus raw value, so both stay readable. For example, a
     * symptom value 7 whose NewSymptomType is FOO becomes "FOO-7". isImprove is sent under
     * answerType, and likehood keeps its spelling as a key.
     */
    public void recordSymptoms(int symptoms, boolean isImprove, int likehood, int points) {
        try {
            JSONObject jsonObject = new JSONObject();
            NewSymptomType type = NewSymptomType.fromValue(symptoms);
            jsonObject.put("symptoms", type.name() + "-" + symptoms);
            jsonObject.put("answerType", isImprove);
            jsonObject.put("likehood", likehood);
            jsonObject.put("points", points);
            SensorsDataManager.getInstance().track("RecordSymptoms", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reported under the event name MissoutExpo with the caller's source string.
     */
    public void primeMissout(String source) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", source);
            SensorsDataManager.getInstance().track("MissoutExpo", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Source is the screen the period edit started from.
     */
    public void editPeriod(String source) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", source);
            SensorsDataManager.getInstance().track("EditPeriod", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void clickConceptionRate() {
        JSONObject jsonObject = new JSONObject();
        SensorsDataManager.getInstance().track("ClickConceptionRate", jsonObject);
    }

    public void clickLogPeriod() {
        JSONObject jsonObject = new JSONObject();
        SensorsDataManager.getInstance().track("ClickLogPeriod", jsonObject);
    }

    public void clickEditPeriod() {
        JSONObject jsonObject = new JSONObject();
        SensorsDataManager.getInstance().track("ClickEditPeriod", jsonObject);
    }

    public void clickStartPeriod() {
        JSONObject jsonObject = new JSONObject();
        SensorsDataManager.getInstance().track("ClickStartPeriod", jsonObject);
    }

    public void clickEndPeriod() {
        JSONObject jsonObject = new JSONObject();
        SensorsDataManager.getInstance().track("ClickEndPeriod", jsonObject);
    }

    public void clickCalendarYearTab() {
        JSONObject jsonObject = new JSONObject();
        SensorsDataManager.getInstance().track("ClickCalendarYearTab", jsonObject);
    }

    public void clickBlueTooth() {
        JSONObject jsonObject = new JSONObject();
        SensorsDataManager.getInstance().track("ClickBlueTooth", jsonObject);
    }

    public void clickMe() {
        JSONObject jsonObject = new JSONObject();
        SensorsDataManager.getInstance().track("ClickMe", jsonObject);
    }

    public void clickGetYourDataInterpreted() {
        JSONObject jsonObject = new JSONObject();
        SensorsDataManager.getInstance().track("ClickGetYourDataInterpreted", jsonObject);
    }

    /**
     * Only tab indexes 3 and 4 produce an event, ClickChart and ClickContent respectively. Any
     * other index, for example 0, leaves event null and nothing is sent.
     */
    public void clickMainTab(int index) {
        JSONObject jsonObject = new JSONObject();
        String event = null;
        switch (index) {
            case 3:
                event = "ClickChart";
                break;
            case 4:
                event = "ClickContent";
                break;
        }
        if (event != null) {
            SensorsDataManager.getInstance().track(event, jsonObject);
        }
    }

    /**
     * Tap-only event with an empty properties object.
     */
    public void doubleClickCalendar() {
        JSONObject jsonObject = new JSONObject();
        SensorsDataManager.getInstance().track("DoubleClickCalendar", jsonObject);
    }

    public void clickPromotion() {
        JSONObject jsonObject = new JSONObject();
        SensorsDataManager.getInstance().track("ClickPromotion", jsonObject);
    }

    /**
     * Uses string literals rather than an enum for the button value.
     */
    public void clickPromotionPage(boolean isClose) {
        try {
            JSONObject jsonObject = new JSONObject();
            // true reports Close and false reports Subscribe.
            jsonObject.put("button", isClose ? "Close" : "Subscribe");
            SensorsDataManager.getInstance().track("ClickPromotionPage", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void clickSettingButton() {
        JSONObject jsonObject = new JSONObject();
        SensorsDataManager.getInstance().track("ClickSettingButton", jsonObject);
    }

    public void clickAddMoreItemsButton() {
        JSONObject jsonObject = new JSONObject();
        SensorsDataManager.getInstance().track("ClickAddMoreItemsButton", jsonObject);
    }

    /**
     * Sent as HomePageReminderExplo with the reminder type under reminderType.
     */
    public void clickHomePageReminderExplo(String remindType) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("reminderType", remindType);
            SensorsDataManager.getInstance().track("HomePageReminderExplo", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The integer push type is turned into reminder content text by ReminderDataExtKt before
     * sending, so the event carries content rather than the code.
     */
    public void clickPushReminder(int pushType) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("reminderContent", ReminderDataExtKt.getPushReminderContent(pushType));
            SensorsDataManager.getInstance().track("ClickPushReminder", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The ad id is reported under the event name ClickHomePageBanner.
     */
    public void clickHomePageAd(int adId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("adId", adId);
            SensorsDataManager.getInstance().track("ClickHomePageBanner", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * uploadTime is passed through in the caller's unit.
     */
    public void uploadBellyPhoto(int uploadTime) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uploadTime", uploadTime);
            SensorsDataManager.getInstance().track("UploadBellyPhoto", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * loadingTime is passed through in the caller's unit.
     */
    public void loadingBellyPhoto(int loadingTime) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("loadingTime", loadingTime);
            SensorsDataManager.getInstance().track("LoadingBellyPhoto", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logged when an NPS survey is shown. The three type strings are shared with getNPS and
     * npsMiss so the events can be joined.
     */
    public void npsExpo(String NPSType, String courseType, String recordType) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("NPSType", NPSType);
            jsonObject.put("courseType", courseType);
            jsonObject.put("recordType", recordType);
            SensorsDataManager.getInstance().track("NPSExpo", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * points goes under recommandScore and reason under reasonForScore, spelled as they stand.
     */
    public void getNPS(String NPSType, String courseType, String recordType, int points, String reason) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("NPSType", NPSType);
            jsonObject.put("courseType", courseType);
            jsonObject.put("recordType", recordType);
            jsonObject.put("recommandScore", points);
            jsonObject.put("reasonForScore", reason);
            SensorsDataManager.getInstance().track("GetNPS", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logged when an NPS survey is not completed; missReason carries the caller's reason.
     */
    public void npsMiss(String NPSType, String missReason, String courseType, String recordType) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("NPSType", NPSType);
            jsonObject.put("missReason", missReason);
            jsonObject.put("courseType", courseType);
            jsonObject.put("recordType", recordType);
            SensorsDataManager.getInstance().track("NPSMiss", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a screen view through SensorsDataManager with the activity root view, a display
     * title and the screen name Ivy102Chart.
     */
    public void viewIvy102Chart(ViewGroup activityRootView) {
        SensorsDataManager.getInstance().trackViewScreen(activityRootView, "Ivy102曲线页面", "Ivy102Chart");
    }

    /**
     * Same screen-view report for the LH chart, with screen name Ivy301LHChart.
     */
    public void viewIvy301LhChart(ViewGroup activityRootView) {
        SensorsDataManager.getInstance().trackViewScreen(activityRootView, "Ivy301 LH曲线页面", "Ivy301LHChart");
    }

    /**
     * Records whether a network call succeeded, how long it took, and the failure reason as the
     * caller gives it.
     */
    public void netWorkStatusStatistic(boolean networkStatus, long networkTimeCost, String interfaceFailReason) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("networkStatus", networkStatus);
            jsonObject.put("networkTimeCost", networkTimeCost);
            jsonObject.put("interfaceFailReason", interfaceFailReason);
            SensorsDataManager.getInstance().track("NetWorkStatusStatistic", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * hasLPAccount is reported under the key hasAccount.
     */
    public void clickGetStarted(boolean hasLPAccount, String source) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("hasAccount", hasLPAccount);
            jsonObject.put("source", source);
            SensorsDataManager.getInstance().track("ClickGetStarted", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void trackClickPushEvent(int activityId, String title, int type, int pushType) {
        // Shares the ClickPush event name with clickPush. This form identifies the push by
        // activityId and title, while clickPush uses pushId.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("activityId", activityId);
            jsonObject.put("title", title);
            // pushType is only reported for tribe messages
            if (type == MessageCenterMessage.Type.TRIBE_MESSAGE.getValue())
                jsonObject.put("pushType", pushType);
            SensorsDataManager.getInstance().track("ClickPush", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转消息中心
     */
    public void enterMessageCenter(String source) {
        // The source string names where the message center was entered from.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", source);
            SensorsDataManager.getInstance().track("EnterMessageCenter", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 点击消息中心的推送
     */
    public void clickPush(String pushId, int type, int pushType) {
        // Same ClickPush event as trackClickPushEvent, keyed by pushId. pushType is added only
        // when type equals the tribe message value; for every other type the key is absent.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pushId", pushId);
            if (type == MessageCenterMessage.Type.TRIBE_MESSAGE.getValue())
                jsonObject.put("pushType", pushType);
            SensorsDataManager.getInstance().track("ClickPush", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * @param eventName     功能事件名称
     * @param propertiesMap 事件属性键值对
     */
    private void sensorsEventTracking(String eventName, Map<String, String> propertiesMap) {
        // Converts a string map into event properties. A null map sends the event with null
        // properties rather than an empty object. Any Exception is caught here, not only
        // JSONException, so a failing conversion or track call is printed and swallowed.
        try {
            if (propertiesMap == null) {
                SensorsDataManager.getInstance().track(eventName, null);
            } else {
                JSONObject jsonObject = new JSONObject(propertiesMap);
                SensorsDataManager.getInstance().track(eventName, jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records agreement in the GDPR dialog as ClickAgree. Unlike the consent checkboxes below, an
     * empty or null source is still sent.
     */
    public void clickAgreeGDPRDialog(String source) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", source);
            SensorsDataManager.getInstance().track("ClickAgree", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Disagreement counterpart of clickAgreeGDPRDialog, sent as ClickDisagree.
     */
    public void clickDisagreeGDPRDialog(String source) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", source);
            SensorsDataManager.getInstance().track("ClickDisagree", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void clickTermsOfServiceCheckBox(String source) {
        // TextUtils.isEmpty is true for both null and "", so a missing source suppresses the event
        // entirely. The checkbox, accept-all, next and camera methods below follow the same guard.
        if (TextUtils.isEmpty(source)) return;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", source);
            SensorsDataManager.getInstance().track("ClickTermsOfServiceCheckBox", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void clickPrivacyPolicyCheckBox(String source) {
        if (TextUtils.isEmpty(source)) return;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", source);
            SensorsDataManager.getInstance().track("ClickPrivacyPolicyCheckBox", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns early without tracking when source is empty.
     */
    public void clickAcceptAll(String source) {
        if (TextUtils.isEmpty(source)) return;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", source);
            SensorsDataManager.getInstance().track("ClickAcceptAll", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Guarded the same way; only a non-empty source produces ClickNext.
     */
    public void clickNext(String source) {
        if (TextUtils.isEmpty(source)) return;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", source);
            SensorsDataManager.getInstance().track("ClickNext", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tap-only event with an empty properties object.
     */
    public void ConfirmEmail() {
        JSONObject jsonObject = new JSONObject();
        SensorsDataManager.getInstance().track("ConfirmEmail", jsonObject);
    }

    /**
     * The automatic and manual photo events are separate names with the same source-only payload.
     */
    public void clickTakePhotoAutomatically(String source) {
        if (TextUtils.isEmpty(source)) return;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", source);
            SensorsDataManager.getInstance().track("ClickTakePhotoAutomatically", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void clickTakePhotoManually(String source) {
        if (TextUtils.isEmpty(source)) return;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", source);
            SensorsDataManager.getInstance().track("ClickTakePhotoManually", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent only with a non-empty source, like the other camera controls.
     */
    public void clickPhotoAlbum(String source) {
        if (TextUtils.isEmpty(source)) return;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", source);
            SensorsDataManager.getInstance().track("ClickPhotoAlbum", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same empty-source guard as the photo buttons.
     */
    public void clickFlashlight(String source) {
        if (TextUtils.isEmpty(source)) return;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", source);
            SensorsDataManager.getInstance().track("ClickFlashlight", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes null instead of an empty JSONObject for properties, as do the other migration and
     * last-period events below.
     */
    public void startMigrationCheck() {
        SensorsDataManager.getInstance().track("StartMigrationCheck", null);
    }

    /**
     * The result string is sent as given; a null result leaves the key out.
     */
    public void checkMigrationResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("result", result);
            SensorsDataManager.getInstance().track("CheckMigrationResult", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void clickConfirmMigrationButton() {
        SensorsDataManager.getInstance().track("ClickConfirmMigrationButton", null);
    }

    public void clickExitLoginButton() {
        SensorsDataManager.getInstance().track("ClickExitLoginButton", null);
    }

    public void clickLastPeriodForgot() {
        SensorsDataManager.getInstance().track("LastPeriodForgot", null);
    }

    public void clickLastPeriodNext() {
        SensorsDataManager.getInstance().track("LastPeriodNext", null);
    }

    public void migrationPopUpExpo() {
        SensorsDataManager.getInstance().track("MigrationPopUpExpo", null);
    }

    /**
     * Maps the destination to a guidance type: "period_detail_guide" gives PeriodDetail,
     * "pms_guide" gives PMS. Anything else, including null, gives NoGuidence, because equals is
     * called on the literal. The map is converted inline instead of through sensorsEventTracking,
     * with the same broad catch.
     */
    public void clickTodayLogButton(String holderDestination) {
        Map<String, String> propertiesMap = new HashMap<>();
        String type;
        if ("period_detail_guide".equals(holderDestination)) {
            type = "PeriodDetail";
        } else if ("pms_guide".equals(holderDestination)) {
            type = "PMS";
        } else {
            type = "NoGuidence";
        }
        propertiesMap.put("guidenceType", type);
        try {
            JSONObject jsonObject = new JSONObject(propertiesMap);
            SensorsDataManager.getInstance().track("ClickTodayLogButton", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Translates symptom ids into enum names. Each id is compared against every NewSymptomType
     * value, and the name of each match is added. Ids with no matching type are dropped. A
     * repeated id adds its name again, so input [5, 5] yields two entries. physicalSymptoms must
     * be non-null since its size is read before the try.
     */
    public void recordPhysicalSymptoms(List<Integer> physicalSymptoms) {
        //physicalSymptoms.get(i) - 这是每个症状的id
        NewSymptomType[] symptomTypes = NewSymptomType.values();
        List<String> sensorPhysicalSymptoms = new ArrayList<>();
        List<NewSymptomType> symptomList = Arrays.asList(symptomTypes);
        for (int i = 0; i < physicalSymptoms.size(); i++) {
            Integer id = physicalSymptoms.get(i);
            for (int j = 0; j < symptomList.size(); j++) {
                if (symptomList.get(j).getValue() == id) {
                    sensorPhysicalSymptoms.add(symptomList.get(j).name());
                }
            }
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // The list of names is put directly rather than through list2JsonArray.
            jsonObject.put("physicalSymptoms", sensorPhysicalSymptoms);
            SensorsDataManager.getInstance().track("RecordPhysicalSymptoms", jsonObject);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uses the map helper with a null map, so the event is tracked with null properties.
     */
    public void clickIllustrationQuestionMarkIcon() {
        sensorsEventTracking("ClickIllustrationQuestionMarkIcon", null);
    }

    /**
     * typeList is put as a List without conversion to JSONArray, unlike reminderTime in
     * setReminders.
     */
    public void sensorAddBodystatusQuickLog(List<String> typeList) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("bodystatusQuickLogType", typeList);
            SensorsDataManager.getInstance().track("AddBodystatusQuickLog", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Calls the Sensors SDK directly, bypassing SensorsDataManager. It reports a screen view with
     * a null first argument and only the $screen_name property set to the calendar illustration
     * page title.
     */
    public void sensorIllustrationPageOpen() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("$screen_name", "日历说明页");
            SensorsDataAPI.sharedInstance().trackViewScreen(null, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isNew is reported as type New or Old; the event name keeps its spelling as it stands.
     */
    public void sensorUserQuickLogCustomizePopuoExpo(boolean isNew) {
        String deviceType = isNew ? "New" : "Old";
        HashMap<String, String> propertiesMap = new HashMap<>();
        propertiesMap.put("type", deviceType);
        sensorsEventTracking("UserQuickLogCustomizePopuoExpo", propertiesMap);
    }

    /**
     * The selected option string is sent under type through the map helper.
     */
    public void sensorSelectUserQuickLogCustomizePopuo(String sensorOption) {
        HashMap<String, String> propertiesMap = new HashMap<>();
        propertiesMap.put("type", sensorOption);
        sensorsEventTracking("SelectUserQuickLogCustomizePopuo", propertiesMap);
    }

    /**
     * position is 1-based; logType is the body status type the course was recommended for, or
     * "Unknown".
     */
    public void sensorClickRecommendCourse(String position, String courseId, String courseDetailId, String logType, String source) {
        // All five values travel as strings through sensorsEventTracking, which builds the JSON
        // from the map.
        HashMap<String, String> propertiesMap = new HashMap<>();
        propertiesMap.put("position", position);
        propertiesMap.put("courseId", courseId);
        propertiesMap.put("courseDetailId", courseDetailId);
        propertiesMap.put("logType", logType);
        propertiesMap.put("source", source);
        sensorsEventTracking("ClickRecommendCourse", propertiesMap);
    }

    /**
     * A null entrance defaults to CalendarSymptomIcon, so source is always set; an empty string is
     * sent as is.
     */
    public void sensorEditBodystatus(String entrance, String editType) {
        String fromEntrance = entrance == null ? "CalendarSymptomIcon" : entrance;
        HashMap<String, String> propertiesMap = new HashMap<>();
        propertiesMap.put("source", fromEntrance);
        propertiesMap.put("type", editType);
        sensorsEventTracking("EditBodystatus", propertiesMap);
    }


    /**
     * sexTime 9999 stands for no time, as mealTime does in sensorRecordDiet. daysAgo counts the
     * days from the recorded day to today.
     */
    public void sensorRecordSex(List<String> contraceptiveList, int sexTime, boolean highSexDrive, int daysAgo, boolean detailEdit) {
        // Every value is written as given; sexTime is not converted here, unlike mealTime in
        // sensorRecordDiet. The two lists are put as List objects.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contraceptiveMeasure", contraceptiveList);
            jsonObject.put("sexTime", sexTime);
            jsonObject.put("highSexDrive", highSexDrive);
            jsonObject.put("daysAgo", daysAgo);
            jsonObject.put("detailEdit", detailEdit);
            SensorsDataManager.getInstance().track("RecordSex", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the RecordDiet event. A positive time is split into hour and minute by
     * EatingHabitsRecordHelper and encoded as hour*100+minute, so 8:05 becomes 805 and 18:30
     * becomes 1830. When time is zero or negative, or the helper returns null, mealTime is 9999.
     */
    public void sensorRecordDiet(int time, String mealType, String mealHealthType, List<String> dietList, List<String> madeType, List<String> reason) {
        try {
            JSONObject jsonObject = new JSONObject();
            // 时间
            if (time > 0) {
                Pair<Integer, Integer> timeHourMin = EatingHabitsRecordHelper.Companion.getTimeHourMinByTimestamp(time);
                if (timeHourMin != null) {
                    jsonObject.put("mealTime", timeHourMin.getFirst() * 100 + timeHourMin.getSecond());
                } else {
                    jsonObject.put("mealTime", 9999);
                }
            } else {
                jsonObject.put("mealTime", 9999);
            }
            // The remaining strings and lists go in unchanged; a null value drops its key.
            jsonObject.put("mealType", mealType);
            jsonObject.put("mealHealthType", mealHealthType);
            jsonObject.put("mealDetail", dietList);
            jsonObject.put("mealMadeType", madeType);
            jsonObject.put("reasonForEat", reason);
            SensorsDataManager.getInstance().track("RecordDiet", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tap-only event sent with null properties.
     */
    public void clickCycleCurveCycleInterpretation() {
        SensorsDataManager.getInstance().track("ClickCycleCurveCycleInterpretation", null);
    }
}
