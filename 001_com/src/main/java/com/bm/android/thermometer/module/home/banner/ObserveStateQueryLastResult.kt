/*
 * Adapts the banner's today-last-result query into a suspend function that takes a scope but does
 * not use it.
 */
package com.bm.android.thermometer.module.home.banner

import kotlinx.coroutines.CoroutineScope

internal class ObserveStateQueryLastResult(
    private val banner: HomePageIvy104FSHBanner,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        banner.queryToadyLastResult()
    }
}
