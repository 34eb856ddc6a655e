/*
 * Declares the ARouter provider contract for judgeMeetToMain and for logout with three flags.
 * Unlike the other provider interfaces here, it has no companion lookup, so callers must obtain
 * the implementation through ARouter themselves.
 */
package com.basic.arouter.provider

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage

interface IAppCommandProvider : IProvider {

    fun judgeMeetToMain(
        context: Context,
        userStorage: UserStorage,
        userServer: UserServer,
        analyzeRedPoint: AnalyzeRedPoint,
    )

    fun logout(
        context: Context,
        needSignOut: Boolean,
        restoreInfoForFastLogin: Boolean,
        isSignInOtherDevice: Boolean,
    )
}
