/*
 * Checks and renders medication entries, which can hold a legacy bitmask of medicine types, a list
 * of new type values, and custom text. getRecord folds the legacy bits into the new list on each
 * read, so getRecordResult only needs the list, while hasRecord still accepts any of the three
 * sources. Rendering walks the pill maps from SymptomInfoHelper and joins the matching names with
 * the localized separator.
 */
package com.bm.android.thermometer.bodystatus.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.MedicationInfo;

import com.base.strings.femometer.R;
import com.basic.application.BaseApplication;
import com.bm.android.thermometer.bodystatus.controller.SymptomInfoHelper;
import com.bm.android.thermometer.bodystatus.model.SymptomInfo;

import java.util.ArrayList;
import java.util.List;

public class MedicationRecordHelper extends BaseRecordHelper<MedicationInfo> {

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.PILL;
    }

    @Override
    public MedicationInfo getRecord(String json) {
        MedicationInfo record = super.getRecord(json);
        // old to new
        record.setTheNewMedicines(convert2NewType(record));
        return record;
    }

    @Override
    public boolean hasRecord(MedicationInfo info) {
        // A null or empty new list does not count; the legacy int and the custom flag are checked
        // on their own.
        boolean hasNewType = info.getTheNewMedicines() != null && !info.getTheNewMedicines().isEmpty();

        return info.getMedicines() != 0 || info.hasCustom() || hasNewType;
    }

    @Override
    public String getRecordResult(MedicationInfo info) {
        return getRecordResult(BaseApplication.instance, info);
    }

    /**
     * Static entry point so callers without a helper instance can render the same text. Names
     * follow the order of the special, nutrition, other and extra maps, not the stored list
     * order. Custom text comes last, and only when CUSTOM is in the list.
     */
    public static String getRecordResult(Context context, MedicationInfo info) {
        StringBuilder sb = new StringBuilder();
        List<Integer> newType = info.getTheNewMedicines();
        // With no new types the result is an empty string, even when custom text is stored.
        if (newType == null || newType.isEmpty()) {
            return sb.toString();
        }
        List<SymptomInfo> tempList = new ArrayList<>();
        tempList.addAll(SymptomInfoHelper.INSTANCE.getPillSpecialMap().values());
        tempList.addAll(SymptomInfoHelper.INSTANCE.getPillNutritionMap().values());
        tempList.addAll(SymptomInfoHelper.INSTANCE.getPillOtherMap().values());
        tempList.addAll(SymptomInfoHelper.INSTANCE.getAllMoreMedicines(context).values());

        // Each matching name is followed by the separator and a space, giving for example "A, B, "
        // when the separator is a comma.
        for (SymptomInfo pillInfo : tempList) {
            if (newType.contains(pillInfo.getType())) {
                sb.append(context.getString(pillInfo.getNameRes()));
                sb.append(context.getString(R.string.calendar_separator));
                sb.append(' ');
            }
        }
        // Custom text is shown only when CUSTOM is in the type list, not merely because custom
        // text exists.
        if (newType.contains(MedicationInfo.NewMedicineType.CUSTOM.getValue())) {
            sb.append(info.getCustom());
            sb.append(context.getString(R.string.calendar_separator));
            sb.append(' ');
        }
        if (sb.length() > 0) {
            try {
                // Cuts the final separator and the space after it, turning "A, B, " into "A, B".
                sb.delete(sb.length() - context.getString(R.string.calendar_separator).length() - 1, sb.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * With no legacy bits, returns the stored list unchanged, possibly null. Otherwise legacy
     * types are matched by enum constant name and merged with the new list.
     */
    public static List<Integer> convert2NewType(MedicationInfo medicationInfo) {
        if (medicationInfo.getMedicines() == 0) {
            return medicationInfo.getTheNewMedicines();
        }
        List<String> list = new ArrayList<>();
        int oldSymptoms = medicationInfo.getMedicines();
        // Each legacy type other than UNKNOWN is kept when all of its bits are set in the stored
        // int.
        for (MedicationInfo.MedicineType symptom : MedicationInfo.MedicineType.values()) {
            if (symptom == MedicationInfo.MedicineType.UNKNOWN) {
                continue;
            }
            if ((symptom.getValue() & oldSymptoms) == symptom.getValue()) {
                list.add(symptom.name());
            }
        }

        //和新的药品类型合并
        List<Integer> newType = medicationInfo.getTheNewMedicines();
        if (newType == null) {
            newType = new ArrayList<>();
        }

        for (String value : list) {
            try {
                // Legacy names map to new values by identical enum constant name; a name with no
                // NewMedicineType counterpart throws and is skipped.
                newType.add(MedicationInfo.NewMedicineType.valueOf(value).getValue());
            } catch (IllegalArgumentException ie) {
                ie.printStackTrace();
            }
        }

        // Removes duplicates while keeping first-seen order, so a type present both in the new
        // list and in the legacy bits appears once.
        List<Integer> cleanList = new ArrayList<>();
        for (Integer item : newType) {
            if (!cleanList.contains(item)) {
                cleanList.add(item);
            }
        }
        return cleanList;
    }
}
