/*
 * Holds one contraction row: its start time, its duration and the gap since the previous
 * contraction, plus flags for the row's role and date display. Building from a Contraction copies
 * only start and duration, leaving betweenTime at zero.
 */
package com.bm.android.module.record.contraction

import cn.belvatix.be.model.bodystatus.Contraction

class ContractionItem {
    var startTime = 0

    var duration = 0

    var betweenTime = 0

    var isBetween = false

    var isFirst = false

    var isLast = false

    var isTitle = false

    var showDate = false

    constructor()
    constructor(startTime: Int, duration: Int, betweenTime: Int) {
        this.startTime = startTime
        this.duration = duration
        this.betweenTime = betweenTime
    }

    constructor(contraction: Contraction) {
        startTime = contraction.startTime
        duration = contraction.duration
    }
}
