package com.bm.android.thermometer.module.home.extend.widgets

import androidx.compose.runtime.Composable

// Shows the page content once loading has been requested.
internal class ComposeBodyLambda(
    private val host: CombineTemperaturePeriodList,
) {
    @Composable
    operator fun invoke() {
        // Nothing is composed until loadData is true, so no page content shows before loading is
        // requested.
        if (host.loadData.value) {
            with(host) {
                PageContent(host.addVirtual.value)
            }
        }
    }
}
