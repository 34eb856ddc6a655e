/*
 * Groups the sizes, offsets, text sizes, colour resource ids and dash style that the curve charts
 * share, with one nested class per chart kind. Values wrapped in Utils.convertDpToPixel are pixel
 * lengths worked out from dp when their nested class is first loaded. The other numbers are stored
 * as written, so a caller must know which unit each one is in. The non-final fields of Common,
 * LhCurve and Weight can be reassigned at run time, and every reader then sees the new value.
 */
package com.bm.android.thermometer.module.curve.base;

import android.graphics.DashPathEffect;
import android.graphics.PathEffect;

import com.bm.android.thermometer.R;
import com.github.mikephil.charting.utils.Utils;

//常量值
public class ChartConstants {

    /**
     * Each converted field here is computed once, on class load. For example, FIRST_HEIGHT holds
     * 18dp as pixels, which is 36 on a 320 dpi screen. VERTICAL_OFFSET_LEFT comes out negative
     * because its dp input is -15. BODY_STATUS_TEXT_SIZE is the only field kept as a plain 8 with
     * no conversion.
     */
    public static class Common{
        // 图表左边起始空白坐标距离
        public 	static float FIST_TO_ZERO_DISTANCE = Utils.convertDpToPixel(10);
        // 图表 头部空间(纵向）
        public 	static float FIRST_HEIGHT = Utils.convertDpToPixel(18);
        // 图表 头部空间(横向）
        public 	static float FIRST_HEIGHT_HOR = Utils.convertDpToPixel(15);
        // 图表 底部空间(纵向)
        public 	static float SECOND_HEIGHT = Utils.convertDpToPixel(20);
        // 图表 底部空间(横向)
        public 	static float SECOND_HEIGHT_HOR = Utils.convertDpToPixel(15);
        //文字宽度
        public 	static float TEXT_WIDTH = Utils.convertDpToPixel(20);
        //体部状态正方形文字大小
        public 	static float BODY_STATUS_TEXT_SIZE =8f;
        // 体态正方形的高度
        public 	static float BODY_STATUS_SQUARE_HEIGHT =  Utils.convertDpToPixel(30f);
        // 体态正方形的间距
        public 	static float BODY_SQUART_MARGIN =  Utils.convertDpToPixel(15f);
        // 体态正方形的上下间距
        public 	static float BODY_SQUART_MARGIN_VER =  Utils.convertDpToPixel(8f);
        //纵向增加的底部距离
        public 	static float VERTICAL_EXTRA_BOTTOM =  Utils.convertDpToPixel(110f);
        //纵向图表坐标图表偏移到左边距离
        public 	static float VERTICAL_OFFSET_LEFT =  Utils.convertDpToPixel(-15f);
        //导出图表 右边边距
        public 	static float EXPORT_COTENT_RIGHT_SPACE =  Utils.convertDpToPixel(50f);
        //导出图表 周标
        public 	static float CURVE_WEEK_MARK_WIDTH =  Utils.convertDpToPixel(70f);
        //导出图表 CD
        public 	static float DATA_CD_HEIGHT =  Utils.convertDpToPixel(13f);
    }


    /**
     * All fields are final and none is converted from dp. The two colour fields hold R.color
     * resource ids, not colour values, so they must be resolved through resources before drawing.
     * DASH_LINE_PATH_EFFECT is one shared DashPathEffect built from DASH_CIRCLE_GAP: 8 units
     * drawn, then 16 skipped, starting at phase 0.
     */
    public static class TemperatureCurve{

        //默认y轴格式
        public 	static final float Y_AXIS_INTERVAL = 0.1f;
        //体部横向折线图类型
        public static final int[] CURVE_HORIZONTAL_BODY = {3,3,1};
        //虚线间隔
        public static final float DASH_CIRCLE_GAP = 8;
      //X 轴文字描述size
        public static final float X_AXIS_TEXT_SIZE =3f;
      //X 轴文字颜色
        public static final int X_AXIS_TEXT_COLOR = R.color.textMain;

