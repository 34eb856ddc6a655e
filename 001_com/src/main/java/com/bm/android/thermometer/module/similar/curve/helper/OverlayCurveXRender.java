package com.bm.android.thermometer.module.similar.curve.helper;

import android.content.Context;
import android.graphics.Canvas;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.ChartPopupWindowHelper;
import com.bm.android.thermometer.module.curve.xrender.HorizonTemperatureXAxisRender;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X axis of the overlay curve. The curves are aligned on alignDay (days since 1970), with
 * startPadding / endPadding days the overlays reach before and after the base period.
 */
public class OverlayCurveXRender extends HorizonTemperatureXAxisRender {

    /**
     * Pixel distance from the content left edge to the first label drawn in the last pass;
     * negative when that label lies left of the edge. OverlayCurve shifts the curves by it.
     */
    public float errodDiff;

    protected int alignDay;
    protected int startPadding;
    protected int endPadding;

    public OverlayCurveXRender(Context context, ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans,
                               boolean isContraception, ChartPopupWindowHelper cpwHelper, UserStorage userStorage) {
        super(context, viewPortHandler, xAxis, trans, isContraception, cpwHelper, userStorage, false);
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        super.drawLabels(c, pos, anchor);
        errodDiff = 0;
        if (mXAxis.mEntryCount > 0) {
            float[] first = new float[]{mXAxis.mEntries[0], 0};
            mTrans.pointValuesToPixel(first);
            errodDiff = first[0] - mViewPortHandler.contentLeft();
        }
    }

    public long getPeriodStartTimeMillis() {
        return periodStartMillis;
    }

    public void setPeriodEndTimeMillis(long periodEndTimeMillis) {
        this.periodEndMillis = periodEndTimeMillis;
    }

    public void setAlignDay(int alignDay) {
        this.alignDay = alignDay;
    }

    public void setStartPadding(int startPadding) {
        this.startPadding = startPadding;
    }

    public void setEndPadding(int endPadding) {
        this.endPadding = endPadding;
    }
}
