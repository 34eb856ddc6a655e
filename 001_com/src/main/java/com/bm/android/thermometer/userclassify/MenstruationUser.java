package com.bm.android.thermometer.userclassify;

import android.content.Context;

import com.bm.android.thermometer.UserPurpose;

/**
 * The home page classification of a user tracking her period (purpose MENSTRUAL_MANAGEMENT).
 */
public class MenstruationUser extends BaseUserClassify {

    public MenstruationUser(Context context) {
        super(context);
        this.userPurpose = UserPurpose.MENSTRUAL_MANAGEMENT;
    }
}
