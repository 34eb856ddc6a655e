/*
 * Writes each new password text into the held MutableState; nothing is trimmed or checked here.
 */
package com.bm.android.signin.composeview

import androidx.compose.runtime.MutableState

private class EmailRegisterViewPasswordChange(
    private val password: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        password.value = it
    }

}
