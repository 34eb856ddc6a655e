package com.bm.android.thermometer.command

import android.content.Context
import com.basic.arouter.provider.IAppCommandProvider
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.utils.ActivityLauncherUtils

/**
 * Bridges the router's IAppCommandProvider to app code, passing each call straight on.
 */
class AppCommandProvider: IAppCommandProvider {

    /**
     * Keeps no state, so there is nothing to set up; context may be null.
     */
    override fun init(context: Context?) {
        //ignore
    }

    override fun logout(
        context: Context,
        needSignOut: Boolean,
        restoreInfoForFastLogin: Boolean,
        isSignInOtherDevice: Boolean
    ) {
        // AppCommand.logout always keeps the login history for a fast login again and has no
        // other-device case, so only needSignOut is passed on.
        AppCommand.logout(context, false, needSignOut)
    }

    override fun judgeMeetToMain(
        context: Context,
        userStorage: UserStorage,
        userServer: UserServer,
        analyzeRedPoint: AnalyzeRedPoint
    ) {
        ActivityLauncherUtils.judgeMeetToMain(
            context,
            userStorage,
            userServer,
            analyzeRedPoint
        )
    }
}
