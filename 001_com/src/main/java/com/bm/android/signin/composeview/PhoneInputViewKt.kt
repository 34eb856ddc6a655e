/*
 * Renders a single-line phone number text field with a trailing status icon, plus the format check
 * that drives that icon. PhoneInputView keeps no copy of the number. It shows the phoneNo it is
 * given and reports edits through onValueChange, so the caller must feed changes back in. While
 * the field is focused and has text, a clear icon empties it; after focus leaves, verify picks a
 * right or wrong icon. verifyPhoneFormat applies a prefix and length rule for country code 86
 * before delegating to CommonUtil.isMobilePhoneNum.
 */
package com.bm.android.signin.composeview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.basic.util.CommonUtil
import com.bm.android.base.compose.theme.MyColorTheme

@Composable
fun PhoneInputView(
    phoneNo: String,
    verify: () -> Boolean,
    onValueChange: (String) -> Unit,
) {
    // Focus survives recomposition and starts false, so a prefilled number first shows a
    // verification icon rather than the clear button.
    var isFocused by remember { mutableStateOf(false) }
    Box(modifier = Modifier) {
        val textStyle = TextStyle(fontSize = 15.sp)
        val shape: Shape = RoundedCornerShape(4.dp)
        val colors = TextFieldDefaults.textFieldColors(
            textColor = MyColorTheme.textMain,
            backgroundColor = colorResource(com.base.libs.R.color.white),
            cursorColor = MyColorTheme.textMain,
            focusedIndicatorColor = colorResource(com.base.libs.R.color.transparent),
            unfocusedIndicatorColor = colorResource(com.base.libs.R.color.transparent),
            focusedLabelColor = colorResource(com.base.libs.R.color.textHint2),
            unfocusedLabelColor = colorResource(com.base.libs.R.color.textHint2)
        )
        TextField(
            value = phoneNo,
            onValueChange = onValueChange,
            modifier =
            Modifier
                .padding(horizontal = 30.dp, vertical = 0.dp)
                .fillMaxWidth()
                .height(60.dp)
                .onFocusChanged {
                    // Set on every focus change, which recomposes the icon choice below.
                    isFocused = it.isFocused
                },
            textStyle = textStyle,
            label = { Text(text = "") },
            maxLines = 1,
            shape = shape,
            colors = colors
        )
        // With an empty number no icon is drawn in either focus state.
        if (isFocused && phoneNo.isNotEmpty()) {
            Image(
                painterResource(id = com.bm.android.thermometer.sys.widgets.R.drawable.btn_cancel_gray),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 45.dp)
                    .size(35.dp)
                    .padding(10.dp)
                    .align(Alignment.CenterEnd)
                    .clickable {
                        // Clearing uses the same callback as typing, so the caller's state is
                        // emptied and the field redraws blank.
                        onValueChange.invoke("")
                    }
            )
        } else if (!isFocused && phoneNo.isNotEmpty()) {
            // Called again on each recomposition while unfocused with text; true shows the right
            // icon, false the wrong one.
            if (verify.invoke()) {
                Image(
                    painterResource(id = com.bm.android.signup.R.drawable.icon_login_check_right_big_new),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 45.dp)
                        .size(35.dp)
                        .padding(10.dp)
                        .align(Alignment.CenterEnd)
                )
            } else {
                Image(
                    painterResource(id = com.bm.android.signup.R.drawable.icon_login_check_wrong_big),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 45.dp)
                        .size(35.dp)
                        .padding(10.dp)
                        .align(Alignment.CenterEnd)
                )
            }
        }
    }
}

/** 验证手机号格式是否正确 */
fun verifyPhoneFormat(countryCode: Int, phoneNo: String): Boolean {
    // Blank input, including whitespace only, fails before any other check.
    if (phoneNo.isBlank()) return false
    // For 86 the number must start with 1 and be exactly 11 characters: 12345678901 passes this
    // step, while 22345678901 or the 10-character 1234567890 fails here.
    return if (countryCode == 86 && (!phoneNo.startsWith("1") || phoneNo.length != 11)) {
        false
    } else {
        // Other country codes, and 86 numbers that pass the rule above, are judged only by
        // CommonUtil.isMobilePhoneNum.
        CommonUtil.isMobilePhoneNum(phoneNo)
    }
}
