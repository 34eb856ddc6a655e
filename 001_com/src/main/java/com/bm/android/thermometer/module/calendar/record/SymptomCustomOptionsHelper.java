/*
 * Stores, for each user, an ordered list of extra symptom type values in shared preferences as a
 * JSON array, and builds the UI lists that show and edit that choice. getSelectedList is the
 * single read path, and getCustomList, addSelectedSymptomProgram and getMoreSymptoms all go
 * through it. The two saveSelectedList overloads and addSelectedSymptomProgram overwrite the whole
 * stored array. getCustomList feeds the options screen with selected and unselected items, while
 * getMoreSymptoms builds the record row from the selection alone.
 */
package com.bm.android.thermometer.module.calendar.record;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;

import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper;
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutItem;
import com.bm.android.thermometer.module.home.widgets.SymptomInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SymptomCustomOptionsHelper {
    /**
     * Type value of the trailing "add more" cell in getMoreSymptoms; it is a separate constant
     * from PhysicalSymptoms.NewSymptomType.CUSTOM, which marks the leading custom-text cell.
     */
    public final static int CUSTOM = -1;


    private final static String KEY = "custom_more_symptom";

    /**
     * Appends the user id so each user has a separate entry; user 42 reads and writes
     * "custom_more_symptom42".
     */
    private static String getKey(int mUserId) {
        return KEY + mUserId;
    }

    /**
     * Returns the selected symptoms first, in stored order and marked selected, then every
     * remaining symptom marked unselected. Each item's tag carries the type value that
     * saveSelectedList reads back.
     */
    public static List<CustomShortcutItem> getCustomList(Context context, int userId) {
        List<Integer> list = getSelectedList(userId);
        List<CustomShortcutItem> data = new ArrayList<>();

        Collection<SymptomInfo> collection = SymptomInfoHelper.INSTANCE.getAllMoreSymptom(context).values();
        List<SymptomInfo> getAllSymptom = new ArrayList<>(collection);

        for (int i = 0; i < list.size(); i++) {
            Integer integer = list.get(i);
            // These four types are skipped here and in the second loop, so they never appear as
            // options even if stored.
            if (integer == PhysicalSymptoms.NewSymptomType.DISRUPTED_SLEEP.getValue() ||
                    integer == PhysicalSymptoms.NewSymptomType.REDUCE_SEX_DRIVE.getValue() ||
                    integer == PhysicalSymptoms.NewSymptomType.INCREASE_SEX_DRIVE.getValue() ||
                    integer == PhysicalSymptoms.NewSymptomType.TENDER_BREASTS.getValue()) {
                continue;
            }
            for (SymptomInfo symptomInfo : getAllSymptom) {
                if (symptomInfo.getType() == integer) {
                    PhysicalSymptoms.NewSymptomType symptomType = PhysicalSymptoms.NewSymptomType.fromValue(integer);
                    CustomShortcutItem item = new CustomShortcutItem(symptomType.name(), symptomInfo.getNameRes(), true, BodyStatus.StatusType.UNKNOWN);
                    // Selected items take their position in the stored list as priority: 0, 1, 2
                    // and so on.
                    item.setSelectedPriority(i);
                    item.setTag(symptomType.getValue());
                    data.add(item);
                }
            }
        }

        // The index advances for every symptom, skipped ones included, so it is the position in
        // the full collection.
        int index = -1;
        for (SymptomInfo symptomInfo : getAllSymptom) {
            index++;
            if (symptomInfo.getType() == PhysicalSymptoms.NewSymptomType.DISRUPTED_SLEEP.getValue() ||
                    symptomInfo.getType() == PhysicalSymptoms.NewSymptomType.REDUCE_SEX_DRIVE.getValue() ||
                    symptomInfo.getType() == PhysicalSymptoms.NewSymptomType.INCREASE_SEX_DRIVE.getValue() ||
                    symptomInfo.getType() == PhysicalSymptoms.NewSymptomType.TENDER_BREASTS.getValue()
                    ) {
                continue;
            }
            if ( !list.contains(symptomInfo.getType())) {
                PhysicalSymptoms.NewSymptomType progesteroneType = PhysicalSymptoms.NewSymptomType.fromValue(symptomInfo.getType());

                CustomShortcutItem item = new CustomShortcutItem(progesteroneType.name(), symptomInfo.getNameRes(), false, BodyStatus.StatusType.UNKNOWN);
                // Unselected priorities start after the selected ones; with 3 selected, the
                // symptom at position 5 gets 3 + 5 = 8.
                item.setSelectedPriority(list.size() + index);
                item.setTag(progesteroneType.getValue());
                data.add(item);
            }
        }
        return data;
    }

    /**
     * @return 返回的是PhysicalSymptoms.NewSymptomType的value
     */
    public static List<Integer> getSelectedList(int userId) {
        // A missing or null preference value yields an empty list instead of null.
        List<Integer> list = GsonUtil.fromJsonArray(SharePrefsWithCacheUtil.getInstance().getString(getKey(userId), null), Integer.class);
        if (list == null) {
            list = new ArrayList<>();
        }
        // Integer.valueOf makes this remove(Object), which drops the first PMS entry; a plain int
        // would be taken as an index. Any PMS entry is stripped on every read, so a later save
        // writes the list without it.
        list.remove(Integer.valueOf(PhysicalSymptoms.NewSymptomType.PMS.getValue()));
        return list;
    }

    public static void saveSelectedList(Context context, int userId, List<CustomShortcutItem> options) {
        List<Integer> list = new ArrayList<>();
        // Items whose tag is not an Integer are left out; the order of the rest is kept.
        for (CustomShortcutItem item : options) {
            if (item.getTag() instanceof Integer) {
                list.add((Integer) item.getTag());
            }
        }
        SharePrefsWithCacheUtil.getInstance().setString(getKey(userId), GsonUtil.getGson().toJson(list));
    }

    public static void saveSelectedList(int userId, List<Integer> list) {
        SharePrefsWithCacheUtil.getInstance().setString(getKey(userId), GsonUtil.getGson().toJson(list));
    }

    public static void addSelectedSymptomProgram(Context context,int userId, int type) {
        // Types up to and including STOMACHACHE's value are ignored, and the stored list is not
        // touched.
        if (type <= PhysicalSymptoms.NewSymptomType.STOMACHACHE.getValue()) {
            return;
        }
        List<Integer> list = getSelectedList(userId);
        // A new type is appended at the end, and duplicates are not added; the list is written
        // back either way.
        if (!list.contains(type)) {
            list.add(type);
        }
        SharePrefsWithCacheUtil.getInstance().setString(getKey(userId), GsonUtil.getGson().toJson(list));
    }

    /**
     * The cells of the extra symptoms row: the custom-text cell (PhysicalSymptoms.NewSymptomType.CUSTOM) first, then the
     * selected extra symptoms in stored order, then the CUSTOM (-1) cell that opens the options
     * screen. Built like EmotionsCustomOptionsHelper.getMoreEmotions.
     */
    public static com.bm.android.thermometer.module.home.model.SymptomInfo[] getMoreSymptoms(Context context, int userId) {
        List<com.bm.android.thermometer.module.home.model.SymptomInfo> list = new ArrayList<>();
        PhysicalSymptoms.NewSymptomType custom = PhysicalSymptoms.NewSymptomType.CUSTOM;
        list.add(new com.bm.android.thermometer.module.home.model.SymptomInfo(custom.getValue(),
                com.bm.android.thermometer.module.calendar.record.helper.BodyStatusRecordHelper.getResIdByNewType(context, custom), com.bm.android.thermometer.module.calendar.record.helper.BodyStatusRecordHelper.getCustomIconByType(context, custom, false), com.bm.android.thermometer.module.calendar.record.helper.BodyStatusRecordHelper.getCustomIconByType(context, custom, true)));
        com.bm.android.thermometer.module.home.model.SymptomInfo[] values = com.bm.android.thermometer.module.home.SymptomManager.getAllMoreSymptom(context);
        // The outer loop runs over the selection, so the cells follow stored order. A type with no
        // matching non-null entry adds nothing.
        for (Integer selectedType : getSelectedList(userId)) {
            for (com.bm.android.thermometer.module.home.model.SymptomInfo symptomInfo : values) {
                if (symptomInfo != null && symptomInfo.getType() == selectedType) {
                    list.add(symptomInfo);
                }
            }
        }
        // This closing cell always comes last, after the leading custom cell and any selected
        // symptoms.
        list.add(new com.bm.android.thermometer.module.home.model.SymptomInfo(CUSTOM, com.bm.android.thermometer.R.string.calendar_btn_addmore,
                com.bm.android.thermometer.R.drawable.log_icon_add_pink, com.bm.android.thermometer.R.drawable.log_icon_add_pink));
        return list.toArray(new com.bm.android.thermometer.module.home.model.SymptomInfo[0]);
    }
}
