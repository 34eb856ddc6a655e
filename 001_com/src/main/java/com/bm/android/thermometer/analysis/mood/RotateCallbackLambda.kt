/*
 * Wraps a callback in a new lambda that forwards each integer argument to it.
 */
package com.bm.android.thermometer.analysis.mood

inline fun rotateCallbackLambda(crossinline rotateCallback: (Int) -> Unit): (Int) -> Unit =
    { rotateCallback.invoke(it) }
