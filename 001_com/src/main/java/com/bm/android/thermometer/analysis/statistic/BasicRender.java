/*
 * Turns a body-status record into plots drawn in a day cell. The constructor reads the
 * RenderParameter annotation, collects the subclass's plots, builds a selector view for each plot
 * that has an icon and binds selectors to plots by index. At draw time render() checks the status
 * type bits, gets parsed data from filter, and gives each active plot a vertical band picked by
 * its PlotLocation.
 */
package com.bm.android.thermometer.analysis.statistic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bm.android.thermometer.analysis.statistic.period.PeriodPlot;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BasicRender<T> {
    protected List<BasicPlot<T>> plots = new ArrayList<>();
    private int bodyStatusType;
    private int networkType;
    private List<FeatureSelectorView> selectorViews = new ArrayList<>();
    protected Context context;
    private boolean isDemo;

    /**
     * Memo for BodyStatusRender.hasData: dataInit marks that the answer has been computed, and
     * hasData holds it.
     */
    boolean hasData = false;
    boolean dataInit;

    public BasicRender(Context context) {
        this.context = context;
        // init must run first so that networkType is set before the selectors are built, and plots
        // must exist before selectors are created and bound. getPlots runs during this base
        // constructor, before subclass field initialisers, so it must not depend on them.
        init();
        addPlots();
        addSelectorViews();
        checkAndBindRenderToSelector();
    }

    private void init() {
        Class<? extends BasicRender> renderClazz = getClass();
        // Without the annotation both values stay 0, and a type of 0 passes render()'s bit test
        // for every status.
        if (renderClazz.isAnnotationPresent(RenderParameter.class)) {
            RenderParameter renderParameter = renderClazz.getAnnotation(RenderParameter.class);
            this.bodyStatusType = AnnotationRegisterUtils.getRenderParameterLocalType(renderParameter);
            this.networkType = renderParameter.networkType().getValue();
        }
    }

    public int getBodyStatusType() {
        return bodyStatusType;
    }

    /**
     * 给定数据源，进行渲染
     */
    public void render(BodyStatusModel onlineStatus, Canvas canvas, Context context, float center, float top, float right, float bottom, Paint paint) {
        int renderBodyStatusType = getBodyStatusType();
        // Every bit of this render's type must be set in the status type. For type 4, status 6
        // passes and status 2 is skipped.
        if ((onlineStatus.getTypeValue() & renderBodyStatusType) != renderBodyStatusType) {
            return;
        }
        T data = filter(onlineStatus);
        if (data == null) return;
        for (BasicPlot<T> plot : plots) {
            if (!plot.needRender() && !plot.needAnimation()) continue; // 不需要渲染时，则跳过
            // An animating plot at progress 0 would be invisible, so it is skipped; a plot hidden
            // by needRender still draws while it animates.
            if (plot.needAnimation() && plot.getAnimationProgress() == 0f) continue;
            PlotLocation plotLocation = plot.getPlotLocation();
            float locationTop = getLocationTop(plotLocation, top, bottom);
            float locationBottom = getLocationBottom(plotLocation, top, bottom);
            // Plots that are not animating draw at full progress 1.
            plot.drawContent(data, canvas, context, center, locationTop, right, locationBottom, paint, plot.needAnimation() ? plot.getAnimationProgress() : 1f);
        }
    }

    /**
     * Draws only PeriodPlot instances, with the date timestamp as data and the demo flag applied;
     * no type or filter check is made.
     */
    public void render(int dateTimestamp, Canvas canvas, Context context, float center, float top, float right, float bottom, Paint paint) {
        for (BasicPlot plot : plots) {
            if (!plot.needRender()) continue;
            if (plot instanceof PeriodPlot) {
                PlotLocation plotLocation = plot.getPlotLocation();
                float locationTop = getLocationTop(plotLocation, top, bottom);
                float locationBottom = getLocationBottom(plotLocation, top, bottom);
                ((PeriodPlot) plot).setDemo(isDemo);
                plot.drawContent(dateTimestamp, canvas, context, center, locationTop, right, locationBottom, paint, 1f);
            }
        }
    }

    private float getLocationTop(PlotLocation plotLocation, float top, float bottom) {
        switch (plotLocation) {
            case MIDDLE:
                // Offsets are truncated to whole units. For 0..100, MIDDLE starts at 33 and BOTTOM
                // at 66, while TOP keeps the given top.
                top += (int) ((bottom - top) / 3.0);
                break;
            case BOTTOM:
                top += (int) ((bottom - top) / 3.0 * 2);
                break;
        }
        return top;
    }

    /**
     * TOP ends one third below the given top, e.g. 0..90 gives 30, and MIDDLE two thirds, giving
     * 60; other locations keep the full bottom.
     */
    private float getLocationBottom(PlotLocation plotLocation, float top, float bottom) {
        switch (plotLocation) {
            case MIDDLE:
                bottom = top + (int) ((bottom - top) / 3.0 * 2);
                break;
            case TOP:
                bottom = top + (int) ((bottom - top) / 3.0);
        }
        return bottom;
    }

    /**
     * 实现过滤方法，该方法可以根据子 Bean 的类型进行过滤，满足过滤条件返回解析类，不满足返回 null
     */
    public abstract T filter(BodyStatusModel onlineStatus);

    public abstract boolean hasData(List<BodyStatusModel> onlineStatuses);

    /**
     * 添加 plots
     */
    private void addPlots() {
        plots.addAll(getPlots());
    }

    /**
     * 添加选择试图
     */
    private void addSelectorViews() {
        for (int i = 0; i < plots.size(); i++) {
            BasicPlot<T> plot = plots.get(i);
            // Plots with icon id 0 get no selector, so this list can be shorter than plots.
            if (plot.getIconId() == 0) continue;
            selectorViews.add(new FeatureSelectorView(context, networkType, plot.getIconId(), plot.getTitleId(), plot.needRender(), plot.getTintColor()));
        }
    }

    private void checkAndBindRenderToSelector() {
        // With the default check, every plot needs a non-zero icon id or construction throws
        // CheckRuntimeException.
        if (needCheckRenderAndSelectorCount()) {
            if (plots.size() != selectorViews.size()) {
                // plots 与 SelectorView 的个数不一致
                throw new CheckRuntimeException();
            }
        }
        // Selector i is bound to plot i.
        for (int i = 0; i < selectorViews.size(); i++) {
            selectorViews.get(i).bindRender(plots.get(i));
        }
    }

    public List<FeatureSelectorView> getSelectorView() {
        return selectorViews;
    }

    public void setDemo(boolean isDemo) {
        this.isDemo = isDemo;
    }


    /**
     * Returning false skips the count check in the constructor.
     */
    protected boolean needCheckRenderAndSelectorCount() {
        return true;
    }

    public abstract ArrayList<BasicPlot<T>> getPlots();

    public abstract RenderAlignment getDefaultRenderAlignment();

    public static class CheckRuntimeException extends RuntimeException {
        private CheckRuntimeException() {
            super("Renders 和 SelectorView 的个数应该一致，除非将 重写 置为 false 表示不进行检测");
        }
    }


}
