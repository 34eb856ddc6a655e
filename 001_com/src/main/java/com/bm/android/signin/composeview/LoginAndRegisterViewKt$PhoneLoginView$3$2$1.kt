/*
 * Stores each new text value in the password state, replacing whatever it held.
 */
package com.bm.android.signin.composeview

import androidx.compose.runtime.MutableState

private class PhoneLoginViewPasswordChange(
    private val password: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        password.value = it
    }
}
