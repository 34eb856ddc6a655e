/*
 * Maps the six prenatal test photo types to localized tag names and converts between type,
 * displayed name and stored int value. The list form follows the TAGS array order, while each
 * lookup rebuilds the type-to-name map from the given Context, so names follow that Context's
 * resources.
 */
package com.bm.android.thermometer.demodata.report;

import android.content.Context;

import cn.belvatix.be.model.PrenatalTestPhoto;

import com.base.strings.femometer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrenatalReportTagImpl implements IReportTag<PrenatalTestPhoto.Type> {

    /**
     * This order sets the order of getReportTagList and must use the same string resources as
     * getReportTagMap for the list and the map to agree.
     */
    private static final int[] TAGS = {
        R.string.prenatal_test_tag_b_test,
        R.string.prenatal_test_tag_blood_test,
        R.string.prenatal_test_tag_urine_test,
        R.string.prenatal_test_tag_cardiogram,
        R.string.prenatal_test_tag_common_test,
        R.string.prenatal_test_tag_other
    };

    @Override
    public List<String> getReportTagList(Context context) {
        List<String> tagList = new ArrayList<>();

        for (int tag : TAGS) {
            tagList.add(context.getString(tag));
        }

        return tagList;
    }

    @Override
    public Map<PrenatalTestPhoto.Type, String> getReportTagMap(Context context) {
        // A HashMap, so iterating this map gives no fixed order; getReportTagList is the ordered
        // view.
        Map<PrenatalTestPhoto.Type, String> result = new HashMap<>();

        result.put(PrenatalTestPhoto.Type.ULTRASOUND_TEST, context.getString(R.string.prenatal_test_tag_b_test));
        result.put(PrenatalTestPhoto.Type.BLOOD_TEST, context.getString(R.string.prenatal_test_tag_blood_test));
        result.put(PrenatalTestPhoto.Type.URINE_TEST, context.getString(R.string.prenatal_test_tag_urine_test));
        result.put(PrenatalTestPhoto.Type.CARDIOGRAM, context.getString(R.string.prenatal_test_tag_cardiogram));
        result.put(PrenatalTestPhoto.Type.COMMON_TEST, context.getString(R.string.prenatal_test_tag_common_test));
        result.put(PrenatalTestPhoto.Type.OTHERS, context.getString(R.string.prenatal_test_tag_other));

        return result;
    }

    @Override
    public PrenatalTestPhoto.Type getTagByName(Context context, String name) {
        Map<PrenatalTestPhoto.Type, String> map = getReportTagMap(context);

        // Matches the exact localized text; a null or unknown name, e.g. text in another language,
        // falls through to OTHERS.
        for (PrenatalTestPhoto.Type type : map.keySet()) {
            if (map.get(type).equals(name)) {
                return type;
            }
        }
        return PrenatalTestPhoto.Type.OTHERS;
    }

    @Override
    public String getNameByTagValue(Context context, int tagValue) {
        // Returns null when the type from fromValue is not one of the six keys.
        return getReportTagMap(context).get(PrenatalTestPhoto.Type.fromValue(tagValue));
    }

    @Override
    public int getTagValue(PrenatalTestPhoto.Type type) {
        return type.getValue();
    }
}
