/*
 * Shows the "email sent" step of sign-in. It displays a heading and the target address, a button
 * that opens the device's email app, and a resend link held back by a 60-step cooldown. A single
 * `flag` drives that cooldown: becoming visible or tapping resend sets it, and a `LaunchedEffect`
 * keyed on it counts `countDown` down and clears it. Accent colors switch to the partner primary
 * color whenever `PrimePartnerManager` reports `isPartner`.
 */
package com.bm.android.signin.composeview

import android.content.Intent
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.basic.controller.PrimePartnerManager
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.base.compose.theme.MyColorTheme
import kotlinx.coroutines.delay

@Composable
fun EmailVerifyView(
    modifier: Modifier,
    visible: Boolean,
    animationLTR: Boolean,
    email: String,
    resendVerify: () -> Unit,
) {
    // True while a cooldown should run, and stays true until the countdown reaches zero. Setting
    // it to true again while it is already true is no state change, so a running countdown is not
    // restarted.
    var flag by remember { mutableStateOf(false) }

    // Each time `visible` changes to true, the cooldown starts without any tap, so resend is
    // blocked right after the view appears.
    LaunchedEffect(visible) {
        if (visible){
            flag = true
        }
    }

    // A value of 0 means resend is enabled. Any value above 0 is appended to the resend label and
    // makes taps on it do nothing.
    var countDown by remember { mutableStateOf(0) }

    // Resend cooldown: counts down from 60 while flag is set
    LaunchedEffect(flag) {
        // Example: `flag` becomes true, so `countDown` is set to 60 and drops by one about every
        // 990 ms, reaching 0 after roughly 59.4 s.
        if (flag){
            countDown = 60
            while (countDown > 0){
                delay(990)
                countDown--
            }
            // Clearing the key relaunches this effect through the else branch. It also lets a
            // later resend tap flip `flag` back to true, which is the only way a new countdown can
            // start.
            flag = false
        }else{
            // Runs on first composition and again after each finished cooldown, leaving resend
            // enabled.
            countDown = 0
        }
    }

    Column(modifier){
        SigninAnimatedView(visible, delay = 0, animationLTR = animationLTR) {
            Column {
                Text(
                    text = stringResource(id = com.base.strings.femometer.R.string.common_email_sent),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 45.dp),
                    color = MyColorTheme.textMain,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = email,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 45.dp),
                    color = if (PrimePartnerManager.getInstance().isPartner) colorResource(com.bm.android.signup.R.color.colorPartnerPrimary) else ThemeColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }

        Spacer(modifier = Modifier.height(35.dp))

        SigninAnimatedView(visible, delay = 1, animationLTR = animationLTR) {
            Column {
                val context = LocalContext.current
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 30.dp)
                    .background(if (PrimePartnerManager.getInstance().isPartner) colorResource(com.bm.android.signup.R.color.colorPartnerPrimary) else ThemeColor, RoundedCornerShape(22.dp))
                    .clickable {
                        try {
                            // `ACTION_MAIN` with `CATEGORY_APP_EMAIL` opens the email app's main
                            // screen rather than a compose form. `NEW_TASK` starts it in its own
                            // task.
                            val intent = Intent(Intent.ACTION_MAIN)
                            intent.addCategory(Intent.CATEGORY_APP_EMAIL)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // If no activity handles the intent, `startActivity` throws. The catch
                            // below swallows that, so the tap simply does nothing.
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            // No email app available; ignore
                        }
                    }, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    Text(text = stringResource(id = com.base.strings.femometer.R.string.common_check_email), color = colorResource(id = com.base.libs.R.color.white_force), fontSize = 16.sp)
                }

                Spacer(modifier = Modifier.height(10.dp))

                // During the cooldown the label reads, for example, "Resend 42" in the secondary
                // text color. At 0 the number is dropped and the accent color returns.
                Text(text = stringResource(id = com.base.strings.femometer.R.string.common_resend) + if (countDown > 0) " $countDown" else "", modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(5.dp)
                    .clickable {
                        // Taps during the cooldown are ignored. Otherwise the caller's resend runs
                        // first, and setting `flag` then restarts the 60-step countdown.
                        if (countDown <= 0) {
                            resendVerify()
                            flag = true
                        }
                    },
                    color = if (countDown > 0) colorResource(com.base.libs.R.color.textSub) else if (PrimePartnerManager.getInstance().isPartner) colorResource(com.bm.android.signup.R.color.colorPartnerPrimary) else ThemeColor,
                    fontSize = 14.sp
                )
            }
        }
    }
}
