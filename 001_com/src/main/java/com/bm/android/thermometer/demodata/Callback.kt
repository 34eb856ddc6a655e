/*
 * Single-method callback that receives one value of type T.
 */
package com.bm.android.thermometer.demodata

interface Callback<T> {
    fun call(t: T)

}
