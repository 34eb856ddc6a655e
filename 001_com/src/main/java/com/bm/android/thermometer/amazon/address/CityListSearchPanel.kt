/*
 * Renders the city search panel in a private preview inside an immersive page, and defines a title
 * composable that draws a localized string in the h6 text style.
 */
package com.bm.android.thermometer.amazon.address

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.MyTextStyleTheme

@Composable
@PreviewDayNight
private fun PreCitySearch() {
    ImmersePage(true) {
        // Both callbacks are empty lambdas, so interactions in the preview do nothing.
        CitySearchPanel.CitySearchPanel({}, {})
    }
}

// Title text shown in the city search panel.
internal val citySearchTitle: @Composable () -> Unit = {
    Text(
        stringResource(com.base.strings.femometer.R.string.promo_notifications_text11),
        style = MyTextStyleTheme.h6,
    )
}
