/*
 * A BasicRender base whose hasData always returns true, whatever list it receives, so subclasses
 * are treated as having data.
 */
package com.bm.android.thermometer.analysis.statistic;

import android.content.Context;

import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.List;

/**
 * 注册一个 Render 类型，可以直接画出 区间图
 *
 */
public abstract class SpecialRender<T> extends BasicRender<T> {

    public SpecialRender(Context context) {
        super(context);
    }

    @Override
    public boolean hasData(List<BodyStatusModel> allStatusModels) {
        return true;
    }
}
