package com.bm.android.thermometer.sys.widgets.dialog;

/**
 * 弹框选择结果回调
 *
 * @param <T> 回传数据的类型
 */
public interface BaseAlertCallback<T> {

    void doCallback(T data);
}
