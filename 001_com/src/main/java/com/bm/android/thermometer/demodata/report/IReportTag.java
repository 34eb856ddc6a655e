/*
 * Contract for report categories keyed by K: localized names as a list or map, and lookups between
 * name, key and int value.
 */
package com.bm.android.thermometer.demodata.report;

import android.content.Context;

import java.util.List;
import java.util.Map;

public interface IReportTag<K> {
    List<String> getReportTagList(Context context);
    Map<K, String> getReportTagMap(Context context);
    K getTagByName(Context context, String name);
    String getNameByTagValue(Context context, int tagValue);
    int getTagValue(K type);
}
