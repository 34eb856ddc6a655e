/*
 * Holds a composable lambda for the location list that draws the search icon image.
 */
package com.bm.android.thermometer.amazon.address

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.bm.android.thermometer.sys.widgets.R

/**
 * Because the lambda is a val in an object, it is created once and every use shares that one
 * instance.
 */
object ComposableSingletonsLocationListActivityKt {
    // Search icon used by the location list.
    internal val lambda1: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.app_icon_search),
            contentDescription = "",
        )
    }
}
