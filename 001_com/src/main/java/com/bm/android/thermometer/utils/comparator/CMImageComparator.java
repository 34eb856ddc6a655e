/*
 * Orders uploaded cervical mucus images newest first by comparing timestamps in reverse; for
 * example, 200 against 100 returns -1, so the 200 image sorts ahead.
 */
package com.bm.android.thermometer.utils.comparator;

import cn.belvatix.be.model.bodystatus.CervicalMucus;

import java.util.Comparator;

public class CMImageComparator implements Comparator<CervicalMucus.UploadedImage> {
    @Override
    public int compare(CervicalMucus.UploadedImage o1, CervicalMucus.UploadedImage o2) {

        if (o1.getTimestamp() > o2.getTimestamp()) {
            return -1;
        } else if (o1.getTimestamp() == o2.getTimestamp()) {
            return 0;
        } else {
            return 1;
        }
    }

}
