/*
 * Builds the sign-in form area in Jetpack Compose. One composable stacks the login and
 * registration groups, and the mode value decides which group is flagged for display.
 * LoginAndRegisterView places a title, then overlays the email-login, phone-login and
 * email-register groups in one Box, so all three are composed at the same time. Each item is
 * wrapped in SigninAnimatedView with a flag computed from the mode and a delay that orders the
 * items within a group. The caller owns every MutableState holder, and the groups write user input
 * straight into them, so the email and password typed in one group are the same values the other
 * groups read.
 */
package com.bm.android.signin.composeview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.basic.util.CommonUtil
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.signin.SigninComposeActivity

/**
 * The caller passes in state and nothing is returned. Edits and checkbox results flow back only
 * through the MutableState arguments, and the three callbacks are passed on to the group that
 * offers that action.
 */
@Composable
fun LoginAndRegisterView(
    modifier: Modifier,
    mode: SigninComposeActivity.Mode,
    animationLTR: Boolean,
    email: MutableState<String>,
    countryCode: MutableState<Int>,
    phoneNo: MutableState<String>,
    password: MutableState<String>,
    checked: MutableState<Boolean>,
    onForgetEmailPassword: () -> Unit,
    onForgetPhonePassword: () -> Unit,
    onSelectCountryCode: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title's flag is true for all four modes that the groups below handle. It takes delay
        // 0, so it comes ahead of the delay-1 item in whichever group matches.
        SigninAnimatedView(
            mode == SigninComposeActivity.Mode.EMAIL_LOGIN ||
                    mode == SigninComposeActivity.Mode.EMAIL_REGISTER ||
                    mode == SigninComposeActivity.Mode.EMAIL_BIND ||
                    mode == SigninComposeActivity.Mode.PHONE_LOGIN,
            delay = 0,
            animationLTR = animationLTR
        ) {
            Text(
                modifier = Modifier.padding(
                    start = 28.dp
                ),
                text = stringResource(
                    id = when (mode) {
                        // The when only picks the title text. EMAIL_LOGIN, PHONE_LOGIN and any
                        // other mode fall to the generic log-in string, so PHONE_LOGIN shows the
                        // same title as EMAIL_LOGIN.
                        SigninComposeActivity.Mode.EMAIL_REGISTER -> com.base.strings.femometer.R.string.common_sign_up_with_email_title
                        SigninComposeActivity.Mode.EMAIL_BIND -> com.base.strings.femometer.R.string.common_bind_email
                        else -> com.base.strings.femometer.R.string.common_log_in
                    }
                ),
                color = MyColorTheme.textMain,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
        }

        Spacer(modifier = Modifier.height(25.dp))

        // A Box with TopStart stacks the three groups on top of each other at the same origin
        // instead of one under another. Changing it to a Column would lay all three out in
        // sequence and move every group's position.
        Box(contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                EmailLoginView(mode, animationLTR, email, password, onForgetEmailPassword)
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PhoneLoginView(
                    mode,
                    animationLTR,
                    countryCode,
                    phoneNo,
                    password,
                    onForgetPhonePassword,
                    onSelectCountryCode
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // EMAIL_BIND reuses the register group. Its email and password items are flagged
                // for both modes, while the checkbox group further down is flagged for
                // EMAIL_REGISTER only.
                EmailRegisterView(mode, animationLTR, email, password, checked)
            }
        }
    }
}

/**
 * This is the register group: email, password and, on one channel only, two checkboxes whose
 * combined result is written into checked. Its email and password states are the same ones the
 * login groups edit.
 */
