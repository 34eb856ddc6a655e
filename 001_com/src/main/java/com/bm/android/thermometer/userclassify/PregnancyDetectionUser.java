package com.bm.android.thermometer.userclassify;

import android.content.Context;

import com.bm.android.thermometer.UserPurpose;

/**
 * The home page classification of a user checking for an early pregnancy (purpose EARLY_PREGNANCY).
 */
public class PregnancyDetectionUser extends BaseUserClassify {

    public PregnancyDetectionUser(Context context) {
        super(context);
        this.userPurpose = UserPurpose.EARLY_PREGNANCY;
    }
}
