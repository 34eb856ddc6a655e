/*
 * Base for per-type helpers that parse a day's detail string into a typed record, decide whether
 * it holds data, and format it as text. The record class is found from the subclass's generic type
 * argument and passed to `BodyStatusManager` for parsing. The string overloads parse first and
 * then call the subclass's typed methods.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;

import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.calendar.record.IBodyStatusType;

import java.lang.reflect.ParameterizedType;
import java.util.List;

public abstract class BaseRecordHelper<T> implements IBodyStatusType {
    protected Context context;

    public BaseRecordHelper(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    protected Class<T> getRecordClass() {
        // This works only when the concrete helper directly extends a parameterized
        // `BaseRecordHelper`. For example, `AlcoholRecordHelper` extends
        // `BaseRecordHelper<AlcoholInfo>` and yields `AlcoholInfo.class`. A further subclass would
        // see a different generic superclass here.
        ParameterizedType parameterizedType = (ParameterizedType) this.getClass().getGenericSuperclass();
        return (Class) parameterizedType.getActualTypeArguments()[0];
    }

    T getRecord(String detail) {
        return BodyStatusManager.getInstance().getBodyStatusDetail(getRecordClass(), detail);
    }
    /**
     * The list forms are defaults: `getRecords` gives null and `hasRecord(List)` gives false
     * unless a subclass overrides them.
     */
    List<T> getRecords(String detail) {
        return null;
    }

    boolean hasRecord(List<T> list) {
        return false;
    }
    abstract boolean hasRecord(T bodyStatusDetail);

    /**
     * Each call parses the detail string again, so `hasRecord` followed by `getRecordResult`
     * parses it twice.
     */
    boolean hasRecord(String detail) {
        return hasRecord(getRecord(detail));
    }

    String getRecordResult(String detail) {
        return getRecordResult(getRecord(detail));
    }

    abstract String getRecordResult(T bodyStatusDetail);

}
