/*
 * Contract for app-wide hooks: data sync, clearing user data, and handling of app open.
 */
package com.bm.android.thermometer.basic

import androidx.fragment.app.FragmentActivity

interface IAppInitializer {
    // 同步所有数据
    fun syncData()

    // 退出登录或清除应用数据时，要清空的数据
    fun clearCurrentUserData()

    fun onAppOpen(activity: FragmentActivity? = null)
}
