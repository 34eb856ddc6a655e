/*
 * Passes each no-argument call straight on to the handler given at construction, adding nothing.
 */
package com.bm.android.signin.composeview

private class EmailLoginViewForgotPassword(
    private val onForgetEmailPassword: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onForgetEmailPassword.invoke()
    }

}
