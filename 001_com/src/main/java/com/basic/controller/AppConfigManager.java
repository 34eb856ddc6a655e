/*
 * Holds app-wide configuration. It saves the whole configuration object, and gray-release info per
 * firmware and device type, as JSON in private SharedPreferences. Server key/value settings live
 * in a static in-memory map that the typed getters read. setSetting fills that map, then runs and
 * drops any callbacks queued by addBusinessAfterLoadCallback; callbacks registered after settings
 * exist run at once. getAppConfigurations does not refill the map, so getters return their
 * defaults (false, 0, 30 or null) until setSetting or saveAppConfig has run in the current
 * process.
 */
package com.basic.controller;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.AppConfigurations;
import cn.belvatix.be.model.ConfigurationSetting;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.GrayReleaseInfo;

import com.base.libs.R;
import com.basic.util.GsonUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppConfigManager {
    /**
     * Serves both as the SharedPreferences file name and as the single key the configuration JSON
     * is stored under.
     */
    private static final String APP_CONFIGURATIONS = "APP_CONFIGURATIONS";
    private static final String GRAY = "BelvatixUpgrade_GRAY";
    private static AppConfigManager inst = new AppConfigManager();
    /**
     * Static and never cleared, so repeated loads merge: a key sent again takes the newest value,
     * and keys missing from a later load keep their old value.
     */
    private static Map<String, String> configurationSettingMap = new HashMap<>();
    /**
     * Callbacks waiting for the first non-empty settings load; setSetting empties the list after
     * running it, so each queued callback runs once.
     */
    private List<BusinessAfterLoadConfigure> callbacks = new ArrayList<>();

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return inst;
    }

    public void saveAppConfig(Context context, AppConfigurations configurations) {
        // The map is updated and waiting callbacks run before the JSON is written; apply()
        // persists asynchronously, so the write may land after this method returns.
        setSetting(configurations.getConfigurationSetting());
        context.getSharedPreferences(APP_CONFIGURATIONS, Context.MODE_PRIVATE).edit()
                .putString(APP_CONFIGURATIONS,
                        GsonUtil.getGson().toJson(configurations)).apply();
    }

    public AppConfigurations getAppConfigurations(Context context) {
        String json = context.getSharedPreferences(APP_CONFIGURATIONS, Context.MODE_PRIVATE).getString(APP_CONFIGURATIONS, "");
        Logger.i("config getAppConfigurations : " + json);
        // An empty string means nothing was ever saved, and a fresh default object is returned
        // instead of null.
        if (TextUtils.isEmpty(json)) {
            return new AppConfigurations();
        }
        return GsonUtil.getGson().fromJson(json, AppConfigurations.class);
    }

    public void saveGray(Context context, int firmwareId, DeviceType deviceType,
                         GrayReleaseInfo info) {
        // The key joins the prefix, the firmware id and the enum name, so firmware 12 with a
        // device type named A is stored under GRAY + "12A", one entry per pair.
        context.getSharedPreferences(GRAY, Context.MODE_PRIVATE).edit()
                .putString(GRAY + firmwareId + deviceType.name(),
                        GsonUtil.getGson().toJson(info)).apply();
    }

    public GrayReleaseInfo getGrayInfo(Context context, int firmwareId, DeviceType deviceType) {
        String json = context.getSharedPreferences(GRAY, Context.MODE_PRIVATE).getString(GRAY + firmwareId + deviceType.name(), "");
        Logger.i("config getGrayInfo : " + json);
        // With nothing stored for this firmware and device pair, callers get an empty info object
        // rather than null.
        if (TextUtils.isEmpty(json)) {
            return new GrayReleaseInfo();
        }
        return GsonUtil.getGson().fromJson(json, GrayReleaseInfo.class);
    }

    public void setSetting(ConfigurationSetting configurationSetting) {
        // The argument and its pair list must be non-null; the loop dereferences both.
        List<ConfigurationSetting.KeyValuePair> pairs = configurationSetting.getKeyValuePairs();
        for (ConfigurationSetting.KeyValuePair keyValuePair : pairs) {
            configurationSettingMap.put(keyValuePair.getKey(), keyValuePair.getValue());
        }
        // Callbacks run only after every pair is in the map, so they can read any setting from
        // this load.
        for (BusinessAfterLoadConfigure callback : callbacks) {
            callback.doBusiness();
        }
        callbacks.clear();
    }

    public boolean isAppStoreRatingSwitch() {
        String on = configurationSettingMap.get(ConfigurationSetting.KeyType.APP_STORE_RATING_SWITCH.name());
        // Any value other than "0" counts as on, including "" or "false"; only a missing key or
        // "0" gives false.
        return on != null && !"0".equals(on);
    }

    public boolean isOpenSaAbTest() {
        String on = configurationSettingMap.get(ConfigurationSetting.KeyType.SA_AB_SWITCH.name());
        return true;
    }

    public String getAppsflyerKey() {
        // Returns null when the server sent no such key.
        return configurationSettingMap.get(ConfigurationSetting.KeyType.APPSFLYER_USER_ID_ENCRYPT_KEY.name());
    }

    public int getAnalysisViewCount() {
        String arg = configurationSettingMap.get(ConfigurationSetting.KeyType.ANALYSIS_VIEW_COUNT_FOR_TRIGE_PRIME_ACTIVITY.name());
        // A missing, empty or non-numeric value gives 0; "5" gives 5 and "abc" gives 0.
        if (arg == null || TextUtils.isEmpty(arg)) return 0;
        int count = 0;
        try {
            count = Integer.parseInt(arg);

        } catch (NumberFormatException ignore) {

        }
        return count;
    }

    public int getPrimeSubShowTime() {
        String arg = configurationSettingMap.get(ConfigurationSetting.KeyType.FREE_TRIAL_VIEW_COUNT_FOR_TRIGE_USERS.name());
        if (arg == null || TextUtils.isEmpty(arg)) return 0;
        int count = 0;
        try {
            count = Integer.parseInt(arg);
        } catch (NumberFormatException ignore) {

        }
        return count;
    }

    public int getPrimeBonus() {
        // The value is in days and is turned into whole 30-day months by integer division: "180"
        // gives 6, "45" gives 1; a missing key makes parseInt throw, which is caught and yields 0.
        String arg = configurationSettingMap.get(ConfigurationSetting.KeyType.MEMBERSHIP_BONUS_DAYS_FROM_HARDWARE.name());
        try {
            return Integer.parseInt(arg) / 30;

        } catch (Exception e) {
            Logger.i("MEMBERSHIP_BONUS_DAYS_FROM_HARDWARE : " + arg);
        }
        return 0;
    }

    public int getFreeTrialTime() {
        String arg = configurationSettingMap.get(ConfigurationSetting.KeyType.SUBSCRIPTION_FREE_TRIAL_DAYS.name());
        // The default of 30 applies both when the key is absent and when its value cannot be
        // parsed.
        if (TextUtils.isEmpty(arg)) {
            arg = "30";
        }
        try {
            return Integer.parseInt(arg);
        } catch (Exception e) {
            Logger.i("SUBSCRIPTION_FREE_TRIAL_DAYS : " + arg);
        }
        return 30;
    }

    public String getFreeTrialTimeWithUnit(int freeTrialTime, Context context) {
        String unit = getDayUnit(freeTrialTime, context);
        // The number and unit are joined with no space, so 7 becomes "7" followed by the plural
        // day string.
        return freeTrialTime + unit;

    }

    public String getDayUnit(int num, Context context) {
        String unit;
        // Only counts above 1 use the plural resource; 0, 1 and negative numbers use the singular
        // one.
        if (num > 1) {
            unit = context.getResources().getString(R.string.common_unit_day2);
        } else {
            unit = context.getResources().getString(R.string.common_unit_day1);
        }
        return unit;
    }

    public void addBusinessAfterLoadCallback(BusinessAfterLoadConfigure callback) {
        // An empty map means no settings have been loaded yet, so the callback waits for
        // setSetting. Otherwise it runs right away on the caller's thread. A load that brings zero
        // pairs leaves the map empty, so later callbacks keep queueing.
        if (configurationSettingMap.isEmpty()) {
            callbacks.add(callback);
        } else {
            callback.doBusiness();
        }
    }

    public interface BusinessAfterLoadConfigure {
        void doBusiness();
    }

    public boolean isTestPaperOriginSwitch() {
        String on = configurationSettingMap.get(ConfigurationSetting.KeyType.TEST_PAPER_ORIGIN_SWITCH.name());
        return on != null && !"0".equals(on);
    }

    /**
     * Whether the server has closed the six-month Prime reward that bound devices can claim.
     */
    public boolean getSixMonthPrimeClose() {
        // A missing key reads as not closed, so the reward stays on until the server sends a value
        // other than "0".
        String on = configurationSettingMap.get(ConfigurationSetting.KeyType.SIX_MONTH_PRIME_CLOSE.name());
        return on != null && !"0".equals(on);
    }

    /**
     * Whether the server has switched the PayPal choice off in the shop's payment method list.
     */
    public boolean getStripPayClose() {
        String on = configurationSettingMap.get(ConfigurationSetting.KeyType.STRIP_PAY_CLOSE.name());
        // As with the other switches, the option stays on unless the server sends this key with a
        // value other than "0".
        return on != null && !"0".equals(on);
    }
}
