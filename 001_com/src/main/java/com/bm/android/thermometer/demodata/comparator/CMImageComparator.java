/*
 * Orders uploaded cervical mucus images newest first by timestamp, so a list sorted with it puts
 * the latest image at index 0.
 */
package com.bm.android.thermometer.demodata.comparator;

import cn.belvatix.be.model.bodystatus.CervicalMucus;

import java.util.Comparator;

public class CMImageComparator implements Comparator<CervicalMucus.UploadedImage> {
    @Override
    public int compare(CervicalMucus.UploadedImage left, CervicalMucus.UploadedImage right) {
        if (left.getTimestamp() > right.getTimestamp()) return -1;
        if (left.getTimestamp() == right.getTimestamp()) return 0;
        return 1;
    }
}
