/*
 * Shared no-argument lambda that does nothing, usable as a default callback.
 */
package com.bm.android.thermometer.singup3.complete

internal val EmptyAction = { }
