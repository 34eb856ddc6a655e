/*
 * Draws the parts of one day cell in a month calendar onto a Canvas: the background band, the
 * colored menstruation, fertile and pregnancy range shapes, the selection ring, the pregnancy,
 * ovulation, sex and record icons, and the centered day number. drawNormalStage and
 * drawSelectedStage paint the range shapes and return a CircleType. drawSexIcon and drawRecordIcon
 * take that CircleType to choose a white icon on a colored band or a grey one otherwise. Paints
 * passed in are shared with the caller: drawStage restores the color it found,
 * drawSelectedCircleStage resets the stroke width to 1, and drawTextCenter leaves its typeface,
 * size and alignment changes in place. Colors for days after today are redrawn with alpha 153 out
 * of 255.
 */
package com.bm.android.thermometer.module.calendar.newmonth;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.basic.DarkThemeManager;
import com.basic.util.CommonUtil;
import com.basic.util.RangeState;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.CalendarParameter;
import com.bm.android.thermometer.module.calendar.monthview.CellDescriptor;
import com.bm.android.thermometer.utils.SkinUtil;

/**
 * Function: 绘制相关
 */

public class MonthDrawUtils {

    /**
     * Vertical gap in pixels between the bottom of an icon drawn by drawIcon and the bottom of the
     * cell's content area.
     */
    private static final int ICON_OFFSET = CalendarParameter.CALENDAR_VERTICAL_ICON_OFFSET;

    /**
     * Fills the content area of a cell. Vertically it is always CALENDAR_CONTENT_HEIGHT centered
     * in the cell. Horizontally each side reaches the cell edge only when that side continues into
     * a neighbouring cell, so adjacent cells join into one band. Otherwise that side is cut back
     * to half of CALENDAR_CONTENT_WIDTH from the center.
     */
    public static void drawMonthCalendarBackground(int left, int top, int right, int bottom,
                                            Canvas canvas, Paint paint, boolean needLeftContinuous,
                                            boolean needRightContinuous) {
        int centerX = (left + right) / 2;
        int centerY = (top + bottom) / 2;
        int contentTop = centerY - CalendarParameter.CALENDAR_CONTENT_HEIGHT / 2;
        int contentBottom = centerY + CalendarParameter.CALENDAR_CONTENT_HEIGHT / 2;

        int contentLeft = left;
        int contentRight = right;
        if (!needLeftContinuous) {
            contentLeft = centerX - CalendarParameter.CALENDAR_CONTENT_WIDTH / 2;
        }
        if (!needRightContinuous) {
            contentRight = centerX + CalendarParameter.CALENDAR_CONTENT_WIDTH / 2;
        }
        canvas.drawRect(contentLeft, contentTop, contentRight, contentBottom, paint);
    }

    /**
     * Chooses the CircleType for a selected day and draws only the selection ring, not the range
     * shapes. The type defaults to Stage even when the day has no range. A pregnancy start,
     * miscarriage or due day becomes a Pregnant type, with the WithStage form only when a
     * menstruation state is present. Fertile state is not considered here.
     */
    public static CircleType drawSelectedStage(Context context, int left, int top, int right, int bottom,
                                        int radius, Canvas canvas, CellDescriptor cellDescriptor,
                                        Paint paint, boolean isToday) {

        //代表圆圈类型
        CircleType circle = CircleType.Stage;

        //用于计算选择的圈
        if (cellDescriptor.getPregnantState() == RangeState.FIRST
                || cellDescriptor.isMiscarriage() || cellDescriptor.isDueDay()) {
            if (cellDescriptor.getPregnantState() == RangeState.FIRST) {
                if (cellDescriptor.getMenstruationState() != RangeState.NONE) {
                    circle = CircleType.PregnantStartWithStage;
                } else {
                    circle = CircleType.PregnantStart;
                }
            } else if (cellDescriptor.isMiscarriage() || cellDescriptor.isDueDay()) {
                if (cellDescriptor.getMenstruationState() != RangeState.NONE) {
                    circle = CircleType.PregnantEndWithStage;
                } else {
                    circle = CircleType.PregnantEnd;
                }
            }
        }

        // The range color is set first because drawSelectedCircleStage compares it with
        // transparentColor on today's cell to choose the ring color. Apart from that, the color is
        // replaced before the circle is drawn.
        paint.setColor(getCircleColor(context, cellDescriptor));
        drawSelectedCircleStage(context, left, top, right, bottom, radius, paint, canvas, isToday);
        return circle;
    }

