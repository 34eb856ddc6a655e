/*
 * Base class for renders that always report having data: hasData returns true whatever list it
 * gets, including an empty one.
 */
package com.bm.android.thermometer.module.charge.sta.render;

import android.content.Context;

import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.List;

public abstract class SpecialRender<T> extends BasicRender<T> {
    public SpecialRender(Context activity) {
        super(activity);
    }


    @Override
    public boolean hasData(List<BodyStatusModel> bodyStatusModels) {
        return true;
    }
}
