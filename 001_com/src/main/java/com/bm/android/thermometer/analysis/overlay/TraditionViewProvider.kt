/*
 * Ignores the given context and returns, on every call, the view it was built with.
 */
package com.bm.android.thermometer.analysis.overlay

import android.content.Context
import android.view.View

internal class TraditionViewProvider(
    private val tradtionView: View
) : (Context) -> View {
    override fun invoke(context: Context): View {
        return tradtionView
    }
}
