/*
 * Orders weight records newest first: whichever record has the larger timestamp returns -1 and
 * goes earlier, and ties return 0.
 */
package com.bm.android.thermometer.utils.comparator;

import cn.belvatix.be.model.bodystatus.WeightInfo;

import java.util.Comparator;

public class WeightInfoComparator implements Comparator<WeightInfo> {
    @Override
    public int compare(WeightInfo o1, WeightInfo o2) {

        if (o1.getTimestamp() > o2.getTimestamp()) {
            return -1;
        } else if (o1.getTimestamp() == o2.getTimestamp()) {
            return 0;
        } else {
            return 1;
        }
    }

}
