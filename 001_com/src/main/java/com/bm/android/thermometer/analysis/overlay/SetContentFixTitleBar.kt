/*
 * Composable that renders the activity's fixed title bar through GetFixTitleBar.
 */
package com.bm.android.thermometer.analysis.overlay

import androidx.compose.runtime.Composable

@Composable
fun OverlayCurveComposeActivity.SetContentFixTitleBar() {
    this.GetFixTitleBar()
}
