// Stand-in for Vico's compose module (com.patrykandpatrick.vico:compose:1.15.0), which can't be had: its POM
// imports androidx.compose:compose-bom, which no registry here serves. The app only creates the state and hands it to
// Chart, which does not scroll.
package com.patrykandpatrick.vico.compose.chart.scroll

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

public class ChartScrollState

@Composable
public fun rememberChartScrollState(): ChartScrollState = remember { ChartScrollState() }
