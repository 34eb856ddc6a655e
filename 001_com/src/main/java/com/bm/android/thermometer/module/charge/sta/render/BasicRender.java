/*
 * Abstract renderer for one statistic block drawn from BodyStatusModel records. It holds BasicPlot
 * children plus a FeatureSelectorView for each plot that has an icon. The constructor reads the
 * class's RenderParameter annotation, asks the subclass for its plots, builds the selectors and
 * binds them to plots by index. render checks the model's type bits, asks the subclass filter for
 * data, and lets each visible or animating plot draw into its vertical band. A second render
 * overload draws only PeriodPlot children for a timestamp.
 */
package com.bm.android.thermometer.module.charge.sta.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bm.android.thermometer.annotations.AnnotationRegisterUtils;
import com.bm.android.thermometer.annotations.RenderParameter;
import com.bm.android.thermometer.module.charge.sta.render.period.PeriodPlot;
import com.bm.android.thermometer.module.charge.sta.widget.FeatureSelectorView;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 这个类主要负责渲染单个大块的统计折线图如：
 * <p>
 * - 经期统计图 - 情绪统计
 * - 睡眠统计图 等
 */
public abstract class BasicRender<T>
{
    /**
     * 上下文
     */
    protected Context context;

    /**
     * 这个Render的对应的BodyStatus
     */
    private int bodyStatusType;

    /**
     * 子统计数据集
     */
    protected List<BasicPlot<T>> plots = new ArrayList<>();

    /**
     * 该Render对应的 选择器
     */
    private List<FeatureSelectorView> selectorViews = new ArrayList<>();

    public BasicRender(Context context)
    {
        this.context = context;
        // The order matters: init must set networkType before the selectors are built with it.
        // getPlots is called from this constructor, before subclass field initializers have run.
        init();
        addPlots();
        addSelectorViews();
        checkAndBindRenderToSelector();
    }

    /**
     * 将 plot 加入到 plots 容器中
     */
    private void addPlots()
    {
        plots.addAll(getPlots());
    }

    /**
     * 根据 plots 添加对应的 selectorView
     */
    private void addSelectorViews()
    {
        for (int index = 0; index < plots.size(); index++)
        {
            BasicPlot<T> plot = plots.get(index);

            // 只有带 iconID 的 plot 才有对应的选择器
            if (plot.getIconId() != 0)
            {
                // Each selector starts in its plot's current needRender state and uses its tint
                // color.
                selectorViews.add(new FeatureSelectorView(context, networkType, plot.getIconId(), plot.getTitleId(), plot.needRender(), plot.getTintColor()));
            }
        }
    }

    /**
     * 检测 Renders 和 SelectorViews 的 长度是否一致
     */
    private void checkAndBindRenderToSelector()
    {
        // 子Render的个数与对应的 selector是否一致
        if (needCheckRenderAndSelectorCount() && plots.size() != selectorViews.size())
        {
            // Thrown when some plot has no icon, unless a subclass overrides
            // needCheckRenderAndSelectorCount to return false.
            throw new CheckRuntimeException();
        }

        // 对应的 selector 需要关联 回来
        for (int index = 0; index < selectorViews.size(); index++)
        {
            // Pairing is by index, so selector i matches plot i only while every plot up to i has
            // an icon.
            selectorViews.get(index).bindRender(plots.get(index));
        }
    }

    /**
     * 是否需要检测 SelectorViews 和 Plots的个数是否一致
     */
    protected boolean needCheckRenderAndSelectorCount()
    {
        return true;
    }

    public int getBodyStatusType()
    {
        return bodyStatusType;
    }

    /**
     * 获取该 Render 的所有子统计
     */
    public abstract ArrayList<BasicPlot<T>> getPlots();

    /**
     * 绘制内容
     *
     * @param model     身体状况状况
     * @param canvas    画布
     * @param context   上下文
     * @param startX    开始位置X
     * @param startY    开始位置Y
     * @param endX      结束位置X
     * @param endY      结束位置Y
     * @param paint     画笔
     */
    public void render(BodyStatusModel model, Canvas canvas, Context context, float startX, float startY, float endX, float endY, Paint paint)
    {
        int type = getBodyStatusType();
        // Every bit of the render's type must be set in the model's type. Type 4 passes model type
        // 6 (6 & 4 = 4) but not model type 2, and a type of 0 lets every model through.
        if ((model.getType() & type) != type)
        {
            return;
        }

        T data = filter(model);

        if (data != null)
        {
            for (BasicPlot<T> plot : plots)
            {
                if (plot.needRender() || plot.needAnimation())
                {
                    // An animating plot at progress 0 is skipped, and a plot that is not animating
                    // draws at progress 1.
                    if (plot.needAnimation() && plot.getAnimationProgress() == 0f)
                        continue;

                    // 获取上中下
                    PlotLocation plotLocation = plot.getPlotLocation();

                    // 获取对应的尺寸
                    float pendingStartY = getLocationTop(plotLocation, startY, endY);
                    float pendingEndY = getLocationBottom(plotLocation, startY, endY);

                    plot.drawContent(data, canvas, context, startX, pendingStartY, endX, pendingEndY, paint,
                            plot.needAnimation() ? plot.getAnimationProgress() : 1f);
                }
            }
        }
    }

