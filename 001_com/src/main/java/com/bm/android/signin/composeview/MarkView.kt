package com.bm.android.signin.composeview

import androidx.compose.runtime.Composable
import com.bm.android.signup.R

/**
 * The reset-password step's heading (step 0 of PhoneSetPasswordView), in the title style of the
 * other sign-in pages; the older form titles the same step with common_reset_password_title.
 */
@Composable
fun MarkView() {
    ModeSwitchButton(isSignInMode = true, resId = R.string.common_reset_password_title) { }
}
