/*
 * Draws a base temperature curve and up to three overlay curves on a horizontally scrolling chart,
 * then lines the overlays up with the base by ovulation day, by ovulation day plus cover line, by
 * period start or by period end. Callers set the palette with setOverlay and the count with
 * setCurveAmount, and store the base period with setUpperLimitLine. showChart then colors the base
 * curve and creates the OverLineData. addData adds each overlay to that data, and one of the align
 * methods is called last. Each curve's start, end and ovulation day are kept as day numbers since
 * 1970, and they are shifted together with the entries' x values, so a later alignment starts from
 * the current positions. The nested formatters label days relative to the align day and
 * temperatures relative to the cover line, while the draw override passes layout values from the
 * x-axis renderer to the chart renderer.
 */
package com.bm.android.thermometer.module.similar.curve;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.unit.TemperatureUnit;

import com.basic.DarkThemeManager;
import com.basic.controller.LanguageManager;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.chart.HorizonTemperatureChart;
import com.bm.android.thermometer.module.curve.chart.bodyrender.ManyHorizonTemperatureYAxisFormatter;
import com.bm.android.thermometer.module.curve.chartrender.HorizonTemperatureChartRenderer;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntry;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.DrawCallback;
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper;
import com.bm.android.thermometer.module.curve.tools.HorizonTemperatureHelper;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.module.curve.xformatter.HorizontalTemperatureXAxisFormatter;
import com.bm.android.thermometer.module.curve.xrender.HorizonTemperatureXAxisRender;
import com.bm.android.thermometer.module.similar.curve.helper.OverLineData;
import com.bm.android.thermometer.module.similar.curve.helper.OverlayColor;
import com.bm.android.thermometer.module.similar.curve.helper.OverlayCurveChartRender;
import com.bm.android.thermometer.module.similar.curve.helper.OverlayCurveXRender;
import com.bm.android.thermometer.module.similar.curve.helper.OverlayYAxisRender;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.utils.SkinUtil;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.orhanobut.logger.Logger;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Supplies its own axis renderers, chart renderer and formatters through the parent's factory
 * methods; the x-axis renderer is kept in xaxisRender and cast to OverlayCurveXRender throughout,
 * so a replacement must keep that type.
 */
public class OverlayCurve extends HorizonTemperatureChart {

    /**
     * Selects the palette: true uses OverlayColor values as colors directly, false passes them
     * through SkinUtil.getColor; change it only through setOverlay so the color fields follow.
     */
    private boolean isOverlay = true;
    /**
     * Base and per-index overlay colors, both filled by setOverlay; overlayCurveColor stays null
     * until then, so addData and the indexed branch of showChart need setOverlay first.
     */
    private int baseCurveColor = 0;
    private int[] overlayCurveColor = null;
    private int curveAmount = -1;    // 总曲线数
    /**
     * One less than the total given to setCurveAmount; every per-overlay loop runs from 0 to this
     * value minus one, and -1 means no count has been set.
     */
    private int overlayCurveCountUsed = -1; // 叠加曲线数
    /**
     * Per-overlay day numbers since 1970 for period start, end and ovulation, indexed like
     * addData's index (0 to 2); an ovulation value of 0 marks a period with no ovulation day.
     */
    private int[] overlayCurveStart = new int[MAX_OVERLAY_CURVE_COUNT];
    private int[] overlayCurveEnd = new int[MAX_OVERLAY_CURVE_COUNT];
    private int[] overlayCurveOvulation = new int[MAX_OVERLAY_CURVE_COUNT];
    /**
     * Each overlay's entries by slot, kept so the align methods can shift their x values and
     * restore their y values in place.
     */
    private SparseArray<List<Entry>> overlayCurveEntries = new SparseArray<List<Entry>>();
    /**
     * Per-overlay cover line, already in display units plus the horizontal y offset; 0 means the
     * period has none.
     */
    private float[] overlayCurveCoveLine = new float[MAX_OVERLAY_CURVE_COUNT];
    /**
     * All-zero sources copied over the per-overlay arrays by clearOverlayData.
     */
    private final int[] zeroInts = new int[MAX_OVERLAY_CURVE_COUNT];
    private final float[] zeroFloats = new float[MAX_OVERLAY_CURVE_COUNT];
    /**
     * Base curve day numbers since 1970, the targets that the overlays are shifted to match.
     */
    private int baseCurveStart, baseCurveEnd, baseCurveOvulation;

    /**
     * Longest period duration in days among the base and the overlays, used to set the x
     * renderer's period end once the last overlay is added.
     */
    private int maxShowDuration;
    /**
     * True while overlay y values are offset by alignOvulationAndCoverLine; resetCoverLine checks
     * it before restoring them.
     */
    private boolean isAlignCoverLine = false;

    private final static int MAX_OVERLAY_CURVE_COUNT = 3;

    /**
     * Kept so the align methods can change the reference day and reference temperature; the x
     * formatter is replaced each time getXValueFormatter runs.
     */
    private OverlayXFormatter overlayXFormatter;
    private OverlayYFormatter overlayYFormatter;

    @Override
    protected float getBottomOffset() {
        // No extra bottom space when the app language is Chinese, 50 otherwise.
        if (LanguageManager.getInstance().isChinese(getContext())) {
            return 0f;
        } else {
            return 50;
        }
    }

