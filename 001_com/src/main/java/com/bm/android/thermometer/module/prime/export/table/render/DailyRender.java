/*
 * Renders the daily-data table horizontally and, on top of the base fills, shades column 4 in
 * proportion to the volume held in that cell's tag.
 */
package com.bm.android.thermometer.module.prime.export.table.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

import cn.belvatix.be.model.DataReportImage;
import cn.belvatix.be.model.bodystatus.CervicalMucus;

import com.bm.android.thermometer.module.prime.export.table.Cell;

/**
 * 每日数据表格
 */

public class DailyRender extends BasicTableRender {

    public DailyRender(Context context) {
        super(context);
    }

    @Override
    public DataReportImage.Orientation getOrientation() {
        return DataReportImage.Orientation.HORIZONTAL;
    }

    @Override
    public void drawCellBackground(Canvas canvas, Cell cell) {
        // The base call leaves backgroundPaint set to the table background colour, which the
        // partial fills below reuse, so it has to run first.
        super.drawCellBackground(canvas, cell);

        int column = cell.getColumn();
        Rect rect = getCellBackgroundRect(cell);
        //单元格填充背景色
        if (column == 4) {
            // A missing tag counts as 0, and a present tag must unbox to an int. The value is
            // matched against CervicalMucus.Volume: LIGHT fills the left third, MEDIUM half and
            // HEAVY all, and other values draw nothing. In a 300 px wide inset rect LIGHT fills
            // 100 px.
            int volumeValue = 0;
            if (cell.getTag() != null) {
                volumeValue = (int) cell.getTag();
            }
            if (volumeValue == CervicalMucus.Volume.LIGHT.getValue()) {
                rect.right = rect.left + rect.width() / 3;
                canvas.drawRect(rect, backgroundPaint);
            } else if (volumeValue == CervicalMucus.Volume.MEDIUM.getValue()) {
                rect.right = rect.left + rect.width() / 2;
                canvas.drawRect(rect, backgroundPaint);
            } else if (volumeValue == CervicalMucus.Volume.HEAVY.getValue()) {
                canvas.drawRect(rect, backgroundPaint);
            }

        }
    }



}
