/*
 * Table renderer that lays its report image out horizontally; its drawCellBackground override only
 * calls the base version, so cells get exactly BasicTableRender's backgrounds.
 */
package com.bm.android.thermometer.module.prime.export.table.render;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.DataReportImage;

import com.bm.android.thermometer.module.prime.export.table.Cell;

/**
 * Description: 子宫腹部的渲染类
 *
 */
public class UterusBellyRender extends BasicTableRender {

    public UterusBellyRender(Context context) {
        super(context);
    }

    @Override
    public DataReportImage.Orientation getOrientation() {
        return DataReportImage.Orientation.HORIZONTAL;
    }

    @Override
    public void drawCellBackground(Canvas canvas, Cell cell) {
        super.drawCellBackground(canvas, cell);
    }
}
