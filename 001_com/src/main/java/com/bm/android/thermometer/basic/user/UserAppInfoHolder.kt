package com.bm.android.thermometer.basic.user

import cn.belvatix.be.model.UserAppInfo
import com.basic.application.BaseApplication
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.bm.android.thermometer.user2.UserAppInfoStorage
import com.bm.android.thermometer.user2.updateNewFlag

/**
 * Keeps the bits of [UserAppInfo.newFlag] that mark one-time notices as shown.
 */
object UserAppInfoHolder {

    /**
     * Sets [flag] in the stored app info; the first time it is set, the server is told too.
     */
    fun saveNewFlag(flag: Int) {
        val userStorage = ProviderHelper.userStorage
        val userAppInfo = userStorage.getUserAppInfo(0) ?: return
        if (userAppInfo.newFlag and flag == flag) return
        userAppInfo.newFlag = userAppInfo.newFlag or flag
        UserAppInfoStorage.saveUserAppInfo(BaseApplication.instance, userAppInfo)
        LoginScope.launchWithCatch { userStorage.updateNewFlag(UserAppInfo.NewFlag.fromValue(flag)) }
    }
}
