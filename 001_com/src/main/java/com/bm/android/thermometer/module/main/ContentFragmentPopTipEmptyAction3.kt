/*
 * A third singleton no-argument callback whose invoke body is empty, returning Unit.
 */
package com.bm.android.thermometer.module.main

object ContentFragmentPopTipEmptyAction3 : () -> Unit {
    override fun invoke() = Unit
}
