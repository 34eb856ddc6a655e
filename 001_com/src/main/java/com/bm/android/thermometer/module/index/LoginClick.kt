/*
 * Click handler that prepares the master login, opens the sign page through the router, and then
 * logs a ClickLogIn event.
 */
package com.bm.android.thermometer.module.index

import com.basic.ARouterFunction
import com.bm.android.signup.LoginManager
import com.bm.android.thermometer.statistics.traceEvent

private object LoginClick : () -> Unit {
    override fun invoke() {
        LoginManager.instance.prepareMaster()
        ARouterFunction.goToSignPage()
        traceEvent("ClickLogIn")
    }
}
