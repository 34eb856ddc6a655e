// Stand-in for the segment members the locally modified Vico 1.x fork gives its ChartDrawContext, which core 1.15.0
// lacks: segmentProperties (the width of one x step's segment and where labels sit in it) and chartValuesManager.
// Both read what core's ChartDrawContext holds: the horizontal dimensions' x spacing, the segmented layout (labels
// centred in their segments) and the chart values provider.
package com.patrykandpatrick.vico.core.chart.segment

import com.patrykandpatrick.vico.core.axis.horizontal.HorizontalAxis
import com.patrykandpatrick.vico.core.chart.draw.ChartDrawContext
import com.patrykandpatrick.vico.core.chart.values.ChartValuesProvider

public class SegmentProperties(public val segmentWidth: Float, public val labelPositionOrDefault: HorizontalAxis.LabelPosition)

public val ChartDrawContext.segmentProperties: SegmentProperties
    get() = SegmentProperties(horizontalDimensions.xSpacing, HorizontalAxis.LabelPosition.Center)

public val ChartDrawContext.chartValuesManager: ChartValuesProvider get() = chartValuesProvider
