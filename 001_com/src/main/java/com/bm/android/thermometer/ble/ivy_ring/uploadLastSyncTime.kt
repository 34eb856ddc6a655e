/*
 * Stores the current time, in whole seconds, as the user's last ring sync time.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.bm.android.thermometer.user2.di.NewUserRepoProviderHelper

internal suspend fun uploadLastSyncTime() {
    val now = (System.currentTimeMillis() / 1000L).toInt()
    NewUserRepoProviderHelper.getNewUserRepo().updateRingLastSyncTime(now)
}
