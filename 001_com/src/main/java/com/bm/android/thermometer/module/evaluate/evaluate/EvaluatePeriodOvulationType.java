/*
 * Names the three outcomes of a period's ovulation analysis, each with a string resource id for
 * display. NORMAL carries 0 rather than a resource id.
 */
package com.bm.android.thermometer.module.evaluate.evaluate;

import com.bm.android.thermometer.R;

public enum EvaluatePeriodOvulationType {
    ANOVULATION(R.string.analysis_sex_content2_5),OVLUATION_SUSPENSIVE(R.string.analysis_sex_content2_6),NORMAL(0);
    public int valueResourceId;
    EvaluatePeriodOvulationType(int resId){
        this.valueResourceId  = resId;
    }
}
