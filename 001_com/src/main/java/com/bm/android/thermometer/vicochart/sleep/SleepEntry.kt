package com.bm.android.thermometer.vicochart.sleep

import cn.belvatix.be.model.ring.RingMainSleepTime
import com.patrykandpatrick.vico.core.component.shape.shader.DynamicShader
import com.patrykandpatrick.vico.core.entry.ChartEntry
import com.patrykandpatrick.vico.core.entry.FloatEntry

/**
 * x轴方向，为 时间戳
 * y轴方向为 深睡眠、浅睡眠等 取值
 */
data class SleepEntry(
    override val x: Float,
    override val y: Float,
    val value: RingMainSleepTime?,
    override val dashLine: Boolean = false,
    override val lineColor: Int? = null,//线条颜色
    override val lineBackgroundShader: DynamicShader? = null,
    override val noPoint: Boolean = false,//=true ,表示不展示 点
) : ChartEntry {

    /**
     * The copy is a SleepEntry, so value, dashLine, lineColor,
     * lineBackgroundShader and noPoint are kept when y changes.
     */
    override fun withY(y: Float): ChartEntry = copy(y = y)
}
