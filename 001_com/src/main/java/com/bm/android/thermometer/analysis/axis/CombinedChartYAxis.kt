package com.bm.android.thermometer.analysis.axis

/**
 * Y labels of CombinedChartCard: its mood bars use TwoBarChartCard's 0..10 scale, so its labels are that card's.
 */
typealias CombinedChartYAxis = TwoBarChartYAxis
