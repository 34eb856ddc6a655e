/*
 * Base render for records held in a BodyStatusModel's detail, with caching per timestamp. filter
 * and hasData both get the record in one of two ways: through specialFilter when a subclass
 * enables needSpecialFilter, or otherwise through RecordHelper for this render's status type. Each
 * then stores the verdict in invalidCache and any usable record in dataCache, both keyed by the
 * status timestamp.
 */
package com.bm.android.thermometer.analysis.statistic;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.BodyStatusDetail;

import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BodyStatusRender<T extends BodyStatusDetail> extends BasicRender<T> {
    private Map<Integer, T> dataCache = new HashMap<>();
    /**
     * Maps a timestamp to whether its record is usable; every true entry has a matching dataCache
     * entry.
     */
    private Map<Integer, Boolean> invalidCache = new HashMap<>();

    public BodyStatusRender(Context context) {
        super(context);
    }

    @Override
    public T filter(BodyStatusModel onlineStatus) {
        T data = null;
        boolean isFilter;
        // A cached verdict is reused without calling RecordHelper again, and a false verdict
        // yields null.
        if (invalidCache.containsKey(onlineStatus.getTimestampValue())) {
            isFilter = invalidCache.get(onlineStatus.getTimestampValue());
            if (isFilter) {
                data = dataCache.get(onlineStatus.getTimestampValue());
            }
        } else {
            if (needSpecialFilter()) {
                data = specialFilter(onlineStatus);
            } else {
                data = (T) RecordHelper.getInstance().getRecord(onlineStatus.getDetail(), BodyStatus.StatusType.fromValue(getBodyStatusType()));
            }
            if (data == null) {
                invalidCache.put(onlineStatus.getTimestampValue(), false);
            } else {
                // A parsed record counts only if RecordHelper reports that it holds data for this
                // status type; otherwise it is cached as false and null is returned.
                isFilter = RecordHelper.getInstance().hasRecord(data, BodyStatus.StatusType.fromValue(getBodyStatusType()));
                invalidCache.put(onlineStatus.getTimestampValue(), isFilter);
                if (isFilter) {
                    dataCache.put(onlineStatus.getTimestampValue(), data);
                } else {
                    data = null;
                }
            }
        }
        return data;
    }

    @Override
    public boolean hasData(List<BodyStatusModel> onlineStatuses) {
        // Computed once per render instance; later calls return the memo even when a different
        // list is passed.
        if (dataInit) return hasData;
        for (BodyStatusModel onlineStatus : onlineStatuses) {
            // 如果填入的类型是复合类型，则需要在复合类型中
            int renderBodyStatusType = getBodyStatusType();
            // Uses the same all-bits type test as BasicRender.render, so composite statuses that
            // contain this type qualify.
            if ((onlineStatus.getTypeValue() & renderBodyStatusType) != renderBodyStatusType) {
                continue;
            }
            T data = null;
            boolean isFilter = false;
            if (needSpecialFilter()) {
                data = specialFilter(onlineStatus);
            } else {
                data = (T) RecordHelper.getInstance().getRecord(onlineStatus.getDetail(), BodyStatus.StatusType.fromValue(getBodyStatusType()));
            }
            if (data == null) {
                invalidCache.put(onlineStatus.getTimestampValue(), false);
                continue;
            }
            isFilter = RecordHelper.getInstance().hasRecord(data, BodyStatus.StatusType.fromValue(getBodyStatusType()));
            // Unlike filter, hasData also requires at least one plot's filterData to accept the
            // record.
            if (isFilter) {
                isFilter = false;
                for (BasicPlot plot : plots) {
                    if (plot.filterData(data)) {
                        isFilter = true;
                        break;
                    }
                }
            }
            invalidCache.put(onlineStatus.getTimestampValue(), isFilter);
            if (isFilter) {
                dataCache.put(onlineStatus.getTimestampValue(), data);
                hasData = true;
                dataInit = true;
                // Stops at the first match and leaves later statuses uncached; filter computes
                // those when they are drawn.
                return true;
            }
        }
        hasData = false;
        dataInit = true;
        return hasData;
    }

    /**
     * Subclasses return true to parse records through specialFilter instead of RecordHelper.
     */
    protected boolean needSpecialFilter() {
        return false;
    }

    protected T specialFilter(BodyStatusModel onlineStatus) {
        return null;
    }

}
