/*
 * Event payload naming which body-status type changed and its timestamp.
 */
package com.basic

import cn.belvatix.be.model.bodystatus.BodyStatus

data class BodyStatusSingleItemUpdate(
    val type: BodyStatus.StatusType,//体征类型
    val dateMills: Long,//时间戳
)
