/*
 * Base for renders whose data is a BodyStatusDetail taken from a BodyStatusModel. By default the
 * detail comes from RecordHelper using the render's body status type, or from specialFilter when a
 * subclass opts in. Results are cached per model timestamp: invalidCache records whether a
 * timestamp held a usable record, and dataCache keeps that record. hasData scans a model list
 * once, stops at the first usable record that a plot accepts, and fills the same caches on the
 * way.
 */
package com.bm.android.thermometer.module.charge.sta.render;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.BodyStatusDetail;

import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 身体状况分析 数据绘制
 */
public abstract class BodyStatusRender<T extends BodyStatusDetail> extends BasicRender<T>
{
    private Map<Integer, T> dataCache = new HashMap<>();
    /**
     * Maps each timestamp to whether a usable record was found; an absent key means the timestamp
     * has not been checked yet.
     */
    private Map<Integer, Boolean> invalidCache = new HashMap<>();

    public BodyStatusRender(Context context)
    {
        super(context);
    }

    /**
     * 从对应的身体状况获取
     *
     * @param model 身体状况状况模型
     */
    @Override
    public T filter(BodyStatusModel model)
    {
        // 已经缓存过
        if (invalidCache.containsKey(model.getTimestamp()))
        {
            // A cached entry may come from either filter or hasData. A false stored by either
            // makes every later filter call for that timestamp return null.
            if (invalidCache.get(model.getTimestamp()))
            {
                return dataCache.get(model.getTimestamp());
            } else
            {
                return null;
            }
        }

        T data;

        // 过滤对应的记录 :首先从 BodyStatusDetail 中进行过滤。
        if (needSpecialFilter())
            data = specialFilter(model);
        else
            data = RecordHelper.getInstance().getRecord(model.getDetail(), BodyStatus.StatusType.fromValue(getBodyStatusType()));

        if (data == null)
        {
            invalidCache.put(model.getTimestamp(), false);
            return null;
        }

        // 无效记录
        if (!RecordHelper.getInstance().hasRecord(data, BodyStatus.StatusType.fromValue(getBodyStatusType())))
        {
            invalidCache.put(model.getTimestamp(), false);
            return null;
        } else
        {
            invalidCache.put(model.getTimestamp(), true);
            dataCache.put(model.getTimestamp(), data);
            return data;
        }
    }

    /**
     * 是否需要特殊的过滤
     *
     * @return 默认情况下不进行特殊的过滤
     */
    protected boolean needSpecialFilter()
    {
        return false;
    }

    /**
     * 需要特殊过滤情况下的过滤函数
     *
     * @param model 身体状况状况模型
     * @return 返回特定的状态数据
     */
    protected T specialFilter(BodyStatusModel model)
    {
        return null;
    }

    @Override
    public boolean hasData(List<BodyStatusModel> list)
    {
        // 数据已经get
        if (dataInit)
            return hasData;

        for (BodyStatusModel model : list)
        {
            // 判断类型是否相同
            int type = getBodyStatusType();
            // Models lacking the render's type bits are skipped without touching the caches.
            if ((model.getType() & type) != type)
            {
                continue;
            }

            // 过滤对应的记录 :首先从 BodyStatusDetail 中进行过滤。
            T tmp;
            if (needSpecialFilter())
                tmp = specialFilter(model);
            else
                tmp = RecordHelper.getInstance().getRecord(model.getDetail(), BodyStatus.StatusType.fromValue(getBodyStatusType()));

            if (tmp != null)
            {
                // 分析记录是否是有效记录
                boolean hasRecord = RecordHelper.getInstance().hasRecord(tmp, BodyStatus.StatusType.fromValue(getBodyStatusType()));

                if (hasRecord)
                {
                    // 检查其所有的 Node 是否至少有一个 需要绘制
                   boolean anyPlot = false;
                   for(BasicPlot plot : plots)
                   {
                       if (plot.filterData(tmp))
                       {
                           anyPlot = true;
                           break;
                       }
                   }
                   // A valid record still counts as no data when no plot's filterData accepts it.
                   hasRecord = anyPlot;
                }

                invalidCache.put(model.getTimestamp(), hasRecord);

                if (hasRecord)
                {
                    dataCache.put(model.getTimestamp(), tmp);
                    hasData = true;
                    dataInit = true;
                    // Returns at the first hit, so models after it stay uncached until filter sees
                    // them.
                    return true;
                }
            } else
            {
                invalidCache.put(model.getTimestamp(), false);
            }
        }

        // Later calls return this result without rescanning, even when given a different list.
        dataInit = true;
        hasData = false;
        return hasData;
    }
}
