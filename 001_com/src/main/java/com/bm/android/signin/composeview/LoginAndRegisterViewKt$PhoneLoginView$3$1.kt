/*
 * A single shared callback that accepts a Boolean and discards it.
 */
package com.bm.android.signin.composeview

private object PhoneLoginViewIgnoreBoolean : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // ignore
    }
}
