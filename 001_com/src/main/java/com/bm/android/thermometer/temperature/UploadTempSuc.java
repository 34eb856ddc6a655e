/*
 * Holds a family id set in the constructor and read through getFamilyId.
 */
package com.bm.android.thermometer.temperature;

public class UploadTempSuc {

    public UploadTempSuc(int familyId) {
        this.familyId = familyId;
    }

    public int getFamilyId() {
        return familyId;
    }

    private int familyId;
}