      //Y 轴文字描述size
        public static final float Y_AXIS_TEXT_SIZE =9f;
      //Y 轴文字描述color
        public static final int Y_AXIS_TEXT_COLOR =R.color.textMain;
      //X轴 周期标识与日期的间距
        public static final float X_PERIOD_LABEL_MARGIN_TO_DATE =10f;
      //纵向图表 日期 字体 大小
        public static final float VERTICAL_TEMPERATURE_CHART_X_AXIS_TEXT_SIZE =8F;
      //纵向图表 体部状态 正方形数量
        public static final int VERTICAL_CHART_BODY_STATUS_SQUARE_NUMBER = 5;
      //纵向图表 公厘符号 字体 大小
        public static final int VERTICAL_CHART_DATA_CM_NOTE_TEXT_SIZE = 8;
      //纵图表导出 网格宽度
        public static final float VERTICAL_CHART_EXPORT_GRID_WIDTH = 28f;
      //纵图表导出 画图X轴的最大偏移距离
        public static final float VERTICAL_CHART_EXPORT_X_TOTAL_OFFSET = 60f;
      //纵图表导出 网格尾部偏移距离
        public static final float VERTICAL_CHART_ADDITIONAL_OFFSET_VERTICAL = 65f;
        // 图表的虚线模式
        public static final PathEffect DASH_LINE_PATH_EFFECT = new DashPathEffect(new float[]{DASH_CIRCLE_GAP, 2*DASH_CIRCLE_GAP}, 0f);

    }

    /**
     * LH charts use smaller margins than Common: 7dp at the left start and 15dp at top and bottom,
     * converted to pixels on load. The X-axis text size of 9 stays unconverted.
     */
    public static class LhCurve{

        //纵向LH图表 X轴 字体 大小
        public static final float VERTICAL_LH_CHART_X_AXIS_TEXT_SIZE =9F;
        // 图表左边起始空白坐标距离
        public 	static float FIST_TO_ZERO_DISTANCE = Utils.convertDpToPixel(7);
        // 图表 头部空间
        public 	static float FIRST_HEIGHT = Utils.convertDpToPixel(15);
        // 图表 底部空间(横向)
        public 	static float SECOND_HEIGHT = Utils.convertDpToPixel(15);
    }

    /**
     * Weight chart margins are 5dp from the left and 15dp at top and bottom, converted to pixels
     * when the class loads.
     */
    public static class Weight{

        // 图表左边起始空白坐标距离
        public 	static float FIST_TO_ZERO_DISTANCE = Utils.convertDpToPixel(5);
        // 图表 头部空间
        public 	static float FIRST_HEIGHT = Utils.convertDpToPixel(15);
        // 图表 底部空间(横向)
        public 	static float SECOND_HEIGHT = Utils.convertDpToPixel(15);
    }

    /**
     * The BMI export offsets are final plain numbers with no dp conversion. The bottom offset has
     * a second, smaller value of 40 beside the usual 50.
     */
    public static class BmiCurve{      //导出图表 主要内容图表底部增加偏移量
        public 	static final float EXPORT_CHART_ADDITIONAL_OFFSET_BOTTOM = 50f;
        //导出图表 主要内容图表底部增加偏移量
        public 	static final float EXPORT_CHART_ADDITIONAL_OFFSET_BOTTOM_LOG = 40f;
        //导出图表 主要内容图表顶部增加偏移量
        public 	static final float EXPORT_CHART_ADDITIONAL_OFFSET_TOP = 50f;
        //导出图表 单位部分增加偏移量
        public 	static final float EXPORT_CHART_ADDITIONAL_UNIT_TOP = 40f;
        //导出图表 BMI曲线图表 右边增加偏移量
        public 	static final float EXPORT_CHART_BONGMI_DATA_RIGHT_OFFSET = 20f;

    }



}
