package com.bm.android.thermometer.userclassify;

import android.content.Context;

import com.bm.android.thermometer.UserPurpose;

/**
 * The home page classification of a user trying to conceive (purpose FOR_PREGNANT).
 */
public class ConceptionUser extends BaseUserClassify {

    public ConceptionUser(Context context) {
        super(context);
        this.userPurpose = UserPurpose.FOR_PREGNANT;
    }
}
