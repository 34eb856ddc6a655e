/*
 * Composable that fills in the page's main content by calling LoadPageContent.
 */
package com.bm.android.thermometer.analysis.overlay

import androidx.compose.runtime.Composable

@Composable
fun OverlayCurveComposeActivity.SetContentPage() {
    this.LoadPageContent()
}
