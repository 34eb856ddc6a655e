/*
 * Draws a 44dp-high title row with a ConstraintLayout. The optional ad image is tied to the top
 * start, the "me" icon to the parent end, and the embedded device-binding view sits against the
 * start barrier of the icon. The ad image exists only while an ad is present. Its exposure is
 * traced once per ad id. The legacy view receives the refresh flag and the latest visibility
 * through its update callback.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.HomeViewModel

/**
 * Home title bar: the banner ad at the start, the device entry and the "me" icon at the end.
 */
@Composable
internal fun NewHomeTitleBar(isShowing: Boolean, ad: HomeViewModel.ADWrap?, onClickAd: (() -> Unit)?) {
    // Starts true so the device entry checks its red point once after it is created.
    val bindDeviceRefresh = remember { mutableStateOf(true) }
    // Wrapped in an updated state so the update callback always reads the current isShowing
    // without being recreated.
    val isShowingState = rememberUpdatedState(isShowing)
    ConstraintLayout(modifier = Modifier.fillMaxWidth().height(44.dp)) {
        val (adRef, bindRef, meRef) = createRefs()
        // A barrier on the icon's start edge, which the binding view constrains its end against.
        val meBarrier = createStartBarrier(meRef)
        // With no ad the image is left out entirely and its ref stays unused.
        if (ad != null) {
            // Keyed by ad id, so recomposition does not trace again; only a different ad triggers
            // another exposure trace.
            LaunchedEffect(ad.adInfo.id) { traceBannerExposure(ad.adInfo.imageUrl, ad.adInfo) }
            AsyncImage(
                model = ad.adInfo.imageUrl,
                contentDescription = null,
                modifier = Modifier.height(32.dp).constrainAs(adRef, StartTopLink).clickable(onClick = ClickAdHandler(onClickAd))
            )
        }
        // The factory creates the view once. The update callback runs after creation and again
        // whenever a state it reads changes, such as the refresh flag or isShowing.
        AndroidView(
            factory = HomeBindViewFactory,
            modifier = Modifier.constrainAs(bindRef, BarrierEndLinkWide(meBarrier)),
            update = HomeBindViewUpdate(bindDeviceRefresh, isShowingState)
        )
        // A 32dp icon pinned to the parent end; the barrier above follows its start edge.
        Image(
            painter = painterResource(R.drawable.home_title_icon_me),
            contentDescription = null,
            modifier = Modifier.size(32.dp).constrainAs(meRef, ParentEndConstraint).clickable(onClick = MeIconClick)
        )
    }
}
