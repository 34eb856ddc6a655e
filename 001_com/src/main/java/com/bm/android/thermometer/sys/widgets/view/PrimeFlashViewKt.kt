/*
 * Color names for PrimeFlashView; only COLOR_GOLD is compared, and anything else draws pink.
 */
package com.bm.android.thermometer.sys.widgets.view

const val COLOR_GOLD = "gold"

const val COLOR_PINK = "pink"
