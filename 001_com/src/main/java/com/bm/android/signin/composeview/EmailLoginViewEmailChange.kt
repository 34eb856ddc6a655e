/*
 * Writes each new email text into the held MutableState, replacing the old value outright.
 */
package com.bm.android.signin.composeview

import androidx.compose.runtime.MutableState

private class EmailLoginViewEmailChange(
    private val email: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        email.value = it
    }

}
