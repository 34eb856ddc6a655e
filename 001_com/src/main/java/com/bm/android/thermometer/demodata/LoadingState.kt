package com.bm.android.thermometer.demodata

/**
 * The three outcomes of a load.
 */
enum class LoadingState {
  Loading,
  Success,
  Failed
}
