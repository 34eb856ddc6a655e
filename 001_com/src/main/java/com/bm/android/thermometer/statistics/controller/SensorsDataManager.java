/*
 * Wraps the analytics and A/B test SDKs behind one shared instance. init configures and starts the
 * SDK, identifies the user by login id or by instance id, and registers properties that go out
 * with every event. It then records the install event and starts the A/B client. After that, the
 * tracking methods build JSON property objects and pass them to track or to the SDK profile calls.
 * trackViewScreen also walks a view tree and tags each clickable view with a slash-separated
 * label. Page stay times live in public start-time fields that are set by resetStayDuration or by
 * callers, and are read and cleared by countStayDuration.
 */
package com.bm.android.thermometer.statistics.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.util.Consumer;

import belvatix.android.tools.common.sensors_abtest.ISensorsEventInterceptor;

import cn.belvatix.be.model.AppFlag;
import cn.belvatix.be.model.Language;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.sa.ClientSaNames;
import cn.belvatix.be.model.sa.Names;
import cn.belvatix.be.model.subscription.SubscriptionStatus;

import com.basic.controller.LanguageManager;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.network.basic.AuthorizationManager;
import com.bm.android.thermometer.network.basic.BelvatixNetwork;
import com.miratec.sensorsdata.interceptor.SensorInterceptor;
import com.orhanobut.logger.Logger;
import com.sensorsdata.abtest.OnABTestReceivedData;
import com.sensorsdata.abtest.SensorsABTest;
import com.sensorsdata.abtest.SensorsABTestConfigOptions;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.util.AopUtil;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataManager {

    private static final String TAG = "SensorsDataManager, ";
    public static final String TITLE_HOME = "首页";
    public static final String TITLE_ANALYSIS = "分析页";
    public static final String TITLE_CHART = "竖屏曲线页";
    public static final String TITLE_CALENDAR = "日历页";
    public static final String TITLE_WELCOME = "欢迎页";
    public static final String TITLE_CONTENT = "内容页";

    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static final SensorsDataManager ourInstance = new SensorsDataManager();
    /**
     * When true, init returns at once, so the SDK is neither configured nor started and no
     * identity or properties are set.
     */
    private boolean isDebug = false;
    /**
     * Start times are in milliseconds from System.currentTimeMillis. A value of 0 means that
     * module is not being timed, and countStayDuration resets a field to 0 after reporting it.
     */
    public long tribeViewStartTime = 0;
    public long courseViewStartTime = 0;
    public long galleryViewStartTime = 0;
    public long drawerViewStartTime = 0;
    /**
     * Picks which timer resetStayDuration restarts. It must not be null, because resetStayDuration
     * calls equals on it.
     */
    public String moduleType = "";
    /**
     * Set only by the six-argument init. The five-argument init reads it when starting the A/B
     * client, where null or empty selects the built-in results endpoint.
     */
    private String abTestUrl;

    public static SensorsDataManager getInstance() {
        return ourInstance;
    }

    private SensorsDataManager() {

    }

    /**
     * The form SensorsInitializer calls. abTestUrl is used to start the A/B test client in the
     * other form; the signed-in user is read as in the other form.
     */
    public void init(Context context, String url, String abTestUrl, String downloadChannel, AppFlag appFlag, int userId) {
        this.abTestUrl = abTestUrl;
        // The field is stored before delegating because the delegate reads it at the A/B step. The
        // user storage comes from ProviderHelper, not from the userId argument.
        init(context, url, downloadChannel, appFlag, com.bm.android.thermometer.storage.mark.ProviderHelper.INSTANCE.getUserStorage());
    }

    public void init(Context context, String url, String downloadChannel, AppFlag appFlag, UserStorage userStorage) {
        if (isDebug) {
            return;
        }
        SAConfigOptions saConfigOptions = new SAConfigOptions(url);
        saConfigOptions.setAutoTrackEventType(7)
                .enableLog(true);

        //打通 Web（H5）与客户 App
        saConfigOptions.enableJavaScriptBridge(true);
        // 开启热图与点击图功能
        saConfigOptions.enableHeatMap(true);
        //开启可视化全埋点
        saConfigOptions.enableVisualizedAutoTrack(true);

        // The SDK is started here, before any sharedInstance call below, so that identify, login
        // and the property registration act on a running instance.
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);

        // In a debug build the tracked events also reach the debug event list (EventListActivity)
        // through SensorInterceptor.
        if (BelvatixNetwork.getInstance().isDebugType(context)) {
            ISensorsEventInterceptor interceptor = new SensorInterceptor();
            interceptor.init(context.getApplicationContext());
            interceptor.initInterceptor();
        }

        // A stored user id above 0 becomes the login id. With no signed-in user, events are tied
        // to the device instance id instead.
        if (AuthorizationManager.getInstance(context).getUserId() > 0) {
            login(String.valueOf(AuthorizationManager.getInstance(context).getUserId()));
        } else {
            SensorsDataAPI.sharedInstance().identify(CommonUtil.getInstanceID(context));
        }

        try {
            // These super properties are attached to every event tracked afterwards.
            // refreshGlobalProperties builds the same six keys so they can be updated later.
            JSONObject properties = new JSONObject();
            properties.put("platformType", Names.PlatformType.Android.name());
            properties.put("appName", appFlag.getName());
            properties.put("localTimezone", TimeUtil.getDefaultTimeZoneId());
            properties.put("language", Language.fromValue(LanguageManager.getInstance().getLanguage(context)).getCode());
            properties.put("memberStatus", getMemberStatus(userStorage));
            // The goal is the user type as a string, and memberStatus is one of the labels from
            // getMemberStatus.
            properties.put("goal", userStorage.getUserType2String());
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 激活 / 安装事件
        try {
            // The broad catch keeps a failure here from skipping the A/B start that follows.
            String installEventName="AppInstall";
            JSONObject properties = new JSONObject();
            properties.put("downloadChannel", downloadChannel);
            SensorsDataAPI.sharedInstance(context).trackInstallation(installEventName, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //A/B 测试
        try {
            // The A/B client uses abTestUrl when it is non-empty and the fixed endpoint otherwise.
            // Exceptions are printed and init still returns normally.
            SensorsABTest.startWithConfigOptions(context, new SensorsABTestConfigOptions(!TextUtils.isEmpty(abTestUrl) ? abTestUrl : "https://abtest-aws-us-east-01.saas.sensorsdata.com/api/v2/abtest/online/results?project-key=YOUR_PROJECT_KEY"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds the init super properties from current state and re-registers them, so language,
     * membership or goal changes appear on later events. appName comes from a fixed AppFlag
     * constant rather than init's argument, and user data comes from UserInstance.userStorage.
     */
    public void refreshGlobalProperties(Context context) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("platformType", Names.PlatformType.Android.name());
            properties.put("appName", AppFlag.FEMOMETER.getName());
            properties.put("localTimezone", TimeUtil.getDefaultTimeZoneId());
            properties.put("language", Language.fromValue(LanguageManager.getInstance().getLanguage(context)).getCode());
            properties.put("memberStatus", getMemberStatus(UserInstance.userStorage));
            properties.put("goal", UserInstance.userStorage.getUserType2String());
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void closeDebug() {
        isDebug = false;
    }

    /**
     * Passes the id to the SDK login, which links later events to this user. init calls it when a
     * stored user id exists.
     */
    public void login(String userId) {
        SensorsDataAPI.sharedInstance().login(userId);
    }

    public void logout() {
        SensorsDataAPI.sharedInstance().logout();
    }

    public void initWebView(WebView webView) {
        SensorsDataAPI.sharedInstance().showUpWebView(webView, false);
    }

    public void track(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    /**
     * Tracks eventName with the properties the block puts into a new SensorsParamsJson.
     */
    public void sendEvent(String eventName, Consumer<SensorsParamsJson> block) {
        // track takes a JSONObject, so SensorsParamsJson is a JSONObject subtype. Whatever the
        // block puts into it is sent unchanged.
        SensorsParamsJson properties = new SensorsParamsJson();
        block.accept(properties);
        track(eventName, properties);
    }

    /**
     * Fetches the experiment value for experimentName, answering defaultValue when there is none.
     * The A/B SDK in use takes no per-request properties, so the given ones are not sent.
     */
    public static <T> void propertyABTest(String experimentName, T defaultValue, Map<String, Object> properties,
                                          OnABTestReceivedData<T> callBack) {
        SensorsABTest.shareInstance().fastFetchABTest(experimentName, defaultValue, callBack);
    }

    public void setUserProperty(String fieldName, Object value) {
        SensorsDataAPI.sharedInstance().profileSet(fieldName, value);
    }

    /**
     * Adds the given strings to a list-valued user profile property rather than replacing it, as
     * profileSet does.
     */
    public void appendUserProperty(String fieldName, Set<String> value) {
        SensorsDataAPI.sharedInstance().profileAppend(fieldName, value);
    }


    public void setAppLanguage(Context context) {
        Language language = Language.fromValue(LanguageManager.getInstance().getLanguage(context));
        // Written as a user profile property, not a super property, so it describes the user
        // rather than each event.
        SensorsDataAPI.sharedInstance().profileSet("femometerLanguage", language.getCode());
    }

    /**
     * 转化目标
     */
    public void recordGoal(boolean isPrime, UserType fromGoalType, UserType toGoalType) {
        // Each goal goes through getGoal. For example, CONCEPTION to MENSTRUATION sends fromGoal
        // from Names.Goal.TTC and toGoal from Names.Goal.TTT, with isFemometerPrime as given.
        try {
            JSONObject properties = new JSONObject();
            properties.put("fromGoal", getGoal(fromGoalType).toString());
            properties.put("isFemometerPrime", isPrime);
            properties.put("toGoal", getGoal(toGoalType).toString());
            SensorsDataManager.getInstance().track("ChangeGoal", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void rateTestStrip(ClientSaNames.RateInAppstoreStatus status) {
        try {
            JSONObject properties = new JSONObject();
            // The enum constant name is sent as the status text.
            properties.put("status", status.name());
            SensorsDataManager.getInstance().track("RateTestStrip", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void rateTestStripAction(String action) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("action", action);
            SensorsDataManager.getInstance().track("RateTestStripAction", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private Names.Goal getGoal(UserType userType) {
        // Maps each user type to its analytics goal. Any type not listed falls through to TTC. A
        // null userType throws NullPointerException at the switch, and recordGoal does not catch
        // it because it catches only JSONException.
        switch (userType) {
            case CONCEPTION:
                return Names.Goal.TTC;
            case CONTRACEPTION:
                return Names.Goal.TTA;
            case MENSTRUATION:
                return Names.Goal.TTT;
            case PREGNANCY_DETECTION:
                return Names.Goal.Pregnant;
        }
        return Names.Goal.TTC;
    }


    public void trackViewScreen(ViewGroup rootView, String title, String screenName) {
        try {
            JSONObject screenProperties = new JSONObject();
            screenProperties.put("$title", title);
            screenProperties.put("$screen_name", screenName);
            // The screen URL is passed as null, and the title and screen name go in the
            // properties. Labelling the clickable views comes after the page view event, and any
            // exception from either step is printed and swallowed.
            SensorsDataAPI.sharedInstance().trackViewScreen((String) null, screenProperties);
            setViewProperties(rootView, title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets a custom view supply the text used in its click label. getContent checks it only after
     * the TextView branches, so a TextView subclass implementing it still gets its label from
     * getText.
     */
    public interface IStatisticProperties {
        CharSequence getStatisticContent();
    }

    private void setViewProperties(ViewGroup rootView, String title) {
        // Times the whole tree walk and logs the elapsed milliseconds, because the walk visits
        // every view under rootView.
        long start = System.currentTimeMillis();
        Logger.d(TAG + "setViewProperties start : " + start);
        loopSetViewId(rootView, title);
        Logger.d(TAG + "setViewProperties end - start : " + (System.currentTimeMillis() - start));
    }


    /**
     * Depth-first walk over the view tree. Each clickable or long-clickable view is labelled
     * title/content/viewId, with "?" for a missing part. For example, a clickable Button with text
     * "Save" under title "Home", where AopUtil.getViewId returns "btn_save", gets
     * "Home/Save/btn_save".
     */
    private void loopSetViewId(View view, String title) {
        if (view.isClickable() || view.isLongClickable()) {
            try {
                String id = title;
                if (view instanceof ImageView) {
                    // ImageViews use their content description rather than text. A null
                    // description throws, the outer catch skips that view's properties, and the
                    // walk still reaches its children.
                    id = title + "/" + ((ImageView) view).getContentDescription().toString();
                } else {
                    try {
                        String content = getContent(view);
                        if (!TextUtils.isEmpty(content)) {
                            id = title + "/" + content;
                        } else {
                            id = title + "/?";
                        }
                    } catch (Exception e) {
                        // If reading the content fails, id stays as the bare title and only the
                        // view id part is appended.
                        e.printStackTrace();
                    }
                }

                String viewId = AopUtil.getViewId(view);
                if (!TextUtils.isEmpty(viewId)) {
                    id = id + "/" + viewId;
                } else {
                    id = id + "/?";
                }

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("element_custom", id);
                jsonObject.put("$title", title);
                SensorsDataAPI.sharedInstance().setViewProperties(view, jsonObject);
            } catch (Exception e) {
            }
        }
        // Children are visited whether or not the parent was clickable, so clickable views nested
        // in plain layouts are labelled too.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                loopSetViewId(childView, title);
            }
        }
    }

    private String getContent(View v) {
        CharSequence content = null;
        // Subclasses are tested before their parents. CheckBox, RadioButton and ToggleButton
        // extend Button, and Button and CheckedTextView extend TextView, so moving the TextView
        // branch up would catch all of them.
        if (v instanceof CheckBox) {
            content = ((CheckBox) v).getText();
        } else if (v instanceof RadioButton) {
            content = ((RadioButton) v).getText();
        } else if (v instanceof ToggleButton) {
            ToggleButton toggleButton = (ToggleButton) v;
            // A ToggleButton reports the text for its current state, so the same button gets
            // different labels when checked and unchecked.
            if (toggleButton.isChecked()) {
                content = toggleButton.getTextOn();
            } else {
                content = toggleButton.getTextOff();
            }
        } else if (v instanceof Button) {
            content = ((Button) v).getText();
        } else if (v instanceof CheckedTextView) {
            content = ((CheckedTextView) v).getText();
        } else if (v instanceof TextView) {
            content = ((TextView) v).getText();
        } else if (v instanceof IStatisticProperties) {
            content = ((IStatisticProperties) v).getStatisticContent();
        }

        // Null or empty content is returned as "", which loopSetViewId turns into "?".
        if (!TextUtils.isEmpty(content)) {
            return content.toString();
        } else {
            return "";
        }
    }

    /**
     * Restarts the timer chosen by moduleType. Only Course, Tribe and Gallery are handled here;
     * the drawer timer is set only by assigning drawerViewStartTime directly.
     */
    public void resetStayDuration() {
        if (moduleType.equals("Course")) {
            getInstance().courseViewStartTime = System.currentTimeMillis();
        } else if (moduleType.equals("Tribe")) {
            getInstance().tribeViewStartTime = System.currentTimeMillis();
        } else if (moduleType.equals("Gallery")) {
            getInstance().galleryViewStartTime = System.currentTimeMillis();
        }
    }

    //计算页面停留时长
    public void countStayDuration(String module) {
        // Returns early when no timer is running, so no event is sent and no JSON is built.
        if (tribeViewStartTime == 0 && galleryViewStartTime == 0 && courseViewStartTime == 0 && drawerViewStartTime == 0) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            String type = "Tribe";
            long duration = 0;
            // Only the timer that matches module and is running is reported, and it is then zeroed
            // so a second call cannot count the same stay twice. For example, with
            // courseViewStartTime at 1000 and the clock at 61000, module "Course" gives a duration
            // of 60000 ms and a reset timer.
            if (courseViewStartTime > 0 && module.equals("Course")) {
                duration = System.currentTimeMillis() - courseViewStartTime;
                courseViewStartTime = 0;
                type = "Course";
            } else if (tribeViewStartTime > 0 && module.equals("Tribe")) {
                duration = System.currentTimeMillis() - tribeViewStartTime;
                // The Tribe branch leaves type at its default of "Tribe".
                tribeViewStartTime = 0;
            } else if (galleryViewStartTime > 0 && module.equals("Gallery")) {
                duration = System.currentTimeMillis() - galleryViewStartTime;
                galleryViewStartTime = 0;
                type = "Gallery";
            } else if (drawerViewStartTime > 0 && module.equals("HomePageDrawer")) {
                duration = System.currentTimeMillis() - drawerViewStartTime;
                drawerViewStartTime = 0;
                type = "HomePageDrawer";
            } else {
                // An unknown module, or a module whose timer is 0, sends nothing and leaves every
                // timer untouched.
                return;
            }

            // The raw millisecond duration is converted by TimeUtil.getTimestamp before sending.
            properties.put("stayDuration", TimeUtil.getTimestamp(duration));
            properties.put("moduleType", type);
            SensorsDataManager.getInstance().track("CountStayDuration", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void clickAmazonTab(View v, String country) {
        try {
            JSONObject properties = new JSONObject();
            // The country replaces the element id in the click event that the SDK records for v.
            properties.put("$element_id", country);
            SensorsDataAPI.sharedInstance().trackViewAppClick(v, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void changeUserType(UserType oldType, UserType newType) {
        // Only six old-to-new pairs give a stage. For example, CONCEPTION to PREGNANCY_DETECTION
        // yields "PregnancySuccess". Every other pair, including unchanged types, leaves value
        // empty and sets no profile property.
        String value = "";
        switch (oldType) {
            case PREGNANCY_DETECTION: {
                switch (newType) {
                    case MENSTRUATION:
                        value = "EndPregnancy";
                        break;
                    case CONCEPTION:
                        value = "ContinuousPregnancy";
                        break;
                }
                break;
            }
            case CONCEPTION: {
                switch (newType) {
                    case PREGNANCY_DETECTION:
                        value = "PregnancySuccess";
                        break;
                    case MENSTRUATION:
                        value = "PreparationForPregnancyFailed";
                        break;
                }
                break;
            }
            case MENSTRUATION: {
                switch (newType) {
                    case PREGNANCY_DETECTION:
                        value = "AccidentalPregnancy";
                        break;
                    case CONCEPTION:
                        value = "StartToGetPregnant";
                        break;
                }
                break;
            }
        }
        if (!value.isEmpty()) {
            getInstance().setUserProperty("femometeCurrentLifeCycleStage", value);
        }
    }

    public String getMemberStatus(UserStorage userStorage) {
        // The stored member status is mapped to a label. Active and free-trial subscriptions both
        // count as "Active", and any status not listed gives "Unknown".
        switch (SubscriptionStatus.Status.fromValue(userStorage.getPrimeStatus().getMemberStatus())) {
            case ACTIVE:
            case FREETRIAL:
                return "Active";
            case EXPIRED:
                // An expired subscription whose storage still reports isPrime is labelled
                // "ActiveCancelled"; otherwise it is "Expired".
                return userStorage.isPrime() ? "ActiveCancelled" : "Expired";
            case INACTIVE:
                return "Unsubscribed";
        }
        return "Unknown";
    }
}