@Composable
fun ColumnScope.EmailRegisterView(
    mode: SigninComposeActivity.Mode,
    animationLTR: Boolean,
    email: MutableState<String>,
    password: MutableState<String>,
    checked: MutableState<Boolean>
) {
    SigninAnimatedView(
        mode == SigninComposeActivity.Mode.EMAIL_REGISTER || mode == SigninComposeActivity.Mode.EMAIL_BIND,
        delay = 1,
        animationLTR = animationLTR
    ) {
        EmailInputView(
            email = email.value,
            onValidChanged = {},
            onValueChange = { email.value = it }
        )
    }

    Spacer(modifier = Modifier.height(10.dp))

    // zIndex(3F) draws this item above its siblings in the enclosing Column. Anything it draws
    // outside its own bounds therefore sits over the items that follow it, not under them.
    SigninAnimatedView(
        mode == SigninComposeActivity.Mode.EMAIL_REGISTER || mode == SigninComposeActivity.Mode.EMAIL_BIND,
        delay = 2,
        modifier = Modifier.zIndex(3F),
        animationLTR = animationLTR
    ) {
        PasswordInputView(
            password = password.value,
            showErrorTipWhenFocus = true,
            onValidChanged = {},
            onFocusChange = {},
            onValueChange = { password.value = it }
        )
    }
    // The checkbox group exists only when CommonUtil.isGooglePlayChannel returns true for the
    // current context. Otherwise nothing below is composed, checked is never written by this view,
    // and it keeps whatever value the caller gave it.
    if (CommonUtil.isGooglePlayChannel(LocalContext.current)) {
        Spacer(modifier = Modifier.height(10.dp))

        SigninAnimatedView(
            mode == SigninComposeActivity.Mode.EMAIL_REGISTER,
            delay = 3,
            animationLTR = animationLTR
        ) {
            // Both boxes keep their own remembered state, starting unticked, and checked is
            // recomputed as their AND on every change. Ticking the first gives true && false =
            // false, ticking the second then gives true && true = true, and unticking either drops
            // checked back to false.
            val visible = remember { mutableStateOf(false) }
            val isSubscribe = remember { mutableStateOf(false) }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ConstraintLayout {
                    val checkBox = createRef()
                    // Each Checkbox sits in its own ConstraintLayout pinned to that layout's top
                    // start, and the two layouts follow one another down the Column.
                    Checkbox(
                        checked = visible.value,
                        onCheckedChange = {
                            visible.value = it
                            checked.value = visible.value && isSubscribe.value
                        },
                        modifier = Modifier.constrainAs(checkBox) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        }
                    )
                }

                ConstraintLayout {
                    val checkBox = createRef()
                    Checkbox(
                        checked = isSubscribe.value,
                        onCheckedChange = {
                            isSubscribe.value = it
                            checked.value = visible.value && isSubscribe.value
                        },
                        modifier = Modifier.constrainAs(checkBox) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        }
                    )
                }

                Text(
                    text = stringResource(id = com.base.strings.femometer.R.string.signup_accept_privacy_policy_introduction),
                    modifier = Modifier.padding(start = 57.dp, top = 5.dp, end = 20.dp),
                    color = colorResource(id = com.bm.android.thermometer.sys.widgets.R.color.gray),
                    fontSize = 10.sp
                )
            }
        }
    }
}

/**
 * This is the email-login group. Its items are flagged only for EMAIL_LOGIN, and it writes into
 * the same email and password states as the register group, so switching between the two keeps the
 * typed values.
 */
