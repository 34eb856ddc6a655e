/*
 * Sets up and draws the scrollable temperature curve of one period in landscape. beforeInit
 * creates the user storage, the contraception flag and the popup helper, and the renderer factory
 * methods below pass these on; afterInit adds tap handling. Callers register the side and center
 * views, then call setXAxisLabel to size the chart, setUpperLimitLine to store the period and its
 * cover line, and showChart to give the period and entries to the renderers. Each onDraw runs a
 * copy of the base draw pass, leaves the y labels and title to the side views when a left view is
 * set, and then draws the popups.
 */
package com.bm.android.thermometer.analyzechart.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.unit.TemperatureUnit;

import com.basic.DarkThemeManager;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.analyzechart.render.HorizonTemperatureChartRenderer;
import com.bm.android.thermometer.analyzechart.popup.ChartPopupWindowHelper;
import com.bm.android.thermometer.analyzechart.DrawCallback;
import com.bm.android.thermometer.analyzechart.widgets.HorizonCenterView;
import com.bm.android.thermometer.analyzechart.widgets.HorizonChartLeftView;
import com.bm.android.thermometer.analyzechart.widgets.HorizonChartRightView;
import com.bm.android.thermometer.analyzechart.util.HorizonTemperatureHelper;
import com.bm.android.thermometer.analyzechart.util.TemperatureHelper;
import com.bm.android.thermometer.analyzechart.xformatter.HorizontalTemperatureXAxisFormatter;
import com.bm.android.thermometer.analyzechart.xrender.HorizonTemperatureXAxisRender;
import com.bm.android.thermometer.analyzechart.yformatter.HorizonTemperatureYAxisFormatter;
import com.bm.android.thermometer.analyzechart.yrender.HorizonTemperatureYAxisRender;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.temperature.Constants;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;

import java.util.List;

import javax.inject.Inject;

/**
 * Landscape temperature curve for one period. X values are days since 1970. The chart is as wide
 * as the days it shows; the y labels are drawn on the side views (left and right) that stay put
 * while the chart scrolls, and the cover line on the center view.
 */
public class HorizonTemperatureChart extends BelvatixCurveLineChart {

    /**
     * Width of one day on the x axis.
     */
    protected static final float ITEM_WIDTH = com.github.mikephil.charting.utils.Utils.convertDpToPixel(26f);
    public static final float X_AXIS_TEXT_SIZE = 9f;

    /**
     * Set in beforeInit, before the renderers that read it are built. Hilt subclasses inject it
     * again.
     */
    @Inject
    protected UserStorage userStorage;
    /**
     * Created in beforeInit and shared: both renderers receive it, showChart clears its cache,
     * single taps are offered to it first, and onDraw draws its popups.
     */
    protected ChartPopupWindowHelper cpwHelper;
    /**
     * True only when a stored user exists and its type equals UserType.CONTRACEPTION's value; a
     * null user gives false. It is read when the x renderer is built and on every title and popup
     * draw.
     */
    protected boolean isContraception;
    /**
     * Set by setUpperLimitLine and passed on by showChart. It is null until setUpperLimitLine
     * first runs, or when null was passed to it.
     */
    protected PeriodInfo periodInfo;

    /**
     * Each side view stays null until its setter runs, and onDraw checks only the left one.
     */
    protected HorizonChartLeftView horizonChartLeftView;
    protected HorizonChartRightView horizonChartRightView;
    protected HorizonCenterView horizonCenterView;

    /**
     * When false, superOnDraw leaves out the axis labels and the title, which the side views draw.
     */
    protected boolean needOriginLeftRightRender = true;
    /**
     * Extra height below the chart, set by setBlackMargin.
     */
    protected float extraBottomOffset = 0;
    /**
     * Days shown, from setXAxisLabel.
     */
    protected int duration;
    /**
     * Cover line in shown units (with the horizon y offset), 0 when the period has none.
     */
    protected float limitLine;
    /**
     * Null whenever there is no cover line. setUpperLimitLine(periodInfo, false) disables the line
     * instead of removing it.
     */
    protected LimitLine upperLimitLine;

    protected boolean dataExist;
    protected boolean currentPeriod;

    public HorizonTemperatureChart(Context context) {
        super(context);
    }

