/*
 * Renders the influencing-factors table with horizontal orientation and otherwise the drawing of
 * BasicTableRender unchanged.
 */
package com.bm.android.thermometer.module.prime.export.table.render;

import android.content.Context;

import cn.belvatix.be.model.DataReportImage;

/**
 * 影响因子表格
 */

public class FactorsRender extends BasicTableRender {
    public FactorsRender(Context context) {
        super(context);
    }

    @Override
    public DataReportImage.Orientation getOrientation() {
        return DataReportImage.Orientation.HORIZONTAL;
    }
}