@Composable
fun ColumnScope.EmailLoginView(
    mode: SigninComposeActivity.Mode,
    animationLTR: Boolean,
    email: MutableState<String>,
    password: MutableState<String>,
    onForgetEmailPassword: () -> Unit
) {
    // delay rises by one per item, in layout order, within each group.
    SigninAnimatedView(
        mode == SigninComposeActivity.Mode.EMAIL_LOGIN,
        delay = 1,
        animationLTR = animationLTR
    ) {
        EmailInputView(
            email = email.value,
            onValidChanged = {},
            onValueChange = { email.value = it }
        )
    }

    Spacer(modifier = Modifier.height(10.dp))

    // Unlike the register password field, this one passes no showErrorTipWhenFocus and sets no
    // zIndex.
    SigninAnimatedView(mode == SigninComposeActivity.Mode.EMAIL_LOGIN, delay = 2, animationLTR = animationLTR) {
        PasswordInputView(
            password = password.value,
            onValidChanged = {},
            onFocusChange = {},
            onValueChange = { password.value = it }
        )
    }

    Spacer(modifier = Modifier.height(5.dp))

    SigninAnimatedView(
        mode == SigninComposeActivity.Mode.EMAIL_LOGIN,
        modifier = Modifier.align(Alignment.End),
        delay = 3,
        animationLTR = animationLTR
    ) {
        // The outer 25dp end padding comes before clickable, so it lies outside the tap target,
        // while the inner 5dp lies inside it.
        Text(
            modifier = Modifier
                .padding(end = 25.dp)
                .clickable(onClick = { onForgetEmailPassword() })
                // Expand the touch area.
                .padding(5.dp),
            text = stringResource(id = com.base.strings.femometer.R.string.common_forgot_password),
            color = colorResource(id = com.base.libs.R.color.textSub),
            fontSize = 12.sp
        )
    }
}

/**
 * This is the phone-login group: country code, phone number, password and a forgot-password link,
 * each flagged only for PHONE_LOGIN, with delays 1 to 4.
 */
@Composable
fun ColumnScope.PhoneLoginView(
    mode: SigninComposeActivity.Mode,
    animationLTR: Boolean,
    countryCode: MutableState<Int>,
    phoneNo: MutableState<String>,
    password: MutableState<String>,
    onForgetPhonePassword: () -> Unit,
    onSelectCountryCode: () -> Unit
) {
    SigninAnimatedView(
        mode == SigninComposeActivity.Mode.PHONE_LOGIN,
        delay = 1,
        animationLTR = animationLTR
    ) {
        // The country code is shown from state but not edited here. A tap only calls
        // onSelectCountryCode, so any new value has to arrive through countryCode from the caller.
        CountryCodeInputView(
            countryCode = countryCode.value,
            onRequestCountryCode = { onSelectCountryCode() }
        )
    }

    Spacer(modifier = Modifier.height(10.dp))

    SigninAnimatedView(
        mode == SigninComposeActivity.Mode.PHONE_LOGIN,
        delay = 2,
        animationLTR = animationLTR
    ) {
        // verify reads countryCode.value and phoneNo.value when it is called, not when the lambda
        // is built. The check therefore uses the current country code even after it changes.
        PhoneInputView(
            phoneNo = phoneNo.value,
            verify = { verifyPhoneFormat(countryCode.value, phoneNo.value) },
            onValueChange = { phoneNo.value = it }
        )
    }

    Spacer(modifier = Modifier.height(10.dp))

    SigninAnimatedView(
        mode == SigninComposeActivity.Mode.PHONE_LOGIN,
        delay = 3,
        animationLTR = animationLTR
    ) {
        // This password state is the same holder the email groups edit, so a password typed in one
        // mode is still present after switching to another.
        PasswordInputView(
            password = password.value,
            onValidChanged = {},
            onFocusChange = {},
            onValueChange = { password.value = it }
        )
    }

    Spacer(modifier = Modifier.height(5.dp))

    SigninAnimatedView(
        mode == SigninComposeActivity.Mode.PHONE_LOGIN,
        modifier = Modifier.align(Alignment.End),
        delay = 4,
        animationLTR = animationLTR
    ) {
        // The layout matches the email link, with only the 5dp inner padding inside the tap
        // target, but a tap here calls onForgetPhonePassword instead.
        Text(
            modifier = Modifier
                .padding(end = 25.dp)
                .clickable(onClick = { onForgetPhonePassword() })
                // Expand the touch area.
                .padding(5.dp),
            text = stringResource(id = com.base.strings.femometer.R.string.common_forgot_password),
            color = colorResource(id = com.base.libs.R.color.textSub),
            fontSize = 12.sp
        )
    }
}
