/*
 * Groups fixed chart drawing values into nested holders per chart kind: temperature curve, Bmi
 * curve, Weight, shared Common layout and Lh curve. Fields built with Utils.convertDpToPixel are
 * computed once, when their nested class is first loaded, and the non-final ones can be reassigned
 * by any caller.
 */
package com.bm.android.thermometer.analyzechart.base;

import android.graphics.DashPathEffect;
import android.graphics.PathEffect;

import com.base.libs.R;
import com.github.mikephil.charting.utils.Utils;

/**
 * 图表所用常量和变量
 *
 */
public class ChartConstants {

	public static class TemperatureCurve {

		public static final float DASH_CIRCLE_GAP = 8;

		public static final float X_AXIS_TEXT_SIZE = 3f;
		/**
		 * Holds a color resource id, not a color value; callers must resolve it through Resources
		 * before using it as a paint color.
		 */
		public static final int X_AXIS_TEXT_COLOR = R.color.textMain;
		public static final float Y_AXIS_INTERVAL = 0.1f;
		public static final float Y_AXIS_TEXT_SIZE = 9;
		public static final int Y_AXIS_TEXT_COLOR = R.color.textMain;
		/**
		 * One shared PathEffect instance whose intervals alternate on and off lengths, so it draws
		 * 8 units of line then 16 units of gap, starting at phase 0.
		 */
		public static final PathEffect DASH_LINE_PATH_EFFECT = new DashPathEffect(new float[] { 8, 16 }, 0);

		/**
		 * 日期label和"日"label的距离
		 */
		public static final float X_PERIOD_LABEL_MARGIN_TO_DATE = 10;


		public static final int[] CURVE_HORIZONTAL_BODY = { 3, 3, 1 };

		public static final float VERTICAL_CHART_ADDITIONAL_OFFSET_VERTICAL = 65;
		// 竖着图表导出左边部偏移
		public static final float VERTICAL_CHART_EXPORT_X_TOTAL_OFFSET = 60;
		public static final float VERTICAL_CHART_EXPORT_GRID_WIDTH = 28;

		public static final float VERTICAL_TEMPERATURE_CHART_X_AXIS_TEXT_SIZE = 8;
		public static final int VERTICAL_CHART_DATA_CM_NOTE_TEXT_SIZE = 8;

		public static final int VERTICAL_CHART_BODY_STATUS_SQUARE_NUMBER = 5; // 格子数目
	}

	public static class BmiCurve {
		public static final float EXPORT_CHART_ADDITIONAL_OFFSET_BOTTOM = 50f;
		public static final float EXPORT_CHART_ADDITIONAL_OFFSET_TOP = 50f;
		public static final float EXPORT_CHART_BONGMI_DATA_RIGHT_OFFSET = 20f;
		public static final float EXPORT_CHART_ADDITIONAL_UNIT_TOP = 40f;

		public static final float EXPORT_CHART_ADDITIONAL_OFFSET_BOTTOM_LOG = 40f;
	}

	public static class Weight {
		/**
		 * Pixel values derived from dp when the class loads, so they follow the display density
		 * known to Utils at that moment; these fields are not final.
		 */
		public static float FIST_TO_ZERO_DISTANCE = Utils.convertDpToPixel(5);
		public static float FIRST_HEIGHT = Utils.convertDpToPixel(15);
		public static float SECOND_HEIGHT = Utils.convertDpToPixel(15);
	}
	public static class Common {

		/**
		 * Same dp-to-pixel conversion as in Weight; BODY_STATUS_TEXT_SIZE below is the only plain
		 * number here and is not converted.
		 */
		public static float FIST_TO_ZERO_DISTANCE = Utils.convertDpToPixel(10);
		public static float FIRST_HEIGHT = Utils.convertDpToPixel(18);
		public static float FIRST_HEIGHT_HOR = Utils.convertDpToPixel(15);
		public static float SECOND_HEIGHT = Utils.convertDpToPixel(20);
		public static float SECOND_HEIGHT_HOR = Utils.convertDpToPixel(15);
		public static float TEXT_WIDTH = Utils.convertDpToPixel(20);
		public static float BODY_STATUS_TEXT_SIZE = 8.0f;
		public static float BODY_STATUS_SQUARE_HEIGHT = Utils.convertDpToPixel(30);
		public static float BODY_SQUART_MARGIN = Utils.convertDpToPixel(15); // 边距
		public static float BODY_SQUART_MARGIN_VER = Utils.convertDpToPixel(8); // 边距
		public static float VERTICAL_EXTRA_BOTTOM = Utils.convertDpToPixel(110);
		public static float VERTICAL_OFFSET_LEFT = Utils.convertDpToPixel(-15);
		public static float EXPORT_COTENT_RIGHT_SPACE = Utils.convertDpToPixel(50); //导出页面右边的空位
		public static float CURVE_WEEK_MARK_WIDTH = Utils.convertDpToPixel(70);
		public static float DATA_CD_HEIGHT = Utils.convertDpToPixel(13);
	}

	public static class LhCurve {
		/**
		 * Final and unconverted, unlike the three dp-derived fields that follow it.
		 */
		public static final float VERTICAL_LH_CHART_X_AXIS_TEXT_SIZE = 9;

		public static float FIST_TO_ZERO_DISTANCE = Utils.convertDpToPixel(7);
		public static float FIRST_HEIGHT = Utils.convertDpToPixel(15);
		public static float SECOND_HEIGHT = Utils.convertDpToPixel(15);
	}
}
