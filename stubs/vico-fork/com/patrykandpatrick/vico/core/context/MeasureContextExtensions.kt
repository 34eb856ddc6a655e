// Stand-in for a member of the locally modified Vico 1.x fork the app was written against, which core 1.15.0 lacks:
// MeasureContext.getPixels, the fork's name for core's toPixels (density-independent pixels to pixels).
package com.patrykandpatrick.vico.core.context

public fun MeasureContext.getPixels(dp: Float): Float = toPixels(dp)
