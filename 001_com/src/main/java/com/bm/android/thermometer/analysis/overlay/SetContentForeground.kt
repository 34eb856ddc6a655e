/*
 * Composable that draws the activity's foreground layer by calling GetForeground.
 */
package com.bm.android.thermometer.analysis.overlay

import androidx.compose.runtime.Composable

@Composable
fun OverlayCurveComposeActivity.SetContentForeground() {
    this.GetForeground()
}
