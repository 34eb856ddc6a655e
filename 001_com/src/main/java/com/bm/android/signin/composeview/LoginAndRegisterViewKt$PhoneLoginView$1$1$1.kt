/*
 * Wraps a no-argument callback; invoking the wrapper just forwards the call.
 */
package com.bm.android.signin.composeview

private class PhoneLoginViewSelectCountryCode(
    private val onSelectCountryCode: () -> Unit,
) : () -> Unit {
    override fun invoke() = onSelectCountryCode.invoke()
}
