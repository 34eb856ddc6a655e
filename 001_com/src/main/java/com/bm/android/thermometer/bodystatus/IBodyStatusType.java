/*
 * Reports which body status type an implementer handles; RecordHelper keys its helpers by this
 * type.
 */
package com.bm.android.thermometer.bodystatus;

import cn.belvatix.be.model.bodystatus.BodyStatus;

public interface IBodyStatusType {
    
    public BodyStatus.StatusType getStatusType();
}
