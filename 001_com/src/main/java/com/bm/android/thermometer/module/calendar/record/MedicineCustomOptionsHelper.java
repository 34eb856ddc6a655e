/*
 * Stores, per user, which extra medicine types are chosen, and builds the option items and row
 * cells from that choice. Unlike the exercise helper, it uses a single preference key with no
 * merge and no removal of 0. What saveSelectedList writes is exactly what getSelectedList reads
 * back. getCustomList and getMoreMedicines both order their output by that stored list.
 */
package com.bm.android.thermometer.module.calendar.record;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.MedicationInfo;

import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper;
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutItem;
import com.bm.android.thermometer.module.home.widgets.SymptomInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MedicineCustomOptionsHelper {
    /**
     * “自定义”对应的type
     */
    public static final int CUSTOM = -1;
    /**
     * Suffixed with the user id, so user 7 reads "custom_more_medicine7".
     */
    private static final String KEY = "custom_more_medicine";


    /**
     * Selected medicines come first, with priority equal to their stored index. The rest follow as
     * unselected with priority equal to selected count plus their position in values. For example,
     * with 3 selected, the value at position 5 gets priority 8 if it is unselected.
     */
    public static List<CustomShortcutItem> getCustomList(Context context, int userId) {
        // 已选的行为
        List<Integer> selectedList = getSelectedList(userId);

        List<CustomShortcutItem> list = new ArrayList<>();

        Collection<SymptomInfo> values = SymptomInfoHelper.INSTANCE.getAllMoreMedicines(context).values();

        // Stored types with no matching SymptomInfo are silently dropped.
        for (int index = 0; index < selectedList.size(); index++) {
            Integer selectedType = selectedList.get(index);
            for (SymptomInfo symptomInfo : values) {
                if (symptomInfo.getType() != selectedType) {
                    continue;
                }

                MedicationInfo.NewMedicineType type = MedicationInfo.NewMedicineType.fromValue(selectedType);

                CustomShortcutItem item = new CustomShortcutItem(type.name(), symptomInfo.getNameRes(), true, BodyStatus.StatusType.UNKNOWN);
                item.setSelectedPriority(index);
                item.setTag(type.getValue());
                list.add(item);
            }
        }

        // offset counts every value, selected ones included, because it is incremented before the
        // skip test.
        int offset = -1;
        for (SymptomInfo symptomInfo : values) {
            offset++;
            if (selectedList.contains(symptomInfo.getType())) {
                continue;
            }

            MedicationInfo.NewMedicineType type = MedicationInfo.NewMedicineType.fromValue(symptomInfo.getType());

            CustomShortcutItem item = new CustomShortcutItem(type.name(), symptomInfo.getNameRes(), false, BodyStatus.StatusType.UNKNOWN);
            item.setSelectedPriority(selectedList.size() + offset);
            item.setTag(type.getValue());
            list.add(item);
        }

        return list;
    }

    /**
     * A missing or unparsable preference yields an empty list, never null.
     */
    public static List<Integer> getSelectedList(int userId) {

        List<Integer> oldDataList = GsonUtil.fromJsonArray(SharePrefsWithCacheUtil.getInstance().getString(getKey(userId), null), Integer.class);
        if (oldDataList == null) {
            oldDataList = new ArrayList<>();
        }

        return oldDataList;
    }

    public static void saveSelectedList(Context context, int userId, List<CustomShortcutItem> selectedList) {
        List<Integer> list = new ArrayList<>();
        for (CustomShortcutItem customShortcutItem : selectedList) {
            if (customShortcutItem.getTag() instanceof Integer) {
                list.add((int) customShortcutItem.getTag());
            }
        }

        // Replaces the whole stored list. Items whose tag is not an Integer are left out, so they
        // read back as unselected.
        SharePrefsWithCacheUtil.getInstance().setString(getKey(userId), GsonUtil.getGson().toJson(list));
    }

    /**
     * The cells of the extra medicines row: the custom-text cell (MedicationInfo.NewMedicineType.CUSTOM) first, then the
     * selected extra medicines in stored order, then the CUSTOM (-1) cell that opens the options
     * screen. Built like EmotionsCustomOptionsHelper.getMoreEmotions.
     */
    public static com.bm.android.thermometer.module.home.model.SymptomInfo[] getMoreMedicines(Context context, int userId) {
        List<com.bm.android.thermometer.module.home.model.SymptomInfo> list = new ArrayList<>();
        MedicationInfo.NewMedicineType custom = MedicationInfo.NewMedicineType.CUSTOM;
        // The custom-text cell always leads the row and uses fixed drawables, unlike the exercise
        // helper, which looks up icons for its custom type.
        list.add(new com.bm.android.thermometer.module.home.model.SymptomInfo(custom.getValue(),
                com.bm.android.thermometer.module.calendar.record.helper.MedicationRecordHelper.getResIdByNewType(context, custom), com.bm.android.thermometer.R.drawable.log_btn_diybtn_normal, com.bm.android.thermometer.R.drawable.log_btn_diybtn_press));
        com.bm.android.thermometer.module.home.model.SymptomInfo[] values = com.bm.android.thermometer.module.home.SymptomManager.getAllMoreMedicines(context);
        // Order follows the stored selection. Null entries in values are skipped, and a type
        // without a match adds nothing.
        for (Integer selectedType : getSelectedList(userId)) {
            for (com.bm.android.thermometer.module.home.model.SymptomInfo symptomInfo : values) {
                if (symptomInfo != null && symptomInfo.getType() == selectedType) {
                    list.add(symptomInfo);
                }
            }
        }
        // The trailing add-more cell has type CUSTOM (-1), so callers can tell it apart from real
        // medicine types.
        list.add(new com.bm.android.thermometer.module.home.model.SymptomInfo(CUSTOM, com.bm.android.thermometer.R.string.calendar_btn_addmore,
                com.bm.android.thermometer.R.drawable.log_icon_add_pink, com.bm.android.thermometer.R.drawable.log_icon_add_pink));
        return list.toArray(new com.bm.android.thermometer.module.home.model.SymptomInfo[0]);
    }

    private static String getKey(int userId) {
        return KEY + userId;
    }
}
