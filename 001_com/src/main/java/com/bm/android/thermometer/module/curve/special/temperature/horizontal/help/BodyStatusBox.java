/*
 * Bundles one day's cervical mucus, sex and ovulation test data. Each group has its value, a
 * display string or drawable id, and two flags: whether the group was initialised and whether data
 * exists.
 */
package com.bm.android.thermometer.module.curve.special.temperature.horizontal.help;

import cn.belvatix.be.model.bodystatus.CervicalMucus;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;

public class BodyStatusBox {

    public CervicalMucus cervicalMucus;
    public String cmString;
    public boolean initCm;
    public boolean hasCm;

    public int sexBitmapId;
    public boolean initSex;
    public boolean hasSex;

    public OvulationTestResult ovulationTestResult;
    public String lhString;
    public boolean initLh;
    public boolean hasLh;
}
