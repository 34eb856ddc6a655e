/*
 * Marks the network callback's refresh as having succeeded.
 */
package com.bm.android.thermometer.module.home.newhome

internal class RefreshSuccessAction(private val callBack: NetworkCallback) : () -> Unit {
    override fun invoke() {
        callBack.refreshSuccess = true
    }
}
