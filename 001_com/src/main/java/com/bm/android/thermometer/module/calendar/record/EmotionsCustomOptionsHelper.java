/*
 * Stores and rebuilds the user's pick of extra emotions. getSelectedList reads the stored type
 * values and saveSelectedList writes the tags of chosen items back. getCustomList merges the
 * stored picks with every extra emotion into option items for the options screen, and
 * getMoreEmotions turns the same picks into the row cells the record screen shows. Both builders
 * take the available emotions from SymptomManager.getAllMoreEmotions.
 */
package com.bm.android.thermometer.module.calendar.record;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.Emotions;

import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper;
import com.bm.android.thermometer.module.home.SymptomManager;
import com.bm.android.thermometer.module.home.model.SymptomInfo;
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's chosen extra emotions (the InheritedEmotionType values above CUSTOM), saved as a JSON
 * integer array in shared prefs under KEY plus the user id.
 */
public class EmotionsCustomOptionsHelper {
    /**
     * Type of the closing entry that opens the options screen.
     */
    public static final int CUSTOM = -1;
    /**
     * Per-user key prefix: getKey appends the user id, so user 42 reads and writes
     * custom_more_emotion42.
     */
    private static final String KEY = "custom_more_emotion";

    /**
     * Selected emotions first, with their stored index as priority; the rest follow with
     * priority selectedList.size() plus their position among all extra emotions.
     */
    public static List<CustomShortcutItem> getCustomList(Context context, int userId) {
        List<Integer> selectedList = getSelectedList(userId);
        List<CustomShortcutItem> list = new ArrayList<>();
        SymptomInfo[] values = SymptomManager.getAllMoreEmotions(context);

        // Walking the stored list first keeps the user's order; a stored type with no matching
        // emotion adds nothing, and a type stored twice yields two items.
        for (int index = 0; index < selectedList.size(); index++) {
            Integer selectedType = selectedList.get(index);
            for (SymptomInfo symptomInfo : values) {
                if (symptomInfo == null || symptomInfo.getType() != selectedType) {
                    continue;
                }
                Emotions.InheritedEmotionType type = Emotions.InheritedEmotionType.fromValue(selectedType);
                CustomShortcutItem item = new CustomShortcutItem(type.name(), symptomInfo.getSymptom(), true, BodyStatus.StatusType.UNKNOWN);
                item.setSelectedPriority(index);
                item.setTag(type.getValue());
                list.add(item);
            }
        }

        // Starts at -1 so the increment at the top of each pass makes it the entry's index in
        // values, counting nulls and selected entries too; with three selected, the unselected
        // emotion at index 5 gets priority 8.
        int offset = -1;
        for (SymptomInfo symptomInfo : values) {
            offset++;
            if (symptomInfo == null || selectedList.contains(symptomInfo.getType())) {
                continue;
            }
            Emotions.InheritedEmotionType type = Emotions.InheritedEmotionType.fromValue(symptomInfo.getType());
            CustomShortcutItem item = new CustomShortcutItem(type.name(), symptomInfo.getSymptom(), false, BodyStatus.StatusType.UNKNOWN);
            item.setSelectedPriority(selectedList.size() + offset);
            item.setTag(type.getValue());
            list.add(item);
        }
        return list;
    }

    public static List<Integer> getSelectedList(int userId) {
        List<Integer> list = GsonUtil.fromJsonArray(SharePrefsWithCacheUtil.getInstance().getString(getKey(userId), null), Integer.class);
        // A missing key passes null to the parser; a null result becomes an empty list so callers
        // can iterate and add without checks.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static void saveSelectedList(int userId, List<CustomShortcutItem> selectedList) {
        List<Integer> list = new ArrayList<>();
        for (CustomShortcutItem customShortcutItem : selectedList) {
            // Only Integer tags, as getCustomList sets them, are saved; other items are dropped,
            // and the list order becomes the stored order.
            if (customShortcutItem.getTag() instanceof Integer) {
                list.add((int) customShortcutItem.getTag());
            }
        }
        // Overwrites the previous value; an empty selection is stored as an empty JSON array.
        SharePrefsWithCacheUtil.getInstance().setString(getKey(userId), GsonUtil.getGson().toJson(list));
    }

    /**
     * The cells of the extra emotion row: the custom-text cell (InheritedEmotionType.CUSTOM) first,
     * then the selected extra emotions in stored order, then the CUSTOM (-1) cell that opens the
     * options screen.
     */
    public static SymptomInfo[] getMoreEmotions(Context context, int userId) {
        List<SymptomInfo> list = new ArrayList<>();
        list.add(new SymptomInfo(Emotions.InheritedEmotionType.CUSTOM.getValue(),
                SymptomInfoHelper.INSTANCE.getMoodNameResByType(context, Emotions.InheritedEmotionType.CUSTOM),
                R.drawable.log_btn_diybtn_normal, R.drawable.log_btn_diybtn_press));
        SymptomInfo[] values = SymptomManager.getAllMoreEmotions(context);
        // A selected type missing from values is skipped, so the array holds two more cells than
        // the matched picks.
        for (Integer selectedType : getSelectedList(userId)) {
            for (SymptomInfo symptomInfo : values) {
                if (symptomInfo != null && symptomInfo.getType() == selectedType) {
                    list.add(symptomInfo);
                }
            }
        }
        list.add(new SymptomInfo(CUSTOM, R.string.calendar_btn_addmore, R.drawable.log_icon_add_pink, R.drawable.log_icon_add_pink));
        return list.toArray(new SymptomInfo[0]);
    }

    private static String getKey(int userId) {
        return KEY + userId;
    }
}
