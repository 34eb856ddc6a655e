/*
 * Draws each temperature point as a cached bitmap, shifted by half a day and one temperature
 * offset so it sits in the middle of a grid cell. When interpretation is on, it also marks the NFP
 * rise: numbered low- and high-temperature days, a vertical rise line and a horizontal line at
 * highTemperatureY. It also places popup windows held by ChartPopupWindowHelper. setPeriodInfo
 * must run before drawCircles with interpretation on, because the drawing reads metaInfo,
 * ovulationTime and highTemperMillis. Grid cell size is measured once and stored in the helper,
 * where other code reads it back.
 */
package com.bm.android.thermometer.module.curve.chartrender;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.module.curve.entry.BelvatixEntry;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.ChartPopupWindow;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.ChartPopupWindowHelper;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.PopupWindowTag;
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.utils.SkinUtil;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * 水平显示温度Renderer
 */

public class HorizonTemperatureChartRenderer extends TemperatureCurveLineChartRenderer {
	/**
	 * Gates all popup positioning and NFP annotation in drawCircles; when false only the point
	 * bitmaps are drawn.
	 */
	protected boolean isUnscramble = false;      // 是否显示解读
	protected Paint crossPaint;
	protected float highTemperatureY;

	/**
	 * 0 means no rise day was found; otherwise the epoch millis of the first higher-temperature
	 * day, compared against each entry's day in drawCircles.
	 */
	protected long highTemperMillis;             // 高温日
	protected int ovulationTime = 0;             // 排卵日
	protected int trMode;                        // 温度圆整模式
	protected ChartPopupWindowHelper cpwHelper;  // 帮助类
	protected PeriodInfo.MetaInfo metaInfo;


	/**
	 * 当前温度曲线上气泡的X轴偏移量
	 */
	protected float dayOffset = 0.5f;

	/**
	 * 当前温度曲线上气泡的Y轴偏移量
	 */
	protected float temperOffset = Utils.convertToHorizonShowDataYOffset(context);


	public HorizonTemperatureChartRenderer( LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler,
									 ChartPopupWindowHelper cpwHelper, int roundMode,int themeType){
		super(chart, animator, viewPortHandler,themeType);
		this.cpwHelper = cpwHelper;
		initPaint();
		refreshTrMode(roundMode);
	}

	protected void initPaint() {
		crossPaint = new Paint();
		crossPaint.setAntiAlias(true);
		crossPaint.setStrokeWidth(com.github.mikephil.charting.utils.Utils.convertDpToPixel(2f));//画笔线条宽度
		crossPaint.setTextSize(com.github.mikephil.charting.utils.Utils.convertDpToPixel(9f));//文字大小
		crossPaint.setStyle(Paint.Style.STROKE);
		crossPaint.setColor(SkinUtil.getPrimaryColor(context));
	}

	/**
	 * Copies the period's meta info and ovulation time into fields and derives highTemperMillis;
	 * minTimeMillis is not read here.
	 */
	public void setPeriodInfo(PeriodInfo periodInfo, long minTimeMillis) {
		long mensTimeMillis = TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime());
		metaInfo = periodInfo.getMetaInfo();
		ovulationTime = periodInfo.getOvulationTime();

