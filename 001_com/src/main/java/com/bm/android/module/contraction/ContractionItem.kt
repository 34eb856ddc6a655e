/*
 * Holds one contraction row: start time in seconds, duration and gap to the previous contraction,
 * plus flags marking the row's role in a list.
 */
package com.bm.android.module.contraction

import cn.belvatix.be.model.bodystatus.Contraction

class ContractionItem(var startTime: Int = 0,var duration : Int = 0,var betweenTime: Int = 0) {


    //是否时间标题
    var isTitle: Boolean = false
    //是否两次宫缩间隔
    var isBetween: Boolean = false

    var showDate: Boolean = false

    var isFirst: Boolean = false

    var isLast: Boolean = false

    /**
     * betweenTime stays 0 here; the history adapter shows "--" only for -1.
     */
    constructor(contraction: Contraction): this(){
        this.startTime = contraction.startTime
        this.duration = contraction.duration
    }
}
