/*
 * Draws the y axis of the exported weight, muscle or fat chart. The label loop changes the outer
 * entries: the bottom label gets "≤" and the second from the top gets "≥", with "%" added for
 * non-weight types. The top entry shows the app's weight unit for the weight type and is skipped
 * for other types. A left axis also draws the report's date range and a chart title. A right axis
 * draws a grey logo bitmap instead. setType and setDateInMills must be called before drawing,
 * because their values are read during drawYLabels.
 */
package com.bm.android.thermometer.module.curve.yrender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import cn.belvatix.be.unit.WeightUnit;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.curve.special.weight.WeightMarkView;
import com.bm.android.thermometer.utils.UnitUtil;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Date;

public class ExportWeightYAxisRender extends YAxisRenderer {

    private Context context;
    private boolean isRight;
    /**
     * The constructor defaults this to WEIGHT. It selects the title, whether the unit row is
     * drawn, and the "%" suffix.
     */
    private WeightMarkView.Type type;

    /**
     * These times stay 0 until setDateInMills is called. In that case getDataRange formats the
     * epoch date.
     */
    private long startTimeInMills;
    private long endTimeInMills;

    private UserStorage userStorage;

    public void setDateInMills(long startTimeInMills, long endTimeInMills) {
        this.startTimeInMills = startTimeInMills;
        this.endTimeInMills = endTimeInMills;
    }
    public ExportWeightYAxisRender(ViewPortHandler viewPortHandler,
                                   YAxis yAxis, Transformer trans, Context context, boolean isRight, UserStorage userStorage) {
        super(viewPortHandler, yAxis, trans);
        type = WeightMarkView.Type.WEIGHT;
        this.context = context;
        this.isRight = isRight;
        this.userStorage = userStorage;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        super.renderAxisLabels(c);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {

        mAxisLabelPaint.setColor(Color.BLACK);

        final int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0
                : 1;
        final int to = mYAxis.isDrawTopYLabelEntryEnabled()
                ? mYAxis.mEntryCount
                : (mYAxis.mEntryCount - 1);

        // This is the pixel gap between the first two drawn entries, and it needs at least two
        // entries starting at from. All label offsets and the header positions are derived from
        // it.
        float spapceHeight = Math.abs(positions[2 * from + 1] - positions[2 * from + 3]);

        // draw
        for (int i = from; i < to; i++) {
            String text = mYAxis.getFormattedLabel(i);
            // Labels are raised by a third of the gap, and the unit row by a quarter. For example,
            // 5 entries with from=0 and to=5 give: i=4 unit, i=3 "≥", i=0 "≤", and i=1 and 2
            // plain. When to-2 equals from, the "≥" branch wins because it is tested first.
            float extraHeight = -spapceHeight /3;
            if (i == to - 1){
                // the top entry shows the weight unit, only on the weight curve
                if (type != WeightMarkView.Type.WEIGHT)
                    continue;
                else{
                    text = WeightUnit.fromValue(UnitUtil.getAppWeightUnit(context, userStorage)).getUnit();
                    extraHeight = -spapceHeight /4;
                }
            }else if (i == (to - 2))
                text = "≥" + text + ((type == WeightMarkView.Type.WEIGHT) ? "" : "%");
            else if (i == from){
                text = "≤" + text + ((type == WeightMarkView.Type.WEIGHT) ? "" : "%");
            }
            c.drawText(text, fixedPosition, positions[i * 2 + 1] + extraHeight, mAxisLabelPaint);
        }

        Paint.Align textAlign = mAxisLabelPaint.getTextAlign();
        // positions[to*2-1] is the y of the top drawn entry. The date range is left-aligned at the
        // content left, one gap above it. The title is centred across the content width, halfway
        // down the top margin.
        if (!isRight){
            String text = getDataRange();
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            c.drawText(text, mViewPortHandler.contentLeft(), positions[to * 2 - 1] - spapceHeight, mAxisLabelPaint);


            mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
            // The size and typeface are restored after the title so later labels use the normal
            // size.
            float adjust = mAxisLabelPaint.getTextSize();
            mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(10));
            mAxisLabelPaint.setTypeface(Typeface.DEFAULT_BOLD);
            String title = (type == WeightMarkView.Type.WEIGHT) ?
                    context.getResources().getString(R.string.body_weight_curve) :
                    (type == WeightMarkView.Type.MUSCLE) ? context.getResources().getString(R.string.body_muscle_curve) :
                            context.getResources().getString(R.string.body_fat_curve);

            c.drawText(title, (mViewPortHandler.contentLeft() + mViewPortHandler.contentRight()) / 2, mViewPortHandler.contentTop() / 2, mAxisLabelPaint);
            mAxisLabelPaint.setTypeface(Typeface.DEFAULT);
            mAxisLabelPaint.setTextSize(adjust);
        }else {
            mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            // The logo is right-aligned to the content right. Its bottom edge sits 5dp below the
            // level where the left axis places the date-range baseline.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_logo_gray);
            float textWidth = bitmap.getWidth();
            c.drawBitmap(bitmap, mViewPortHandler.contentRight() - textWidth, positions[to * 2 - 1] - spapceHeight + Utils.convertDpToPixel(5) - bitmap.getHeight(), mAxisLabelPaint);
        }

        mAxisLabelPaint.setTextAlign(textAlign);
    }

    public void setType(WeightMarkView.Type type) {
        this.type = type;
    }


    /**
     * Formats the start and end times with TimeUtil and inserts them into the report_data_duration
     * string template.
     */
    public String getDataRange() {
        String showDateStart = TimeUtil.showYearMonthDayFormat(context, new Date(startTimeInMills));
        String showDateEnd = TimeUtil.showYearMonthDayFormat(context, new Date(endTimeInMills));
        return String.format(context.getString(R.string.report_data_duration), showDateStart, showDateEnd);
    }
}
