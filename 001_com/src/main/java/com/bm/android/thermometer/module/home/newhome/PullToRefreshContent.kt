/*
 * Lays out the home page's scrolling content column inside a pull-to-refresh box, and moves it
 * down as the user pulls. Sections come in a fixed order: banner, an optional temperature curve,
 * an optional cycle view, reminders, tips, recommendations and a quote. Each section reads a state
 * from the fragment, so a change to that state recomposes the section.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.bm.android.base.compose.common_ui.FMPullRefreshState
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.thermometer.home.HomeCurveView
import com.bm.android.thermometer.statistics.traceEvent

@Composable
fun BoxScope.PullToRefreshContent(
    pullRefreshState: FMPullRefreshState,
    homeNewFragment: HomeNewFragment
) {
    // pullDistance is multiplied by this density to get the pixel offset; for example, a distance
    // of 10 at density 3 moves the column down 30 px.
    val density = LocalDensity.current.density

    Column(
        modifier = Modifier
            .offset { IntOffset(0, (pullRefreshState.pullDistance * density).toInt()) }
            .fillMaxSize()
            .verticalScroll(
                rememberScrollState()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
//1.首页轮播位
        homeNewFragment.HomeBannerView()
        HeightSpace(15.dp)//广告和体温间距  15dp

//2.排卵期曲线
        if (homeNewFragment.showBBTCurve.value) {
            HomeCurveView(homeNewFragment.bbtVersion.value)
        }
//3.生理周期 home_周期
        if (homeNewFragment.showCycleView.value) {

            // Because the key is Unit, the exposure event fires once each time the cycle view
            // enters composition, and not on every recomposition.
            LaunchedEffect(key1 = Unit) {
                traceEvent("TodayCycleModuleExpo")
            }
            HomeCycleView(homeNewFragment.periodInfoVersion.value)

        }

//4.home_提醒事项区域部分
        NewHomeRemindContent(homeNewFragment.homeReminderList.value)

//6.home_提示内容
        NewHomePageTips(homeNewFragment.homeTip.value)

//7 com.bm.android.thermometer.module.home.newhome.HomeNewFragment.Recommend
        NewHomeNewHomeRecommend(homeNewFragment.homeRecommendList.value)

//8.NewHomeQuote
        NewHomeQuote(homeNewFragment.homeQuote.value)
        HeightSpace(20.dp)
    }
}
