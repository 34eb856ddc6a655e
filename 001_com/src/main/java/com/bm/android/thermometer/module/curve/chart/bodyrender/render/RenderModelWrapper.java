/*
 * Per-day cache shared between a render model's first draw, which fills these fields from the
 * record, and later draws.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.render;

import com.bm.android.thermometer.storage.body.BodyStatusModel;

public class RenderModelWrapper {
    BodyStatusModel bodyStatusModel;
    String bubbleContent;
    boolean needRender;
    boolean init;

    int renderIcon;//需要渲染的icon
    int position;//需要渲染的位置
    int sleepHeight;//需要渲染的高度
    String renderDesc;
    int volumePosition;
}