    public HorizonTemperatureChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizonTemperatureChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void beforeInit() {
        // The base setup runs first, and then this class's fields are filled.
        super.beforeInit();
        // This replaces any injected userStorage with the one from UserInstance. getChartRender
        // calls userStorage.getRoundType(), so this must run before the renderers are built, or
        // that call throws.
        userStorage = UserInstance.INSTANCE.getUserStorage();
        User user = userStorage.getUserModel();
        isContraception = user != null && user.getType() == UserType.CONTRACEPTION.getValue();
        // The helper is bound to this chart and is later handed to both renderers.
        cpwHelper = new ChartPopupWindowHelper(this);
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        // A later setOnChartGestureListener call would replace this listener and, with it, the tap
        // handling.
        hookSingleTapListener();
    }

    @Override
    protected IAxisValueFormatter getXValueFormatter() {
        return new HorizontalTemperatureXAxisFormatter(getContext());
    }

    @Override
    protected IAxisValueFormatter getYValueFormatter() {
        // The formatter takes temperatureType as it is at the moment of this call.
        return new HorizonTemperatureYAxisFormatter(getContext(), temperatureType);
    }

    @Override
    protected XAxisRenderer getXaxisRender() {
        // The x renderer uses the left-axis transformer; cpwHelper and userStorage come from
        // beforeInit.
        return new HorizonTemperatureXAxisRender(getContext(), mViewPortHandler, mXAxis, mLeftAxisTransformer, isContraception, cpwHelper, userStorage, false);
    }

    @Override
    protected YAxisRenderer getLeftYRender() {
        // Both y renderers use mRightAxisTransformer and differ only in the fifth argument. Night
        // mode is read here once and passed as a boolean.
        return new HorizonTemperatureYAxisRender(getContext(), mViewPortHandler, mAxisLeft, mRightAxisTransformer, true, DarkThemeManager.INSTANCE.isNightMode(getContext()));
    }

    @Override
    protected YAxisRenderer getRightYRender() {
        return new HorizonTemperatureYAxisRender(getContext(), mViewPortHandler, mAxisRight, mRightAxisTransformer, false, DarkThemeManager.INSTANCE.isNightMode(getContext()));
    }

    @Override
    protected LineChartRenderer getChartRender() {
        // The round type and the theme type are read once here; refreshTrAndClMode sends a new
        // round type later.
        return new HorizonTemperatureChartRenderer(this, mAnimator, mViewPortHandler, cpwHelper, userStorage.getRoundType(), SkinManager.getInstance().getAppTheme().getThemeType());
    }

    @Override
    protected void setXAxis(XAxis xAxis) {
        super.setXAxis(xAxis);
        // This is set after super.setXAxis, so this text size replaces any size set there.
        xAxis.setTextSize(X_AXIS_TEXT_SIZE);
    }

    @Override
    protected void setYAxis(YAxis yAxis) {
        super.setYAxis(yAxis);
        // The labels go outside the content area, and no y axis line is drawn.
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawAxisLine(false);
    }

    @Override
    protected float getBottomOffset() {
        return 70f;
    }

    @Override
    protected float getTopOffset() {
        return 20f;
    }

    public void setHorizonChartLeftView(HorizonChartLeftView horizonChartLeftView) {
        this.horizonChartLeftView = horizonChartLeftView;
        horizonChartLeftView.setDrawCallback(new DrawCallback() {
            @Override
            public void onDrawCall(Canvas canvas) {
                // Through this callback the left view draws the chart's own left axis labels and
                // the left title onto its canvas.
                mAxisRendererLeft.renderAxisLabels(canvas);
                drawExtraTitle(canvas, false);
            }
        });
    }

    public void setHorizonChartRightView(HorizonChartRightView horizonChartRightView) {
        this.horizonChartRightView = horizonChartRightView;
        horizonChartRightView.setDrawCallback(new DrawCallback() {
            @Override
            public void onDrawCall(Canvas canvas) {
                // The right view starts at x 0, so the canvas is moved left by the content right
                // edge for the labels drawn at that edge.
                canvas.save();
                canvas.translate(-mViewPortHandler.contentRight(), 0);
                mAxisRendererRight.renderAxisLabels(canvas);
                // The canvas is restored before the title, so the title is drawn in the right
                // view's own coordinates without the shift.
                canvas.restore();
                drawExtraTitle(canvas, true);
            }
        });
    }

    public void setHorizonCenterView(HorizonCenterView horizonCenterView) {
        // The center view is only stored here; setActualWidth resizes it.
        this.horizonCenterView = horizonCenterView;
    }

