/*
 * Writes each new text value into the phone number state, replacing the previous one.
 */
package com.bm.android.signin.composeview

import androidx.compose.runtime.MutableState

private class PhoneLoginViewPhoneNoChange(
    private val phoneNo: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        phoneNo.value = it
    }
}
