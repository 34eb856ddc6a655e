/*
 * Keeps the home-page shortcut registry and reads the user's saved shortcut list from preferences.
 * Constructing an instance fills the shared static map and sets the static per-user keys, so
 * construction must come before the static getShortcutList. That method passes the stored JSON
 * through a package check and a one-time reset for pregnancy-detection users, then removes hidden
 * entries. A null result tells the caller to use the default list.
 */
package com.bm.android.thermometer.module.home.recentinfo;

import android.text.TextUtils;

import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;

import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.bm.android.thermometer.UserPurpose;
import com.bm.android.thermometer.annotations.AnnotationRegisterUtils;
import com.bm.android.thermometer.module.home.shortcut.BaseShortcutView;
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutItem;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeViewManager {
    private static final String SHORT_CUT_LIST_KEY = "SHORTCUT_LIST_KEY_";

    /**
     * Both keys are static, so the most recently constructed instance decides which user's lists
     * every static call reads.
     */
    public static String shortcutListKey;
    private static String shortCutHideListKey;
    private static Map<String, CustomShortcutItem> shortcutHome = new HashMap<>();

    public HomeViewManager(int userId) {
        registerShortcutHome();

        shortcutListKey = SHORT_CUT_LIST_KEY + userId;
        shortCutHideListKey = "SHORTCUT_HIDE_LIST_KEY_" + userId;
    }

    /**
     * The shortcuts registered for the home page, by class name.
     */
    public static Map<String, CustomShortcutItem> getShowShortCut() {
        return shortcutHome;
    }

    public void registerShortcutHome() {
        AnnotationRegisterUtils.registerShortcutHome(shortcutHome);
    }

    /**
     * 变更包名之后, 判断如果是旧的变更包名导致无法正常显示short的, 直接return null, 使代码走默认获取列表的逻辑
     */
    private static String checkPackageName(String shortcutJson) {
        // Only the first entry is checked. For example, a stored list starting with
        // "com.other.Foo" fails the prefix "com.bm.android.thermometer.module.home.shortcut" and
        // yields null. An empty or unparsable list leaves the JSON unchanged.
        if (null != shortcutJson && !TextUtils.isEmpty(shortcutJson)) {
            List<String> list = GsonUtil.fromJsonArray(shortcutJson, String.class);
            if (null != list && !list.isEmpty()) {
                if (!list.get(0).startsWith(BaseShortcutView.class.getPackage().getName())) {
                    shortcutJson = null;
                }
            }
        }
        return shortcutJson;
    }

    private static String overlayShortcutWithDefault(String shortcutJson, User user) {
        // Returning "" makes getShortcutList fall back to the default list.
        if (user == null) {
            return "";
        }
        if (user.getType() != UserType.PREGNANCY_DETECTION.getValue()) {
            return shortcutJson;
        }

        // The first time a pregnancy-detection user gets here, both flags are set and the stored
        // list is cleared, so the default list is used once; later calls return the JSON
        // unchanged. The flags are not keyed by user.
        if (!SharePrefsWithCacheUtil.getInstance().getBoolean("shortcut_overlay", false)
                || !SharePrefsWithCacheUtil.getInstance().getBoolean("shortcut_overlay_contractions", false)) {
            SharePrefsWithCacheUtil.getInstance().setBoolean("shortcut_overlay", true);
            SharePrefsWithCacheUtil.getInstance().setBoolean("shortcut_overlay_contractions", true);
            SharePrefsWithCacheUtil.getInstance().setString(shortcutListKey, "");
            return "";
        }

        return shortcutJson;
    }

    /**
     * 获取设置的快捷栏列表，如果之前没有设置过快捷栏列表，则默认返回null
     */
    public static List<String> getShortcutList(UserPurpose purpose, User user) {
        List<String> result = new ArrayList<>();
        String shortcutJson = SharePrefsWithCacheUtil.getInstance().getString(shortcutListKey, null);

        shortcutJson = checkPackageName(shortcutJson);
        shortcutJson = overlayShortcutWithDefault(shortcutJson, user);

        if (null != shortcutJson && !TextUtils.isEmpty(shortcutJson)) {
            Logger.d("getShortcutList, cache: " + shortcutJson);
            List<String> cache = GsonUtil.fromJsonArray(shortcutJson, String.class);
            // If the cached JSON does not parse, the method returns an empty list rather than
            // null.
            if (null != cache) {
                result.addAll(cache);
            }
            // 处理应该隐藏的.
            String hideJson = SharePrefsWithCacheUtil.getInstance().getString(shortCutHideListKey, "");
            hideJson = checkPackageName(hideJson);
            List<String> hideList = GsonUtil.fromJsonArray(hideJson, String.class);

            if (null == hideList) {
                hideList = new ArrayList<>();
            }

            // List.remove drops only the first match for each hidden entry. For example, stored
            // ["A","B","C"] with hidden ["B"] yields ["A","C"].
            for (String s : hideList) {
                result.remove(s);
            }
            return result;
        }
        Logger.d("getShortcutList,get default list.");
        return null;
    }

}
