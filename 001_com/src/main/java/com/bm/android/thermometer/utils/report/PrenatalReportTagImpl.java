/*
 * Maps prenatal test photo types to their localized labels and back, for tag pickers and for
 * showing stored tags. Labels are resolved from the given Context on every call rather than
 * cached. Name-to-type and value-to-name lookups both rebuild the label map from getReportTagMap
 * and search it. An unmatched name falls back to the OTHERS type.
 */
package com.bm.android.thermometer.utils.report;

import android.content.Context;

import cn.belvatix.be.model.PrenatalTestPhoto;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.demodata.report.IReportTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PrenatalReportTagImpl implements IReportTag<PrenatalTestPhoto.Type> {
    @Override
    public List<String> getReportTagList(Context context) {
        List<String> list = new ArrayList<>();
        // The labels come out in the order of TAGS, which lists the same six labels as the map,
        // ending with the "other" tag.
        for (int value : TAGS) {
            list.add(context.getString(value));
        }
        return list;
    }

    @Override
    public Map<PrenatalTestPhoto.Type, String> getReportTagMap(Context context) {
        // This is a HashMap, so iterating it gives no fixed order; use getReportTagList when order
        // matters.
        Map<PrenatalTestPhoto.Type, String> map = new HashMap<>();
        map.put(PrenatalTestPhoto.Type.ULTRASOUND_TEST, context.getString(R.string.prenatal_test_tag_b_test));
        map.put(PrenatalTestPhoto.Type.BLOOD_TEST, context.getString(R.string.prenatal_test_tag_blood_test));
        map.put(PrenatalTestPhoto.Type.URINE_TEST, context.getString(R.string.prenatal_test_tag_urine_test));
        map.put(PrenatalTestPhoto.Type.CARDIOGRAM, context.getString(R.string.prenatal_test_tag_cardiogram));
        map.put(PrenatalTestPhoto.Type.COMMON_TEST, context.getString(R.string.prenatal_test_tag_common_test));
        map.put(PrenatalTestPhoto.Type.OTHERS, context.getString(R.string.prenatal_test_tag_other));
        return map;
    }

    @Override
    public PrenatalTestPhoto.Type getTagByName(Context context, String report) {

        Map<PrenatalTestPhoto.Type, String> map  = getReportTagMap(context);

        Set<PrenatalTestPhoto.Type> keys = map.keySet();

        // This is a linear search by label text; a null or unknown name never equals a label, so
        // it falls through to OTHERS.
        for (PrenatalTestPhoto.Type key : keys) {
            if (map.get(key).equals(report)) {
                return key;
            }
        }

        return PrenatalTestPhoto.Type.OTHERS;
    }

    @Override
    public String getNameByTagValue(Context context, int tagValue) {
        // The stored integer is first turned into a type; if that type has no entry in the map,
        // map.get returns null.
        PrenatalTestPhoto.Type type = PrenatalTestPhoto.Type.fromValue(tagValue);

        Map<PrenatalTestPhoto.Type, String> map = getReportTagMap(context);

        return map.get(type);
    }

    @Override
    public int getTagValue(PrenatalTestPhoto.Type type) {
        return type.getValue();
    }

    /**
     * String resource ids for the picker list, in display order.
     */
    private static final int[] TAGS = new int[]{
            R.string.prenatal_test_tag_b_test,
            R.string.prenatal_test_tag_blood_test,
            R.string.prenatal_test_tag_urine_test,
            R.string.prenatal_test_tag_cardiogram,
            R.string.prenatal_test_tag_common_test,
            R.string.prenatal_test_tag_other,
    };


}
