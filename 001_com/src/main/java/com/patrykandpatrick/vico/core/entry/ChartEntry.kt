package com.patrykandpatrick.vico.core.entry

import com.patrykandpatrick.vico.core.component.shape.shader.DynamicShader

/**
 * Represents a single cell in a [chart][Chart].
 */
public interface ChartEntry {
    /**
     * The cell’s x value.
     */
    public val x: Float

    /**
     * The cell’s y value.
     */
    public val y: Float

    public val dashLine: Boolean

    public val noPoint: Boolean

    public val lineColor: Int?

    public val lineBackgroundShader: DynamicShader?

    public operator fun component1(): Float = x

    /**
     * Together with component1, this lets an entry be destructured as val (x, y) = entry.
     */
    public operator fun component2(): Float = y

    /**
     * Creates a new [ChartEntry] instance with an updated y.
     */
    public fun withY(y: Float): ChartEntry
}
