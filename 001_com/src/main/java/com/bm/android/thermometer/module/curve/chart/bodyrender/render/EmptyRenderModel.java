/*
 * Placeholder render model that draws nothing and is not clickable by default; it reports -1 as
 * its status flag and EMPTY as its render argument.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.render;

import android.content.Context;
import android.graphics.Canvas;

import com.bm.android.thermometer.module.curve.chart.bodyrender.RenderModelArgument;

public class EmptyRenderModel extends BaseRenderModel {
    public EmptyRenderModel() {
        super();
    }

    @Override
    public RenderModelArgument getRenderArgument() {
        return RenderModelArgument.EMPTY;
    }

    @Override
    public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float left, float right, RenderModelWrapper pojo) {

    }

    @Override
    public int getCareBodystatusFlag() {
        return -1;
    }
}
