// Stand-in for MPAndroidChart 3.0.x (not served by the registry): collects the legend entries from the data and draws them in a row at the bottom left.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class LegendRenderer extends Renderer {

    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;
    protected Legend mLegend;

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        super(viewPortHandler);
        this.mLegend = legend;

        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendLabelPaint.setTextSize(Utils.convertDpToPixel(9f));
        mLegendLabelPaint.setTextAlign(Align.LEFT);

        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint.setStyle(Paint.Style.FILL);
    }

    public Paint getLabelPaint() {
        return mLegendLabelPaint;
    }

    public Paint getFormPaint() {
        return mLegendFormPaint;
    }

    /**
     * One legend entry per data set, in the set's first colour and with its label; a set whose
     * colour list is empty is skipped. MPAndroidChart instead adds an entry for each colour of a
     * multi-coloured set, for each stack of a stacked bar set and for each slice of pie data.
     */
    public void computeLegend(ChartData<?> data) {
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet dataSet = data.getDataSetByIndex(i);
            if (dataSet == null || dataSet.getColors().isEmpty()) {
                continue;
            }
            colors.add(dataSet.getColor());
            labels.add(dataSet.getLabel());
        }
        int[] colorArray = new int[colors.size()];
        for (int i = 0; i < colorArray.length; i++) {
            colorArray[i] = colors.get(i);
        }
        mLegend.setComputedEntries(colorArray, labels.toArray(new String[0]));

        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        float lineHeight = Utils.getLineHeight(mLegendLabelPaint);
        mLegend.mNeededHeight = Math.max(lineHeight, Utils.convertDpToPixel(mLegend.getFormSize()));
        float width = 0f;
        for (int i = 0; i < colorArray.length; i++) {
            width += Utils.convertDpToPixel(mLegend.getFormSize() + mLegend.getFormToTextSpace() + mLegend.getXEntrySpace());
            String label = labels.get(i);
            if (label != null) {
                width += Utils.calcTextWidth(mLegendLabelPaint, label);
            }
        }
        mLegend.mNeededWidth = width;
    }

    /**
     * Every form is drawn as a filled square, in one left-to-right row at the bottom left. The
     * legend's form shape, alignment, orientation and word wrap are ignored, though MPAndroidChart
     * honours them.
     */
    public void renderLegend(Canvas c) {
        if (!mLegend.isEnabled()) {
            return;
        }
        int[] colors = mLegend.getColors();
        String[] labels = mLegend.getLabels();
        if (colors.length == 0) {
            return;
        }

        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        mLegendLabelPaint.setColor(mLegend.getTextColor());

        float formSize = Utils.convertDpToPixel(mLegend.getFormSize());
        float formToText = Utils.convertDpToPixel(mLegend.getFormToTextSpace());
        float entrySpace = Utils.convertDpToPixel(mLegend.getXEntrySpace());

        float bottom = mViewPortHandler.getChartHeight() - mLegend.getYOffset();
        float centerY = bottom - mLegend.mNeededHeight / 2f;
        float x = mViewPortHandler.offsetLeft() + mLegend.getXOffset();
        float textBaseline = centerY + Utils.calcTextHeight(mLegendLabelPaint, "ABC") / 2f;

        for (int i = 0; i < colors.length; i++) {
            if (colors[i] != ColorTemplate.COLOR_NONE && colors[i] != ColorTemplate.COLOR_SKIP) {
                mLegendFormPaint.setColor(colors[i]);
                c.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f, mLegendFormPaint);
            }
            x += formSize + formToText;
            if (labels[i] != null) {
                c.drawText(labels[i], x, textBaseline, mLegendLabelPaint);
                x += Utils.calcTextWidth(mLegendLabelPaint, labels[i]);
            }
            x += entrySpace;
        }
    }
}
