/*
 * Draws one calendar day cell in the month edit view and turns taps on it into edit events.
 * setDate stores a CellDescriptor and picks the band colour. onDraw then paints the background,
 * the period band, any pregnancy icon and the day number, in that order; an icon takes the place
 * of the number. A tap opens a confirm dialog that posts a non-delete edit event. A long press
 * opens a floating delete button, placed at the Y position that onTouch saved on the ACTION_DOWN
 * before it, and then posts delete events on the event bus. The touch handlers read cellDescriptor
 * directly, so they expect setDate to have run first.
 */
package com.bm.android.thermometer.module.calendar.monthview;

import com.basic.util.RangeState;
import static com.bm.android.thermometer.module.calendar.CalendarParameter.CALENDAR_ITEM_HEIGHT;
import static com.bm.android.thermometer.module.calendar.CalendarParameter.CALENDAR_ITEM_INNER_HEIGHT;
import static com.bm.android.thermometer.module.calendar.CalendarParameter.EDIT_CIRCLE_RED_RADIUS;
import static com.bm.android.thermometer.module.calendar.CalendarParameter.EDIT_CIRCLE_WHITE_RADIUS;
import static com.bm.android.thermometer.module.calendar.CalendarParameter.EDIT_TITLE_MARGIN;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.UserType;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.PeriodInfoManager;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class CellEditView extends Hilt_CellEditView implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener{
    /**
     * Set by setDate and read by every draw and touch handler.
     */
    protected CellDescriptor cellDescriptor;

    private int itemWidth, itemHeight;

    /**
     * The paints are reused across redraws, so drawDate sets size, typeface and colour again on
     * every call instead of relying on earlier values.
     */
    private Paint textPaint = new Paint();
    private Paint titlePaint = new Paint();
    private Paint menstruationPaint = new Paint();
    private Paint circleWhite = new Paint();

    /**
     * Built once in initView as band shapes for a period's first and last day, each with one
     * rounded end.
     */
    private Path firstPath = new Path();
    private Path lastPath = new Path();

    /**
     * Raw screen Y of the last ACTION_DOWN, used by showDeleteDialog to place the floating delete
     * button.
     */
    private float downY;
    /**
     * Filled by the superclass constructor through injection, before initView runs, so it can be
     * used from initView onward.
     */
    @Inject
    UserStorage userStorage;

    public CellEditView(Context context) {
        super(context);
        initView();
    }

    protected void initView() {
        // One seventh of the screen width, rounded down plus one, so seven cells always reach the
        // full width: a 1080 px screen gives 1080 / 7 = 154.3, floor 154, plus one = 155, and 7 *
        // 155 = 1085.
        itemWidth = (int) Math.floor(CommonUtil.getDisplayScreenWidth(getContext()) / 7) + 1;
        itemHeight = CALENDAR_ITEM_HEIGHT;
        setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
        //监听点击
        setOnClickListener(this);
        setOnLongClickListener(this);
        // onTouch only records the press position and returns false, so normal click and
        // long-click handling still run.
        setOnTouchListener(this);

        menstruationPaint.setAntiAlias(true);

        circleWhite.setAntiAlias(true);
        circleWhite.setColor(getResources().getColor(R.color.white));

        // The band is CALENDAR_ITEM_INNER_HEIGHT tall and centred vertically. It starts at x =
        // EDIT_CIRCLE_RED_RADIUS, where drawMenstruation centres its ring. The radii array runs
        // top-left, top-right, bottom-right, bottom-left, so only the left corners are rounded, by
        // half the band height, which gives a semicircular left end.
        RectF rectf1 = new RectF(EDIT_CIRCLE_RED_RADIUS, (itemHeight - CALENDAR_ITEM_INNER_HEIGHT) / 2, itemWidth, (itemHeight + CALENDAR_ITEM_INNER_HEIGHT) / 2);
        firstPath.addRoundRect(rectf1, new float[]{CALENDAR_ITEM_INNER_HEIGHT / 2, CALENDAR_ITEM_INNER_HEIGHT / 2, 0, 0, 0, 0, CALENDAR_ITEM_INNER_HEIGHT / 2, CALENDAR_ITEM_INNER_HEIGHT / 2}, Path.Direction.CW);

        // Mirror of firstPath: the band ends at itemWidth - EDIT_CIRCLE_RED_RADIUS and only the
        // right corners are rounded.
        RectF rectf2 = new RectF(0, (itemHeight - CALENDAR_ITEM_INNER_HEIGHT) / 2, itemWidth - EDIT_CIRCLE_RED_RADIUS, (itemHeight + CALENDAR_ITEM_INNER_HEIGHT) / 2);
        lastPath.addRoundRect(rectf2, new float[]{0, 0, CALENDAR_ITEM_INNER_HEIGHT / 2, CALENDAR_ITEM_INNER_HEIGHT / 2, CALENDAR_ITEM_INNER_HEIGHT / 2, CALENDAR_ITEM_INNER_HEIGHT / 2, 0, 0}, Path.Direction.CW);

        textPaint.setTextSize(CommonUtil.dpToPx(14));
        titlePaint.setTextSize(CommonUtil.dpToPx(9));
    }

    /**
     * 设置日期单元格
     */
    public void setDate(CellDescriptor cellDescriptor) {
        this.cellDescriptor = cellDescriptor;

        // Dates strictly before now get the recorded-period colour and all others the predicted
        // colour. A date equal to the current millisecond counts as predicted here, while isPast
        // counts it as past.
        if (System.currentTimeMillis() > cellDescriptor.getDate().getTime()) {
            menstruationPaint.setColor(SkinUtil.getColor(getContext(), R.color.colorPeriod));
        } else {
            menstruationPaint.setColor(SkinUtil.getColor(getContext(), R.color.colorPredictPeriod));
        }

        // Requests a redraw so onDraw picks up the new descriptor.
        invalidate();
    }

    /**
     * 绘制日期单元格
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until setDate has supplied a descriptor.
        if (null == cellDescriptor) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(cellDescriptor.getDate());

        //面板背景色
        if (cellDescriptor.getBgColor() > 0) {
            // A positive value is used as a colour resource id; zero or less means no background
            // fill.
            canvas.drawColor(SkinUtil.getColor(getContext(), cellDescriptor.getBgColor()));
        }

        //绘制月经
        if (isShowMenstruation()) {
            // Drawn before any icon or text so they appear on top of the band.
            drawMenstruation(canvas);
        }

        //绘制怀孕
        if (cellDescriptor.getPregnantState() != RangeState.NONE || cellDescriptor.isMiscarriage() || cellDescriptor.isDueDay()) {
            // An icon takes the place of the day number, so drawing stops here. When drawPregnant
            // matches no case, for example a middle pregnancy day that is neither a miscarriage
            // nor a due day, it returns false and the number is drawn.
            if (drawPregnant(canvas)) {
                return;
            }
        }

        //绘制日期
        drawDate(canvas);
    }

    /**
     * Returns true only when it drew an icon, centred in the cell. A pregnancy start always gets
     * an icon, an end day gets one only with a miscarriage, and a due day gets one otherwise. On a
     * period band the icon is white (for the later two cases only outside a blank stretch) and
     * drawn with a plain paint. Elsewhere a red icon is drawn with a paint passed through
     * SkinUtil.setTintPrimaryPaint.
     */
    private boolean drawPregnant(Canvas canvas) {
        Paint paint = new Paint();
        if (cellDescriptor.getPregnantState() == RangeState.FIRST) {
            Bitmap iconPregnantStart = BitmapFactory.decodeResource(getResources(), cellDescriptor.getMenstruationState() != RangeState.NONE ? R.drawable.icon_pregnant_start_white : R.drawable.icon_pregnant_start_red);

            if (cellDescriptor.getMenstruationState() == RangeState.NONE) {
                SkinUtil.setTintPrimaryPaint(getContext(), paint);
            }

            // Centres the bitmap: with itemWidth 155 and a 60 px wide icon, x = (155 - 60) / 2 =
            // 47.
            canvas.drawBitmap(iconPregnantStart, (itemWidth - iconPregnantStart.getWidth()) / 2, (itemHeight - iconPregnantStart.getHeight()) / 2, paint);
            return true;
        } else if (cellDescriptor.getPregnantState() == RangeState.LAST && cellDescriptor.isMiscarriage()) {
            if (isShowMenstruation() && !cellDescriptor.isInBlank()) {
                Bitmap iconPregnantStart = BitmapFactory.decodeResource(getResources(), R.drawable.icon_abortion_white);
                canvas.drawBitmap(iconPregnantStart, (itemWidth - iconPregnantStart.getWidth()) / 2, (itemHeight - iconPregnantStart.getHeight()) / 2, new Paint());
            } else {
                Bitmap iconPregnantStart = BitmapFactory.decodeResource(getResources(), R.drawable.icon_abortion_red);
                SkinUtil.setTintPrimaryPaint(getContext(), paint);
                canvas.drawBitmap(iconPregnantStart, (itemWidth - iconPregnantStart.getWidth()) / 2, (itemHeight - iconPregnantStart.getHeight()) / 2, paint);
            }
            return true;
        } else if (cellDescriptor.isDueDay()) {
            if (isShowMenstruation() && !cellDescriptor.isInBlank()) {
                Bitmap iconPregnantStart = BitmapFactory.decodeResource(getResources(), R.drawable.icon_pregnant_end_white);
                canvas.drawBitmap(iconPregnantStart, (itemWidth - iconPregnantStart.getWidth()) / 2, (itemHeight - iconPregnantStart.getHeight()) / 2, new Paint());
            } else {
                Bitmap iconPregnantStart = BitmapFactory.decodeResource(getResources(), R.drawable.icon_pregnant_end);
                SkinUtil.setTintPrimaryPaint(getContext(), paint);
                canvas.drawBitmap(iconPregnantStart, (itemWidth - iconPregnantStart.getWidth()) / 2, (itemHeight - iconPregnantStart.getHeight()) / 2, paint);
            }
            return true;
        }
        return false;
    }

    /**
     * Draws this day's part of the period band: a left-capped shape on the first day, a full-width
     * strip on a middle day and a right-capped shape on the last day. On past days outside a
     * pregnancy cycle, a ring marks the band end. On a middle day the ring appears at the right
     * edge only when the day is today.
     */
    private void drawMenstruation(Canvas canvas) {
        if (cellDescriptor.getMenstruationState() == RangeState.FIRST) {
            canvas.drawPath(firstPath, menstruationPaint);
            if (isPast() && !cellDescriptor.isInPregnantCycle()) {
                // Centred where firstPath starts, so the ring caps the band's left end. The white
                // circle is drawn second, on top of the coloured one; in the other order it would
                // be hidden.
                canvas.drawCircle(EDIT_CIRCLE_RED_RADIUS, itemHeight / 2, EDIT_CIRCLE_RED_RADIUS, menstruationPaint);
                canvas.drawCircle(EDIT_CIRCLE_RED_RADIUS, itemHeight / 2, EDIT_CIRCLE_WHITE_RADIUS, circleWhite);
            }
        } else if (cellDescriptor.getMenstruationState() == RangeState.MIDDLE) {
            canvas.drawRect(0, (itemHeight - CALENDAR_ITEM_INNER_HEIGHT) / 2, itemWidth, (itemHeight + CALENDAR_ITEM_INNER_HEIGHT) / 2, menstruationPaint);
            if (TimeUtil.isTheSameDay(new Date(), cellDescriptor.getDate()) && !cellDescriptor.isInPregnantCycle()) {
                // On today's middle day the ring sits at the right edge, marking where the band
                // currently ends.
                canvas.drawCircle(itemWidth - EDIT_CIRCLE_RED_RADIUS, itemHeight / 2, EDIT_CIRCLE_RED_RADIUS, menstruationPaint);
                canvas.drawCircle(itemWidth - EDIT_CIRCLE_RED_RADIUS, itemHeight / 2, EDIT_CIRCLE_WHITE_RADIUS, circleWhite);
            }
        } else if (cellDescriptor.getMenstruationState() == RangeState.LAST) {
            canvas.drawPath(lastPath, menstruationPaint);
            if (isPast() && !cellDescriptor.isInPregnantCycle()) {
                canvas.drawCircle(itemWidth - EDIT_CIRCLE_RED_RADIUS, itemHeight / 2, EDIT_CIRCLE_RED_RADIUS, menstruationPaint);
                canvas.drawCircle(itemWidth - EDIT_CIRCLE_RED_RADIUS, itemHeight / 2, EDIT_CIRCLE_WHITE_RADIUS, circleWhite);
            }
        }
    }

    /**
     * Inclusive comparison: a date at exactly the current millisecond counts as past.
     */
    private boolean isPast() {
        if (System.currentTimeMillis() >= cellDescriptor.getDate().getTime()) {
            return true;
        }
        return false;
    }

    private void drawDate(Canvas canvas) {
        if (cellDescriptor.isToday()) {
            // Both branches set size and typeface because the paint is shared. Without the else
            // branch, a cell drawn after today would keep the 18dp bold style.
            textPaint.setTextSize(CommonUtil.dpToPx(18));
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textPaint.setTextSize(CommonUtil.dpToPx(14));
            textPaint.setTypeface(Typeface.DEFAULT);
        }

        // Pregnancy range ends use the primary colour for the number, and white for the "today"
        // label when it lies on a band. Other days use white on a band and colorTitle off it.
        if (cellDescriptor.getPregnantState() == RangeState.FIRST || cellDescriptor.getPregnantState() == RangeState.LAST) {
            textPaint.setColor(SkinUtil.getPrimaryColor(getContext()));
            titlePaint.setColor(SkinUtil.getPrimaryColor(getContext()));

            if (isShowMenstruation()) {
                titlePaint.setColor(getResources().getColor(R.color.white));
            }
        } else {
            if (isShowMenstruation()) {
                textPaint.setColor(getResources().getColor(R.color.white));
                titlePaint.setColor(getResources().getColor(R.color.white));
            } else {
                textPaint.setColor(getResources().getColor(R.color.colorTitle));
                titlePaint.setColor(getResources().getColor(R.color.colorTitle));
            }
        }

        String text = String.valueOf(cellDescriptor.getValue());
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        // Centres the text vertically. top is negative and bottom positive, so subtracting their
        // average moves the baseline down from the middle. For example, itemHeight 100, top -20
        // and bottom 6 give 50 + 10 - 3 = 57.
        int baseLineY = (int) (itemHeight / 2 - top / 2 - bottom / 2);
        canvas.drawText(text, itemWidth / 2, baseLineY, textPaint);
        if (cellDescriptor.isToday()) {
            titlePaint.setAntiAlias(true);
            titlePaint.setTextAlign(Paint.Align.CENTER);
            String title = getContext().getString(R.string.calendar_text_today);
            Paint.FontMetrics titleFontMetrics = titlePaint.getFontMetrics();
            // Places the "today" label below the number. With baseLineY 57, a title top of -8 and
            // bottom of 2, its baseline is 57 + EDIT_TITLE_MARGIN + 8 - 2.
            canvas.drawText(title, itemWidth / 2, baseLineY + EDIT_TITLE_MARGIN - titleFontMetrics.top - titleFontMetrics.bottom, titlePaint);
        }
    }

    @Override
    public void onClick(View v) {
        // Future dates cannot be edited. This path, like every other return path here, still
        // reports the click to the analytics helper.
        if (cellDescriptor.getDate().after(new Date())) {
            Toast.makeText(getContext(), R.string.calendar_text_notforfuture, Toast.LENGTH_SHORT).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // A day already on a period band and not in a blank stretch ignores taps.
        if (isShowMenstruation() && !cellDescriptor.isInBlank()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (cellDescriptor.isInPregnantCycle() && !cellDescriptor.isInBlank()) {
            Toast.makeText(getContext(), R.string.home_pregnancy_cannot_start_period, Toast.LENGTH_SHORT).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Confirming posts an edit event for this date with the delete flag false. Cancel has no
        // listener and only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(String.format(getContext().getString(R.string.calendaredit_text_tip1), TimeUtil.showMonthDayComplexFormat(getContext(), cellDescriptor.getDate())));
        builder.setNegativeButton(R.string.common_button_cancel, null);
        builder.setPositiveButton(R.string.common_button_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CalendarEditEvent event = new CalendarEditEvent();
                event.setDate(cellDescriptor.getDate());
                event.setDelete(false);
                BelvatixEventBus.post(new BelvatixEvent<CalendarEditEvent>(event));

                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        AlertDialog dialog = builder.create();
        DialogUtils.setAlertDialogBtnColor(dialog);

        dialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long press unconsumed, so the framework can still deliver
        // onClick when the finger is lifted.
        if (cellDescriptor.getDate().after(new Date())) {
            Toast.makeText(getContext(), R.string.calendar_text_notforfuture, Toast.LENGTH_SHORT).show();
            return false;
        }
        // A pregnancy start takes priority over a period band on the same day.
        if (cellDescriptor.getPregnantState() == RangeState.FIRST) {
            showDeleteDialog(v, new Callback() {
                @Override
                public void doCallback(Boolean success, Object data) {
                    // Only a pregnancy that covers this date, for a user of the
                    // pregnancy-detection type, is deleted as the current pregnancy. Any other
                    // case goes through the history-pregnancy dialog.
                    if (PregnantManager.getInstance().isInCurrentPregnant(cellDescriptor.getDate().getTime()) && userStorage.getType() == UserType.PREGNANCY_DETECTION.getValue()) {
                        deleteCurrentPregnant();
                    } else {
                        showDeleteHistoryPregnantDialog();
                    }
                }
            });
        } else if (cellDescriptor.getMenstruationState() != RangeState.NONE) {
            PeriodInfo periodInfo = PeriodInfoManager.getInstance().getPeriodByDate(getContext(), cellDescriptor.getDate());
            // A period linked to a pregnancy cannot be deleted while the pregnancy start day still
            // shows a pregnancy state.
            if (periodInfo != null && periodInfo.getMetaInfo().isPregnancy()) {
                // 如果该经期是怀孕链接过去的，并且怀孕有记录，则该经期不能删除
                CellDescriptor pregnancyStartCell = CalendarManager.getInstance().getCell(periodInfo.getPregnancyStartTime(), userStorage);
                if (pregnancyStartCell.getPregnantState() != RangeState.NONE) {
                    Toast.makeText(getContext(), R.string.toast_can_not_delete_period, Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            showDeleteDialog(v, new Callback() {
                @Override
                public void doCallback(Boolean success, Object data) {
                    deleteMenstruationOrHistoryPregnant(false);
                }
            });
        }
        // Also returned when the day has neither a pregnancy start nor a period, in which case
        // nothing is shown.
        return true;
    }

    private void showDeleteHistoryPregnantDialog() {
        showDeleteDialog(R.string.calendar_delete_history_pregnancy, R.string.calendar_delete_history_pregnancy_tips1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteMenstruationOrHistoryPregnant(true);

                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
    }

    private void deleteCurrentPregnant() {
        showDeleteDialog(R.string.calendar_delete_current_pregnancy, R.string.calendar_delete_current_pregnancy_tips1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CalendarEditEvent event = new CalendarEditEvent();
                event.setDeleteCurrentPregnant(true);
                BelvatixEventBus.post(new BelvatixEvent<CalendarEditEvent>(event));

                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
    }

    /**
     * Two-button dialog: cancel only dismisses it, confirm runs confirmListener.
     */
    private void showDeleteDialog(int titleRes, int messageRes, DialogInterface.OnClickListener confirmListener) {
        DialogUtils.showOkCancelDialog(getContext(),
                titleRes, messageRes,
                R.string.common_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                },
                R.string.common_button_confirm, confirmListener
        );
    }

    /**
     * Shows a floating delete button over the whole window near the pressed cell. Tapping the
     * button removes the overlay and runs callback with true. Tapping the surrounding layout only
     * removes the overlay.
     */
    private void showDeleteDialog(View v, Callback callback) {
        // Requires the view's context to be an Activity, because the overlay is added to that
        // window's decor view.
        ViewGroup decorView = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        View inflate = View.inflate(getContext(), R.layout.calendar_delete_view, null);
        ImageView iv = (ImageView) inflate.findViewById(R.id.iv_delete);
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, SkinUtil.getTintDrawable(getContext(), R.drawable.btn_delete_press));
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, getResources().getDrawable(R.drawable.btn_delete_normal));
        iv.setImageDrawable(stateListDrawable);

        decorView.addView(inflate);
        View view = inflate.findViewById(R.id.btn_delete);
        float viewX = v.getX();
        // The button has only just been added and has not been laid out, so getWidth usually
        // returns 0 and the dimension resource is used instead.
        float viewWidth = view.getWidth() == 0 ? getContext().getResources().getDimension(R.dimen.calendar_delete_view_width) : view.getWidth();
        // Keeps the button inside the right edge. With a decor width of 1080, cell x 1000 and a
        // button width of 150, 1000 + 150 = 1150 exceeds 1080, so x becomes 930.
        view.setX(v.getX() + viewWidth > decorView.getWidth() ? decorView.getWidth() - viewWidth : viewX);
        // Moves the button up from the raw press Y by the status bar height and a further 70 px,
        // so it appears above the finger.
        view.setY(downY - CommonUtil.getStatusBarHeight(getContext()) - 70f);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the overlay before running the callback, so any dialog the callback
                // opens is not covered by it.
                decorView.removeView(inflate);
                callback.doCallback(true, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        inflate.findViewById(R.id.btn_delete_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                decorView.removeView(inflate);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Posts a delete event for this date. pregnancy selects whether a history pregnancy or the
     * period there is removed.
     */
    private void deleteMenstruationOrHistoryPregnant(boolean pregnancy) {
        CalendarEditEvent event = new CalendarEditEvent();
        event.setDate(cellDescriptor.getDate());
        event.setPregnant(pregnancy);
        event.setDelete(true);
        BelvatixEventBus.post(new BelvatixEvent<CalendarEditEvent>(event));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw coordinates are relative to the screen, not this cell, which matches how
            // showDeleteDialog places the overlay.
            downY = event.getRawY();
        }
        return false;
    }

    private boolean isShowMenstruation() {
        // True when a period band covers this day. This decides colours, icons and the tap and
        // long-press rules.
        return cellDescriptor.getMenstruationState() != RangeState.NONE;
    }

    public CellDescriptor getCellDescriptor() {
        return cellDescriptor;
    }
}
