/*
 * Builds the phone-based step of the sign-in flow where the user enters an SMS code and a new
 * password. Input values are not stored locally: the caller's MutableState holders are read for
 * display, and every edit is written back to them, so the caller sees the current phone, code and
 * password. Each section is wrapped in SigninAnimatedView with the reset-password flag and an
 * index from 0 to 3, in display order.
 */
package com.bm.android.signin.composeview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.base.strings.femometer.R
import com.base.libs.R as BaseR
import com.bm.android.base.compose.util.buildBmstyleAnnotated
import com.bm.android.signin.SigninComposeActivity

@Composable
fun PhoneSetPasswordView(modifier: Modifier, mode: SigninComposeActivity.Mode,animationLTR: Boolean, phone: MutableState<String>, password: MutableState<String>, smsCode: MutableState<String>,resendSms:()->Unit) {

    Column(modifier = modifier){
        // Derived once here and passed to each of the four animated sections.
        val isResetPassword = (mode == SigninComposeActivity.Mode.RESET_PASSWORD);

        SigninAnimatedView(isResetPassword,0,animationLTR= animationLTR){
            MarkView();
        }

        Spacer(modifier = Modifier.height(20.dp));

        SigninAnimatedView(isResetPassword,1,animationLTR= animationLTR){
            Text(
                buildBmstyleAnnotated(context = LocalContext.current,stringResource(id = R.string.signin_verification_phone,phone.value)),
                modifier = Modifier.padding(horizontal = 35.dp, vertical = 0.dp),
                color = colorResource(id = BaseR.color.textSub),
                fontSize = 14.sp
            )
        }

        Spacer(modifier = Modifier.height(10.dp));

        SigninAnimatedView(isResetPassword,2,animationLTR= animationLTR){
            // Each edit replaces the caller's smsCode value, and resendSms is forwarded unchanged.
            SmsCodeInputView(smsCode.value,{smsCode.value = it;},resendSms);
        }

        Spacer(modifier = Modifier.height(15.dp));

        SigninAnimatedView(isResetPassword,3,animationLTR= animationLTR){

            // Held by remember inside this section instead of in caller state, so only this
            // section reads it.
            val showVerifyPasswordView = remember { mutableStateOf(false) }

            Column {
                PasswordInputView(password.value, false, {
                },{
                    password.value = it
                },{
                    // The Boolean reported by PasswordInputView decides whether the confirmation
                    // field below is shown.
                    showVerifyPasswordView.value = it
                })

                if (showVerifyPasswordView.value) {
                    // Receives the password state itself rather than its current value.
                    VerifyPasswordView(password);
                }
            }
        }
    }
}