    public OverlayCurve(Context context) {

        super(context);
    }

    public OverlayCurve(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    public OverlayCurve(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
    }


    /**
     * Lends the canvas to the x-axis renderer only for this draw, forces a software layer and
     * turns off the parent's side-label pass before drawing; the reference is cleared afterwards
     * so the renderer does not keep the canvas between frames.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        ((OverlayCurveXRender)xaxisRender).canvas=canvas;
        setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        needOriginLeftRightRender = false;
        superOnDraw(canvas);
        ((OverlayCurveXRender)xaxisRender).canvas=null;
    }

    /**
     * Follows the line-chart draw order: grid, axis ranges, axis and grid lines, limit lines
     * behind the data, clipped data and highlights, extras, limit lines in front, x labels,
     * values, legend, description and markers. Returns at once when no data has been set.
     */
    @Override
    protected void superOnDraw(Canvas canvas) {

        if (mData == null) {
            return;
        }

        drawGridBackground(canvas);

        if (mAutoScaleMinMaxEnabled) {
            autoScale();
        }

        if (mAxisLeft.isEnabled())
            mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted());

        if (mAxisRight.isEnabled())
            mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted());

        if (mXAxis.isEnabled())
            mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);

        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);

        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);


        if (mXAxis.isEnabled() && mXAxis.isDrawLimitLinesBehindDataEnabled())
            mXAxisRenderer.renderLimitLines(canvas);

        // Left-axis limit lines go through the overlay renderer with flags true,false; the horizon
        // center view draws the same lines with false,true from the callback set in
        // setActualWidth.
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLimitLinesBehindDataEnabled())
            ((OverlayYAxisRender) mAxisRendererLeft).renderLimitLines(canvas, true,
                    false);

        if (mAxisRight.isEnabled() && mAxisRight.isDrawLimitLinesBehindDataEnabled())
            mAxisRendererRight.renderLimitLines(canvas);

        // Data and highlights are clipped to the content rectangle, then the clip is undone so
        // extras and labels can draw outside it.
        int clipRestoreCount = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());

        mRenderer.drawData(canvas);

        if (valuesToHighlight())
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);

        canvas.restoreToCount(clipRestoreCount);

        mRenderer.drawExtras(canvas);

        if (mXAxis.isEnabled() && !mXAxis.isDrawLimitLinesBehindDataEnabled())
            mXAxisRenderer.renderLimitLines(canvas);

        if (mAxisLeft.isEnabled() && !mAxisLeft.isDrawLimitLinesBehindDataEnabled())
            ((OverlayYAxisRender) mAxisRendererLeft).renderLimitLines(canvas, true,
                    false);

        if (mAxisRight.isEnabled() && !mAxisRight.isDrawLimitLinesBehindDataEnabled())
            mAxisRendererRight.renderLimitLines(canvas);

        mXAxisRenderer.renderAxisLabels(canvas);

        // errodDiff is read after the x labels are drawn and handed to the chart renderer before
        // the values are drawn. A negative value is moved up by one grid width (for example -3
        // with gridWidth 20 gives 17), and any other value becomes 0.
        float errorDiff = ((OverlayCurveXRender) mXAxisRenderer).errodDiff;

        if (errorDiff < 0) {
            ((OverlayCurveChartRender) chartRender).errorDiff = errorDiff + ((OverlayCurveXRender) mXAxisRenderer).gridWidth;
        } else {
            ((OverlayCurveChartRender) chartRender).errorDiff = 0;
        }

        if (isClipValuesToContentEnabled()) {

            clipRestoreCount = canvas.save();
            canvas.clipRect(mViewPortHandler.getContentRect());

            mRenderer.drawValues(canvas);

            canvas.restoreToCount(clipRestoreCount);
        } else {
            mRenderer.drawValues(canvas);
        }

        mLegendRenderer.renderLegend(canvas);

        drawDescription(canvas);

        drawMarkers(canvas);

        // onDraw clears this flag before calling here, so on that path the y-axis labels and both
        // side titles are skipped.
        if (needOriginLeftRightRender) {
            mAxisRendererLeft.renderAxisLabels(canvas);
            mAxisRendererRight.renderAxisLabels(canvas);
            drawExtraTitle(canvas);
        }
        drawDescription(canvas);
    }

    /**
     * Clears the extra bottom offset before the parent sizes the chart, then installs a callback
     * so the horizon center view draws the left-axis limit lines itself.
     */
    @Override
    protected void setActualWidth(long duration) {
        extraBottomOffset =0;
        super.setActualWidth(duration);
        horizonCenterView.setDrawCallback(new DrawCallback() {
            @Override
            public void onDrawCall(Canvas canvas) {
                // The content rectangle is shared by every renderer. Its left and right are saved,
                // widened to the screen width minus the side views for this one limit-line pass,
                // and then put back, because leaving them changed would shift all later drawing.
                float contentLeft = mViewPortHandler.contentLeft();
                float contentRight = mViewPortHandler.contentRight();
                mViewPortHandler.getContentRect().left = horizonChartLeftView.getWidth();
                mViewPortHandler.getContentRect().right = CommonUtil.getDisplayScreenWidth(getContext()) - horizonChartLeftView.getWidth() - horizonChartRightView.getWidth();
                ((OverlayYAxisRender) mAxisRendererLeft).renderLimitLines(canvas, false, true);
                mViewPortHandler.getContentRect().left = contentLeft;
                mViewPortHandler.getContentRect().right = contentRight;
            }
        });
    }


    /**
     * One side only: with drawText false, the helper draws just the left or just the right label,
     * as chosen by right.
     */
    @Override
    protected void drawExtraTitle(Canvas canvas, boolean right) {
        OverlayDrawHelper.drawXAxisTitle(getContext(), canvas, mViewPortHandler, isContraception, false, right,false);
    }

    /**
     * Draws the day-unit title at both ends of the x axis at once.
     */
    @Override
    protected void drawExtraTitle(Canvas canvas) {
        OverlayDrawHelper.drawXAxisTitle(getContext(), canvas, mViewPortHandler, isContraception, true, false,false);
    }

    @Override
    protected int getChartHeight() {
        return (int) getResources().getDimension(R.dimen.overlay_curve_height);
    }

    /**
     * Built once and cached, so onDraw, showChart and the align methods all reach the same
     * OverlayCurveXRender; the chart renderer and both y renderers are built fresh on each call.
     */
    @Override
    protected XAxisRenderer getXaxisRender() {

        if (xaxisRender == null) {
            xaxisRender = new OverlayCurveXRender(getContext(), mViewPortHandler, mXAxis, mLeftAxisTransformer, isContraception, cpwHelper, userStorage);
        }
        return xaxisRender;
    }

    @Override
    protected LineChartRenderer getChartRender() {
        return new OverlayCurveChartRender(this, mAnimator, mViewPortHandler,cpwHelper,userStorage.getRoundType(), SkinManager.getInstance().getAppTheme().getThemeType());
    }

    @Override
    protected IAxisValueFormatter getXValueFormatter() {
        // Stored in overlayXFormatter so the align methods change the formatter the axis is
        // actually using.
        overlayXFormatter = new OverlayXFormatter(getContext());
        return overlayXFormatter;
    }

    @Override
    protected IAxisValueFormatter getYValueFormatter() {
        // Created once with the chart's temperature type and reused afterwards.
        if (overlayYFormatter==null){
            overlayYFormatter=new OverlayYFormatter(getContext(),temperatureType);
        }
        return overlayYFormatter;
    }

    @Override
    protected YAxisRenderer getLeftYRender() {
        return new OverlayYAxisRender(mViewPortHandler,
                mAxisLeft, mRightAxisTransformer, true, DarkThemeManager.INSTANCE.isNightMode(getContext()));
    }

    @Override
    protected YAxisRenderer getRightYRender() {
        return new OverlayYAxisRender(mViewPortHandler,
                mAxisRight, mRightAxisTransformer, false, DarkThemeManager.INSTANCE.isNightMode(getContext()));
    }

    @Override
    protected void drawDescription(Canvas c) {
        HorizonTemperatureHelper.drawDescription(c, getContext(), mViewPortHandler,
                false, true);
    }


    /**
     * Shows the base period. It colors the entries, records the base start day, end day and
     * duration from the periodInfo field that setUpperLimitLine assigns, clears the cpwHelper
     * cache, and passes the period to both renderers before it builds the data.
     */
    @Override
    public void showChart(long beginDateTime, long endDateTime,
                          List<Entry> entries) {
        int color = 0;
        // In overlay mode the base takes baseCurveColor when baseColorIndex is -1 and that palette
        // slot otherwise; outside overlay mode the stored value is resolved through SkinUtil.
        if (isOverlay) {
            if (baseColorIndex == -1) {
                color = baseCurveColor;
            } else {
                color = overlayCurveColor[baseColorIndex];
            }
        } else {
            color = SkinUtil.getColor(getContext(), baseCurveColor);
        }
        for (Entry entry : entries) {

            TemperatureEntry me = (TemperatureEntry) entry;

            me.setColor(color);
            me.setHighLineColor(color);
            me.setCircleColor(color);
        }

        // Abnormal readings are marked before the entries become a data set.
        TemperatureHelper.signAbnormal(entries);

        // Start and end are converted to day numbers since 1970, the same scale used by the
        // overlays and the x axis.
        baseCurveStart = (int) TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()));
        baseCurveEnd = (int) TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(TimeUtil.getPeriodEndTime(periodInfo)));
        // Resets the longest duration to the base period; addData only ever grows it from here.
        maxShowDuration = periodInfo.getPeriodDuration();

        cpwHelper.clearCache();

        ((HorizonTemperatureXAxisRender)xaxisRender).setTapX(-1);
        ((HorizonTemperatureXAxisRender)xaxisRender).setPeriodInfo(periodInfo, beginDateTime, endDateTime,  isContraception);
        ((HorizonTemperatureChartRenderer) chartRender).setPeriodInfo(periodInfo, beginDateTime);
        showChart(entries);
    }


    /**
     * Wraps the entries in one data set. A null list is treated as empty, and an empty set
     * produces an OverLineData with no data sets, which addData later adds to.
     */
    public void showChart(List<Entry> entries) {
        List<Entry> list = entries;
        if (list == null) {
            list = new ArrayList<Entry>();
        }
        ILineDataSet set = getDataSet(list, null);
        if (set.getEntryCount() == 0)
            setData(new OverLineData(new ArrayList<ILineDataSet>()));
        else
            setData(new OverLineData(set));
    }

    /**
     * True uses the overlay palette directly. False keeps two similarColor values, one for the
     * base and one for a single overlay, which are resolved through SkinUtil, so in that mode only
     * colorIndex 0 is valid.
     */
    public void setOverlay(boolean isOverlay) {
        this.isOverlay = isOverlay;
        if (isOverlay) {
            baseCurveColor = OverlayColor.baseColor;
            overlayCurveColor = OverlayColor.colors;
        } else {
            baseCurveColor = OverlayColor.similarColor[0];
            overlayCurveColor = new int[]{OverlayColor.similarColor[1]};
        }
    }

    /**
     * For example, an amount of 4 (the base plus three overlays) sets overlayCurveCountUsed to 3.
     * Call this before addData, because its last-overlay check reads this count.
     */
    public void setCurveAmount(int amount) {
        this.curveAmount = amount;
        this.overlayCurveCountUsed = amount - 1;
    }

    /**
     * Always stores the period, but lets the parent build the upper limit line only when the
     * period has a non-zero cover line.
     */
    @Override
    public void setUpperLimitLine(PeriodInfo periodInfo) {

        this.periodInfo = periodInfo;

        if (periodInfo.getMetaInfo().getNfpCoverLine() != 0) {
            super.setUpperLimitLine(periodInfo);
        }
    }

    /**
     * Clears the plotted values, zeroes the per-overlay and base day numbers, the cover lines and
     * the longest duration, and collapses the x axis to 0..0; overlayCurveEntries and the overlay
     * count are left unchanged.
     */
    public void clearOverlayData() {
        if (getData() != null)
            getData().clearValues();


        maxShowDuration = 0;

        System.arraycopy(zeroInts, 0, overlayCurveStart, 0, MAX_OVERLAY_CURVE_COUNT);
        System.arraycopy(zeroInts, 0, overlayCurveEnd, 0, MAX_OVERLAY_CURVE_COUNT);
        System.arraycopy(zeroInts, 0, overlayCurveOvulation, 0, MAX_OVERLAY_CURVE_COUNT);
        System.arraycopy(zeroFloats, 0, overlayCurveCoveLine, 0, MAX_OVERLAY_CURVE_COUNT);
        baseCurveOvulation = baseCurveEnd = baseCurveStart = 0;

        getXAxis().setAxisMinimum(0);
        getXAxis().setAxisMaximum(0);
    }


    /**
     * Adds one overlay at slot index (0 to 2) with palette entry colorIndex. showChart must
     * already have set the OverLineData, because the new set is added to getData().
     */
    public void addData(List<Entry> entries, PeriodInfo periodInfo, int index, int colorIndex) {

        // Keeps the longest duration; for example, a base of 28 and an overlay of 32 give 32.
        maxShowDuration = Math.max(maxShowDuration, periodInfo.getPeriodDuration());

        overlayCurveEntries.put(index, entries);
        overlayCurveStart[index] = (int) TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()));
        overlayCurveEnd[index] = (int) TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(TimeUtil.getPeriodEndTime(periodInfo)));

        // 0 stands for no ovulation day; the align methods and getAlignmentEnable test for it.
        if (periodInfo.getOvulationTime() > 0)
            overlayCurveOvulation[index] = (int) TemperatureHelper
                    .getDaysSince1970(TimeUtil.getTimeInMillis(periodInfo.getOvulationTime()));
        else
            overlayCurveOvulation[index] = 0;

        int color = 0;
        if (isOverlay) {
            color = overlayCurveColor[colorIndex];
        } else {
            color = SkinUtil.getColor(getContext(), overlayCurveColor[colorIndex]);
        }
        for (Entry entry : entries) {
            TemperatureEntry me = (TemperatureEntry) entry;
            me.setColor(color);
            me.setHighLineColor(color);
            // Ovulation entries keep their own circle color, while the line and highlight colors
            // still change.
            if (!me.isOvulation())
                me.setCircleColor(color);
        }

        // The cover line is given in hundredths of a degree Celsius (3650 becomes 36.50),
        // converted to the user's unit with two decimals, and shifted by the horizontal chart's y
        // offset so that alignOvulationAndCoverLine can subtract limitLine from it.
        int coverLine = periodInfo.getMetaInfo().getNfpCoverLine();
        if (coverLine == 0) {
            overlayCurveCoveLine[index] = 0;
        } else {
            overlayCurveCoveLine[index] = Utils.showTemperatureByUnit(getContext(), Double.valueOf(coverLine * 0.01).floatValue(), TemperatureUnit.CELSIUS.getValue(), 2, false);
            overlayCurveCoveLine[index] += Utils.convertToHorizonShowDataYOffset(getContext());
        }

        // Abnormal readings are marked, then the new set is inserted at position 0 of the data,
        // ahead of the sets added earlier.
        TemperatureHelper.signAbnormal(entries);

        // 添加曲线
        ILineDataSet set = getDataSet(entries, null);

        ((OverLineData) getData()).addDataSet(0, set);

        // After the last overlay (index overlayCurveCountUsed - 1), the x renderer's period end
        // becomes its period start plus the longest duration minus one day; for example, 32 days
        // ends 31 days after the start.
        if (isLastEntry(index + 1)) {
            long startTimeMillis = ((OverlayCurveXRender) xaxisRender).getPeriodStartTimeMillis();
            ((OverlayCurveXRender) xaxisRender).setPeriodEndTimeMillis(TimeUtil.addDays(startTimeMillis, maxShowDuration - 1).getTimeInMillis());
        }
    }

    /**
     * addData passes index + 1, so this is true for the final overlay slot.
     */
    private boolean isLastEntry(int index) {
        return index == overlayCurveCountUsed;
    }

    /**
     * Palette index for the base curve in overlay mode, or -1 to use baseCurveColor.
     */
    private int baseColorIndex;

    public void setBaseColorIndex(int index) {
        this.baseColorIndex = index;
    }

    public void setBaseCurveOvulation(int ovulation) {
        // Converted to a day number the same way period times are; both ovulation-based alignments
        // need it to be non-zero.
        baseCurveOvulation = (int) TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(ovulation));
    }

    @Override
    protected boolean needResetHorCenterWidth() {
        return false;
    }

    /**
     * Labels x values as day counts relative to the align day chosen by the align methods.
     */
    static class OverlayXFormatter extends HorizontalTemperatureXAxisFormatter {

        public OverlayXFormatter(Context context) {
            super(context);
        }

        /**
         * mode=0, 对齐排卵日
         * mode=1, 对齐结束点
         * 其他, 对齐起始点
         */
        private int mode = -1;
        private long baseAlignDay;

        public void setBaseAlignDay(long baseAlignDay, int mode) {
            // A zero align day is replaced by -100 before any label is computed.
            this.baseAlignDay = baseAlignDay == 0 ? -100 : baseAlignDay;
            this.mode = mode;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // With an align day of 19030: mode 0 shows 19035 as +5, 19028 as -2 and 19030 as 0.
            // Mode 1 shows 19030 as 1 and 19027 as 4, and leaves later days blank. Any other mode
            // shows 19030 as 1 and 19031 as 2, and leaves earlier days blank.
            long relativeDay = (long) value - baseAlignDay;
            if (mode == 0) {
                if (relativeDay > 0) {
                    return "+" + String.valueOf(relativeDay);
                } else {
                    return String.valueOf(relativeDay);
                }
            } else if (mode == 1) {
                if (relativeDay > 0) {
                    return "";
                } else {
                    return String.valueOf(-relativeDay + 1);
                }
            } else {
                if (relativeDay < 0) {
                    return "";
                } else {
                    return String.valueOf(relativeDay + 1);
                }
            }
        }

        private boolean isEmpty = false;

        public void setEmpty(boolean empty) {
            this.isEmpty = empty;
        }
    }

    /**
     * Once baseY is set, labels temperatures as differences from a grid line near the cover line;
     * while baseY is 0, it uses the parent's labels.
     */
    static class OverlayYFormatter extends ManyHorizonTemperatureYAxisFormatter {

        private float baseY = 0;
        /**
         * Sixteen equal grid slots between the lowest and highest axis temperatures.
         */
        private float spaceNum = 2.f * 8.f;
        private DecimalFormat decimalFormat = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.US));

        public OverlayYFormatter(Context context, Constants.TEMPERATURE_TYPE type) {
            super(context, type);
        }

        public void setBaseY(float coverLine) {
            this.baseY = calcuateIdealBaseY(coverLine);
        }

        /**
         * Splits yMin..yMax into 16 slots and returns the lower edge of the slot that holds the
         * cover line rounded to two decimals, or 0 if no slot holds it. For example, yMin 35.5 and
         * yMax 37.1 give slots of about 0.1, and a cover line of 36.47 returns about 36.4.
         */
        private float calcuateIdealBaseY(float value) {
            float idealCoverLine = CommonUtil.scaleValue(value, 2);
            float yMax = Utils.getActualUnscramble(context);
            float yMin = Utils.getTemperatureLimit(context, true, 2, type);
            float diff = yMax - yMin;
            float interval = 0;
            // A parse failure leaves interval at 0, so no slot can match and 0 is returned.
            try {
                interval = decimalFormat.parse(String.valueOf(diff)).floatValue() / spaceNum;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Runs i from 0 to 16, so the last slot starts at yMax.
            for (int i = 0; i < spaceNum + 1; i++) {
             float temp= yMin + i * interval;
                if (idealCoverLine>=temp&&idealCoverLine<temp+interval){
                    return temp;
                }
            }
            return 0;
        }

        public void reset() {
            baseY = 0;
        }

        /**
         * Ticks are compared after rounding to two decimals. The top tick shows the unit; the tick
         * one step below it (0.1 in Celsius, 0.2 otherwise) shows ≥ with its offset; the bottom
         * tick shows ≤ with yMin's offset; all others show the plain offset. For example, 36.6
         * with a baseY of 36.4 reads 0.2.
         */
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            if (baseY == 0) {
                return super.getFormattedValue(value, axis);
            }

            String result = "";
            float yMax = axis.getAxisMaximum();
            float yMin = axis.getAxisMinimum();
            
            float roundValue = CommonUtil.floatToInt(value, 2);
           
            boolean isMax = roundValue == CommonUtil.floatToInt(yMax, 2);
            boolean isMin = roundValue == CommonUtil.floatToInt(yMin, 2);
            float sub = 0.2f;
            if (Utils.isUnitCentigrade(context)) {
                sub = 0.1f;
            }
            if (isMax) {
                result = Utils.getTempUnit(context);
            } else if (roundValue == CommonUtil.floatToInt(yMax - sub, 2)) {
                result = "≥" + String.format("%2.1f", value - baseY);
            } else if (isMin) {
                result = "≤" + String.format("%2.1f", yMin - baseY);
            } else {
                result = String.format("%2.1f", value - baseY);
                // Results that contain 0.0, such as a rounded -0.0, are shown as 0.
                if (result.contains("0.0")) {
                    result = "0";
                }
            }
            return result;
        }
    }

    /**
     * Shifts each overlay along x so its ovulation day lands on the base ovulation day, moving
     * start and end by the same amount; for example, an overlay ovulation of 19000 against a base
     * of 19030 gives diff -30 and moves the overlay 30 days later. minStartOverlay keeps the
     * earliest start before the base start, and maxEndOverlay the furthest end past the base end.
     * Both begin at 0 and become the x renderer's paddings.
     */
    public void alignOvulation() {
        int minStartOverlay = 0, maxEndOverlay = 0;

        for (int i = 0; i < overlayCurveCountUsed; i++) {
            List<Entry> entries = overlayCurveEntries.get(i);

            int diff = overlayCurveOvulation[i] - baseCurveOvulation;

            // 计算曲线起始日期、结束日期、排卵日
            for (Entry entry : entries) {
                entry.setX(entry.getX() - diff);
            }

            overlayCurveStart[i] -= diff;
            overlayCurveOvulation[i] = baseCurveOvulation;
            overlayCurveEnd[i] -= diff;

            minStartOverlay = Math.min(minStartOverlay, overlayCurveStart[i] - baseCurveStart);
            maxEndOverlay = Math.max(maxEndOverlay, overlayCurveEnd[i] - baseCurveEnd);
        }

        // 移除Y轴限制线
        getAxisLeft().removeAllLimitLines();

        // After the left-axis limit lines are removed, any cover-line y shift is undone, and the x
        // range is rebuilt from every curve's new start and end days.
        resetCoverLine();
        refreshNewLocation(0);

        // Y labels go back to absolute temperatures, and x labels count signed days from the base
        // ovulation.
        overlayYFormatter.reset();
        overlayXFormatter.setBaseAlignDay(baseCurveOvulation, 0);
        ((OverlayCurveXRender) xaxisRender).setAlignDay(baseCurveOvulation);
        ((OverlayCurveXRender) xaxisRender).setStartPadding(minStartOverlay);
        ((OverlayCurveXRender) xaxisRender).setEndPadding(maxEndOverlay);
        // Scrolls to the earliest day on the axis.
        moveViewToX(getXAxis().mAxisMinimum);
        postInvalidate();
    }


    /**
     * Applies the same x shift as alignOvulation, and also moves each overlay's y values so that
     * its cover line lands on the base limitLine.
     */
    public void alignOvulationAndCoverLine() {
        isAlignCoverLine = true;

        int minStartOverlay = 0, maxEndOverlay = 0;

        for (int i = 0; i < overlayCurveCountUsed; i++) {
            List<Entry> entries = overlayCurveEntries.get(i);

            // offset is the overlay's cover line minus limitLine, or 0 when the overlay has none;
            // for example, 36.6 against 36.4 gives 0.2, so a reading of 36.8 is drawn at 36.6. y
            // is always rebuilt from getTemperature, so calling this method twice does not stack
            // the offsets.
            float offset = overlayCurveCoveLine[i] == 0 ? 0 : overlayCurveCoveLine[i] - limitLine;
            int diff = overlayCurveOvulation[i] - baseCurveOvulation;

            // 计算曲线起始日期、结束日期、排卵日
            for (Entry entry : entries) {
                entry.setX(entry.getX() - diff);
                TemperatureEntry me = (TemperatureEntry) entry;
                me.setY(me.getTemperature() - offset);
            }

            overlayCurveStart[i] -= diff;
            overlayCurveOvulation[i] = baseCurveOvulation;
            overlayCurveEnd[i] -= diff;

            minStartOverlay = Math.min(minStartOverlay, overlayCurveStart[i] - baseCurveStart);
            maxEndOverlay = Math.max(maxEndOverlay, overlayCurveEnd[i] - baseCurveEnd);
        }

        // Shows the base cover line on the left axis and makes the y labels read as differences
        // from it.
        if (upperLimitLine != null)
            getAxisLeft().addLimitLine(upperLimitLine);

        overlayYFormatter.setBaseY(limitLine);
        refreshNewLocation(0);

        overlayXFormatter.setBaseAlignDay(baseCurveOvulation, 0);
        ((OverlayCurveXRender) xaxisRender).setAlignDay(baseCurveOvulation);
        ((OverlayCurveXRender) xaxisRender).setStartPadding(minStartOverlay);
        ((OverlayCurveXRender) xaxisRender).setEndPadding(maxEndOverlay);
        moveViewToX(getXAxis().mAxisMinimum);
        postInvalidate();
    }

    /**
     * Moves each overlay so its period start matches the base start; an ovulation of 0 stays 0 so
     * it still means none. Because all starts now match, labels count from the base start with no
     * padding.
     */
    public void alignStart() {
        for (int i = 0; i < overlayCurveCountUsed; i++) {
            List<Entry> entries = overlayCurveEntries.get(i);

            int diff = overlayCurveStart[i] - baseCurveStart;

            for (Entry entry : entries) {
                entry.setX(entry.getX() - diff);
            }

            overlayCurveStart[i] = baseCurveStart;
            if (overlayCurveOvulation[i] > 0)
                overlayCurveOvulation[i] -= diff;
            overlayCurveEnd[i] -= diff;
        }

        overlayYFormatter.reset();
        getAxisLeft().removeAllLimitLines();

        resetCoverLine();
        refreshNewLocation(0);

        overlayXFormatter.setBaseAlignDay(baseCurveStart, -1);
        ((OverlayCurveXRender) xaxisRender).setAlignDay(baseCurveStart);
        ((OverlayCurveXRender) xaxisRender).setStartPadding(0);
        ((OverlayCurveXRender) xaxisRender).setEndPadding(0);
        moveViewToX(getXAxis().mAxisMinimum);
    }

    /**
     * Moves each overlay so its period end matches the base end. minStartOverlay keeps how far the
     * earliest overlay now begins before the base start and is used as the left padding, and the
     * view scrolls to the axis maximum, where the aligned ends are.
     */
    public void alignEnd() {

        int minStartOverlay = 0;

        for (int i = 0; i < overlayCurveCountUsed; i++) {
            List<Entry> entries = overlayCurveEntries.get(i);

            int diff = overlayCurveEnd[i] - baseCurveEnd;

            for (Entry entry : entries) {
                entry.setX(entry.getX() - diff);
            }

            overlayCurveStart[i] -= diff;
            if (overlayCurveOvulation[i] > 0)
                overlayCurveOvulation[i] -= diff;

            if (overlayCurveStart[i] - baseCurveStart < minStartOverlay)
                minStartOverlay = overlayCurveStart[i] - baseCurveStart;
            overlayCurveEnd[i] = baseCurveEnd;
        }
        getAxisLeft().removeAllLimitLines();

        resetCoverLine();
        refreshNewLocation(0);

        overlayYFormatter.reset();

        overlayXFormatter.setBaseAlignDay(baseCurveEnd, 1);
        ((OverlayCurveXRender) xaxisRender).setAlignDay(baseCurveEnd);
        ((OverlayCurveXRender) xaxisRender).setStartPadding(minStartOverlay);
        ((OverlayCurveXRender) xaxisRender).setEndPadding(0);
        moveViewToX(getXAxis().mAxisMaximum);
    }


    /**
     * Takes the earliest start and the latest end over the overlays and the base (copied into the
     * last slot) and sets the x range with two extra days at the end; the int arguments select the
     * day-number overload of setXAxisLabel, not the millisecond one.
     */
    private void refreshNewLocation(int startPadding) {
        int size = overlayCurveCountUsed + 1;
        int start[] = new int[size];
        System.arraycopy(overlayCurveStart, 0, start, 0, size - 1);
        start[size - 1] = baseCurveStart;
        int startDay = CommonUtil.getMin(start) - startPadding;

        int end[] = new int[size];
        System.arraycopy(overlayCurveEnd, 0, end, 0, size - 1);
        end[size - 1] = baseCurveEnd;
        int endDay = CommonUtil.getMax(end);

        setXAxisLabel(startDay, endDay + 2);
    }

    /**
     * Millisecond overload: the span in days plus one is capped at 90 and raised to at least 29
     * labels, and the axis runs from the start's day number for labelCount days. For example, a
     * 10-day span gives 29 labels and a 120-day span gives 90.
     */
    @Override
    public void setXAxisLabel(long startMillis, long endMillis) {

        duration = TimeUtil.daysBetween(startMillis, endMillis) + 1;

        duration = Math.min(duration, 90);
        long labelCount = Math.max(duration, 29);

        getXAxis().setLabelCount((int) labelCount);
        setActualWidth(labelCount);

        long startLong = TemperatureHelper.getDaysSince1970(startMillis );
        getXAxis().resetAxisMinimum();
        getXAxis().resetAxisMaximum();
        getXAxis().setAxisMinimum(startLong);
        getXAxis().setAxisMaximum(startLong + labelCount);

        float scale = 1.0f;

        setScaleMinima(1.0F, scale);
        Logger.d("duration = " + duration + ";" + "setScaleMinima = " + scale);
    }

    /**
     * Day-number overload with at least 29 labels. Spans of up to 29 days end at startDay + 29,
     * and longer spans end at endDay. For example, 100..110 gives an axis of 100..129, and
     * 100..150 gives 100..150 with 51 labels.
     */
    public void setXAxisLabel(int startDay, int endDay) {
        duration = endDay - startDay + 1;
        long labelCount = Math.max(duration, 29);

        getXAxis().setLabelCount((int) labelCount);
        setActualWidth(labelCount);

        getXAxis().resetAxisMinimum();
        getXAxis().resetAxisMaximum();
        getXAxis().setAxisMinimum(startDay);

        if (duration <= 29) {
            getXAxis().setAxisMaximum(startDay + 29);
        } else {
            getXAxis().setAxisMaximum(endDay);
        }
        setScaleMinima(1.0F, 1.0F);

    }

    /**
     * Restores each overlay's y values to its raw temperatures, but only after
     * alignOvulationAndCoverLine has run. Only overlays with a cover line are touched, since the
     * others were drawn with an offset of 0.
     */
    public void resetCoverLine() {
        if (!isAlignCoverLine)
            return;

        for (int i = 0; i < overlayCurveCountUsed; i++) {
            List<Entry> entries = overlayCurveEntries.get(i);

            if (overlayCurveCoveLine[i] != 0) {
                for (Entry entry : entries) {
                    TemperatureEntry me = (TemperatureEntry) entry;
                    me.setY(me.getTemperature());
                }
            }
        }

        isAlignCoverLine = false;
    }


    /**
     * Returns four flags. The first two turn off when the base or any overlay lacks an ovulation
     * day. The second also turns off when any overlay lacks a cover line or limitLine is 0. The
     * last two always stay true.
     */
    public boolean[] getAlignmentEnable() {
        boolean[] enable = new boolean[]{true, true, true, true};
        // 是否存在至少一条曲线是没有排卵日
        boolean existOvulation = true, existCoverLine = true;

        for (int i = 0; i < this.overlayCurveCountUsed; i++) {
            if (overlayCurveOvulation[i] == 0) {
                existOvulation = false;
            }
            if (overlayCurveCoveLine[i] == 0) {
                existCoverLine = false;
            }
        }

        if (baseCurveOvulation == 0 || !existOvulation) {
            enable[0] = false;
            enable[1] = false;
        } else if (!existCoverLine || limitLine == 0) {
            enable[1] = false;
        }

        return enable;
    }

    /**
     * Threshold version: counts the overlays that have an ovulation day and those that have a
     * cover line, and compares each count with overlayMinCoverline. For example, two of three
     * overlays with ovulation meet a threshold of 2.
     */
    public boolean[] getAlignmentEnable(int overlayMinCoverline) {
        boolean[] enable = new boolean[]{true, true, true, true};

        int countOvulation = 0, countCoverLine = 0;
        for (int i = 0; i < this.overlayCurveCountUsed; i++) {
            if (overlayCurveOvulation[i] > 0) {
                countOvulation++;
            }
            if (overlayCurveCoveLine[i] > 0) {
                countCoverLine++;
            }
        }

        if (baseCurveOvulation == 0 || countOvulation < overlayMinCoverline) {
            enable[0] = false;
            enable[1] = false;
        } else if (countCoverLine < overlayMinCoverline || limitLine == 0) {
            enable[1] = false;
        }

        return enable;
    }

    @Override
    protected int getCoverlineColor() {
        if (isOverlay) {
            return baseCurveColor;
        } else {
            return SkinUtil.getColor(getContext(), baseCurveColor);
        }
    }

    /**
     * overlayXFormatter must already exist, which means getXValueFormatter has run.
     */
    public void setEmptyStatus() {
        overlayXFormatter.setEmpty(true);
    }



    /*****
     *<p>绘制叠加曲线X轴两侧标题</p>
     *****/

    static class OverlayDrawHelper {
        private static Paint titlePaint;

        /**
         * Draws the day-unit string under the x axis at the left end, the right end or both,
         * between the content bottom and DATA_CD_HEIGHT below it. drawText true draws both sides;
         * otherwise isRight picks one side. The static Paint is built once and shared, and only
         * its color is set on each call.
         */
        public static void drawXAxisTitle(Context context, Canvas c,
                                          ViewPortHandler viewPortHandler, boolean isContraception, boolean drawText, boolean isRight, boolean hideBodyStatus) {
            if (titlePaint == null) {
                titlePaint = new Paint();
                titlePaint.setTextSize(TemperatureHelper.convertDpToPixel(7f));
                titlePaint.setAntiAlias(true);
            }
            titlePaint.setColor(CommonUtil.getColor(context, R.color.colorTitle));

            float paddingPixel = com.github.mikephil.charting.utils.Utils.convertDpToPixel(4f);
            // textHeight holds the measured width of the date string; the left label sits that far
            // plus 4dp to the left of the content area.
            float textHeight = titlePaint.measureText(context.getString(R.string.curve_text_date));
            float rightStartX;
            // A right-only title starts 4dp from the canvas's left edge; otherwise the right label
            // starts 4dp past the content's right edge.
            if (!drawText && isRight) {
                rightStartX = (int) com.github.mikephil.charting.utils.Utils.convertDpToPixel(4f);
            } else {
                rightStartX = (int) (viewPortHandler.contentRight() + com.github.mikephil.charting.utils.Utils.convertDpToPixel(4f));
            }

            if (drawText || !isRight) {
                BMICurveRenderHelper.drawText(c, (int) viewPortHandler.contentBottom(), (int) (viewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT), titlePaint,
                        context.getString(R.string.common_unit_day1), (viewPortHandler.contentLeft() - textHeight - paddingPixel));
            }
            if (drawText || isRight) {
                BMICurveRenderHelper.drawText(c, (int) viewPortHandler.contentBottom(), (int) (viewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT), titlePaint,
                        context.getString(R.string.common_unit_day1), (rightStartX));
            }


        }
    }

}
