package com.bm.android.prime.common

/** Whether the prime pages run in test mode (test-only marks such as the trial banner); off in this release build. */
val isTestMode: Boolean = false
