/*
 * Stores, for each user, which sex-related record types were chosen as home shortcuts and in what
 * order, and rebuilds the shortcut lists from that choice. The choice is kept as a JSON array of
 * type names in shared preferences, under a key that ends in the user id. If nothing has been
 * stored yet, a default list of eight names is used. Names map to contraceptive-measure enum
 * constants, except HIGH_SEX_DRIVE, which has its own value of 10000 outside the enum.
 * getCustomList feeds the customization screen, and saveSelectedList writes back its selected
 * items.
 */
package com.bm.android.thermometer.module.home;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SexInfo;

import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper;
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutItem;
import com.bm.android.thermometer.module.home.widgets.SymptomInfo;

import java.util.ArrayList;
import java.util.List;

public class CustomSexShortcutHelper {
    private static final String KEY = "custom_sex_shortcut_";
    /**
     * Type of the trailing add-more entry; -1 marks it as not being a real record type.
     */
    private static final int CUSTOM = -1;
    public static final int HIGH_SEX_DRIVE_VALUE = 10000;
    public static final String HIGH_SEX_DRIVE = "HIGH_SEX_DRIVE";


    /**
     * Returns the chosen types in stored order, each matched to the known sex symptom infos by
     * type value, with the add-more entry always appended last.
     */
    public static SymptomInfo[] getCustomSymptomInfo(Context context, int userId) {
        List<String> names = getSelectListName(userId);
        List<SymptomInfo> list = new ArrayList<>();
        SymptomInfo[] allInfo = SymptomInfoHelper.INSTANCE.getSexMap().values().toArray(new SymptomInfo[0]);
        for (String name : names) {
            if (names.contains(getSexType(name))) {
                for (SymptomInfo symptomInfo : allInfo) {
                    int type = getSexTypeValue(name);
                    if (symptomInfo.getType() == type) {
                        list.add(symptomInfo);
                    }
                }
            }
        }
        list.add(new SymptomInfo(CUSTOM, false, R.drawable.log_icon_add_pink, R.string.calendar_btn_addmore));
        return list.toArray(new SymptomInfo[list.size()]);
    }

    /**
     * As above; with addMore false the closing add-more entry is left out, for screens with their
     * own add-more button.
     */
    public static SymptomInfo[] getCustomSymptomInfo(Context context, int userId, boolean addMore) {
        SymptomInfo[] infos = getCustomSymptomInfo(context, userId);
        if (addMore) {
            return infos;
        }
        // Drops the last element, which is always the add-more entry appended by the overload
        // above.
        SymptomInfo[] withoutMore = new SymptomInfo[infos.length - 1];
        System.arraycopy(infos, 0, withoutMore, 0, withoutMore.length);
        return withoutMore;
    }

    private static String getSexType(String name) {
        if (name.equals(HIGH_SEX_DRIVE)) {
            return HIGH_SEX_DRIVE;
        }
        // valueOf throws IllegalArgumentException for a stored name that is not a constant of the
        // enum.
        return SexInfo.ContraceptiveMeasure.valueOf(name).name();
    }


    /**
     * Inverse of getSexTypeValue: maps a type value back to its stored name.
     */
    private static String getSexTypeByValue(int value) {
        if (value == HIGH_SEX_DRIVE_VALUE) {
            return HIGH_SEX_DRIVE;
        } else {
            return SexInfo.ContraceptiveMeasure.fromValue(value).name();
        }
    }

    private static int getSexTypeValue(String name) {
        if (name.equals(HIGH_SEX_DRIVE)) {
            return HIGH_SEX_DRIVE_VALUE;
        }
        return SexInfo.ContraceptiveMeasure.valueOf(name).getValue();
    }

    /**
     * Selected items come first, with a priority equal to their stored index. Unselected items
     * follow with a priority of names.size() plus their index in allInfo, so all of them sort
     * after the selected ones; for example, with 3 stored names, the info at index 5 gets priority
     * 8.
     */
    public static List<CustomShortcutItem> getCustomList(Context context, int userId) {
        List<String> names = getSelectListName(userId);
        List<CustomShortcutItem> list = new ArrayList<>();
        SymptomInfo[] allInfo = SymptomInfoHelper.INSTANCE.getSexMap().values().toArray(new SymptomInfo[0]);
        for (int i = 0; i < names.size(); i++) {
            String name = names.get(i);
            int type = getSexTypeValue(name);
            String className = getSexType(name);
            for (SymptomInfo symptomInfo : allInfo) {
                if (symptomInfo.getType() == type) {
                    // The stored name becomes the item's class name, which saveSelectedList writes
                    // back.
                    CustomShortcutItem item = new CustomShortcutItem(className, symptomInfo.getNameRes(), true, BodyStatus.StatusType.UNKNOWN);
                    item.setSelectedPriority(i);
                    list.add(item);
                }
            }
        }

        for (int i = 0; i < allInfo.length; i++) {
            SymptomInfo symptomInfo = allInfo[i];
            String itemClassName = getSexTypeByValue(symptomInfo.getType());
            // Every info whose name is not stored becomes an unselected item.
            if (!names.contains(itemClassName)) {
                CustomShortcutItem item = new CustomShortcutItem(itemClassName, symptomInfo.getNameRes(), false, BodyStatus.StatusType.UNKNOWN);
                item.setSelectedPriority(names.size() + i);
                list.add(item);
            }
        }

        return list;
    }

    private static List<String> getSelectListName(int userId) {
        String result = SharePrefsWithCacheUtil.getInstance().getString(getKey(userId), null);
        List<String> names = GsonUtil.fromJsonArray(result, String.class);
        // The default list applies only when nothing was ever stored; a saved empty array stays
        // empty.
        if (result == null && (names == null || names.isEmpty())) {
            names = new ArrayList<>();
            names.add(SexInfo.ContraceptiveMeasure.NO_SEX.name());
            names.add(SexInfo.ContraceptiveMeasure.UNPROTECTED.name());
            names.add(SexInfo.ContraceptiveMeasure.MORNING_AFTER_PILL.name());
            names.add(SexInfo.ContraceptiveMeasure.SHORT_TERM_PILL.name());
            names.add(SexInfo.ContraceptiveMeasure.LONG_TERM_PILL.name());
            names.add(SexInfo.ContraceptiveMeasure.CONDOM.name());
            names.add(SexInfo.ContraceptiveMeasure.MASTURBATION.name());
            names.add(HIGH_SEX_DRIVE);
        }
        return names;
    }

    /**
     * Items without a class name are skipped, and the order of selectedList becomes the stored
     * order and so the shortcut order.
     */
    public static void saveSelectedList(Context context, List<CustomShortcutItem> selectedList, int userId) {
        List<String> path = new ArrayList<>();
        for (CustomShortcutItem customShortcutItem : selectedList) {
            if (customShortcutItem.getClassName() != null) {
                path.add(customShortcutItem.getClassName());
            }
        }
        SharePrefsWithCacheUtil.getInstance().setString(getKey(userId), GsonUtil.customGson.toJson(path));
    }

    /**
     * For example, user 42 gives "custom_sex_shortcut_42".
     */
    private static String getKey(int userId) {
        return KEY + userId;
    }
}
