/*
 * Plain mutable holder with, for sex, Lh and Cm, a has flag and an init flag, plus the related
 * value objects, bitmap id and strings.
 */
package com.bm.android.thermometer.analyzechart.bodyrender;

import cn.belvatix.be.model.bodystatus.CervicalMucus;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;

public class BodyStatusBox {

	public boolean hasSex;
	public boolean initSex;

	public boolean hasLh;
	public boolean initLh;

	public boolean hasCm;
	public boolean initCm;

	public CervicalMucus cervicalMucus;
	public OvulationTestResult ovulationTestResult;
	public int sexBitmapId;
	public String lhString;
	public String cmString;
}
