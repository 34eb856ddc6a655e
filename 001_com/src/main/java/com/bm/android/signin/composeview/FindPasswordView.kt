/*
 * Builds the find-password form: a mode-switch button, then either an email field or a country
 * code and phone field. The two input groups are stacked in one Box so they share the same spot
 * and animate in or out by mode. Field values live in MutableState objects owned by the caller.
 * The view writes edits back into them and reads countryCode when checking the phone number.
 * Animation delays of 0, 1 and 2 stagger the rows from top to bottom.
 */
package com.bm.android.signin.composeview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.signin.R
import com.bm.android.signin.SigninComposeActivity
import com.bm.android.signin.SigninComposeActivity.Mode.EMAIL_FIND_PASSWORD
import com.bm.android.signin.SigninComposeActivity.Mode.PHONE_FIND_PASSWORD

/**
 * Preview shows email mode with empty fields and country code 1, with a no-op country code
 * handler.
 */
@PreviewDayNight
@Composable
private fun Pre_FindPasswordView() = ImmersePage(true) {
    FindPasswordView(Modifier, EMAIL_FIND_PASSWORD, true, remember { mutableStateOf("") },
        remember { mutableIntStateOf(1) }, remember { mutableStateOf("") }) { }
}

@Composable
fun FindPasswordView(modifier: Modifier, mode: SigninComposeActivity.Mode, animationLTR: Boolean,
                     email: MutableState<String>, countryCode: MutableState<Int>, phoneNo: MutableState<String>,
                     onSelectCountryCode: () -> Unit) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // Visible in both find-password modes, so this button only animates when mode changes to
        // something else.
        SigninAnimatedView(
            visible = (mode == EMAIL_FIND_PASSWORD || mode == PHONE_FIND_PASSWORD),
            delay = 0,
            animationLTR = animationLTR
        ) {
            ModeSwitchButton(isSignInMode = true, resId = R.string.com_CS_5) { }
        }
        Spacer(modifier = Modifier.height(25.dp))

        // Email and phone inputs share the same area; only the one matching the mode is shown
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SigninAnimatedView(
                    visible = (mode == EMAIL_FIND_PASSWORD),
                    delay = 1,
                    animationLTR = animationLTR
                ) {
                    // Shows email.value and writes each edit straight back into the shared state;
                    // validity callbacks are ignored.
                    EmailInputView(email = email.value, onValidChanged = { }) { email.value = it }
                }
            }

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SigninAnimatedView(
                    visible = (mode == PHONE_FIND_PASSWORD),
                    delay = 1,
                    animationLTR = animationLTR
                ) {
                    // This view only reads countryCode; tapping hands the choice to the caller
                    // through onSelectCountryCode.
                    CountryCodeInputView(countryCode = countryCode.value, { onSelectCountryCode() })
                }
                // The spacer is outside any animated view, so it keeps its 10dp height in email
                // mode too.
                Spacer(modifier = Modifier.height(10.dp))
                SigninAnimatedView(
                    visible = (mode == PHONE_FIND_PASSWORD),
                    delay = 2,
                    animationLTR = animationLTR
                ) {
                    // verify reads both states when it runs, so a changed country code changes how
                    // the same number is checked.
                    PhoneInputView(
                        phoneNo = phoneNo.value, verify = { verifyPhoneFormat(countryCode.value, phoneNo.value) }
                    ) { phoneNo.value = it }
                }
            }
        }

    }


}
