/*
 * Holds the pixel sizes used to lay out and draw the statistics chart: year row height, text
 * sizes, gaps, dividers, and the heights of the period start/end and duration marks. Each value is
 * converted from dp with CommonUtil.dpToPx once, when the class is first loaded.
 */
package com.bm.android.thermometer.module.charge.sta;

import com.basic.util.CommonUtil;

public class StaDrawParameter {

    // 约束 Start
    public static final float YEAR_SPACE = CommonUtil.dpToPx(36f); // 年的高度
    /**
     * Text sizes are stored as ints, while spacing and height values stay floats.
     */
    public static final int TEXT_SIZE_DURATION = CommonUtil.dpToPx(8f); // 周期绘制时间起止文字的大小
    public static final int TEXT_SIZE_DYA_COUNT = CommonUtil.dpToPx(8f); // 经期绘制天数文字的大小
    public static final int TEXT_SIZE_TIME = CommonUtil.dpToPx(10f); // 周期绘制时间起止文字的大小
    public static final int TEXT_SIZE_YEAR = CommonUtil.dpToPx(17f); // 年的字体大小

    public static final float SPACE_TO_CONTENT = CommonUtil.dpToPx(62f);    // 自定义视图顶部距离自绘制的白色内容的距离

    // 约束 End
    public static final float DIVIDER_HEIGHT = CommonUtil.dpToPx(0.5f); // 分割线高度
    public static final float HEIGHT_DAY_DESC = CommonUtil.dpToPx(15f); // 头部日期的描述
    // 头部日期 和 方块的间隔
    public static final float SPACE_DAY_CONTENT = CommonUtil.dpToPx(2f);
    // 生育阶段的高度
    public static final float HEIGHT_STAGE = CommonUtil.dpToPx(2f);
    public static final float SPACE_DIVIDER = CommonUtil.dpToPx(1f);


    // 经期的 开始和 结束高度
    public static final float PERIOD_START_END_BOTTOM_PADDING = CommonUtil.dpToPx(2.5f);
    /**
     * The start/end marks and the duration marks share the same 10 dp height.
     */
    public static final float PERIOD_START_END_HEIGHT = CommonUtil.dpToPx(10f);
    // 经期的 天数高度
    public static final float PERIOD_DURATION_HEIGHT = CommonUtil.dpToPx(10f);
}
