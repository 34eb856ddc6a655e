/*
 * Horizontal table renderer for period records. After the base background, it draws partial-width
 * fills in two columns, so each acts as a small bar. Column 4 scales the fill by menstrual volume
 * and column 6 by blood clot amount, both read from an int cell tag.
 */
package com.bm.android.thermometer.module.prime.export.table.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

import cn.belvatix.be.model.DataReportImage;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;

import com.bm.android.thermometer.module.prime.export.table.Cell;

public class PeriodRender extends BasicTableRender {

    public PeriodRender(Context context) {
        super(context);
    }

    @Override
    public DataReportImage.Orientation getOrientation() {
        return DataReportImage.Orientation.HORIZONTAL;
    }


    @Override
    public void drawCellBackground(Canvas canvas, Cell cell) {
        super.drawCellBackground(canvas, cell);
        int column = cell.getColumn();
        Rect rect = getCellBackgroundRect(cell);

        // A null tag is read as 0; a value matching no case leaves only the base background.
        if (column == 4) {
            //月经量
            //少:1/3,中:1/2,多:1
            int value = 0;
            if (null != cell.getTag()) {
                value = (int) cell.getTag();
            }
            if (value == MenstruationInfo.Volume.FEW.getValue() || value == MenstruationInfo.Volume.LIGHT.getValue()) {
                //绘制最左边一格
                rect.right = rect.left + rect.width() / 3;
                canvas.drawRect(rect, backgroundPaint);
            } else if (value == MenstruationInfo.Volume.MEDIUM.getValue()) {
                rect.right = rect.left + rect.width() / 2;
                canvas.drawRect(rect, backgroundPaint);
            } else if (value == MenstruationInfo.Volume.HEAVY.getValue()) {
                //全部绘制
                canvas.drawRect(rect, backgroundPaint);
            }

        } else if (column == 6) {
            //月经血块,可能的值(无,少量,大量),分别占宽度的1/14,27/100,1
            int value = 0;
            if (null != cell.getTag()) {
                value = (int) cell.getTag();
            }
            if (value == MenstruationInfo.BloodClot.NONE.getValue()) {
                //无
                rect.right = rect.left + rect.width() / 14;
                canvas.drawRect(rect, backgroundPaint);
            } else if (value == MenstruationInfo.BloodClot.LITTLE.getValue()) {
                //少量
                rect.right = rect.left + rect.width() * 27 / 100;
                canvas.drawRect(rect, backgroundPaint);
            } else if (value == MenstruationInfo.BloodClot.LOTS.getValue()) {
                //大量
                canvas.drawRect(rect, backgroundPaint);
            }
        }
    }
}
