/*
 * Sorts weight entries newest first by comparing timestamps directly; entries with the same
 * timestamp compare as equal.
 */
package com.bm.android.thermometer.demodata.comparator;

import cn.belvatix.be.model.bodystatus.WeightInfo;

import java.util.Comparator;

public class WeightInfoComparator implements Comparator<WeightInfo> {
    @Override
    public int compare(WeightInfo left, WeightInfo right) {
        if (left.getTimestamp() > right.getTimestamp()) return -1;
        if (left.getTimestamp() == right.getTimestamp()) return 0;
        return 1;
    }
}
