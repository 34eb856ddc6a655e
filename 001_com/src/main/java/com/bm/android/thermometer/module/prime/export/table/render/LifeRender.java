/*
 * Table renderer that keeps all of BasicTableRender's drawing and measuring and only reports a
 * horizontal orientation.
 */
package com.bm.android.thermometer.module.prime.export.table.render;

import android.content.Context;

import cn.belvatix.be.model.DataReportImage;

public class LifeRender extends BasicTableRender {

    public LifeRender(Context context) {
        super(context);
    }

    @Override
    public DataReportImage.Orientation getOrientation() {
        return DataReportImage.Orientation.HORIZONTAL;
    }


}
