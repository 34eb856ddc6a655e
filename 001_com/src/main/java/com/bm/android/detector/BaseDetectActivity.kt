package com.bm.android.detector

import com.bm.android.thermometer.statistics.BaseStatisticsActivity

/**
 * Base class for detection activities
 */
abstract class BaseDetectActivity : BaseStatisticsActivity() {
}