    /**
     * True when TimeUtil.daysBetween reports zero days between the given time and the current
     * clock time.
     */
    public static boolean isToday(long millis) {
        return TimeUtil.daysBetween(millis, System.currentTimeMillis()) == 0;

    }

    /**
     * Draws the range shapes and pregnancy icon for an unselected cell and reports what was drawn.
     * Trace for a mid-pregnancy day with no fertile or menstruation state: circle stays None, no
     * icon is drawn, getCircleColor is transparent, so drawStage runs once and paints the
     * pregnancy band in its own color, and None is returned.
     */
    public static CircleType drawNormalStage(Context context, int left, int top, int right, int bottom,
                                      int radius, Canvas canvas, CellDescriptor cellDescriptor,
                                      Paint paint, boolean needLeftContinuous,
                                      boolean needRightContinuous) {
        //代表圆圈类型
        CircleType circle = CircleType.None;


        //怀孕开始，流产，预产期
        if (cellDescriptor.getPregnantState() == RangeState.FIRST
                || cellDescriptor.isDueDay() || cellDescriptor.isMiscarriage()) {
            // For pregnancy marker days drawStage is run now, before the icon, so the icon lands
            // on top of the band. drawStage picks each layer's color itself, so the color set just
            // before it is only what it restores afterwards.
            if (cellDescriptor.getPregnantState() == RangeState.FIRST) {
                paint.setColor(getCircleColor(context, cellDescriptor));
                drawStage(context, left, top, right, bottom, radius, paint, canvas,
                        cellDescriptor, needLeftContinuous, needRightContinuous);
                circle = CircleType.PregnantStart;
            } else if (cellDescriptor.isMiscarriage() || cellDescriptor.isDueDay()) {
                paint.setColor(getCircleColor(context, cellDescriptor));
                drawStage(context, left, top, right, bottom, radius, paint, canvas,
                        cellDescriptor, needLeftContinuous, needRightContinuous);
                circle = CircleType.PregnantEnd;
            }
        }

        //怀孕开始，流产，预产期图标
        drawPregnant(context, left, top, right, bottom, canvas, cellDescriptor);

        //绘制月经，排卵阶段
        int color = getCircleColor(context, cellDescriptor);
        // A transparent color means no menstruation or fertile background. drawStage is still
        // needed when nothing was drawn yet, because a plain pregnancy day still gets its band.
        if (color == transparentColor) {
            if (circle == CircleType.None) {
                paint.setColor(color);
                drawStage(context, left, top, right, bottom, radius, paint, canvas,
                        cellDescriptor, needLeftContinuous, needRightContinuous);
            }
        } else {
            // A colored background under a pregnancy marker has already been painted by the
            // earlier drawStage call. Only the type is upgraded here so the icon methods switch to
            // white icons.
            if (circle != CircleType.None) {
                if (circle == CircleType.PregnantStart) {
                    circle = CircleType.PregnantStartWithStage;
                } else {
                    circle = CircleType.PregnantEndWithStage;
                }
            } else {
                circle = CircleType.Stage;

                paint.setColor(color);
                drawStage(context, left, top, right, bottom, radius, paint, canvas,
                        cellDescriptor, needLeftContinuous, needRightContinuous);
            }

        }
        return circle;
    }

