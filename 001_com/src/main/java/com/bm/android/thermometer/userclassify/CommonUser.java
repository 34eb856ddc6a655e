/*
 * Fallback classification for a null or unrecognised user: it sets the COMMON purpose, so
 * getHomePageTitle returns null, and posts NO_MANAGER_TARGET on construction.
 */
package com.bm.android.thermometer.userclassify;

import android.content.Context;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.bm.android.thermometer.UserPurpose;

public class CommonUser extends BaseUserClassify {

    public CommonUser(Context context) {
        super(context);
        this.userPurpose = UserPurpose.COMMON;

        BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.NO_MANAGER_TARGET));

    }
}
