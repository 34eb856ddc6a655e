/*
 * Lets other modules trigger a membership status refresh: init keeps the application context, and
 * the refresh asks PrimeManager to reload the status from the server.
 */
package com.bm.android.thermometer.module.prime

import android.content.Context

import com.basic.arouter.provider.IPrimeStatusProvider
import com.bm.android.thermometer.FemometerApplication
import com.bm.android.thermometer.control.PrimeManager

class PrimeStatusProvider : IPrimeStatusProvider{
    lateinit var applicationContext: Context
    override fun init(context: Context) {
        applicationContext = context.applicationContext
    }

    /**
     * init must run first, because reading the lateinit context before then throws; nothing
     * happens if the context is not a FemometerApplication.
     */
    override fun refreshPrimeStatusInfo() {
        (applicationContext as? FemometerApplication)?.let {
            PrimeManager.getInstance().getPrimeStatusFromServer(applicationContext, it.userStorage, null)
        }
    }
}