    /**
     * Draws the pregnancy start, miscarriage or due-day icon centered in the cell. A white icon is
     * used when a fertile or menstruation color sits behind it. Otherwise a red icon is drawn
     * through a paint tinted with the primary theme color. The bitmap is decoded from resources on
     * every call.
     */
    private static void drawPregnant(Context context, int left, int top, int right, int bottom,
                                     Canvas canvas, CellDescriptor mCellDescriptor) {
        if (mCellDescriptor.getPregnantState() == RangeState.FIRST
                || mCellDescriptor.isMiscarriage() || mCellDescriptor.isDueDay()) {
            Paint birthBmpPaint = new Paint();

            boolean haveBackgroundColor = mCellDescriptor.getFertileState() != RangeState.NONE
                    || mCellDescriptor.getMenstruationState() != RangeState.NONE;

            //如果没有背景色，小图标改成本地主题色
            if (!haveBackgroundColor) {
                SkinUtil.setTintPrimaryPaint(context, birthBmpPaint);
            }

            Bitmap birthdayBitmap = null;
            if (mCellDescriptor.getPregnantState() == RangeState.FIRST) {
                birthdayBitmap = BitmapFactory.decodeResource(context.getResources(),
                        haveBackgroundColor ? R.drawable.icon_pregnant_start_white
                                : R.drawable.icon_pregnant_start_red);

            } else if (mCellDescriptor.isMiscarriage()) {

                int iconId = haveBackgroundColor ? R.drawable.icon_abortion_white
                        : R.drawable.icon_abortion_red;

                birthdayBitmap = BitmapFactory.decodeResource(context.getResources(),
                        iconId);

            } else if (mCellDescriptor.isDueDay()) {

                int iconId = haveBackgroundColor ? R.drawable.icon_pregnant_end_white : R.drawable.icon_pregnant_end;

                birthdayBitmap = BitmapFactory.decodeResource(context.getResources(),
                        iconId);
            }

            // Stays null when none of the three flags matches the day, so nothing is drawn. The
            // bitmap is centered by subtracting half its width and height from the cell center.
            if (birthdayBitmap != null) {
                int cakeBitmapWidth = birthdayBitmap.getWidth();
                int cakeBitmapHeight = birthdayBitmap.getHeight();
                int centerCoordinateWidth = (left + right) / 2;
                int centerCoordinateHeight = (bottom + top) / 2;
                canvas.drawBitmap(birthdayBitmap, centerCoordinateWidth - cakeBitmapWidth / 2,
                        centerCoordinateHeight - cakeBitmapHeight / 2, birthBmpPaint);
            }
        }
    }

    /**
     * Returns the background color of a day's range, or transparentColor when there is none. Days
     * inside a blank area only show the fertile color. Other days show the period color first,
     * then the fertile color. Example: a future day in a menstruation range gets colorPeriod with
     * its alpha replaced by 153, so it looks lighter than past days.
     */
    public static int getCircleColor(Context context, CellDescriptor cellDescriptor) {
        // Both times are reduced to the start of their day, so any later moment today still counts
        // as not future.
        boolean isFuture = TimeUtil
                .getDateBeginTimeInMillis(cellDescriptor.getDate()
                        .getTime()) > TimeUtil
                .getDateBeginTimeInMillis(System.currentTimeMillis());
        int color;
        if (cellDescriptor.isInBlank()) {
            if (cellDescriptor.getFertileState() != RangeState.NONE) {
                color = SkinUtil.getColor(context, R.color.colorPregnancy);
                if (isFuture) {
                    color = getAlpha70Color(context, color);
                }
            } else {
                color = transparentColor;
            }
        } else {
            if (cellDescriptor.getMenstruationState() != RangeState.NONE) {
                color = SkinUtil.getColor(context, R.color.colorPeriod);
                if (isFuture) {
                    color = getAlpha70Color(context, color);
                }
            } else if (cellDescriptor.getFertileState() != RangeState.NONE) {
                color = SkinUtil.getColor(context, R.color.colorPregnancy);
                if (isFuture) {
                    color = getAlpha70Color(context, color);
                }
            } else {
                color = transparentColor;
            }
        }
        return color;
    }

