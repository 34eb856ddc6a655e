/*
 * Click callback that calls the optional ad handler and does nothing when it is null.
 */
package com.bm.android.thermometer.module.home.newhome

internal class ClickAdHandlerAlt(
    private val onClickAd: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        onClickAd?.invoke()
    }
}
