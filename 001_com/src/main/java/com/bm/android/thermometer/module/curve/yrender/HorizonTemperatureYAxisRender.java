/*
 * Draws the temperature y-axis labels and grid lines for a horizontal chart, reusing the label
 * placement, paint setup and error handling of VerticalTemperatureYAxisRenderer. drawYLabels moves
 * every label by half the pixel gap between the first two entries, so each label sits midway
 * toward the next entry instead of on its own line. It then draws the inherited extraString at a
 * smaller size near the top of the axis. renderGridLines draws one solid full-width line per entry
 * in a colour read from application resources. The label paint is shared with the base renderer,
 * so its alignment is saved and restored around each label pass.
 */
package com.bm.android.thermometer.module.curve.yrender;

import android.graphics.Canvas;
import android.graphics.Paint;

import cn.belvatix.be.unit.TemperatureUnit;

import com.bm.android.thermometer.FemometerApplication;
import com.bm.android.thermometer.R;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class HorizonTemperatureYAxisRender extends VerticalTemperatureYAxisRenderer {

    /**
     * Set only by the constructor that takes it; when true, grid lines on this axis are switched
     * off at construction.
     */
    protected boolean isLeft;
    /**
     * True only after the constructor that takes isLeft; the shorter constructor leaves it false,
     * so the fixed 3 dp left-aligned layout in drawYLabels never applies to axes built that way.
     */
    protected boolean initHorizon;

    public HorizonTemperatureYAxisRender(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans, boolean isLeft,boolean isDark) {
        super(viewPortHandler, yAxis, trans,isDark);
        this.isLeft = isLeft;
        this.initHorizon = true;
        if (isLeft) {
            yAxis.setDrawGridLines(false);
        }
    }

    public HorizonTemperatureYAxisRender(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans,boolean isDark) {
        super(viewPortHandler, yAxis, trans,isDark);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        float lastWidth = 0f;
        // Skips the bottom or top entry when the axis disables it; with 6 entries and both
        // disabled, labels 1 to 4 are drawn.
        final int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        final int to = mYAxis.isDrawTopYLabelEntryEnabled()
                ? mYAxis.mEntryCount
                : (mYAxis.mEntryCount - 1);
        // The 9 dp size replaces the axis text size that renderAxisLabels set just before this
        // call.
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(9f));
        Paint.Align currentAlign = mAxisLabelPaint.getTextAlign();
        // Both flags must be set: the computed x from renderAxisLabels is replaced by a fixed 3 dp
        // inset with left alignment.
        if(needLeftAlignment && initHorizon){
            fixedPosition = Utils.convertDpToPixel(3);
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        }
        for (int i = from; i < to; i++) {
            String text = mYAxis.getFormattedLabel(i);
            if(i == from){
                try {
                    // positions holds x,y pairs, so index i*2+1 is entry i's y pixel; entries at y
                    // 300 and 260 give -20, lifting every label 20 px. With fewer than two entries
                    // the index fails, the error is printed, and the previous yyLabelOffset is
                    // kept.
                    yyLabelOffset = (positions[(i + 1) * 2 + 1] - positions[(i * 2) + 1]) / 2f;
                }catch (IndexOutOfBoundsException e){
                    e.printStackTrace();
                }
            }
            // A label equal to the Celsius or Fahrenheit symbol subtracts the half gap again;
            // offset is never reset, so this label and every later one move by the extra amount.
            if(text.equals(TemperatureUnit.CELSIUS.getSymbol()) || text.equals(TemperatureUnit.FAHRENHEIT.getSymbol())){
                offset -= yyLabelOffset;
            }
            // After the loop this holds the width of the last drawn label, used to place
            // extraString.
            lastWidth = mAxisLabelPaint.measureText(text);
            c.drawText(text,
                    fixedPosition,
                    positions[i * 2 + 1] + offset + yyLabelOffset,
                    mAxisLabelPaint);
        }

        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(8f));
        if (needLeftAlignment) {
            float width = mAxisLabelPaint.measureText(extraString);
            // The x shift is the width difference between extraString and the last label; the y is
            // yaxisOffset plus the count 'to', adjusted by the half gap and 1 dp.
            c.drawText(extraString, fixedPosition + width - lastWidth, yaxisOffset + to - yyLabelOffset + Utils.convertDpToPixel(1), mAxisLabelPaint);
        } else {
            c.drawText(extraString, fixedPosition, yaxisOffset + to - yyLabelOffset + Utils.convertDpToPixel(1), mAxisLabelPaint);
        }
        // Restores the alignment saved before any left-alignment change.
        mAxisLabelPaint.setTextAlign(currentAlign);
    }

    @Override
    public void renderGridLines(Canvas c) {

        if (!mYAxis.isEnabled())
            return;

        if (mYAxis.isDrawGridLinesEnabled()) {

            int clipRestoreCount = c.save();
            // Lines are clipped to the grid rectangle; restoreToCount below removes the clip for
            // later drawing.
            c.clipRect(getGridClippingRect());

            // The resource colour is used instead of the axis grid colour.
            mGridPaint.setColor(FemometerApplication.getFemometerApplicationContext().getResources().getColor(R.color.curve_grid_line));

            mRenderGridLinesPath.reset();
            float[] positions = getTransformedPositions();
            float[] positionsTran = new float[positions.length+4];
            for (int i= 0; i<positions.length; i++){
                positionsTran[i]=positions[i];
            }

            positionsTran[positions.length]= positions[positions.length-1] + 20;

            for (int i = 0; i < positions.length; i += 2) {
                // Each entry's y gets one straight line from the left offset to the right content
                // edge.
                c.drawLine(mViewPortHandler.offsetLeft( ), positions[i + 1], mViewPortHandler.contentRight(), positions[i + 1], mGridPaint);
            }

            c.restoreToCount(clipRestoreCount);
        }

        // Checked outside the grid-line branch, so the zero line can appear even when grid lines
        // are off.
        if (mYAxis.isDrawZeroLineEnabled()) {
            drawZeroLine(c);
        }
    }
}
