/*
 * Suspending CoroutineScope extension that only calls prepareMaster on the shared LoginManager
 * instance.
 */
package com.bm.android.thermometer.module.index

import com.bm.android.signup.LoginManager
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.prepareMasterAccount() {
    LoginManager.instance.prepareMaster()
}
