/*
 * Draws a line chart's x-axis date labels, cycle-day numbers, a selected-column background and a
 * five-row grid of body status markers under each day's column. refreshBodystatus loads every
 * record for a family and groups it by day into bodyStatusCache. drawStatusIcon, called with a
 * column's time and x position, looks up that day, outlines the grid and hands the records to
 * drawBodyStatus, which places volume bars, icons and texture letters in fixed rows. setChart must
 * run before any drawing, because the helpers take their Context and resources from the chart.
 */
package com.bm.android.thermometer.module.curve.xrender;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.LongSparseArray;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalMucus;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;
import cn.belvatix.be.model.bodystatus.SpottingInfo;

import com.basic.application.ActivityStackManager;
import com.basic.util.CommonUtil;
import com.basic.util.RenderUtils;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.SexRecordHelper;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.SkinUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class VerticalXAxisRenderWithBodyStatus extends XAxisRenderer {

    protected float notZeroGridWidth;
    /**
     * Width of each column's grid outline and volume bars; when it is 0 or less the outline is
     * skipped, but bars are still drawn with that width.
     */
    protected float gridWidth;
    protected LineChart chart;
    protected Context context;
    /**
     * Target of the bar, icon and letter helpers, which read this field instead of taking a Canvas
     * argument, so it must hold the chart's canvas before drawStatusIcon runs.
     */
    protected Canvas canvas;

    /**
     * Reused for the bounds that drawCMText measures, so no Rect is allocated per letter.
     */
    private Rect cmTextRect;
    /**
     * Decoded icons keyed by drawable id and shared by both scale methods, so whichever method
     * first decodes an id fixes the bitmap that later calls get.
     */
    private Map<Integer, Bitmap> bodyStatusIconCache;
    private Paint volumePaint;
    private Paint cmPaint;

    protected boolean drawBodyStatus;
    /**
     * Records grouped by their day number since 1970; refreshBodystatus rebuilds it and
     * drawStatusIcon reads it.
     */
    private LongSparseArray<List<BodyStatusModel>> bodyStatusCache;
    /**
     * Cycle day keyed by the label's time in millis; drawXLabel uses a stored value instead of
     * asking PeriodInfoManager.
     */
    protected LongSparseArray<Integer> dayInPeriodCache;
    /**
     * Remembers the day number computed for each millis value so repeated draws of the same column
     * skip the conversion.
     */
    private LongSparseArray<Long> millisMapDayAfter;
    protected boolean needRefreshDayInPeriodCache;

    /**
     * Codes compared with SexRecordHelper.getSexProtectedType; only the protected and unprotected
     * codes draw an icon.
     */
    private static final int SEX_TYPE_NULL = 0;
    private static final int SEX_TYPE_UNPROTECTED = 1;
    private static final int SEX_TYPE_PROTECTED = 2;

    protected Paint labelBackgroundPaint;

    public VerticalXAxisRenderWithBodyStatus(ViewPortHandler viewPortHandler, XAxis xAxis,
                                     Transformer trans) {

        super(viewPortHandler, xAxis, trans);

        bodyStatusCache = new LongSparseArray<>();
        millisMapDayAfter = new LongSparseArray<>();
        cmTextRect = new Rect();
        bodyStatusIconCache = new HashMap<>();
        dayInPeriodCache = new LongSparseArray<>();
        needRefreshDayInPeriodCache = false;

        // Centre alignment lets the texture letter be placed by its horizontal centre at the
        // column's x.
        cmPaint = new Paint();
        cmPaint.setAntiAlias(true);
        cmPaint.setTextAlign(Paint.Align.CENTER);
    }

    //设置图表
    public void setChart(LineChart chart) {
        // The context kept here is used by the paint, string and tint helpers, so this must be
        // called before any label or status drawing.
        this.chart = chart;
        context = chart.getContext();
    }

    //更新身体状态数据，按天分组缓存
    public void refreshBodystatus(int informationFamilyId) {

        // The dialog stays up while all records load synchronously; clearing first keeps deleted
        // records from surviving a refresh.
        ActivityStackManager.showCurrentActivityDialog();

        bodyStatusCache.clear();
        List<BodyStatusModel> statuses = BodyStatusManager.getInstance().getAll(informationFamilyId);
        long day;
        for (BodyStatusModel status : statuses) {
            // Records are keyed by day number, so entries whose timestamps fall on the same day
            // share one list whatever their time of day.
            day = TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(status.getTimestamp()));
            // The first record of a day creates its list; later ones append to it.
            if (bodyStatusCache.get(day) == null) {
                List<BodyStatusModel> temp = new ArrayList<>();
                bodyStatusCache.put(day, temp);
            }

            bodyStatusCache.get(day).add(status);
        }

        ActivityStackManager.dismissCurrentActivityDialog();
    }

    protected void drawStatusIcon(long realTime, Canvas c, float x, float notZeroGridWidth) {
        long day;
        // On a cache miss the day number is computed once and stored for later frames.
        if (millisMapDayAfter.get(realTime) == null) {
            day = TemperatureHelper.getDaysSince1970(realTime);
            millisMapDayAfter.put(realTime, day);
        } else {
            day = millisMapDayAfter.get(realTime);
        }

        List<BodyStatusModel> statuses = bodyStatusCache.get(day);
        // A day with no records draws nothing, not even the grid outline.
        if (statuses == null) {
            return;
        }

        List<BodyStatusModel> needDrawStatuses = new LinkedList<>();

        for (BodyStatusModel status : statuses) {
            // Only period, spotting, sex and mucus records have a row in the grid; other types are
            // dropped here.
            if (status.getType() == BodyStatus.StatusType.PERIOD.getValue() ||
                    status.getType() == BodyStatus.StatusType.SPOTTING.getValue() ||
                    status.getType() == BodyStatus.StatusType.SEX.getValue() ||
                    status.getType() == BodyStatus.StatusType.MUCUS.getValue()) {
                needDrawStatuses.add(status);
            }
        }

        // Each of the five rows is four fifths of the column width, e.g. notZeroGridWidth 50 gives
        // rows 40 tall and a grid 200 tall.
        float squareHeight = notZeroGridWidth / 5f * 4f;
        int gridNumber = 5;
        // The grid starts below the plot's bottom edge, after the gap, the two label bands and a
        // margin.
        float gridY = mViewPortHandler.contentBottom() + ChartConstants.Common.FIST_TO_ZERO_DISTANCE + ChartConstants.Common.FIRST_HEIGHT
                + ChartConstants.Common.SECOND_HEIGHT + ChartConstants.Common.BODY_SQUART_MARGIN_VER;
        float drawStatus = gridY;

        // The outline goes to c, while the markers go to the canvas field through the helpers.
        drawBodyStatusGrid(c, x, gridY, squareHeight, gridNumber);
        drawBodyStatus(needDrawStatuses, squareHeight, x, drawStatus);
    }

    protected void drawBodyStatusGrid(Canvas c, float x, float y, float squareHeight, int gridNumber) {
        Paint gridLinePaint = new Paint();
        gridLinePaint.setAntiAlias(true);
        gridLinePaint.setColor(CommonUtil.getColor(chart.getContext(), R.color.chart_grid));
        gridLinePaint.setStyle(Paint.Style.STROKE);

        // The outline is centred on x and spans gridNumber rows from y downward.
        if (gridWidth > 0) {
            c.drawRect(x - gridWidth / 2.0f, y, x + gridWidth / 2.0f, y + gridNumber * squareHeight, gridLinePaint);
        }
    }

    private void drawBodyStatus(List<BodyStatusModel> statuses, float squareHeight, float x, float drawStatus) {
        MenstruationInfo menstruation;
        SpottingInfo spotting;
        CervicalMucus cm;

        float pointHeight;
        float drawY;

        for (BodyStatusModel status : statuses) {
            BodyStatus.StatusType type = BodyStatus.StatusType.fromValue(status.getType());

            // A record without detail text cannot be parsed and is skipped.
            if (TextUtils.isEmpty(status.getDetail())) {
                continue;
            }

            String detail = status.getDetail();
            switch (type) {
                case PERIOD:
                    menstruation = (MenstruationInfo) RecordHelper.getInstance().getRecord(detail, type);
                    // Each period volume level adds two thirds of a row, so heavy (3) fills rows 0
                    // and 1 exactly; with rows 40 tall, medium gives a bar 53.3 tall.
                    float line = squareHeight / 3f * 2;

                    if (RecordHelper.getInstance().hasRecord(menstruation, type)) {
                        // Volumes above UNKNOWN that match none of the listed levels give height
                        // 0, a zero-height bar.
                        if (menstruation.getVolume() > MenstruationInfo.Volume.UNKNOWN.getValue()) {
                            if (menstruation.getVolume() == MenstruationInfo.Volume.LIGHT.getValue() || menstruation.getVolume() == MenstruationInfo.Volume.FEW.getValue()) {
                                pointHeight = 1;
                            } else if (menstruation.getVolume() == MenstruationInfo.Volume.MEDIUM.getValue()) {
                                pointHeight = 2;
                            } else if (menstruation.getVolume() == MenstruationInfo.Volume.HEAVY.getValue()) {
                                pointHeight = 3;
                            } else {
                                pointHeight = 0;
                            }

                            // The bar's bottom is the lower edge of row 1 and it grows upward.
                            drawY = (drawStatus) + squareHeight * 2;
                            drawVolume(canvas, x, drawY - line * pointHeight, drawY);
                        }

                        // The cramps icon is centred on the boundary between rows 0 and 1, the
                        // middle of the period band; only these four levels draw one.
                        if (menstruation.getCramps() == MenstruationInfo.Cramps.MILD.getValue()) {
                            drawPeriodIcon(x, drawStatus + squareHeight * 1, squareHeight, R.drawable.analysis_prevous_period_icon_fine);
                        } else if (menstruation.getCramps() == MenstruationInfo.Cramps.MODERATE.getValue()) {
                            drawPeriodIcon(x, drawStatus + squareHeight * 1, squareHeight, R.drawable.analysis_prevous_period_icon_slight);
                        } else if (menstruation.getCramps() == MenstruationInfo.Cramps.SEVERE.getValue()) {
                            drawPeriodIcon(x, drawStatus + squareHeight * 1, squareHeight, R.drawable.analysis_prevous_period_icon_horrible);
                        } else if (menstruation.getCramps() == MenstruationInfo.Cramps.DYING.getValue()) {
                            drawPeriodIcon(x, drawStatus + squareHeight * 1, squareHeight, R.drawable.analysis_prevous_period_icon_dying);
                        }

                        // When neither volume nor cramps is known but clot or colour is recorded,
                        // a generic record icon marks the day instead.
                        if (menstruation.getVolume() == MenstruationInfo.Volume.UNKNOWN.getValue() && menstruation.getCramps() == MenstruationInfo.Cramps.UNKNOWN.getValue()
                                && (menstruation.getBloodClot() > 0 || menstruation.getColor() > 0)) {
                            drawBodyStatusIcon(x, drawStatus + squareHeight * 1, squareHeight, R.drawable.icon_curve_record);
                        }
                    }
                    break;

                case SPOTTING:
                    // The spotting icon sits in the middle of row 2, at 2.5 rows from the grid
                    // top.
                    spotting = (SpottingInfo) RecordHelper.getInstance().getRecord(detail, type);
                    if (spotting.getVolume() == SpottingInfo.Volume.LIGHT.getValue()) {
                        drawBodyStatusIcon(x, drawStatus + (float) (squareHeight * 2.5), squareHeight, R.drawable.icon_curve_spotting_light);

                    } else if (spotting.getVolume() == SpottingInfo.Volume.MEDIUM.getValue()) {
                        drawBodyStatusIcon(x, drawStatus + (float) (squareHeight * 2.5), squareHeight, R.drawable.icon_curve_spotting_medium);

                    } else if (spotting.getVolume() == SpottingInfo.Volume.HEAVY.getValue()) {
                        drawBodyStatusIcon(x, drawStatus + (float) (squareHeight * 2.5), squareHeight, R.drawable.icon_curve_spotting_heavy);
                    }

                    // Colour without volume falls back to the generic record icon in the same
                    // place.
                    if (spotting.getVolume() == SpottingInfo.Volume.UNKNOWN.getValue() && spotting.getColor() > SpottingInfo.Color.UNKNOWN.getValue()) {
                        drawBodyStatusIcon(x, drawStatus + (float) (squareHeight * 2.5), squareHeight, R.drawable.icon_curve_record);
                    }
                    break;

                case SEX:
                    // The sex icon sits in the middle of row 3; any code other than protected or
                    // unprotected draws nothing.
                    int sexType = SexRecordHelper.getSexProtectedType(detail);
                    if (sexType == SEX_TYPE_PROTECTED) {
                        drawBodyStatusIcon(x, drawStatus + (float) (squareHeight * 3.5), squareHeight, R.drawable.icon_sex_pretect);
                    } else if (sexType == SEX_TYPE_UNPROTECTED) {
                        drawBodyStatusIcon(x, drawStatus + (float) (squareHeight * 3.5), squareHeight, R.drawable.icon_sex_without_pretect);
                    }
                    break;

                case MUCUS:
                    cm = (CervicalMucus) RecordHelper.getInstance().getRecord(detail, BodyStatus.StatusType.MUCUS);
                    if (RecordHelper.getInstance().hasRecord(cm, type)) {
                        // Mucus volume fills row 4 from its bottom edge (5 rows down) upward by a
                        // third of a row per level; with rows 40 tall, medium gives a bar 26.7
                        // tall and heavy fills the row.
                        if (cm.getVolume() > 0) {
                            if (cm.getVolume() == CervicalMucus.Volume.LIGHT.getValue()) {
                                pointHeight = 1;
                            } else if (cm.getVolume() == CervicalMucus.Volume.MEDIUM.getValue()) {
                                pointHeight = 2;
                            } else if (cm.getVolume() == CervicalMucus.Volume.HEAVY.getValue()) {
                                pointHeight = 3;
                            } else {
                                pointHeight = 0;
                            }

                            drawY = drawStatus + squareHeight * 5;
                            line = squareHeight / 3f * pointHeight;
                            drawVolume(canvas, x, drawY - line, drawY);
                        }


                        // The texture letter is drawn in row 4; the record icon appears only when
                        // there is neither a volume nor a letter, and a null name from drawCMText
                        // counts as empty.
                        String cmStr = drawCMText(x, (drawStatus) + squareHeight * 4, squareHeight, cm);
                        if (cm.getVolume() == 0 && TextUtils.isEmpty(cmStr)) {
                            drawBodyStatusIcon(x, (float) (drawStatus + squareHeight * 4.5), squareHeight, R.drawable.icon_curve_record);
                        }
                    }
                    break;

            }
        }
    }

    private void drawVolume(Canvas canvas, float x, float drawY, float bottom) {
        // The paint is created on first use, so its colour is read from resources only once.
        if (volumePaint == null) {
            volumePaint = new Paint();
            volumePaint.setAntiAlias(true);
            volumePaint.setStyle(Paint.Style.FILL);
            volumePaint.setColor(context.getResources().getColor(R.color.background6));
        }
        // The bar is gridWidth wide, centred on x, and runs from drawY down to bottom.
        canvas.drawRect(x - gridWidth / 2f, drawY, x + gridWidth / 2f, bottom, volumePaint);

    }

    private String drawCMText(float x, float y, float squareHeight, CervicalMucus cm) {
        int texture = cm.getTexture();
        int nameResId = 0;
        // Each known texture maps to its string resource; any other texture leaves the id at 0.
        switch (CervicalMucus.Texture.fromValue(texture)) {
            case DRY:
                nameResId = R.string.curve_cm_table_name_d;
                break;
            case STICKY:
                nameResId = R.string.curve_cm_table_name_s;
                break;
            case CREAMY:
                nameResId = R.string.curve_cm_table_name_c;
                break;
            case WATERY:
                nameResId = R.string.curve_cm_table_name_w;
                break;
            case EGG_WHITE:
                nameResId = R.string.curve_cm_table_name_e;
                break;
        }

        String name = "";

        // An id that cannot be resolved, such as the 0 left by an unmatched texture, makes
        // getString throw Resources.NotFoundException, and the catch turns that into a null
        // result.
        try {
            name = context.getString(nameResId);
            cmPaint.setTextSize(CommonUtil.dpToPx(10));
            cmPaint.getTextBounds(name, 0, name.length(), cmTextRect);
            cmPaint.setColor(context.getResources().getColor(R.color.colorContent));
            // The letter is centred horizontally on x and vertically within the band from y to y
            // plus one row.
            RenderUtils.drawTextCenterCenter(canvas, (int) y, (int) (y + squareHeight), (int) x, cmPaint, name);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return null;
        }

        return name;
    }

    private void drawPeriodIcon(float cx, float cy, float squareHeight, int resId) {
        // Period icons are scaled to fit the row and drawn without a tint.
        Bitmap bitmap = scalePeriodIcon(squareHeight, resId);
        Paint radioBtnPaint = new Paint();
        canvas.drawBitmap(bitmap, cx - bitmap.getWidth() / 2, cy - bitmap.getHeight() / 2, radioBtnPaint);
    }

    private void drawBodyStatusIcon(float cx, float cy, float squareHeight, int resId) {
        // Other icons keep their decoded size and are drawn with the primary skin tint set on the
        // paint.
        Bitmap bitmap = scaleBodyStatusIcon(squareHeight, resId);
        Paint radioBtnPaint = new Paint();
        SkinUtil.setTintPrimaryPaint(context, radioBtnPaint);
        canvas.drawBitmap(bitmap, cx - bitmap.getWidth() / 2, cy - bitmap.getHeight() / 2, radioBtnPaint);
    }

    private Bitmap scalePeriodIcon(float squareHeight, int resId) {
        // A cached bitmap is returned as is, so the scale computed for the first squareHeight
        // applies to every later call with that id.
        Bitmap bitmap = bodyStatusIconCache.get(resId);
        if (bitmap != null) {
            return bitmap;
        }

        bitmap = BitmapFactory.decodeResource(chart.getResources(), resId);
        Matrix matrix = new Matrix();

        // One uniform factor fits the icon within the row height and a 15 dp width; e.g. a 60x60
        // icon, rows 40 tall and 15 dp = 45 px give min(0.67, 0.75) = 0.67, a 40x40 icon.
        float yScale = squareHeight / bitmap.getHeight();
        float top = CommonUtil.dpToPx(15);
        float xScale = top / bitmap.getWidth();
        float scale = Math.min(yScale, xScale);
        matrix.postScale(scale, scale);

        // The scaled copy is filtered and replaces the decoded bitmap in the cache.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bodyStatusIconCache.put(resId, bitmap);

        return bitmap;
    }

    private Bitmap scaleBodyStatusIcon(float squareHeight, int resId) {
        Bitmap bitmap = bodyStatusIconCache.get(resId);
        if (bitmap != null) {
            return bitmap;
        }

        // Stored at its natural size.
        bitmap = BitmapFactory.decodeResource(chart.getResources(), resId);
        bodyStatusIconCache.put(resId, bitmap);

        return bitmap;
    }

    protected void drawXLabel(Canvas c, String label, float mAxisLabelStartY, float startY, float endY, MPPointF anchor,
                              float angleDegrees, int labelTextColor, long timeInMillis, float geHeight, float gewidth,
                              int geTextColor, boolean drawGe) {
        // The date label is drawn first, between startY and endY.
        drawLabel(c, label, mAxisLabelStartY, startY, endY, anchor, angleDegrees, labelTextColor);

        int days;
        // Without a stored value the cycle day is computed from PeriodInfoManager for this date;
        // the result is not written back to the cache here.
        if (dayInPeriodCache.get(timeInMillis) == null) {
            days = PeriodInfoManager.Companion.getInstance().getCdDay(context, new Date(timeInMillis));
        } else {
            days = dayInPeriodCache.get(timeInMillis);
        }
        // The cycle day appears only when it is positive and drawGe is set, vertically placed
        // within the band given by geHeight and gewidth.
        if (days > 0 && drawGe) {
            drawLabel(c, String.valueOf(days), mAxisLabelStartY, geHeight, gewidth, anchor, angleDegrees, geTextColor);
        }
    }

    protected void drawLabel(Canvas c, String label, float mAxisLabelStartY, float startY, float endY, MPPointF anchor,
                             float angleDegrees, int labelTextColor) {
        // draw the value on the x-axis
        mAxisLabelPaint.setColor(labelTextColor);
        // This changes the inherited label paint, so the colour and size persist for whatever
        // draws with it next.
        mAxisLabelPaint.setTextSize(BMICurveRenderHelper.NORMAL_X_TEXT_SIZE);

        // The vertical position comes from BMICurveRenderHelper.getStartLine for the band between
        // startY and endY.
        float cy = BMICurveRenderHelper.getStartLine(mAxisLabelPaint, startY, endY);

        Utils.drawXAxisValue(c, label, mAxisLabelStartY, cy, mAxisLabelPaint, anchor, angleDegrees);
    }

    protected void drawCdTimeBackground(boolean isSelected, Canvas c, float y, float geHeight, float label, float lineStartX, float selectedHeight) {
        // Unselected columns get no background.
        if (isSelected) {
            drawSelectedBackground(c, y, geHeight, label, lineStartX, selectedHeight);
        }
    }

    protected void drawSelectedBackground(Canvas c, float y, float geHeight, float label, float lineStartX, float selectedHeight) {
        if (labelBackgroundPaint == null) {
            labelBackgroundPaint = new Paint();
            labelBackgroundPaint.setAntiAlias(true);
            labelBackgroundPaint.setStyle(Paint.Style.FILL);
        }
        // The default colour is always overwritten before drawing, because the rectangle is drawn
        // only in the branch below.
        labelBackgroundPaint.setColor(context.getResources().getColor(R.color.colorBackground));

        // A selectedHeight of -1 draws nothing; otherwise the rectangle's left, top, right and
        // bottom are geHeight, y, lineStartX and label.
        if (selectedHeight != -1) {
            labelBackgroundPaint.setColor(context.getResources().getColor(R.color.curve_select_bg));
            c.drawRect(geHeight, y, lineStartX, label, labelBackgroundPaint);
        }
    }
}
