/*
 * Forwards each call unchanged to the wrapped onForgetPhonePassword callback.
 */
package com.bm.android.signin.composeview

private class PhoneLoginViewForgetPassword(
    private val onForgetPhonePassword: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onForgetPhonePassword()
    }
}