    /**
     * Middle of the content area in pixels from the chart top.
     */
    public float getChartHandlerCenter() {
        // For example, a content top of 20 and a bottom of 300 give 160.
        return (mViewPortHandler.contentTop() + mViewPortHandler.contentBottom()) / 2f;
    }

    public void setDataExist(boolean dataExist) {
        this.dataExist = dataExist;
    }

    public void setCurrentPeriod(boolean currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    /**
     * Stores the period and draws its cover line (stored as hundredths of a Celsius degree, 0 for
     * none) on the left axis.
     */
    public void setUpperLimitLine(PeriodInfo periodInfo) {
        this.periodInfo = periodInfo;
        // All left-axis limit lines are removed first, so repeated calls do not stack lines; any
        // other left limit line is lost as well.
        getAxisLeft().removeAllLimitLines();
        upperLimitLine = null;
        limitLine = 0;
        // With no period or no meta info, limitLine stays 0 and no line is added.
        if (periodInfo == null || periodInfo.getMetaInfo() == null) {
            return;
        }
        int coverLine = periodInfo.getMetaInfo().getNfpCoverLine();
        // A stored cover line of 0 means there is none, so nothing is drawn.
        if (coverLine == 0) {
            return;
        }
        // For example, a stored 3670 becomes 36.70 Celsius before showTemperatureByUnit converts
        // it to the shown unit.
        limitLine = Utils.showTemperatureByUnit(getContext(), Double.valueOf(coverLine * 0.01).floatValue(), TemperatureUnit.CELSIUS.getValue(), 2, false);
        limitLine += Utils.convertToHorizonShowDataYOffset(getContext());
        upperLimitLine = new LimitLine(limitLine);
        upperLimitLine.setLineWidth(1.5f);
        upperLimitLine.setLineColor(getCoverlineColor());
        // The same value is given to the chart renderer as its high temperature y on the next
        // line.
        getAxisLeft().addLimitLine(upperLimitLine);
        ((HorizonTemperatureChartRenderer) chartRender).setHighTemperatureY(limitLine);
    }

    /**
     * As setUpperLimitLine(periodInfo), with the cover line hidden when showUpperLimit is false.
     */
    public void setUpperLimitLine(PeriodInfo periodInfo, boolean showUpperLimit) {
        setUpperLimitLine(periodInfo);
        // The line stays on the axis but disabled, so it is not drawn; limitLine and the
        // renderer's high temperature y are still set.
        if (upperLimitLine != null && !showUpperLimit) {
            upperLimitLine.setEnabled(false);
        }
    }

    /**
     * Color of the cover line.
     */
    protected int getCoverlineColor() {
        // Subclasses can override this to give the same line another color.
        return getResources().getColor(R.color.textMain);
    }

    /**
     * One label per day, at least X_AXIS_LABEL_COUNT, and the view is widened to hold them all.
     */
    @Override
    public void setXAxisLabel(long startMillis, long endMillis) {
        // For example, a daysBetween of 9 gives a duration of 10.
        duration = TimeUtil.daysBetween(startMillis, endMillis) + 1;
        // Short periods still get X_AXIS_LABEL_COUNT slots, so the chart is never narrower than
        // that many days.
        long labelCount = Math.max(duration, X_AXIS_LABEL_COUNT);
        getXAxis().setLabelCount((int) labelCount);
        // The width follows the slot count rather than duration, so the empty slots after a short
        // period each still take ITEM_WIDTH.
        setActualWidth(labelCount);
        long startDay = TemperatureHelper.getDaysSince1970(startMillis);
        getXAxis().resetAxisMinimum();
        getXAxis().resetAxisMaximum();
        getXAxis().setAxisMinimum(startDay);
        // For example, with startDay 19000 and 10 slots the axis runs from 19000 to 19010, one
        // unit per day.
        getXAxis().setAxisMaximum(startDay + labelCount);
        // A minimum scale of 1 on both axes means the chart cannot be zoomed out below its full
        // size.
        setScaleMinima(1.0F, 1.0F);
    }

    /**
     * Sizes the view to duration days plus the side margins, and the center view to match.
     */
    protected void setActualWidth(long duration) {
        // For example, if ITEM_WIDTH is 52 pixels, 10 days with left and right offsets of 40 give
        // 600 pixels; the sum is truncated to an int.
        int width = (int) (ITEM_WIDTH * duration + mViewPortHandler.offsetLeft() + mViewPortHandler.offsetRight());
        // The height is the dimen height plus any extra added by setBlackMargin.
        int height = getChartHeight() + (int) extraBottomOffset;
        ViewGroup.LayoutParams params = getLayoutParams();
        // Without layout params, when the view is not yet in a parent, only the viewport and the
        // side views get the new size.
        if (params != null) {
            params.width = width;
            params.height = height;
            setLayoutParams(params);
        }
        // The viewport takes the new size at once, so contentRight and getChartHandlerCenter use
        // it before the next layout pass.
        mViewPortHandler.setChartDimens(width, height);
        if (horizonChartLeftView != null) {
            // The side views get the same viewport and height, so their labels line up with the
            // chart's content.
            horizonChartLeftView.setVpHandler(mViewPortHandler, height);
        }
        if (horizonChartRightView != null) {
            horizonChartRightView.setVpHandler(mViewPortHandler, height);
        }
        // Subclasses that return false from needResetHorCenterWidth keep the center view's current
        // size.
        if (horizonCenterView != null && needResetHorCenterWidth()) {
            horizonCenterView.setHeightAndWidth(height, width);
        }
    }

    protected int getChartHeight() {
        return (int) getResources().getDimension(R.dimen.hor_temperature_curve_height);
    }

    protected boolean needResetHorCenterWidth() {
        return true;
    }

    public void showChart(long beginDateTime, long endDateTime, List<Entry> entries) {
        // The popup cache and the last tapped x are cleared so nothing carries over from the
        // previous data; the period passed to the renderers below is whatever setUpperLimitLine
        // stored last.
        cpwHelper.clearCache();
        ((HorizonTemperatureXAxisRender) xaxisRender).setTapX(-1);
        ((HorizonTemperatureXAxisRender) xaxisRender).setPeriodInfo(periodInfo, beginDateTime, endDateTime, isContraception);
        ((HorizonTemperatureChartRenderer) chartRender).setPeriodInfo(periodInfo, beginDateTime);
        // This runs on the list before it is shown, so whatever it sets on the entries is already
        // there for the renderers.
        TemperatureHelper.signAbnormal(entries);
        showChart(entries, true, false);
    }

    /**
     * isEA true shows the plain curve, false the unscrambled one with its popups.
     */
    public void modifyType(boolean isEA) {
        // The type is set first, so the y axes redone below and the next draw use the new type.
        temperatureType = isEA ? Constants.TEMPERATURE_TYPE.CURVE : Constants.TEMPERATURE_TYPE.UNSCRAMBLE;
        ((HorizonTemperatureChartRenderer) chartRender).setUnscramble(!isEA);
        ((HorizonTemperatureXAxisRender) xaxisRender).setUnscramble(!isEA);
        setLeftYAxis(getAxisLeft());
        setRightYAxis(getAxisRight());
        // postInvalidate is used, so this may be called off the main thread.
        postInvalidate();
    }

    /**
     * Re-reads the rounding mode and the temperature unit after a setting changed.
     */
    public void refreshTrAndClMode() {
        ((HorizonTemperatureChartRenderer) chartRender).refreshTrMode(userStorage.getRoundType());
        // The axes are redone so their labels follow the current unit.
        setLeftYAxis(getAxisLeft());
        setRightYAxis(getAxisRight());
        postInvalidate();
    }

    public void setBlackMargin() {
        // This adds 40dp of extra height. The width repeats setXAxisLabel's slot count, which is
        // X_AXIS_LABEL_COUNT when setXAxisLabel has not run and duration is still 0.
        extraBottomOffset = com.github.mikephil.charting.utils.Utils.convertDpToPixel(40f);
        setActualWidth(Math.max(duration, X_AXIS_LABEL_COUNT));
    }

    public void resetBlackMargin() {
        extraBottomOffset = 0;
        // The height goes back to the plain chart height, and the width uses the same slot count
        // as before.
        setActualWidth(Math.max(duration, X_AXIS_LABEL_COUNT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This is decided on every draw from the left view alone: with only a right view set, the
        // chart still draws both label sets and its title itself.
        needOriginLeftRightRender = horizonChartLeftView == null;
        superOnDraw(canvas);
        // The popups are drawn after the chart, so they lie on top of it.
        HorizonTemperatureHelper.drawPopup(getContext(), canvas, cpwHelper, mViewPortHandler, false, isContraception, false, true);
    }

    /**
     * BarLineChartBase.onDraw without the no-data text, leaving out the axis labels and the
     * title while needOriginLeftRightRender is false.
     */
    protected void superOnDraw(Canvas canvas) {
        // Without data nothing at all is drawn, not even the grid background.
        if (mData == null) {
            return;
        }

        // The grid background, and the tap background added by the override below, come first so
        // everything else covers them.
        drawGridBackground(canvas);

        if (mAutoScaleMinMaxEnabled) {
            // Autoscale runs before computeAxis, so the axes use the range it sets.
            autoScale();
        }

        // Axis values are recomputed on every draw from the current minimum and maximum.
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

        // Limit lines marked to draw behind the data are drawn here, before the data.
        if (mXAxis.isEnabled() && mXAxis.isDrawLimitLinesBehindDataEnabled())
            mXAxisRenderer.renderLimitLines(canvas);

        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLimitLinesBehindDataEnabled())
            mAxisRendererLeft.renderLimitLines(canvas);

        if (mAxisRight.isEnabled() && mAxisRight.isDrawLimitLinesBehindDataEnabled())
            mAxisRendererRight.renderLimitLines(canvas);

        int clipRestoreCount = canvas.save();
        // The data is clipped to the content rectangle, so the curve does not paint into the
        // margins.
        canvas.clipRect(mViewPortHandler.getContentRect());

        mRenderer.drawData(canvas);

        if (valuesToHighlight())
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);

        canvas.restoreToCount(clipRestoreCount);

        // Extras are drawn after the clip is restored, so they can reach outside the content.
        mRenderer.drawExtras(canvas);

        // Limit lines not marked as behind the data are drawn over it; the cover line takes one of
        // these two paths depending on its axis flag.
        if (mXAxis.isEnabled() && !mXAxis.isDrawLimitLinesBehindDataEnabled())
            mXAxisRenderer.renderLimitLines(canvas);

        if (mAxisLeft.isEnabled() && !mAxisLeft.isDrawLimitLinesBehindDataEnabled())
            mAxisRendererLeft.renderLimitLines(canvas);

        if (mAxisRight.isEnabled() && !mAxisRight.isDrawLimitLinesBehindDataEnabled())
            mAxisRendererRight.renderLimitLines(canvas);

        // The x labels are always drawn by the chart itself, whatever needOriginLeftRightRender
        // is.
        mXAxisRenderer.renderAxisLabels(canvas);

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

        // This comes last, so the y labels and title lie over everything drawn before them.
        if (needOriginLeftRightRender) {
            mAxisRendererLeft.renderAxisLabels(canvas);
            mAxisRendererRight.renderAxisLabels(canvas);
            drawExtraTitle(canvas);
        }
    }

    /**
     * Title on one side view; right tells which.
     */
    protected void drawExtraTitle(Canvas canvas, boolean right) {
        HorizonTemperatureHelper.drawXAxisTitle(getContext(), canvas, mViewPortHandler, isContraception, false, right, true);
    }

    /**
     * Title drawn on the chart itself when there are no side views.
     */
    protected void drawExtraTitle(Canvas canvas) {
        HorizonTemperatureHelper.drawXAxisTitle(getContext(), canvas, mViewPortHandler, isContraception, false, false, true);
    }

    @Override
    protected void drawDescription(Canvas c) {
        // The helper's description is drawn instead of the base chart's description.
        HorizonTemperatureHelper.drawDescription(c, getContext(), mViewPortHandler, false, false);
    }

    /**
     * The tap background is drawn over the grid background.
     */
    @Override
    protected void drawGridBackground(Canvas c) {
        // The base background is drawn first, so the tap background lies above it but below the
        // axes and data.
        super.drawGridBackground(c);
        ((HorizonTemperatureXAxisRender) xaxisRender).drawTapBackground(c);
    }

    /**
     * A single tap first goes to the popups; when it hits none, the x renderer marks the tapped
     * day.
     */
    private void hookSingleTapListener() {
        setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                // If tapScreen returns true, the tap was taken by the popups, and the marked day
                // stays as it was.
                if (!cpwHelper.tapScreen(me.getX(), me.getY())) {
                    ((HorizonTemperatureXAxisRender) xaxisRender).setTapX(me.getX());
                    // This redraw makes drawGridBackground paint the tap background at the new x.
                    postInvalidate();
                }
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
    }
}
