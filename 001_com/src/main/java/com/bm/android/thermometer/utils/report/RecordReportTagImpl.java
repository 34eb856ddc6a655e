/*
 * Maps laboratory report types to localized labels and back for the calendar record screens. The
 * constructor fixes the type-to-resource table once in insertion order; each call then resolves
 * labels through the given Context. The list keeps that order, while the map and the lookups built
 * on it do not. Names with no matching label resolve to OTHERS.
 */
package com.bm.android.thermometer.utils.report;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.LaboratoryReport;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.demodata.report.IReportTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RecordReportTagImpl implements IReportTag<LaboratoryReport.Type> {
    /**
     * Type to string resource id; a LinkedHashMap so that iteration follows the insertion order
     * below.
     */
    private Map<LaboratoryReport.Type, Integer> keyMap;

    public RecordReportTagImpl() {
        keyMap = new LinkedHashMap<>();
        keyMap.put(LaboratoryReport.Type.HORMONE_BLOOD_TEST, R.string.calendar_record_reports_name1);
        keyMap.put(LaboratoryReport.Type.OVARIAN_TEST, R.string.calendar_record_reports_name2);
        keyMap.put(LaboratoryReport.Type.LEUKORRHEA_TEST, R.string.calendar_record_reports_name3);
        keyMap.put(LaboratoryReport.Type.EARLY_PREGNANCY_TEST, R.string.calendar_record_reports_name4);
        keyMap.put(LaboratoryReport.Type.THYROID_FUNCTION_TEST, R.string.calendar_record_reports_name5);
        keyMap.put(LaboratoryReport.Type.FALLOPIAN_TUBE_FUNCTION_TEST, R.string.calendar_record_reports_name7);
        keyMap.put(LaboratoryReport.Type.SEMEN_ROUTINE_TEST, R.string.calendar_record_reports_name8);
        keyMap.put(LaboratoryReport.Type.HYSTEROSCOPY_TEST, R.string.calendar_record_reports_name9);
        keyMap.put(LaboratoryReport.Type.LAPAROSCOPY_TEST, R.string.calendar_record_reports_name10);
        keyMap.put(LaboratoryReport.Type.COLPOSCOPY_TEST, R.string.calendar_record_reports_name11);
        // OTHERS is inserted last so that its label ends the picker list, even though its resource
        // is name6.
        keyMap.put(LaboratoryReport.Type.OTHERS, R.string.calendar_record_reports_name6);

    }

    @Override
    public List<String> getReportTagList(Context context) {
        List<String> list = new ArrayList<>();
        // The values are walked in insertion order, so the labels follow the constructor's order.
        Iterator<Integer> iterator = keyMap.values().iterator();
        while (iterator.hasNext()) {
            list.add(context.getString(iterator.next()));
        }
        return list;
    }

    @Override
    public Map<LaboratoryReport.Type, String> getReportTagMap(Context context) {
        // The labels are copied into a plain HashMap, so callers get no ordering here; the keys
        // are the same as in keyMap.
        Map<LaboratoryReport.Type, String> map = new HashMap<>();
        Iterator<LaboratoryReport.Type> iterator = keyMap.keySet().iterator();
        while (iterator.hasNext()) {
            LaboratoryReport.Type key = iterator.next();
            map.put(key, context.getString(keyMap.get(key)));
        }

        return map;
    }

    @Override
    public LaboratoryReport.Type getTagByName(Context context, String report) {

        Map<LaboratoryReport.Type, String> map = getReportTagMap(context);

        Set<LaboratoryReport.Type> keys = map.keySet();

        // Compares each label with the given text; a null or unmatched name gives OTHERS.
        for (LaboratoryReport.Type key : keys) {
            if (map.get(key).equals(report)) {
                return key;
            }
        }

        return LaboratoryReport.Type.OTHERS;
    }

    @Override
    public String getNameByTagValue(Context context, int tagValue) {
        // Turns the stored integer into a type; a type missing from keyMap yields a null name.
        LaboratoryReport.Type type = LaboratoryReport.Type.fromValue(tagValue);

        Map<LaboratoryReport.Type, String> map = getReportTagMap(context);

        return map.get(type);
    }

    @Override
    public int getTagValue(LaboratoryReport.Type type) {
        return type.getValue();
    }
}
