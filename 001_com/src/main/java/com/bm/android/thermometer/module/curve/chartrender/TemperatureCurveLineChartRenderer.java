/*
 * Draws each run of consecutive entries that share a period name as one centred text label, a
 * fixed 35 dp above the content bottom. Each run's x span and y range are gathered in value space,
 * converted to pixels, and the label is skipped when it is wider than the span.
 */
package com.bm.android.thermometer.module.curve.chartrender;

import android.graphics.Canvas;

import com.bm.android.thermometer.module.curve.entry.TemperatureEntry;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 水平显示温度 文字事例RENDERER
 */
public class TemperatureCurveLineChartRenderer extends BaseTemperatureChartRenderer {

	public TemperatureCurveLineChartRenderer(LineDataProvider chart, ChartAnimator animator,
											 ViewPortHandler viewPortHandler,int themeType) {
		super(chart, animator, viewPortHandler,themeType);
	}


	@Override
	protected void drawText(Canvas c, ILineDataSet dataSet) {
		Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
		float phaseY = mAnimator.getPhaseY();
		// 虚线绘制到bitmap画布上
		Canvas canvas = c;
		// Dashed data sets draw their text onto the shared bitmap canvas instead of the passed
		// canvas.
		if (dataSet.isDashedLineEnabled()) {
			canvas = mBitmapCanvas;
		}

		mXBounds.set(mChart, dataSet);
		float minValue = Float.MAX_VALUE;
		float[] positions = new float[(mXBounds.range + 1) * 2];
		int minIndex = 0;
		int endIndex = mXBounds.min + mXBounds.range;
		for (int index = mXBounds.min; index <= endIndex; index++) {
			TemperatureEntry entry = (TemperatureEntry) dataSet.getEntryForIndex(index);
			if (entry == null) {
				continue;
			}
			final float y = entry.getY() * phaseY;
			if (minValue > y) {
				minValue = y;
				minIndex = index;
			}
			final int xInPositions = (index - mXBounds.min) * 2;
			positions[xInPositions] = entry.getX();
			positions[xInPositions + 1] = y;
		}

		trans.pointValuesToPixel(positions);
		int minIndexInPositions = (minIndex - mXBounds.min) * 2;
		// 设置文字显示的水平坐标
		float minY = positions[minIndexInPositions + 1];
		float textLineHeight = Utils.convertDpToPixel(35f);
		String currentStage = null;
		float[] region = new float[4]; // 分别为最小X，最小Y，最大X，最大Y
		for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++){
			TemperatureEntry entry = (TemperatureEntry) dataSet.getEntryForIndex(j);
			// A new run starts only when no stage is open; entries with no period are skipped.
			if (currentStage == null) {
				currentStage = entry.getPeriod();
				if (currentStage == null) {
					continue;
				}
				textPaint.setColor(entry.getColor());
				region[0] = entry.getX();
				// region holds min x, min y, max x and max y; walking left from j down to index 0
				// extends it to where the run really starts, even before the visible range.
				region[1] = region[3] = entry.getY() * phaseY;

				// 处理左侧的X轴位置
				for (int k = j; k >= 0; k--) {
					entry = (TemperatureEntry) dataSet.getEntryForIndex(k);
					if (!currentStage.equals(entry.getPeriod())) {
						break;
					}
					region[0] = entry.getX();
					if (entry.getY() * phaseY < region[1]){
						region[1] = entry.getY() * phaseY;
					} else if (entry.getY() * phaseY > region[3]) {
						region[3] = entry.getY() * phaseY;
					}
				}

				// 处理右侧的X轴位置，同时跳过当前阶段
				for (; j < dataSet.getEntryCount(); j++) {
					entry = (TemperatureEntry) dataSet.getEntryForIndex(j);
					region[2] = entry.getX();
					if (currentStage.equals(entry.getPeriod())) {
						continue;
					}

					if (entry.getY() * phaseY < region[1]){
						region[1] = entry.getY() * phaseY;
					} else if (entry.getY() * phaseY > region[3]) {
						region[3] = entry.getY() * phaseY;
					}
					region[2] = entry.getX();
					// The first entry of the next stage sets the right edge, so a run at x 3 to 9
					// followed by x 10 spans 3 to 10; j is stepped back so the outer loop starts
					// the next run on that entry.
					j--;
					break;
				}
				trans.pointValuesToPixel(region);

				// A label wider than the run's pixel span is dropped; either way the stage and
				// region are reset for the next run.
				if (textPaint.measureText(currentStage) > region[2] - region[0]) {
					currentStage = null;
					resetPoint(region);
				} else {
					// A run starting left of the content is shifted right by the overflow, keeping
					// its width, so the centred label moves into view.
					if (region[0] < mViewPortHandler.contentLeft()) {
						float wrongOffset = mViewPortHandler.contentLeft() - region[0];
						region[2] += wrongOffset;
						region[0] = mViewPortHandler.contentLeft();
					}
					canvas.drawText(currentStage, (region[0] + region[2]) / 2,
							mViewPortHandler.contentBottom() - textLineHeight, textPaint);
					currentStage = null;
					resetPoint(region);
				}
			}
		}

	}


}
