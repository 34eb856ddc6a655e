package com.bm.android.thermometer.analyzechart.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import cn.belvatix.be.model.User;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.analyzechart.bodyrender.BaseRenderModel;
import com.bm.android.thermometer.analyzechart.bodyrender.RenderModerSupervisor;
import com.bm.android.thermometer.analyzechart.widgets.ManyHorizonChartLeftView;
import com.bm.android.thermometer.analyzechart.widgets.ManyHorizonChartRightView;
import com.bm.android.thermometer.analyzechart.xrender.ManyBodyHorizonTemperatureXAxisRender;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal temperature curve with one grid row per body status below it. calculateManyBody
 * picks the rows; the x renderer lays them out and fills them, and the side views show the row
 * titles.
 */
public class ManyHorizonTemperatureChart extends HorizonTemperatureChart {

    /**
     * The rows shown, top to bottom. Refilled in place by calculateManyBody.
     */
    protected List<BaseRenderModel> filterBaseRenderModels = new ArrayList<>();
    protected List<BodyStatusModel> allBodyStatusModel;
    protected boolean hideLimitLineWhenConflict;
    private Paint titlePaint;

    public ManyHorizonTemperatureChart(Context context) {
        super(context);
    }

    public ManyHorizonTemperatureChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ManyHorizonTemperatureChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected XAxisRenderer getXaxisRender() {
        return new ManyBodyHorizonTemperatureXAxisRender(getContext(), mViewPortHandler, mXAxis, mLeftAxisTransformer, isContraception, cpwHelper, true);
    }

    /**
     * Builds the body-status rows of the given records and hands them to the x renderer and the
     * side views.
     */
    public void calculateManyBody(List<BodyStatusModel> bodyStatusModels) {
        allBodyStatusModel = bodyStatusModels;
        User user = userStorage.getUserModel();
        int userType = user == null ? 0 : user.getType();
        List<BaseRenderModel> models = RenderModerSupervisor.initRenderModel(bodyStatusModels, getContext(), userType, true);
        filterBaseRenderModels.clear();
        filterBaseRenderModels.addAll(models);
        ManyBodyHorizonTemperatureXAxisRender render = (ManyBodyHorizonTemperatureXAxisRender) xaxisRender;
        render.setAllBodyStatusModel(bodyStatusModels);
        render.setFilterBaseRenderModels(filterBaseRenderModels);
        if (horizonChartLeftView instanceof ManyHorizonChartLeftView) {
            ((ManyHorizonChartLeftView) horizonChartLeftView).setFilterBaseRenderModels(filterBaseRenderModels);
        }
        if (horizonChartRightView instanceof ManyHorizonChartRightView) {
            ((ManyHorizonChartRightView) horizonChartRightView).setFilterBaseRenderModels(filterBaseRenderModels);
        }
        postInvalidate();
    }

    /**
     * While hide is true the cover line is left out.
     */
    public void hideLimitLineWhenConflict(boolean hide) {
        this.hideLimitLineWhenConflict = hide;
        getAxisLeft().setDrawLimitLinesBehindData(true);
        if (upperLimitLine != null) {
            upperLimitLine.setEnabled(!hide);
        }
        postInvalidate();
    }

    @Override
    public void setUpperLimitLine(cn.belvatix.be.model.PeriodInfo periodInfo) {
        super.setUpperLimitLine(periodInfo);
        if (upperLimitLine != null && hideLimitLineWhenConflict) {
            upperLimitLine.setEnabled(false);
        }
    }

    @Override
    protected void drawExtraTitle(Canvas canvas, boolean right) {
        super.drawExtraTitle(canvas, right);
        drawBodystatusTitle(canvas, mViewPortHandler, !right, false);
    }

    @Override
    protected void drawExtraTitle(Canvas canvas) {
        super.drawExtraTitle(canvas);
        drawBodystatusTitle(canvas, mViewPortHandler, true, false);
        drawBodystatusTitle(canvas, mViewPortHandler, false, false);
    }

    /**
     * Writes each row's title beside its grid row, left of the content when left is true, right
     * of it otherwise. Rows whose title is drawn become clickable (for their legend) unless
     * notClickable is set.
     */
    protected void drawBodystatusTitle(Canvas canvas, ViewPortHandler viewPortHandler, boolean left, boolean notClickable) {
        if (titlePaint == null) {
            titlePaint = new Paint();
            titlePaint.setAntiAlias(true);
            titlePaint.setTextSize(Utils.convertDpToPixel(9f));
            titlePaint.setColor(getResources().getColor(R.color.textMain));
        }
        float padding = Utils.convertDpToPixel(4f);
        titlePaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? viewPortHandler.contentLeft() - padding : viewPortHandler.contentRight() + padding;
        for (BaseRenderModel model : filterBaseRenderModels) {
            if (model.getRenderContent() <= 0 || model.getGridBottom() <= model.getGridTop()) {
                continue;
            }
            String title = getResources().getString(model.getRenderContent());
            float centerY = (model.getGridTop() + model.getGridBottom()) / 2f;
            float y = centerY - (titlePaint.descent() + titlePaint.ascent()) / 2f;
            canvas.drawText(title, x, y, titlePaint);
            if (!notClickable) {
                model.setClickable(true);
            }
        }
    }
}
