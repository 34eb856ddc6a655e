/*
 * Composable that draws the activity's background by delegating to GetBackground.
 */
package com.bm.android.thermometer.analysis.overlay

import androidx.compose.runtime.Composable

@Composable
fun OverlayCurveComposeActivity.SetContentBackground() {
    this.GetBackground()
}
