/*
 * Creates a new HomeBindView from the given context on each call, wherever a (Context) ->
 * HomeBindView function is expected.
 */
package com.bm.android.thermometer.module.home.newhome

import android.content.Context

import com.bm.android.thermometer.module.home.HomeBindView

internal object HomeBindViewFactory : (Context) -> HomeBindView {
    override fun invoke(ctx: Context): HomeBindView {
        return HomeBindView(ctx)
    }
}
