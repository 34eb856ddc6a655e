/*
 * Lets a view or item report which BodyStatus.StatusType it represents.
 */
package com.bm.android.thermometer.module.calendar.record;

import cn.belvatix.be.model.bodystatus.BodyStatus;

public interface IBodyStatusType {
    BodyStatus.StatusType getStatusType();
}
