/*
 * A singleton no-argument callback whose invocation does nothing and returns Unit.
 */
package com.bm.android.thermometer.module.main

object ContentFragmentPopTipEmptyAction1 : () -> Unit {
    override fun invoke() = Unit
}
