/*
 * A generic base for per-type record helpers. JSON input is parsed into T through
 * BodyStatusManager and then passed to the abstract detail methods. The list forms default to null
 * and false for helpers that keep a single record.
 */
package com.bm.android.thermometer.bodystatus.helper;

import com.bm.android.thermometer.bodystatus.IBodyStatusType;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import javax.annotation.Nullable;

public abstract class BaseRecordHelper<T> implements IBodyStatusType {

    /**
     * T is read by reflection from the class's direct generic superclass. A subclass must
     * therefore extend BaseRecordHelper with a concrete type argument directly; otherwise the
     * ParameterizedType cast throws.
     */
    protected Class<T> getRecordClass() {
        return (Class<T>) ((ParameterizedType) getClass()
                .getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public T getRecord(String json) {
        return BodyStatusManager.INSTANCE.getBodyStatusDetail(getRecordClass(), json);
    }

    public boolean hasRecord(String json) {
        return hasRecord(getRecord(json));
    }

    public String getRecordResult(String json) {
        return getRecordResult(getRecord(json));
    }

    public abstract boolean hasRecord(T detail);

    public abstract String getRecordResult(T detail);

    /**
     * 获得列表中的记录，一般是多个记录情况才需要用
     */
    public List<T> getRecords(String json) {
        return null;
    }

    /**
     * 是否有任何记录，一般是多个记录情况才需要用
     */
    public boolean hasRecord(@Nullable List<T> details) {
        return false;
    }
}
