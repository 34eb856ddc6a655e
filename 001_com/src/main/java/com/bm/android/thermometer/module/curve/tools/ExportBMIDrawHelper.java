/*
 * Draws the decorations around an exported BMI chart bitmap: a date-range title and a small icon
 * in a 50dp top band, and a bottom strip holding a logo, a company name and a web address. The
 * view-port handler supplies the chart content edges used for horizontal placement, and the line
 * chart's height bounds the bottom strip. Each draw method builds its own paint and decodes its
 * own bitmap on every call. They share no state beyond the three constructor fields, so they can
 * be called in any order on the same canvas.
 */
package com.bm.android.thermometer.module.curve.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Calendar;

/**
 * description：用于 BMI 数据的导出 Bitmap 的绘制
 */
public class ExportBMIDrawHelper {


    private Context context;
    private ViewPortHandler viewPortHandler;
    private LineChart lineChart;

    public ExportBMIDrawHelper(Context context, ViewPortHandler viewPortHandler, LineChart lineChart) {
        this.context = context;
        this.viewPortHandler = viewPortHandler;
        this.lineChart = lineChart;
    }

    /**
     * The start always shows the full date, while the end drops its year when both timestamps fall
     * in the same calendar year. The baseline sits at 25dp, the middle of the 50dp top band. x is
     * half the content width minus half the text width, so a 600px content width and a 200px text
     * give x = 200.
     */
    public void drawExportTitle(Canvas canvas, long startDate, long endDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startDate);
        int startYear = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(endDate);
        int endYear = calendar.get(Calendar.YEAR);
        String startStr = TimeUtil.showYearMonthDayComplexFormat(context, TimeUtil.getTimestamp(startDate));
        String endStr = startYear == endYear ? TimeUtil.showMonthDayComplexFormat(context, TimeUtil.getTimestamp(endDate)) : TimeUtil.showYearMonthDayComplexFormat(context, TimeUtil.getTimestamp(endDate));
        String exportTime = String.format(context.getString(R.string.export_time), startStr, endStr);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(Utils.convertDpToPixel(14));
        paint.setColor(context.getResources().getColor(R.color.textMainForce));
        float textWidth = paint.measureText(exportTime);
        float topHeight = Utils.convertDpToPixel(50);
        float otherWidth = viewPortHandler.contentRight() - viewPortHandler.contentLeft();
        canvas.drawText(exportTime, otherWidth / 2 - textWidth / 2, topHeight / 2, paint);
    }


    public void drawExportLogTopRight(Canvas canvas) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic_icon);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        float topHeight = Utils.convertDpToPixel(50);

        // x keeps the icon 20dp in from the content's right edge, and y centers it vertically in
        // the 50dp top band; for example, a 150px band and a 60px icon give y = 45.
        canvas.drawBitmap(bitmap, viewPortHandler.contentRight() - width - Utils.convertDpToPixel(20), (topHeight - height) / 2, new Paint());
    }

    public void drawBottomLog(Canvas canvas) {
        float bottomHeight = Utils.convertDpToPixel(40);
        // The bottom strip begins 40dp below the content bottom and runs to the bottom of the
        // chart view.
        float DOWN_HEIGHT = viewPortHandler.contentBottom() + bottomHeight;

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(Utils.convertDpToPixel(12));
        paint.setColor(context.getResources().getColor(R.color.textMainForce));
        String companyStr = context.getString(R.string.curve_company_name);
        String urlStr = "www.vendor.example";

        Rect rect = new Rect();
        paint.getTextBounds(companyStr, 0, companyStr.length(), rect);
        float companyWidth = rect.width();
        float companyHeight = rect.height();
        paint.getTextBounds(urlStr, 0, urlStr.length(), rect);
        float urlWidth = rect.width();
        float urlHeight = rect.height();

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic_logo);
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        float formWidth = Utils.convertDpToPixel(8);
        float betweenWidth = Utils.convertDpToPixel(16);

        float userWidth = (viewPortHandler.contentRight() - viewPortHandler.contentLeft()) / 2;
        float bottomSurplus = lineChart.getHeight() - DOWN_HEIGHT;

        // The logo, an 8dp gap, the company name, a 16dp gap and the address form one row whose
        // total width is centered on half the content width. After each item is drawn, lastStartX
        // advances past that item and its gap.
        float lastStartX = userWidth - (bitmapWidth + formWidth + companyWidth + betweenWidth + urlWidth) / 2;

        // lineChart.getHeight() - bottomSurplus equals DOWN_HEIGHT, so the logo is centered in the
        // strip; a 100px strip and a 40px logo put its top at DOWN_HEIGHT + 30.
        canvas.drawBitmap(bitmap, lastStartX, lineChart.getHeight() - bottomSurplus + (bottomSurplus - bitmapHeight) / 2, new Paint());
        lastStartX += bitmapWidth + formWidth;
        // Each text baseline sits half the measured text height below the strip's middle, which
        // roughly centers the glyph bounds vertically.
        canvas.drawText(companyStr, lastStartX, lineChart.getHeight() - bottomSurplus / 2 + companyHeight / 2, paint);
        lastStartX += companyWidth + betweenWidth;
        canvas.drawText(urlStr, lastStartX, lineChart.getHeight() - bottomSurplus / 2 + urlHeight / 2, paint);


    }
}