    /**
     * Keeps the red, green and blue of the color and sets its alpha to 153 of 255. Any alpha in
     * the input color is discarded.
     */
    private static int getAlpha70Color(Context context, int color) {
        return Color.argb(153, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Draws a day's range shapes in three layers: pregnancy, then fertile, then menstruation, each
     * layer painted over the one before. Each state picks a shape: ONEDAY a circle, FIRST a left
     * half-circle with a bar to the right, MIDDLE a full bar, LAST a bar from the left into a
     * right half-circle. The bar height is twice the radius.
     */
    private static void drawStage(Context context, int left, int top, int right, int bottom,
                                  int radius, Paint paint, Canvas canvas,
                                  CellDescriptor cellDescriptor, boolean needLeftContinuous,
                                  boolean needRightContinuous) {
        boolean isFuture = TimeUtil
                .getDateBeginTimeInMillis(cellDescriptor.getDate()
                        .getTime()) > TimeUtil
                .getDateBeginTimeInMillis(System.currentTimeMillis());

        int centerX = (left + right) / 2;
        int centerY = (top + bottom) / 2;

        // Narrowing left and right here is what makes FIRST and LAST shapes stop at the content
        // width when the range does not continue into the next cell.
        if (!needLeftContinuous) {
            left = centerX - CalendarParameter.CALENDAR_CONTENT_WIDTH / 2;
        }
        if (!needRightContinuous) {
            right = centerX + CalendarParameter.CALENDAR_CONTENT_WIDTH / 2;
        }

        // Saved so the caller's paint color can be put back at the end, after the layers below
        // overwrite it.
        int drawColor = paint.getColor();

        // Pregnancy uses colorPregnantAlpha with no fade for future days. Its closing shape
        // depends on the miscarriage or due-day flag, not on a LAST state, and pregnancy has no
        // ONEDAY case.
        if (cellDescriptor.getPregnantState() != RangeState.NONE) {
            int pregnantColor = SkinUtil.getColor(context, R.color.colorPregnantAlpha);
            paint.setColor(pregnantColor);
            if (cellDescriptor.getPregnantState() == RangeState.FIRST) {
                drawStageStart(canvas, paint, centerX, centerY, radius, right);
            } else if (cellDescriptor.getPregnantState() == RangeState.MIDDLE) {
                drawStageMiddle(canvas, paint, centerY, left, right, radius);
            } else if (cellDescriptor.isMiscarriage() || cellDescriptor.isDueDay()) {
                drawStageLast(canvas, paint, centerX, centerY, radius, left);
            }
        }

        if (cellDescriptor.getFertileState() != RangeState.NONE) {
            int fertileColor = SkinUtil.getColor(context, R.color.colorPregnancy);
            if (isFuture) {
                fertileColor = getAlpha70Color(context, fertileColor);
            }

            paint.setColor(fertileColor);
            if (cellDescriptor.getFertileState() == RangeState.ONEDAY) {
                drawStageOneDay(canvas, paint, centerX, centerY, radius);
            } else if (cellDescriptor.getFertileState() == RangeState.FIRST) {
                drawStageStart(canvas, paint, centerX, centerY, radius, right);
            } else if (cellDescriptor.getFertileState() == RangeState.MIDDLE) {
                drawStageMiddle(canvas, paint, centerY, left, right, radius);
            } else if (cellDescriptor.getFertileState() == RangeState.LAST) {
                drawStageLast(canvas, paint, centerX, centerY, radius, left);
            }
        }

        if (cellDescriptor.getMenstruationState() != RangeState.NONE) {
            int menstruationColor = SkinUtil.getColor(context, R.color.colorPeriod);

            if (isFuture) {
                menstruationColor = getAlpha70Color(context, menstruationColor);
            }
            paint.setColor(menstruationColor);

            if (cellDescriptor.getMenstruationState() == RangeState.ONEDAY) {
                drawStageOneDay(canvas, paint, centerX, centerY, radius);
            } else if (cellDescriptor.getMenstruationState() == RangeState.FIRST) {
                drawStageStart(canvas, paint, centerX, centerY, radius, right);
            } else if (cellDescriptor.getMenstruationState() == RangeState.MIDDLE) {
                drawStageMiddle(canvas, paint, centerY, left, right, radius);
            } else if (cellDescriptor.getMenstruationState() == RangeState.LAST) {
                drawStageLast(canvas, paint, centerX, centerY, radius, left);
            }
        }

        paint.setColor(drawColor);
    }

    /**
     * Draws the ovulation icon when the day is an ovulation day, using the prediction icon for
     * predicted ones. The bitmap's top-left corner is placed at one radius above the center and
     * one radius plus CALENDAR_HORIZONTAL_ICON_OFFSET left of it, so it sits at the upper left of
     * the day circle, not centered.
     */
    public static void drawOvulation(Context context, int left, int top, int right, int bottom,
                                     int radius, Canvas canvas, CellDescriptor cellDescriptor) {
        int centerX = (left + right) / 2;
        int centerY = (top + bottom) / 2;
        if (cellDescriptor.isOvulation()) {
            Bitmap bitmap = null;

            if (cellDescriptor.isPredictedOvulation()) {
                bitmap =
                        BitmapFactory.decodeResource(context.getResources(),
                                R.drawable.icon_ovulationday_prediction_big
                        );
            } else {
                bitmap =
                        BitmapFactory.decodeResource(context.getResources(),
                                R.drawable.icon_ovulationday_big
                        );
            }
            canvas.drawBitmap(bitmap,
                    centerX - radius - CalendarParameter.CALENDAR_HORIZONTAL_ICON_OFFSET,
                    centerY - radius, new Paint()
            );
        }
    }

    private static void drawStageOneDay(Canvas canvas, Paint paint, int centerX, int centerY,
                                        int radius) {
        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    /**
     * Canvas angles run clockwise from three o'clock. A 180 degree sweep from 90 goes from bottom
     * through left to top and draws the left half-circle. The rectangle then extends the shape
     * from the center to the right edge.
     */
    private static void drawStageStart(Canvas canvas, Paint paint, int centerX, int centerY,
                                       int radius, int right) {
        RectF oval = new RectF(centerX - radius, centerY - radius, centerX + radius,
                centerY + radius);
        canvas.drawArc(oval, 90, 180, true, paint);

        canvas.drawRect(centerX, centerY - radius, right, centerY + radius, paint);
    }

    private static void drawStageMiddle(Canvas canvas, Paint paint, int centerY, int left,
                                        int right, int radius) {
        canvas.drawRect(left, centerY - radius, right, centerY + radius, paint);
    }

    /**
     * Mirror of drawStageStart: starting at -90 (top), the sweep runs through the right side to
     * the bottom, and the rectangle joins the left edge to the center.
     */
    private static void drawStageLast(Canvas canvas, Paint paint, int centerX, int centerY,
                                      int radius, int left) {
        RectF oval = new RectF(centerX - radius, centerY - radius, centerX + radius,
                centerY + radius);
        canvas.drawArc(oval, -90, 180, true, paint);
        canvas.drawRect(left, centerY - radius, centerX, centerY + radius, paint);
    }


    /**
     * Draws the selection circle. On today's cell the circle uses the primary theme color when no
     * range color is behind it and forced white when one is, with stroke width 3. On other days it
     * uses calendar_select_circle. The stroke width is set back to 1 afterwards so the shared
     * paint does not keep the wider stroke.
     */
    private static void drawSelectedCircleStage(Context context, int left, int top, int right,
                                                int bottom, int radius, Paint paint, Canvas canvas,
                                                boolean today) {
        int centerX = (left + right) / 2;
        int centerY = (top + bottom) / 2;
        if (today) {
            paint.setStrokeWidth(3);
            if (paint.getColor() == transparentColor) {
                paint.setColor(SkinUtil.getPrimaryColor(context));
            } else {
                paint.setColor(context.getResources().getColor(R.color.white_force));
            }
        } else {
            paint.setColor(context.getResources().getColor(R.color.calendar_select_circle));
        }
        canvas.drawCircle(centerX, centerY, radius, paint);
        paint.setStrokeWidth(1);
    }

    /**
     * Chooses the sex icon from the CircleType. Types that mean a colored band (Stage and both
     * WithStage forms) get the small white icon without tint. None, PregnantStart and PregnantEnd
     * get the grey icon tinted with the primary color.
     */
    public static void drawSexIcon(Context context, int left, int top, int right, int bottom,
                            Canvas canvas, CircleType circle, boolean isSelected) {

        int iconId;
        boolean setTint;
        if (circle == CircleType.Stage || circle == CircleType.PregnantEndWithStage
                || circle == CircleType.PregnantStartWithStage) {
            iconId = R.drawable.icon_sex_white_small;
            setTint = false;
        } else {
            iconId = R.drawable.icon_sex_grey;
            setTint = true;
        }

        drawIcon(context, left, top, right, bottom, canvas, iconId,
                setTint);
    }

    /**
     * Chooses the record icon. Night mode or a colored-band type gives the white icon, and every
     * other case gives the grey one. No branch tints it.
     */
    public static void drawRecordIcon(Context context, int left, int top, int right, int bottom,
                               Canvas canvas, CircleType circle, boolean isSelected) {

        int iconId;
        boolean setTint;
        if (DarkThemeManager.INSTANCE.isNightMode(context)
                || circle == CircleType.Stage
                || circle == CircleType.PregnantEndWithStage
                || circle == CircleType.PregnantStartWithStage) {
            iconId = R.drawable.icon_record_white;
            setTint = false;
        } else if (circle == CircleType.PregnantStart || circle == CircleType.PregnantEnd) {
            iconId = R.drawable.icon_record_grey;
            setTint = false;
        } else {
            iconId = R.drawable.icon_record_grey;
            setTint = false;
        }

        drawIcon(context, left, top, right, bottom, canvas, iconId,
                setTint);
    }

    /**
     * Places an icon horizontally centered in the cell, with its bottom edge ICON_OFFSET above the
     * bottom of the content area. Example with a cell from top 0 to bottom 100, content height 80,
     * icon height 20 and offset 4: endY is 50 + 40 = 90 and beginY is 90 - 20 - 4 = 66.
     */
    private static void drawIcon(Context context, int left, int top, int right, int bottom,
                                 Canvas canvas, int iconId, boolean setTint) {
        Bitmap sexBitmap =
                BitmapFactory.decodeResource(context.getResources(), iconId
                );
        int sexBitmapWidth = sexBitmap.getWidth();

        int sexBitmapHeight = sexBitmap.getHeight();
        int centerCoordinateWidth = (left + right) / 2;
        int beginX = centerCoordinateWidth - sexBitmapWidth / 2;

        int centerCoordinateHeight = (top + bottom) / 2;
        int endY =
                centerCoordinateHeight + (CalendarParameter.CALENDAR_CONTENT_HEIGHT / 2);

        int beginY =
                endY - sexBitmapHeight - ICON_OFFSET;

        Paint paint = new Paint();
        if (setTint) {
            SkinUtil.setTintPrimaryPaint(context, paint);
        }
        canvas.drawBitmap(sexBitmap, beginX, beginY, paint);
    }

    /**
     * Draws text centered in the rectangle, bold at 18dp for today and regular at 16dp otherwise.
     * The typeface, size and alignment are left set on the caller's paint.
     */
    public static void drawTextCenter(int left, int top, int right, int bottom, Paint textPaint,
                               boolean isToday, Canvas canvas, String text) {
        Rect rect = new Rect();
        rect.left = left;
        rect.top = top;
        rect.right = right;
        rect.bottom = bottom;

        if (isToday) {
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setTextSize(CommonUtil.dpToPx(18f));
        } else {
            textPaint.setTypeface(Typeface.DEFAULT);
            textPaint.setTextSize(CommonUtil.dpToPx(16f));
        }

        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

        float top1 = fontMetrics.top;
        float bottom1 = fontMetrics.bottom;
        // Shifts the baseline so the middle of the font's top-to-bottom box sits on the
        // rectangle's center. FontMetrics.top is negative. Example with top -40, bottom 10 and
        // centerY 50: baseline is 50 + 20 - 5 = 65, so the text spans 25 to 75, centered on 50.
        int baseLineY = (int) (rect.centerY() - top1 / 2 - bottom1 / 2);
        canvas.drawText(text, rect.centerX(), baseLineY, textPaint);
    }

    /**
     * Summary of what a cell shows, used to pick icon variants. The WithStage values mean a
     * pregnancy marker sits on a colored menstruation or fertile background.
     */
    public enum CircleType {
        None, PregnantStart, PregnantEnd, Stage, PregnantStartWithStage, PregnantEndWithStage
    }

    /**
     * Zero as an ARGB int is fully transparent black. getCircleColor returns it to mean no range
     * color, and callers test for it with == instead of checking the alpha.
     */
    public static int transparentColor = 0;
}
