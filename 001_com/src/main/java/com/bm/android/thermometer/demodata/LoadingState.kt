package com.bm.android.thermometer.demodata

/**
 * Private to this file: the three outcomes of a load.
 */
private enum class LoadingState {
  Loading,
  Success,
  Failed
}