    /**
     * 按时间戳绘制需要绘制的经期 plot
     *
     * @param timestamp 时间戳记
     * @param canvas    画布
     * @param context   上下文
     * @param startX    开始位置X
     * @param startY    开始位置Y
     * @param endX      结束位置X
     * @param endY      结束位置Y
     * @param paint     画笔
     */
    public void render(int timestamp, Canvas canvas, Context context, float startX, float startY, float endX, float endY, Paint paint)
    {
        for (BasicPlot plot : plots)
        {
            // Only visible PeriodPlot children draw here. Each gets the timestamp as its data and
            // receives the current demo flag first.
            if (plot.needRender() && plot instanceof PeriodPlot)
            {
                // 获取上中下
                PlotLocation plotLocation = plot.getPlotLocation();

                // 获取对应的尺寸
                float pendingStartY = getLocationTop(plotLocation, startY, endY);
                float pendingEndY = getLocationBottom(plotLocation, startY, endY);

                ((PeriodPlot) plot).setDemo(isDemo);
                plot.drawContent(timestamp, canvas, context, startX, pendingStartY, endX, pendingEndY, paint, 1.0f);
            }
        }
    }

    /**
     * 是否是DemoView
     */
    private boolean isDemo;

    public void setDemo(boolean demo)
    {
        // Only the timestamp overload of render reads this flag, and it forwards it to each
        // PeriodPlot.
        isDemo = demo;
    }

    /**
     * 获取相对以后的 Top Y
     *
     * @param plotLocation 全局、头部、中部、尾部
     * @param startY       全局Y起始位置
     * @param endY         全局Y结束位置
     */
    private float getLocationTop(PlotLocation plotLocation, float startY, float endY)
    {
        switch (plotLocation)
        {
            case ALL:
            case TOP:
                return startY;
            case MIDDLE:
                // Bands are thirds of the height truncated to int. startY 10 and endY 110 give TOP
                // 10-43, MIDDLE 43-76, BOTTOM 76-110 and ALL 10-110.
                return startY + ((int) ((endY - startY) / 3.0));
            case BOTTOM:
                return startY + ((int) ((endY - startY) / 3.0 * 2.0));
            default:
                return startY;
        }
    }

    /**
     * 获取相对以后的 Bottom Y
     *
     * @param plotLocation 全局、头部、中部、尾部
     * @param startY       全局Y起始位置
     * @param endY         全局Y结束位置
     */
    private float getLocationBottom(PlotLocation plotLocation, float startY, float endY)
    {
        switch (plotLocation)
        {
            case ALL:
            case BOTTOM:
                return endY;
            case MIDDLE:
                return startY + ((int) ((endY - startY) / 3.0 * 2.0));
            case TOP:
                return startY + ((int) ((endY - startY) / 3.0));
            default:
                return endY;
        }
    }

    private void init()
    {
        Class thisClass = getClass();
        if (thisClass.isAnnotationPresent(RenderParameter.class))
        {
            RenderParameter renderParameter = (RenderParameter) thisClass.getAnnotation(RenderParameter.class);

            // Without the annotation, both types stay 0, so render accepts every model type.
            bodyStatusType = AnnotationRegisterUtils.getRenderParameterLocalType(renderParameter);
            networkType = renderParameter.networkType().getValue();
        }
    }

    public List<FeatureSelectorView> getSelectorView()
    {
        // Returns the live list, so callers see and can change this render's selectors.
        return selectorViews;
    }


    /**
     * 获取对应的 NetworkType
     */
    private int networkType;

    /**
     * 这个函数主要用于过滤数据
     *
     * @param model 身体状况模型
     */
    public abstract T filter(BodyStatusModel model);


    /**
     * 判断是否有数据
     * true 则有 否则为无
     */
    boolean hasData = false;
    /**
     * dataInit records that hasData has been computed once; while it is true, subclasses return
     * the cached hasData field.
     */
    boolean dataInit;

    public abstract boolean hasData(List<BodyStatusModel> list);

    public abstract RenderAlignment getDefaultRenderAlignment();

    public static class CheckRuntimeException extends RuntimeException
    {
        private CheckRuntimeException()
        {
            super("Renders 和 SelectorView 的个数应该一致，除非将 重写 置为 false 表示不进行检测");
        }
    }
}
