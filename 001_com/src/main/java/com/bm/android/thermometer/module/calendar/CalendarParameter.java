package com.bm.android.thermometer.module.calendar;

import com.basic.util.CommonUtil;

/**
 * Drawing sizes for calendar cells. The dp values become pixels once, when the class loads, so a
 * later density change is not picked up.
 */
public class CalendarParameter {
    /** 日历框体高度 */
    public static final int CALENDAR_ITEM_HEIGHT = CommonUtil.dpToPx(48.0F);
    /** 日历被选中的item背景圆的半径 */
    public static final int CALENDAR_CIRCLE_SELECT_RADIUS = CommonUtil.dpToPx(15.0F);
    /** 日历圆的半径 */
    public static final int CALENDAR_CIRCLE_NORMAL_RADIUS = CommonUtil.dpToPx(15.0F);

    /** 日历内容圆的高度 */
    public static final int CALENDAR_CONTENT_HEIGHT = CommonUtil.dpToPx(30.0F);
    /** 日历内容圆的宽度 */
    public static final int CALENDAR_CONTENT_WIDTH = CommonUtil.dpToPx(30.0F);

    /** 竖直方向icon偏移量 */
    public static final int CALENDAR_VERTICAL_ICON_OFFSET = CommonUtil.dpToPx(2.0F);
    /** 水平方向icon偏移量 */
    public static final int CALENDAR_HORIZONTAL_ICON_OFFSET = CommonUtil.dpToPx(4.0F);

    /** 日历的内容字体 */
    public static final int EDIT_VALUE_FONT = 16;
    /** 日历编辑可见字体 */
    public static final int EDIT_VALUE_FONT_TODAY = 18;

    /** 日历圆画笔的宽度*/
    public static final int CALENDAR_CIRCLE_PAINT_WIDTH = CommonUtil.dpToPx(1.0F);

    /** Height of the period band in an edit cell (the content circle's height). */
    public static final int CALENDAR_ITEM_INNER_HEIGHT = CommonUtil.dpToPx(30.0F);
    /** Radius of the red end cap of the period band in an edit cell: half the band height. */
    public static final int EDIT_CIRCLE_RED_RADIUS = CommonUtil.dpToPx(15.0F);
    /** Radius of the white dot inside that end cap. */
    public static final int EDIT_CIRCLE_WHITE_RADIUS = CommonUtil.dpToPx(13.0F);
    /** Gap between the day number and the "today" label in an edit cell. */
    public static final int EDIT_TITLE_MARGIN = CommonUtil.dpToPx(2.0F);

}
