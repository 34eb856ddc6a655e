/*
 * Renders the sign-in step shown when an email or phone lookup finds that an account already
 * exists or does not exist. The mode picks the identifier shown, the hint text, the label on the
 * main button and whether a forgot-password link appears. The caller owns all state and actions:
 * email and phoneNo are read as MutableState values, and the two callbacks run on taps. Partner
 * builds get a different button color through PrimePartnerManager.
 */
package com.bm.android.signin.composeview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.basic.controller.PrimePartnerManager
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.signin.SigninComposeActivity

@Composable
fun AccountExceptionView(
    modifier: Modifier,
    mode: SigninComposeActivity.Mode,
    animationLTR: Boolean,
    email: MutableState<String>,
    phoneNo: MutableState<String>,
    onAccountException: () -> Unit,
    onForgetAccount: () -> Unit
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The first argument to SigninAnimatedView is true only for the four exception modes and
        // false for every other mode; animationLTR is passed through unchanged.
        SigninAnimatedView(
            mode == SigninComposeActivity.Mode.EMAIL_ACCOUNT_EXIST || mode == SigninComposeActivity.Mode.PHONE_ACCOUNT_EXIST ||
                    mode == SigninComposeActivity.Mode.EMAIL_ACCOUNT_NOT_FOUND || mode == SigninComposeActivity.Mode.PHONE_ACCOUNT_NOT_FOUND, 0, animationLTR = animationLTR
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Phone modes show phoneNo, and all other modes show email. For example,
                // EMAIL_ACCOUNT_NOT_FOUND shows email.value. Reading .value here recomposes the
                // text when the caller changes it.
                Text(
                    text = if (mode == SigninComposeActivity.Mode.PHONE_ACCOUNT_EXIST || mode == SigninComposeActivity.Mode.PHONE_ACCOUNT_NOT_FOUND)
                        phoneNo.value else email.value,
                    modifier = Modifier.padding(start = 45.dp),
                    color = MyColorTheme.textMain,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.height(10.dp))
                // Both not-found modes give common_account_not_exist, and EMAIL_ACCOUNT_EXIST
                // gives common_email_exist. PHONE_ACCOUNT_EXIST, or any other mode, falls through
                // to common_account_exist.
                val hint = stringResource(
                    if (mode == SigninComposeActivity.Mode.EMAIL_ACCOUNT_NOT_FOUND || mode == SigninComposeActivity.Mode.PHONE_ACCOUNT_NOT_FOUND)
                        com.base.strings.femometer.R.string.common_account_not_exist else
                        if (mode == SigninComposeActivity.Mode.EMAIL_ACCOUNT_EXIST) com.base.strings.femometer.R.string.common_email_exist else
                            com.base.strings.femometer.R.string.common_account_exist)
                // An alpha of 0.3 dims the hint under the bold identifier, using the same text
                // color.
                Text(
                    text = hint,
                    modifier = Modifier
                        .padding(start = 45.dp)
                        .alpha(0.3f),
                    color = MyColorTheme.textMain,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                )
                Spacer(Modifier.height(35.dp))
                // Padding comes before background, so the pill and its tap area are inset 30dp on
                // each side. A corner radius of 22dp is half the 44dp height, which gives fully
                // rounded ends.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .padding(horizontal = 30.dp)
                        .background(
                            if (PrimePartnerManager.getInstance().isPartner) colorResource(com.bm.android.signup.R.color.colorPartnerPrimary) else ThemeColor,
                            RoundedCornerShape(22.dp)
                        )
                        .clickable { onAccountException() },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Not-found modes offer sign-up with another email, and PHONE_ACCOUNT_EXIST
                    // offers phone login. Every other mode, including EMAIL_ACCOUNT_EXIST, falls
                    // back to email login.
                    Text(
                        text = stringResource(
                            if (mode == SigninComposeActivity.Mode.EMAIL_ACCOUNT_NOT_FOUND || mode == SigninComposeActivity.Mode.PHONE_ACCOUNT_NOT_FOUND)
                                com.base.strings.femometer.R.string.common_sign_up_with_email_another else
                                if (mode == SigninComposeActivity.Mode.PHONE_ACCOUNT_EXIST) com.base.strings.femometer.R.string.common_log_in_with_phone else
                                    com.base.strings.femometer.R.string.common_login_with_email),
                        color = colorResource(com.base.libs.R.color.white_force),
                        fontSize = 16.sp
                    )
                }
                // The link appears in every mode except the two not-found modes, because there is
                // no existing account to recover there.
                if (mode != SigninComposeActivity.Mode.EMAIL_ACCOUNT_NOT_FOUND && mode != SigninComposeActivity.Mode.PHONE_ACCOUNT_NOT_FOUND) {
                    // The 25dp end padding and the End alignment sit outside the clickable area.
                    // The 5dp padding after clickable sits inside it and widens the tap target
                    // around the short 12sp text.
                    Text(
                        text = stringResource(com.base.strings.femometer.R.string.common_forgot_password),
                        modifier = Modifier
                            .padding(end = 25.dp)
                            .align(Alignment.End)
                            .clickable {
                                onForgetAccount()
                            }
                            .padding(5.dp),
                        color = MyColorTheme.textSub,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
