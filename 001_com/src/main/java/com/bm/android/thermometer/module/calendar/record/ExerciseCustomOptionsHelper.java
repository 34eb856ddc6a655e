/*
 * Stores, per user, which extra exercise types are chosen, and turns that choice into option items
 * and row cells. The choice lives in shared preferences as a JSON integer array under two
 * user-suffixed keys, an old one and a new one. getSelectedList is the single read path: it
 * carries eligible old entries into the new list, and both getCustomList and getMoreExercise build
 * on its result. saveSelectedList writes only the new key and empties the old one, so after a save
 * the old entries are no longer merged in.
 */
package com.bm.android.thermometer.module.calendar.record;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.ExerciseInfo;

import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper;
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutItem;
import com.bm.android.thermometer.module.home.widgets.SymptomInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ExerciseCustomOptionsHelper {
    /**
     * “自定义”对应的type
     */
    public static final int CUSTOM = -1;
    /**
     * Old-format key. Each key gets the user id appended, so user 42 reads
     * "custom_more_exercise42".
     */
    private static final String KEY = "custom_more_exercise";
    /**
     * New-format key. It holds the tag values written by saveSelectedList, together with any old
     * entries merged in on read.
     */
    private static final String NEW_KEY = "new_custom_more_exercise";


    /**
     * Returns the selected items first, in stored order, with priority equal to their stored
     * index. Every other known exercise follows as unselected. The tag of each item is its
     * NewInheritedExerciseType value.
     */
    public static List<CustomShortcutItem> getCustomList(Context context, int userId) {
        // 已选的行为
        List<Integer> selectedList = getSelectedList(userId);

        List<CustomShortcutItem> list = new ArrayList<>();

        Collection<SymptomInfo> values = SymptomInfoHelper.INSTANCE.getAllMoreExercise(context).values();

        // The outer loop runs over the stored selection so the output follows stored order. A
        // stored type with no matching SymptomInfo produces no item.
        for (int index = 0; index < selectedList.size(); index++) {
            Integer selectedType = selectedList.get(index);
            for (SymptomInfo symptomInfo : values) {
                if (symptomInfo.getType() != selectedType) {
                    continue;
                }

                ExerciseInfo.NewInheritedExerciseType type = ExerciseInfo.NewInheritedExerciseType.fromValue(selectedType);

                CustomShortcutItem item = new CustomShortcutItem(type.name(), symptomInfo.getNameRes(), true, BodyStatus.StatusType.UNKNOWN);
                item.setSelectedPriority(index);
                item.setTag(type.getValue());
                list.add(item);
            }
        }

        // offset is incremented before the skip test, so it counts every value, selected ones
        // included. Unselected priorities are therefore selectedList.size() plus the position in
        // values. Example: with 2 selected and values at positions 0 to 4, of which 1 and 3 are
        // selected, the unselected items get 2, 4 and 6. These sit above every selected priority
        // but are not contiguous.
        int offset = -1;
        for (SymptomInfo symptomInfo : values) {
            offset++;
            if (selectedList.contains(symptomInfo.getType())) {
                continue;
            }

            ExerciseInfo.NewInheritedExerciseType type = ExerciseInfo.NewInheritedExerciseType.fromValue(symptomInfo.getType());

            CustomShortcutItem item = new CustomShortcutItem(type.name(), symptomInfo.getNameRes(), false, BodyStatus.StatusType.UNKNOWN);
            item.setSelectedPriority(selectedList.size() + offset);
            item.setTag(type.getValue());
            list.add(item);
        }

        return list;
    }

    public static List<Integer> getSelectedList(int userId) {
        // 老版本的数据
        List<Integer> oldDataList = GsonUtil.fromJsonArray(SharePrefsWithCacheUtil.getInstance().getString(getKey(userId), null), Integer.class);
        // A missing or unparsable old entry is treated as an empty list.
        if (oldDataList == null) {
            oldDataList = new ArrayList<>();
        }

        List<Integer> temp = new ArrayList<>();

        // 把老版本中值取出来 (其他类别)
        for (Integer index : oldDataList) {
            // Only old values at or above X_SPORTS carry over. Lower values are dropped, and kept
            // ones are stored as the ordinal of their InheritedExerciseType.
            if (index < ExerciseInfo.InheritedExerciseType.X_SPORTS.getValue()) {
                continue;
            }

            temp.add(ExerciseInfo.InheritedExerciseType.fromValue(index).ordinal());
        }


        // A missing or unparsable new entry is treated as an empty list.
        List<Integer> currentDataList = GsonUtil.fromJsonArray(SharePrefsWithCacheUtil.getInstance().getString(getNewKey(userId), null), Integer.class);
        if (currentDataList == null) {
            currentDataList = new ArrayList<>();
        }

        // 把 temp 中没有的值并入 currentDataList
        for (Integer integer : temp) {
            // Old entries are appended after the new-key entries, and values already present are
            // skipped, so a value never appears twice because of the merge.
            if (!currentDataList.contains(integer)) {
                currentDataList.add(integer);
            }
        }

        // 去掉值0
        currentDataList.remove((Integer) 0);
        // The Integer cast above makes remove delete an element equal to 0 rather than the element
        // at index 0, and it removes only the first such element.
        return currentDataList;
    }

    /**
     * Persists the items in the given order. Only items whose tag is an Integer are stored; any
     * other tag is skipped.
     */
    public static void saveSelectedList(int userId, List<CustomShortcutItem> selectedList) {
        List<Integer> list = new ArrayList<>();
        for (CustomShortcutItem customShortcutItem : selectedList) {
            if (customShortcutItem.getTag() instanceof Integer) {
                list.add((int) customShortcutItem.getTag());
            }
        }

        // Writes the new key and empties the old key, whose values are already part of the list
        // read through getSelectedList.
        SharePrefsWithCacheUtil.getInstance().setString(getNewKey(userId), GsonUtil.getGson().toJson(list));
        SharePrefsWithCacheUtil.getInstance().setString(getKey(userId), GsonUtil.getGson().toJson(new ArrayList<Integer>()));
    }

    private static String getNewKey(int userId) {
        return NEW_KEY + userId;
    }

    /**
     * The cells of the extra exercises row: the custom-text cell (ExerciseInfo.NewInheritedExerciseType.CUSTOM) first, then the
     * selected extra exercises in stored order, then the CUSTOM (-1) cell that opens the options
     * screen. Built like EmotionsCustomOptionsHelper.getMoreEmotions.
     */
    public static com.bm.android.thermometer.module.home.model.SymptomInfo[] getMoreExercise(Context context, int userId) {
        List<com.bm.android.thermometer.module.home.model.SymptomInfo> list = new ArrayList<>();
        ExerciseInfo.NewInheritedExerciseType custom = ExerciseInfo.NewInheritedExerciseType.CUSTOM;
        list.add(new com.bm.android.thermometer.module.home.model.SymptomInfo(custom.getValue(),
                com.bm.android.thermometer.module.calendar.record.helper.ExerciseRecordHelper.getResIdByNewType(context, custom), com.bm.android.thermometer.module.calendar.record.helper.ExerciseRecordHelper.getCustomIconByType(context, custom, false), com.bm.android.thermometer.module.calendar.record.helper.ExerciseRecordHelper.getCustomIconByType(context, custom, true)));
        // The selected types are matched against this array, which may contain null entries; those
        // entries are skipped below.
        com.bm.android.thermometer.module.home.model.SymptomInfo[] values = com.bm.android.thermometer.module.home.SymptomManager.getAllMoreExercise(context);
        // Cells follow the stored selection order. A type with no match adds nothing, and a type
        // matching several entries adds each of them.
        for (Integer selectedType : getSelectedList(userId)) {
            for (com.bm.android.thermometer.module.home.model.SymptomInfo symptomInfo : values) {
                if (symptomInfo != null && symptomInfo.getType() == selectedType) {
                    list.add(symptomInfo);
                }
            }
        }
        list.add(new com.bm.android.thermometer.module.home.model.SymptomInfo(CUSTOM, com.bm.android.thermometer.R.string.calendar_btn_addmore,
                com.bm.android.thermometer.R.drawable.log_icon_add_pink, com.bm.android.thermometer.R.drawable.log_icon_add_pink));
        // The result always holds at least two cells, the custom-text cell and the add-more cell,
        // even when nothing is selected.
        return list.toArray(new com.bm.android.thermometer.module.home.model.SymptomInfo[0]);
    }

    private static String getKey(int userId) {
        return KEY + userId;
    }
}
