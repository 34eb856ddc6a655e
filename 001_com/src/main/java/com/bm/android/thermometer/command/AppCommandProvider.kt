package com.bm.android.thermometer.command

import android.content.Context
import com.basic.arouter.provider.IAppCommandProvider
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.demodata.ActivityLauncherUtils
import com.bm.android.thermometer.storage.mark.ProviderHelper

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
        AppCommand.logout(context, needSignOut, restoreInfoForFastLogin, isSignInOtherDevice)
    }

    override fun judgeMeetToMain(
        context: Context,
        userStorage: UserStorage,
        userServer: UserServer,
        analyzeRedPoint: AnalyzeRedPoint
    ) {
        // Adds ProviderHelper.markManager, which the interface signature does not carry.
        ActivityLauncherUtils.judgeMeetToMain(
            context,
            userStorage,
            userServer,
            analyzeRedPoint,
            ProviderHelper.markManager
        )
    }
}
