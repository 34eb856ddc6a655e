package com.bm.android.thermometer.userclassify;

import android.content.Context;

import com.bm.android.thermometer.UserPurpose;

/**
 * The home page classification of a user avoiding pregnancy (purpose CONTRACEPTION).
 */
public class ContraceptionUser extends BaseUserClassify {

    public ContraceptionUser(Context context) {
        super(context);
        this.userPurpose = UserPurpose.CONTRACEPTION;
    }
}
