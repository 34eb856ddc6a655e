/*
 * Event carrying an error flag and an unread count, tagged with the analysis red-point refresh
 * type.
 */
package com.bm.android.thermometer.module.analyze.event

import com.basic.event.BelvatixEvent
import com.bm.android.thermometer.event.FemometerEvent

class RefreshAnalysisRedPoint(val isError: Boolean, val unreadCount: Int) :
    BelvatixEvent<FemometerEvent>(FemometerEvent.REFRESH_ANALYSIS_RED_POINT_AFTER_CLICK)
