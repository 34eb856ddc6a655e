/*
 * Int mapping that returns its input unchanged.
 */
package com.bm.android.thermometer.module.bind.ring

@Suppress("FunctionName")
internal object IdentityIntMapper : (Int) -> Int {
    override fun invoke(value: Int): Int = value

}
