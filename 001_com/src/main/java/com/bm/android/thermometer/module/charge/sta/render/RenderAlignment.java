package com.bm.android.thermometer.module.charge.sta.render;

/**
 * Returned by a render's getDefaultRenderAlignment; EmotionRender uses ALIGN_RIGHT.
 */
public enum RenderAlignment {
    ALIGN_LEFT,//抬高左边线上的render
    CENTER_OVULATION,//整体居中，除了排卵测试相关的data plot
    ALIGN_RIGHT//抬高右边线上的render
}
