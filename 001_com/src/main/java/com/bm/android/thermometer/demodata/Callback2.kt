/*
 * Single-method callback that receives two values, of types T and R.
 */
package com.bm.android.thermometer.demodata

interface Callback2<T, R> {

    fun call(first: T, second: R)
}