		highTemperMillis =0;
		if (metaInfo.getNfpTempRiseDay() != 0){
			// Higher-day numbers count from 1 at menstruation start, so a first higher day of 15
			// gives start plus 14 days.
			highTemperMillis = TimeUtil.addDays(mensTimeMillis, metaInfo.getNfpTempHigherDays().get(0) - 1).getTimeInMillis();
			Log.d("HorizonDraw","开始升温:" + metaInfo.getNfpTempRiseDay());
			Log.d("HorizonDraw","高温日:" + metaInfo.getNfpTempHigherDays());
			Log.d("HorizonDraw","低温日:" + metaInfo.getNfpTempLowerDays());
		}
	}

	@Override
	public void setExport(boolean export) {
		isExport = export;
	}

	public void setUnscramble(boolean unscramble) {
		isUnscramble = unscramble;
	}

	public void setHighTemperatureY(float highTemperatureY) {
		this.highTemperatureY = highTemperatureY;
	}

	public void refreshTrMode(int roundMode){
		trMode = roundMode;
	}

	/**
	 * Draws every visible point's bitmap inside a clip limited to the content's left and right
	 * edges, then runs the interpretation steps per entry when isUnscramble is set.
	 */
	@Override
	protected void drawCircles(Canvas c) {
		c.save();

		//设置只能当前文本区域进行绘制
		c.clipRect(mViewPortHandler.contentLeft(), 0, mViewPortHandler.contentRight(), c.getHeight());

		mRenderPaint.setStyle(Paint.Style.FILL);

		float phaseY = mAnimator.getPhaseY();

		circlesBuffer[0] = 0;
		circlesBuffer[1] = 0;

		List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();

		for (int i = 0; i < dataSets.size(); i++) {
			ILineDataSet dataSet = dataSets.get(i);
			Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
			//计算网格宽高
			if (cpwHelper.getGridHeight() == 0) {
				// Two cells apart in value space (2 × dayOffset by 2 × temperOffset), converted to
				// pixels, give one grid cell's width and height; this runs only while the helper's
				// height is still 0, even for data sets skipped below.
				float[] FirstPoint = { 0f,0f };
				float[] SecondPoint = { dayOffset * 2f,temperOffset *2f * phaseY };
				trans.pointValuesToPixel(FirstPoint);
				trans.pointValuesToPixel(SecondPoint);
				float gridSizeCircleRadius =  Math.abs(FirstPoint[0] - SecondPoint[0]);
				float gridSizeCircleHoleRadius = Math.abs(FirstPoint[1] - SecondPoint[1]);
				cpwHelper.setGridWidth(gridSizeCircleRadius);
				cpwHelper.setGridHeight(gridSizeCircleHoleRadius);
			}
			if (!dataSet.isVisible() || !dataSet.isDrawCirclesEnabled() || dataSet.getEntryCount() == 0) {
				continue;
			}

			mCirclePaintInner.setColor(dataSet.getCircleHoleColor());
			mXBounds.set(mChart, dataSet);
			for (int j = 0; j < dataSet.getEntryCount(); j++) {
				BelvatixEntry entry = (BelvatixEntry) dataSet.getEntryForIndex(j);
				if (entry == null) {
					// A null entry ends the scan of this data set rather than skipping one point.
					break;
				}
				if (!entry.isDrawCircleEnabled()) {
					continue;
				}

				circlesBuffer[0] = hookShowX(entry.getX()); // 保存Entry的X轴坐标
				circlesBuffer[1] = hookShowY(entry.getY()) * phaseY; // 保存Entry的Y轴坐标
				//转换当前点
				trans.pointValuesToPixel(circlesBuffer);
				//加载bitmap
				imageCache.fillBitmap(entry);
				// The bitmap is centred on the converted pixel position by subtracting half its
				// width and height.
				Bitmap b = imageCache.getBitmap(entry,themeType);
				if(b != null)
					c.drawBitmap(b,circlesBuffer[0] - b.getWidth()/2,circlesBuffer[1] - b.getHeight()/2, new Paint());

				if (isUnscramble){
					// The shifted x is truncated to a whole day index, e.g. x 12 becomes 12.5 and
					// then 12, before it is turned into millis for comparison with the stored
					// days.
					long curEntryTimeMillis = TemperatureHelper.getTimeInMillisByDays((long) hookShowX(entry.getX()));
					//高温日
					if (metaInfo.getOvulationDayType() != PeriodInfo.OvulationDayType.CONFIRMED_BY_MANUAL.getValue()) {

						//无高温日
						if (highTemperMillis == 0) {
							//  底部时间图标,高温气泡图标
							PopupWindowTag tag = PopupWindowTag.HIGH_TEM;
							// With no rise day the high-temperature popup is marked not normal and
							// centred, on the content area when exporting or on the screen
							// otherwise, six cell heights below the content top; this repeats for
							// each entry with the same result.
							ChartPopupWindow cpwHighTemTag = cpwHelper.lookupCpwByTag(tag.value());
							float[] FirstPoint = { 0f,0f };
							float[] SecondPoint = { 0f,temperOffset *2f * phaseY };
							trans.pointValuesToPixel(FirstPoint);
							trans.pointValuesToPixel(SecondPoint);
							cpwHighTemTag.getTag().setNormal(false);
							cpwHighTemTag.setOrientation(ChartPopupWindow.Orientation.MIDDLE);
							if (isExport)
								cpwHighTemTag.setCenter((mViewPortHandler.contentLeft() + mViewPortHandler.contentRight()) / 2);
							else
								cpwHighTemTag.setCenter(CommonUtil.getDisplayScreenWidth(context) / 2);
							cpwHighTemTag.setBottom(mViewPortHandler.contentTop()+ Math.abs(SecondPoint[1] -FirstPoint[1]) * 6);

						} else {
							PopupWindowTag tag = PopupWindowTag.HIGH_TEM;
							ChartPopupWindow cpwHighTemTag = cpwHelper.lookupCpwByTag(tag.value());
							cpwHighTemTag.getTag().setNormal(true);
						}

					}

					//手动排卵日标记
					if (TimeUtil.getTimeInMillis(ovulationTime) == curEntryTimeMillis &&
							metaInfo.getOvulationDayType() == PeriodInfo.OvulationDayType.CONFIRMED_BY_MANUAL.getValue()) {
						// For a manually confirmed ovulation day the popup is anchored with its
						// left at the point and its bottom one grid height above it.
						PopupWindowTag tag = PopupWindowTag.MANUAL_OVULATION;
						ChartPopupWindow cpwManualOvulation = cpwHelper.lookupCpwByTag(tag.value());
						cpwManualOvulation.setTimeMillis(curEntryTimeMillis);
						cpwManualOvulation.setOrientation(ChartPopupWindow.Orientation.LEFT);
						cpwManualOvulation.setLeft(circlesBuffer[0]);
						cpwManualOvulation.setBottom(circlesBuffer[1] - cpwHelper.getGridHeight());
					}

					//高温日
					if (metaInfo == null || highTemperMillis != curEntryTimeMillis ||
							metaInfo.getOvulationDayType() == PeriodInfo.OvulationDayType.CONFIRMED_BY_MANUAL.getValue()){
						// Past this check only the entry on the first higher-temperature day
						// remains, and only when ovulation was not set by hand.
						continue;
					}
					PopupWindowTag tag = PopupWindowTag.HIGH_TEM;
					ChartPopupWindow cpwHighTemTag = cpwHelper.lookupCpwByTag(tag.value());
					cpwHighTemTag.setPlaceholderNumber(metaInfo.getNfpTempHigherDays().size());
					if (isExport) {
						cpwHighTemTag.setOrientation(ChartPopupWindow.Orientation.RIGHT);
					} else {
						// The popup opens LEFT when the chart's max x exceeds this entry index by
						// more than 6, otherwise RIGHT; when exporting it is always RIGHT.
						if ((mChart.getXChartMax() - j) > 6) {
							cpwHighTemTag.setOrientation(ChartPopupWindow.Orientation.LEFT);
						} else {
							cpwHighTemTag.setOrientation(ChartPopupWindow.Orientation.RIGHT);
						}
					}

					float maxTemperature = entry.getY();
					int endTmperatureIndex = metaInfo.getNfpTempHigherDays().get(metaInfo.getNfpTempHigherDays().size() - 1);
					int startTmperatureIndex = metaInfo.getNfpTempHigherDays().get(0);
					// Span of higher days, e.g. days 14 to 16 give 3, so entries j to j+2 are
					// scanned for the maximum; indexes past the end are caught and skipped.
					int highTemperatureNum = endTmperatureIndex - startTmperatureIndex + 1;
					for (int k = 0; k < highTemperatureNum; k++) {
						BelvatixEntry item = null;
						try{
							item =(BelvatixEntry) dataSet.getEntryForIndex(j + k);
						}catch (IndexOutOfBoundsException e) {
							item = null;
						}
						if(item != null)
							maxTemperature = Math.max(maxTemperature, item.getY());
					}

					// 计算高温日max坐标
					circlesBuffer[0] = hookShowX(entry.getX()); // 保存Entry的X轴坐标
					circlesBuffer[1] = getCellY(hookShowY(maxTemperature + (temperOffset * 2))) * phaseY; // 保存Entry的Y轴坐标
					trans.pointValuesToPixel(circlesBuffer);
					int highTemperatureDayCount = metaInfo.getNfpTempHigherDays().size();

					// 计算低温日最低温度
					float temperatureForDownTrangle = entry.getY();
					crossPaint.setStyle(Paint.Style.STROKE);
					// The lower-day list is read as descending, so days 13 down to 8 give 13 − 8 +
					// 1 = 6 and entries j down to j−5 are scanned, which includes this first high
					// entry.
					int lowTemperatureNum = metaInfo.getNfpTempLowerDays().get(0) - metaInfo.getNfpTempLowerDays().get(metaInfo.getNfpTempLowerDays().size() - 1) + 1;
					for (int k = 0; k < lowTemperatureNum; k++) {
						BelvatixEntry item =(BelvatixEntry) dataSet.getEntryForIndex(j - k);
						temperatureForDownTrangle = Math.min(item.getY(), temperatureForDownTrangle);
					}

					//升温线两侧相邻的两天
					int lastDay = j - highTemperatureDayCount;
					BelvatixEntry entryForLastDay = (BelvatixEntry) dataSet.getEntryForIndex(lastDay + 1);
					BelvatixEntry lastEntry = (BelvatixEntry) dataSet.getEntryForIndex(lastDay);

					//升温线的X坐标及上下端点
					float lastMaxX = (entryForLastDay.getX() + lastEntry.getX()) / 2;
					float[] downValueToPixel = new float[2];
					float[] valueToPixel = new float[2];
					downValueToPixel[0] = hookShowX(lastMaxX);
					downValueToPixel[1] = getFloorY(hookShowY(temperatureForDownTrangle)) * phaseY;
					valueToPixel[0] = hookShowX(lastMaxX);
					float upCellY = getCellY(hookShowY(maxTemperature + (temperOffset * 2)));
					valueToPixel[1] = upCellY * phaseY;
					trans.pointValuesToPixel(downValueToPixel);
					trans.pointValuesToPixel(valueToPixel);
					crossPaint.setStyle(Paint.Style.FILL);
					float[] firstMinValueToPixel = new float[2];
					firstMinValueToPixel[0] = hookShowX(entryForLastDay.getX());
					firstMinValueToPixel[1] = (upCellY - (temperOffset * 2)) * phaseY;
					trans.pointValuesToPixel(firstMinValueToPixel);
					// Twice the gap from a day's x to the half-day midpoint is one day column in
					// pixels; the height is the pixel size of 2 × temperOffset, one label band.
					float lightEllipseWidth = (firstMinValueToPixel[0] - downValueToPixel[0]) * 2;
					float lightEllipseHeight = firstMinValueToPixel[1] - valueToPixel[1];

					// 计算气泡Y坐标位置
					cpwHighTemTag.setBottom(circlesBuffer[1] - lightEllipseHeight / 2);
					float highTemStartY = valueToPixel[1];
					float highTemEndY = highTemStartY + lightEllipseHeight;
					// Left edge of the first higher day's column; high labels start here and low
					// labels are placed leftwards from it.
					float tempX = circlesBuffer[0] - lightEllipseWidth / 2;

					// 绘制高温日文字
					for (int k = 0; k < metaInfo.getNfpTempHigherDays().size(); k++) {
						// Each higher day is drawn as "1", "2", … in the band above the maximum,
						// offset by whole columns from the first higher day.
						float textX = tempX + ((metaInfo.getNfpTempHigherDays().get(k) - startTmperatureIndex) * lightEllipseWidth);
						BMICurveRenderHelper.drawText(c, (int) highTemStartY, (int) highTemEndY, (int) textX, (int) (textX + lightEllipseWidth), crossPaint, String.valueOf(k+1));
					}

					// 绘制低温日文字
					firstMinValueToPixel[0] = hookShowX(entryForLastDay.getX());
					firstMinValueToPixel[1] = getFloorY(hookShowY(temperatureForDownTrangle)) * phaseY;
					trans.pointValuesToPixel(firstMinValueToPixel);
					float lowTemStartY = downValueToPixel[1] - lightEllipseHeight;
					float lowTemEndY = downValueToPixel[1];
					int startLowTemature = metaInfo.getNfpTempLowerDays().get(0);
					// With higher days starting at 14 and lower days starting at 13, this is one
					// column left of tempX; later lower days step further left and are labelled 1,
					// 2, … in the band below the minimum.
					float lowTemStartX = tempX - ((metaInfo.getNfpTempHigherDays().get(0) - startLowTemature) * lightEllipseWidth);
					for (int k = 0; k < metaInfo.getNfpTempLowerDays().size(); k++) {
						float textX = lowTemStartX - ((startLowTemature - metaInfo.getNfpTempLowerDays().get(k)) * lightEllipseWidth);
						BMICurveRenderHelper.drawText(c, (int) lowTemStartY, (int) lowTemEndY, (int) textX, (int) (textX + lightEllipseWidth), crossPaint, String.valueOf(k+1));
					}

					// 绘制升温线
					int riseDayNum = metaInfo.getNfpTempHigherDays().size() + metaInfo.getNfpTempRiseDay() - metaInfo.getNfpTempLowerDays().get(metaInfo.getNfpTempLowerDays().size() - 1) + 2;
					// The vertical line sits midway between the right edge of the first low column
					// and tempX; for adjacent days both are tempX.
					float riseLineX = (lowTemStartX + lightEllipseWidth + tempX) / 2;
					c.drawLine(riseLineX, downValueToPixel[1], riseLineX, valueToPixel[1], crossPaint);

					float[] riserLineY = new float[2];
					riserLineY[0] = entry.getX() - riseDayNum;
					// Only the y of this converted point is used, to place the horizontal line at
					// highTemperatureY across all low and high columns.
					riserLineY[1] = highTemperatureY * phaseY;
					trans.pointValuesToPixel(riserLineY);
					// The horizontal line runs from the left edge of the last lower-day column to
					// the right edge of the last higher-day column.
					c.drawLine(lowTemStartX - ((lowTemperatureNum - 1) * lightEllipseWidth), riserLineY[1], tempX + (highTemperatureNum * lightEllipseWidth), riserLineY[1], crossPaint);

					//重新计算气泡位置
					if ( cpwHighTemTag.getOrientation() == ChartPopupWindow.Orientation.LEFT ) {
						//导出，
						if (!isExport)
							cpwHighTemTag.setLeft(tempX + (highTemperatureNum * lightEllipseWidth));
						else
							cpwHighTemTag.setLeft(tempX + (highTemperatureNum * lightEllipseWidth) - lightEllipseWidth / 2);
					} else if ( cpwHighTemTag.getOrientation() == ChartPopupWindow.Orientation.RIGHT ) {
						cpwHighTemTag.setRight(tempX + (highTemperatureNum * lightEllipseWidth) - lightEllipseWidth / 2);
					}
					// When exporting, a popup whose edge crosses the content bounds gets
					// orientation UNKNOWN.
					if(isExport) {
						if ( cpwHighTemTag.getOrientation() == ChartPopupWindow.Orientation.RIGHT) {
							if ( cpwHighTemTag.getRight() > mViewPortHandler.contentRight() ) {
								cpwHighTemTag.setOrientation(ChartPopupWindow.Orientation.UNKNOWN);
							}
						} else if ( cpwHighTemTag.getOrientation() == ChartPopupWindow.Orientation.LEFT) {
							if ( cpwHighTemTag.getLeft() < mViewPortHandler.contentLeft() ) {
								cpwHighTemTag.setOrientation(ChartPopupWindow.Orientation.UNKNOWN);
							}
						}
					}
				}
			}
		}

		c.restore();
	}

	/**
	 * These override the base renderer's hooks, moving values by half a day on x and one
	 * temperOffset on y so points sit in cell centres.
	 */
	@Override
	protected float hookShowX(float x) {
		return x + dayOffset;
	}

	@Override
	protected float hookShowY(float y) {
		return (y + temperOffset);
	}

	/**
	 * Truncates y to one decimal, e.g. 36.57 gives depart 365 and 36.5. It adds two offsets when
	 * depart divides evenly by the integer part of temperOffset × 20, otherwise three; this yields
	 * the top edge for the high-day label band.
	 */
	protected float getCellY(float y) {
		int depart = (int) (((y * 100) / 10));
		if (depart % (int) ((temperOffset * 2) * 10) == 0) {
			return (float) ((depart / 10d) + (temperOffset *2));
		}
		return (float) ((depart / 10d) + (temperOffset *3));
	}

	/**
	 * Mirror of getCellY that subtracts two or three offsets instead, giving the bottom edge used
	 * for the low-day labels and the rise line's lower end.
	 */
	protected float getFloorY(float y) {
		int depart = (int) (((y * 100) / 10));
		if (depart % (int) ((temperOffset * 2) * 10) == 0) {
			return (float) ((depart / 10d) - (temperOffset *2));
		}
		return (float) ((depart / 10d) - (temperOffset *3));
	}

}
