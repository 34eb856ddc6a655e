/*
 * Another singleton no-argument callback; invoking it has no effect and returns Unit.
 */
package com.bm.android.thermometer.module.main

object ContentFragmentPopTipEmptyAction2 : () -> Unit {
    override fun invoke() = Unit
}
