/*
 * Handles physical symptom entries, which come either as an older single bit mask or as a newer
 * list of integer codes. getRecord upgrades old entries on read. hasRecord accepts either form,
 * while getRecordResult reads only the list, joining the names of known symptoms and any custom
 * text. The two static converters translate between the forms by matching enum constant names
 * between SymptomType and NewSymptomType.
 */
package com.bm.android.thermometer.bodystatus.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;

import com.base.strings.femometer.R;
import com.basic.application.BaseApplication;
import com.basic.controller.LanguageManager;
import com.bm.android.thermometer.bodystatus.controller.SymptomInfoHelper;
import com.bm.android.thermometer.bodystatus.model.SymptomInfo;

import java.util.ArrayList;
import java.util.List;

public class BodyStatusRecordHelper extends BaseRecordHelper<PhysicalSymptoms> {

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.PHYSICAL_SYMPTOMS;
    }

    @Override
    public PhysicalSymptoms getRecord(String json) {
        PhysicalSymptoms result = super.getRecord(json);
        // 将旧数据toNewSymptoms
        Context context = BaseApplication.instance;
        // Converts only when the new list is absent, so an entry that already has a list keeps it.
        // The mask is zeroed afterwards so the returned object holds a single form.
        if (result.getSymptoms() != 0 && result.getTheNewSymptoms() == null) {
            result.setTheNewSymptoms(convert2NewSymptom(context, result.getSymptoms()));
            result.setSymptoms(0);
        }
        return result;
    }

    @Override
    public boolean hasRecord(PhysicalSymptoms detail) {
        boolean hasCustom = detail.getTheNewSymptoms() != null && !detail.getTheNewSymptoms().isEmpty();
        return detail.getSymptoms() != 0 || hasCustom;
    }

    @Override
    public String getRecordResult(PhysicalSymptoms detail) {
        Context context = BaseApplication.instance;
        StringBuilder sb = new StringBuilder();
        // A detail that still has only the old mask yields empty text here, because only getRecord
        // converts the mask.
        List<Integer> newSymptoms = detail.getTheNewSymptoms();
        if (newSymptoms == null || newSymptoms.isEmpty()) {
            return sb.toString();
        }
        // The order in which the maps are added sets the output order: common, head, body,
        // stomach, then the extra symptoms.
        List<SymptomInfo> symptomInfos = new ArrayList<>();
        symptomInfos.addAll(SymptomInfoHelper.INSTANCE.getPhysicalCommonMap().values());
        symptomInfos.addAll(SymptomInfoHelper.INSTANCE.getPhysicalHeadMap().values());
        symptomInfos.addAll(SymptomInfoHelper.INSTANCE.getPhysicalBodyMap().values());
        symptomInfos.addAll(SymptomInfoHelper.INSTANCE.getPhysicalStomachMap().values());
        symptomInfos.addAll(SymptomInfoHelper.INSTANCE.getAllMoreSymptom(context).values());
        for (SymptomInfo info : symptomInfos) {
            if (newSymptoms.contains(info.getType())) {
                sb.append(context.getString(info.getNameRes())).append(context.getString(R.string.calendar_separator)).append(' ');
            }
        }
        // The CUSTOM code appends the entry's free text after all named symptoms.
        if (newSymptoms.contains(PhysicalSymptoms.NewSymptomType.CUSTOM.getValue())) {
            sb.append(detail.getCustom()).append(context.getString(R.string.calendar_separator)).append(' ');
        }
        if (sb.length() > 0) {
            try {
                // Removes the final separator and its trailing space.
                sb.delete(sb.length() - context.getString(R.string.calendar_separator).length() - 1, sb.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    public static List<Integer> convert2NewSymptom(Context context, int oldSymptom) {
        List<String> result = new ArrayList<>();
        int test = PhysicalSymptoms.SymptomType.NAUSEA_OR_VOMIT.getValue();
        if ((oldSymptom & test) == test) {
            int addValue;
            // The combined NAUSEA_OR_VOMIT bit is split by locale: Chinese sets both NAUSEA and
            // VOMIT, and every other language sets only VOMIT.
            if (LanguageManager.instance.isChinese()) {
                addValue = PhysicalSymptoms.SymptomType.NAUSEA.getValue() + PhysicalSymptoms.SymptomType.VOMIT.getValue();
            } else {
                addValue = PhysicalSymptoms.SymptomType.VOMIT.getValue();
            }
            // The combined bit is cleared and the new bits are set, whether or not they were
            // already set in the mask.
            oldSymptom = (oldSymptom | addValue)
                    & ~PhysicalSymptoms.SymptomType.NAUSEA_OR_VOMIT.getValue();
        }
        for (PhysicalSymptoms.SymptomType oldType : PhysicalSymptoms.SymptomType.values()) {
            // UNKNOWN is skipped. Every other old type whose bits are all present contributes its
            // constant name.
            if (oldType != PhysicalSymptoms.SymptomType.UNKNOWN && (oldType.getValue() & oldSymptom) == oldType.getValue()) {
                result.add(oldType.name());
            }
        }
        List<Integer> newSymptoms = new ArrayList<>();
        for (String type : result) {
            try {
                // Old names with no NewSymptomType counterpart throw IllegalArgumentException and
                // are dropped, so the result holds only codes both enums share.
                newSymptoms.add(PhysicalSymptoms.NewSymptomType.valueOf(type).getValue());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return newSymptoms;
    }

    /**
     * Adds the old values instead of OR-ing them, so a code listed twice adds its value twice:
     * value 4 twice gives 8. A code whose name is missing from SymptomType is printed and skipped.
     */
    public static int convert2OldSymptom(List<Integer> newSymptoms) {
        int symptom = 0;
        for (Integer newType : newSymptoms) {
            PhysicalSymptoms.NewSymptomType type = PhysicalSymptoms.NewSymptomType.fromValue(newType);
            try {
                symptom += PhysicalSymptoms.SymptomType.valueOf(type.name()).getValue();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return symptom;
    }
}
