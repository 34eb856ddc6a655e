/*
 * Handles a day's physical symptom records, which may hold a legacy bit mask (`getSymptoms`) or a
 * newer list of symptom values (`getTheNewSymptoms`). `getRecord` moves legacy data into the list
 * form so that `hasRecord` and `getRecordResult` work on one shape. The static converters map
 * between the two forms by matching enum constant names.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;

import com.basic.controller.LanguageManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper;
import com.bm.android.thermometer.module.home.widgets.SymptomInfo;

import java.util.ArrayList;
import java.util.List;

public class BodyStatusRecordHelper extends BaseRecordHelper<PhysicalSymptoms> {

    public BodyStatusRecordHelper(Context context) {
        super(context);
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.PHYSICAL_SYMPTOMS;
    }

    //处理旧版本的身体不适记录兼容
    @Override
    PhysicalSymptoms getRecord(String detail) {
        // The parsed record is changed in place. When only the legacy mask is present, it becomes
        // the new list and the mask is zeroed, so later code sees only the list.
        PhysicalSymptoms record = super.getRecord(detail);
        if(record.getSymptoms() != 0 && record.getTheNewSymptoms() == null) {
            record.setTheNewSymptoms(convert2NewSymptom(context, record.getSymptoms()));
            record.setSymptoms(0);
        }
        return record;
    }

    @Override
    boolean hasRecord(PhysicalSymptoms record) {
        boolean hasCustom = record.getTheNewSymptoms() != null && !record.getTheNewSymptoms().isEmpty();
        // The legacy mask is still checked, for records whose new list is non-null and whose mask
        // was therefore never cleared.
        return record.getSymptoms() != 0 || hasCustom;
    }

    @Override
    String getRecordResult(PhysicalSymptoms physicalSymptoms) {
        StringBuilder sb = new StringBuilder();
        List<Integer> theNewSymptoms = physicalSymptoms.getTheNewSymptoms();
        if(theNewSymptoms != null && !theNewSymptoms.isEmpty()) {
            // Candidates come from five maps in this order, and the output follows that order
            // rather than the order of `theNewSymptoms`. A type that appears in more than one map
            // is printed once per map.
            List<SymptomInfo> symptomInfos = new ArrayList<>();
            symptomInfos.addAll(SymptomInfoHelper.INSTANCE.getPhysicalCommonMap().values());
            symptomInfos.addAll(SymptomInfoHelper.INSTANCE.getPhysicalHeadMap().values());
            symptomInfos.addAll(SymptomInfoHelper.INSTANCE.getPhysicalBodyMap().values());
            symptomInfos.addAll(SymptomInfoHelper.INSTANCE.getPhysicalStomachMap().values());
            symptomInfos.addAll(SymptomInfoHelper.INSTANCE.getAllMoreSymptom(context).values());
            for(SymptomInfo info : symptomInfos) {
                if(theNewSymptoms.contains(info.getType())) {
                    sb.append(context.getString(info.getNameRes()));
                    sb.append(context.getString(R.string.calendar_separator));
                    sb.append(' ');
                }
            }
            // The user's custom text is appended after all named symptoms when the `CUSTOM` value
            // is in the list.
            if(theNewSymptoms.contains(PhysicalSymptoms.NewSymptomType.CUSTOM.getValue())) {
                sb.append(physicalSymptoms.getCustom());
                sb.append(context.getString(R.string.calendar_separator));
                sb.append(' ');
            }
            // Removes the trailing separator plus space left by the last appended item.
            if(sb.length() > 0) {
                try {
                    sb.delete(sb.length() - context.getString(R.string.calendar_separator).length() - 1, sb.length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }




    /**
     * Builds the new symptom list from a legacy mask. `UNKNOWN` is skipped, and each fully set
     * legacy type is looked up in `NewSymptomType` by its name. Names that have no counterpart
     * throw `IllegalArgumentException`, which is caught, so they are dropped. For example, in a
     * non-Chinese locale a mask holding the combined nausea-or-vomit bit yields the `VOMIT` value.
     */
    public static List<Integer> convert2NewSymptom(Context context, int symptoms) {
        List<String> symptomStringList = new ArrayList<>();

        PhysicalSymptoms.SymptomType symptomType = PhysicalSymptoms.SymptomType.NAUSEA_OR_VOMIT;
        // NAUSEA_OR_VOMIT is split by locale: Chinese gives NAUSEA and VOMIT, others give VOMIT
        // only. The combined bit is cleared and the new bits are set, whether or not they were
        // already set.
        if((symptoms & symptomType.getValue()) == symptomType.getValue()) {
            if(LanguageManager.getInstance().isChinese(context)) {
                symptoms = (symptoms | PhysicalSymptoms.SymptomType.NAUSEA.getValue() | PhysicalSymptoms.SymptomType.VOMIT.getValue()) & ~PhysicalSymptoms.SymptomType.NAUSEA_OR_VOMIT.getValue();
            } else {
                symptoms = (symptoms | PhysicalSymptoms.SymptomType.VOMIT.getValue()) & ~PhysicalSymptoms.SymptomType.NAUSEA_OR_VOMIT.getValue();
            }
        }

        for(PhysicalSymptoms.SymptomType type : PhysicalSymptoms.SymptomType.values()) {
            if(type == PhysicalSymptoms.SymptomType.UNKNOWN) {
                continue;
            }
            // A type matches only when all of its bits are set, so multi-bit types need every bit
            // present.
            if((type.getValue() & symptoms) ==  type.getValue()) {
                symptomStringList.add(type.name());
            }
        }

        List<Integer> newSymptomList = new ArrayList<>();
        for(String symptomString : symptomStringList) {
            try {
                newSymptomList.add(PhysicalSymptoms.NewSymptomType.valueOf(symptomString).getValue());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return newSymptomList;
    }

    /**
     * Reverses the mapping by name, summing legacy values with `+` rather than OR. A value listed
     * twice adds its bit twice, and new types with no legacy name are skipped.
     */
    public static int convert2OldSymptom(List<Integer> theNewSymptoms) {
        int symptoms = 0;
        for(Integer newSymptom : theNewSymptoms) {
            PhysicalSymptoms.NewSymptomType newSymptomType = PhysicalSymptoms.NewSymptomType.fromValue(newSymptom);
            try {
                symptoms += PhysicalSymptoms.SymptomType.valueOf(newSymptomType.name()).getValue();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return symptoms;
    }

    /**
     * Name of an extra symptom, looked up like SymptomInfoHelper.getPhysicalResIdByNewType.
     */
    public static int getResIdByNewType(Context context, PhysicalSymptoms.NewSymptomType type) {
        return SymptomInfoHelper.INSTANCE.getPhysicalResIdByNewType(context, type);
    }

    /**
     * Extra symptoms share the custom button icons: pressed gives the pressed one.
     */
    public static int getCustomIconByType(Context context, PhysicalSymptoms.NewSymptomType type, boolean pressed) {
        return pressed ? R.drawable.log_btn_diybtn_press : R.drawable.log_btn_diybtn_normal;
    }
}
