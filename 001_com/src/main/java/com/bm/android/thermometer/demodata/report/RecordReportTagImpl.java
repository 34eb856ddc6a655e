/*
 * Maps eleven laboratory report types to localized names held as string resource ids, and converts
 * among type, displayed name and int value. The LinkedHashMap filled in the constructor fixes the
 * order of getReportTagList, while getReportTagMap resolves the same ids into an unordered HashMap
 * that the name and value lookups read.
 */
package com.bm.android.thermometer.demodata.report;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.LaboratoryReport;

import com.base.strings.femometer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RecordReportTagImpl implements IReportTag<LaboratoryReport.Type> {

    /**
     * values() iterates in the order the constructor adds entries, so OTHERS, added last, is the
     * last list item.
     */
    private Map<LaboratoryReport.Type, Integer> keyMap = new LinkedHashMap<>();

    public RecordReportTagImpl() {
            keyMap.put(LaboratoryReport.Type.HORMONE_BLOOD_TEST, R.string.calendar_record_reports_name1);
            keyMap.put(LaboratoryReport.Type.OVARIAN_TEST, R.string.calendar_record_reports_name2);
            keyMap.put(LaboratoryReport.Type.LEUKORRHEA_TEST, R.string.calendar_record_reports_name3);
            keyMap.put(LaboratoryReport.Type.EARLY_PREGNANCY_TEST, R.string.calendar_record_reports_name4);
            keyMap.put(LaboratoryReport.Type.THYROID_FUNCTION_TEST, R.string.calendar_record_reports_name5);
            // Resource name6 is skipped here and used for OTHERS at the end, so list positions
            // stop matching the numeric suffixes after the fifth item.
            keyMap.put(LaboratoryReport.Type.FALLOPIAN_TUBE_FUNCTION_TEST, R.string.calendar_record_reports_name7);
            keyMap.put(LaboratoryReport.Type.SEMEN_ROUTINE_TEST, R.string.calendar_record_reports_name8);
            keyMap.put(LaboratoryReport.Type.HYSTEROSCOPY_TEST, R.string.calendar_record_reports_name9);
            keyMap.put(LaboratoryReport.Type.LAPAROSCOPY_TEST, R.string.calendar_record_reports_name10);
            keyMap.put(LaboratoryReport.Type.COLPOSCOPY_TEST, R.string.calendar_record_reports_name11);
            keyMap.put(LaboratoryReport.Type.OTHERS, R.string.calendar_record_reports_name6);
    }

    @Override
    public List<String> getReportTagList(Context context) {
        List<String> tagList = new ArrayList<>();

        for (int tag : keyMap.values()) {
            tagList.add(context.getString(tag));
        }

        return tagList;
    }

    @Override
    public Map<LaboratoryReport.Type, String> getReportTagMap(Context context) {
        Map<LaboratoryReport.Type, String> result = new HashMap<>();

        Iterator<LaboratoryReport.Type> iterator = keyMap.keySet().iterator();

        while (iterator.hasNext()) {
            LaboratoryReport.Type key = iterator.next();
            // Resource ids are resolved on each call, so the map reflects the Context passed in.
            result.put(key, context.getString(keyMap.get(key)));
        }

        return result;
    }

    @Override
    public LaboratoryReport.Type getTagByName(Context context, String name) {
        Map<LaboratoryReport.Type, String> map = getReportTagMap(context);

        // HashMap iteration order is unspecified, so if two types shared one localized name either
        // could be returned.
        for (LaboratoryReport.Type key : map.keySet()) {
            if (map.get(key).equals(name)) {
                return key;
            }
        }

        // Null or unmatched names fall back to OTHERS.
        return LaboratoryReport.Type.OTHERS;
    }

    @Override
    public String getNameByTagValue(Context context, int tagValue) {
        // Null when fromValue yields a type that is not one of the eleven keys.
        return getReportTagMap(context).get(LaboratoryReport.Type.fromValue(tagValue));
    }

    @Override
    public int getTagValue(LaboratoryReport.Type type) {
        return type.getValue();
    }
}
