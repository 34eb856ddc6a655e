/*
 * Runs verifyPhoneFormat on the current country code and phone number, read from state at each
 * call.
 */
package com.bm.android.signin.composeview

import androidx.compose.runtime.MutableState

private class PhoneLoginViewVerifyPhone(
    private val countryCode: MutableState<Int>,
    private val phoneNo: MutableState<String>,
) : () -> Boolean {
    override fun invoke() = verifyPhoneFormat(countryCode.value, phoneNo.value)
}
