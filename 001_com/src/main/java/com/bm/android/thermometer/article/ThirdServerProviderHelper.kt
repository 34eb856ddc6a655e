/*
 * Fetches the IThirdServer binding through the application-level Hilt entry point, for callers
 * without injection. A null application context throws at the !! assertion.
 */
package com.bm.android.thermometer.article

import android.content.Context

import com.basic.application.BaseApplication
import com.bm.android.thermometer.basic.user.IThirdServer

import dagger.hilt.android.EntryPointAccessors

object ThirdServerProviderHelper {

    fun getThirdServer(): IThirdServer {
        val context: Context = BaseApplication.instance.applicationContext!!
        val thirdServerApi = EntryPointAccessors.fromApplication(context, ThirdServerEntryPoint::class.java)
        return thirdServerApi.getThirdServer()
    }
}
