/*
 * Shows a single-line verification-code field with a clear button and a resend pill laid over its
 * right end, and runs a resend countdown. The caller owns the text: the field only reports edits
 * through onValueChange and shows whatever code comes back. Local state holds focus, a run flag
 * and the remaining count. An effect keyed on the flag drives the count, and the pill reads the
 * count to pick its label, its color and whether it accepts a tap.
 */
package com.bm.android.signin.composeview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.base.libs.R
import com.basic.controller.PrimePartnerManager
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor

import kotlinx.coroutines.delay

@Composable
fun SmsCodeInputView(code: String, onValueChange: (value: String) -> Unit, resendSms: () -> Unit) {

    // Set only by the field's focus callback; with a non-empty code it decides whether the clear
    // button is shown.
    val focused = remember { mutableStateOf(false) }
    // Starts true, so the countdown begins on first composition with no tap. The effect sets it
    // back to false at zero, which lets the next tap's true count as a key change and relaunch the
    // effect.
    var flag = remember { mutableStateOf(true) }
    val countDown = remember { mutableStateOf(0) }

    // Runs the resend countdown whenever the flag is switched on
    LaunchedEffect(flag.value) {
        // A change to false also relaunches the effect, because the flag is its key; this branch
        // just zeroes the count.
        if (!flag.value) {
            countDown.value = 0
            return@LaunchedEffect
        }
        countDown.value = 60
        // Each step lowers the count by one, so from 60 the label counts down to 1 and the loop
        // exits at 0. Leaving composition cancels the coroutine mid-count.
        while (countDown.value > 0) {
            delay(990)
            countDown.value -= 1
        }
        flag.value = false
    }

    Box {
        TextField(
            value = code,
            onValueChange = {
                onValueChange(it)
            },
            modifier = Modifier
                .padding(horizontal = 30.dp)
                .fillMaxWidth()
                .height(60.dp)
                .onFocusChanged {
                    focused.value = it.isFocused
                },
            textStyle = TextStyle(fontSize = 15.sp),
            label = {
                Text(text = stringResource(id = com.base.strings.femometer.R.string.common_verification_code))
            },
            maxLines = 1,
            shape = RoundedCornerShape(4.dp),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = colorResource(id = R.color.white),
                focusedIndicatorColor = colorResource(id = R.color.transparent),
                unfocusedIndicatorColor = colorResource(id = R.color.transparent),
                cursorColor = MyColorTheme.textMain,
                focusedLabelColor = colorResource(id = R.color.textHint2),
                unfocusedLabelColor = colorResource(id = R.color.textHint2),
                textColor = MyColorTheme.textMain,
            )
        )
        Row(modifier = Modifier
            .padding(end = 45.dp)
            .align(Alignment.CenterEnd),
            verticalAlignment = Alignment.CenterVertically)  {
            // The clear button sends an empty string to the caller instead of changing any local
            // state.
            if (focused.value && code.isNotEmpty()) {
                Image(
                    painter = painterResource(id = com.bm.android.thermometer.sys.widgets.R.drawable.btn_cancel_gray), contentDescription = "",
                    modifier = Modifier
                        .width(35.dp)
                        .height(35.dp)
                        .padding(10.dp)
                        .clickable {
                            onValueChange("")
                        }
                )
            }
            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .height(26.dp),
                color = colorResource(id = R.color.colorBorder)
            )
            Spacer(modifier = Modifier.width(15.dp))
            val shape = RoundedCornerShape(13.dp)
            Row(modifier = Modifier
                .height(26.dp)
                .background(colorResource(id = R.color.white), shape = shape )
                .border( 0.5.dp, colorResource(id = R.color.border), RoundedCornerShape(13.dp))
                .padding(horizontal = 13.dp)
                .clickable {
                    // Taps are ignored while the count is running. At zero the caller's resend
                    // runs first, and then the flag restarts the countdown.
                    if (countDown.value <= 0) {
                        resendSms()
                        flag.value = true
                    }
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count is appended after a space only while it is running, so a count of 12
                // gives the resend string plus " 12". At zero the bare string is shown.
                val title = stringResource(id = com.base.strings.femometer.R.string.common_resend) + if (countDown.value > 0) " ${countDown.value}" else ""
                // While counting, the label uses the subdued color. Otherwise it uses the partner
                // color when PrimePartnerManager reports a partner, and ThemeColor if not.
                val color = if (countDown.value > 0) colorResource(id = R.color.textSub) else {
                    if (PrimePartnerManager.getInstance().isPartner) colorResource(id = com.bm.android.signup.R.color.colorPartnerPrimary) else ThemeColor
                }
                Text(text = title, color = color, fontSize = 13.sp)
            }
        }
    }

}
