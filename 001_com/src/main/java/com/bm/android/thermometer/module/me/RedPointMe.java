package com.bm.android.thermometer.module.me;

import android.content.Context;
import android.content.SharedPreferences;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.LastVersion;

import com.basic.util.SharePrefsBindUserUtil;

import java.util.List;

/**
 * The red points ("new" badges) of the Me and content pages. A key's red point shows from the
 * moment it is added until the user clicks it; the flags are kept per user. Device red points
 * (a firmware update is waiting) are kept per user and device type.
 */
public class RedPointMe {

    public enum RedPointKey {
        ACCOUNT,
        USER_STORY,
        HEALTH_PROFILE,
        COURSE,
        GALLERY,
        AMAZON,
        KNOWLEDGE_INFO
    }

    private static final String KEY_PREFIX = "red_point_me_";
    private static final String KEY_BONUS_MARKED = "red_point_me_bonus_marked";
    private static final String DEVICE_PREFS = "red_point_me_device";

    private static final RedPointMe INSTANCE = new RedPointMe();

    private RedPointMe() {
    }

    public static RedPointMe getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the red point of every content type in the list.
     */
    public void add(List<LastVersion> lastVersionList, Context context) {
        for (LastVersion lastVersion : lastVersionList) {
            add(lastVersion.getType(), context);
        }
    }

    /**
     * Adds the red point of one content type (a LastVersion.Type value): knowledge articles show
     * under KNOWLEDGE_INFO, courses and their details under COURSE.
     */
    public void add(int type, Context context) {
        if (type == LastVersion.Type.KNOWLEDGE_INFO.getValue()) {
            setNotClicked(RedPointKey.KNOWLEDGE_INFO, true);
        } else if (type == LastVersion.Type.COURSE.getValue() || type == LastVersion.Type.COURSEDETAIL.getValue()) {
            setNotClicked(RedPointKey.COURSE, true);
        }
    }

    public void click(RedPointKey key) {
        setNotClicked(key, false);
    }

    public boolean getRedPointNotClicked(RedPointKey key) {
        return getRedPointNotClicked(key.name());
    }

    public boolean getRedPointNotClicked(String keyName) {
        return SharePrefsBindUserUtil.getInstance().getBoolean(KEY_PREFIX + keyName, false);
    }

    /**
     * Whether the content tab has a red point: new knowledge articles or courses not yet opened.
     */
    public boolean hasOtherRedPoint(Context context, int informationType) {
        return getRedPointNotClicked(RedPointKey.KNOWLEDGE_INFO) || getRedPointNotClicked(RedPointKey.COURSE);
    }

    public boolean hasAccountRedPoint() {
        return getRedPointNotClicked(RedPointKey.ACCOUNT);
    }

    /**
     * The bonus entry shows its red point until the user has opened the bonus page once.
     */
    public boolean hasBonusRedPoint() {
        return !SharePrefsBindUserUtil.getInstance().getBoolean(KEY_BONUS_MARKED, false);
    }

    public void markBonusRedPoint() {
        SharePrefsBindUserUtil.getInstance().setBoolean(KEY_BONUS_MARKED, true);
    }

    public void addDeviceSettingRedPoint(DeviceType deviceType, Context context, int userId) {
        getDevicePrefs(context).edit().putBoolean(getDeviceKey(userId, deviceType), true).apply();
    }

    public void removeDeviceRedPoint(DeviceType deviceType, Context context, int userId) {
        getDevicePrefs(context).edit().remove(getDeviceKey(userId, deviceType)).apply();
    }

    public boolean hasDeviceRedPoint(Context context, int userId) {
        SharedPreferences prefs = getDevicePrefs(context);
        for (DeviceType deviceType : DeviceType.values()) {
            if (prefs.getBoolean(getDeviceKey(userId, deviceType), false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears all device red points of the user; they are added again where an update is still
     * waiting.
     */
    public void clickDeviceRedPoint(Context context, int userId) {
        SharedPreferences.Editor editor = getDevicePrefs(context).edit();
        for (DeviceType deviceType : DeviceType.values()) {
            editor.remove(getDeviceKey(userId, deviceType));
        }
        editor.apply();
    }

    private void setNotClicked(RedPointKey key, boolean notClicked) {
        SharePrefsBindUserUtil.getInstance().setBoolean(KEY_PREFIX + key.name(), notClicked);
    }

    private static SharedPreferences getDevicePrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(DEVICE_PREFS, Context.MODE_PRIVATE);
    }

    private static String getDeviceKey(int userId, DeviceType deviceType) {
        return userId + "_" + deviceType.name();
    }
}
