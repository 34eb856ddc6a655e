/*
 * Renders a single-line email text field with a trailing icon that depends on focus and validity,
 * and checks the text off the main thread. The caller owns the email string, receives edits
 * through onValueChange and receives validity through onValidChanged. One long-lived effect
 * observes the latest email, debounces it and runs verifyEmailFormat on the IO dispatcher, storing
 * the result for the icon. verifyEmailFormat rejects bad suffix lengths and non-ASCII local parts
 * before handing off to CommonUtil.isEmail.
 */
package com.bm.android.signin.composeview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.base.libs.R as cR
import com.basic.util.CommonUtil
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.MyColorTheme

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.debounce

/**
 * 邮箱输入框组件
 */
@OptIn(FlowPreview::class)
@Composable
fun EmailInputView(
    email: String,
    onValidChanged: (Boolean) -> Unit,
    onValueChange: (String) -> Unit,
) {
    // Written only by onFocusChanged; together with email it chooses between the clear icon, the
    // check/cross icon, or no icon.
    var focused by remember { mutableStateOf(false) }

    Box {
        val textStyle = TextStyle(fontSize = 15.sp)

        val roundCornerShape = RoundedCornerShape(4.dp)

        val textColor = MyColorTheme.textMain
        val myTextFieldColors = TextFieldDefaults.textFieldColors(
            textColor = textColor,
            backgroundColor = colorResource(cR.color.white),
            focusedIndicatorColor = colorResource(cR.color.transparent), // 去掉底部的横线 border
            unfocusedIndicatorColor = colorResource(cR.color.transparent),
            cursorColor = textColor, // 光标颜色与文字颜色一致
            focusedLabelColor = colorResource(cR.color.textHint2), // 没输入时,提示文字(焦点里)
            unfocusedLabelColor = colorResource(cR.color.textHint2) // 没输入时,提示文字（焦点外）
        )

        // The field shows only what the caller passes as email, so typing has no visible effect
        // unless the caller feeds the new value back.
        TextField(
            value = email,
            onValueChange = onValueChange,
            modifier = Modifier
                .padding(horizontal = 30.dp, vertical = 0.dp)
                .fillMaxWidth()
                .height(60.dp)
                // 记录焦点状态
                .onFocusChanged { focused = it.isFocused },
            textStyle = textStyle,
            label = { Text("Email") },
            shape = roundCornerShape,
            colors = myTextFieldColors,
            maxLines = 1,
        )

        // Starts false, so an unfocused field with text shows the cross until the first debounced
        // check completes.
        var isEmailValid by remember { mutableStateOf(false) }
        // Lets the single LaunchedEffect read the current email without being restarted on every
        // keystroke.
        val emailLocalState by rememberUpdatedState(email) // 每次get都读取最新的UI状态

        // 只启动一次,输入防抖后再校验
        LaunchedEffect(Unit) {
            // Emits the current value first, then each change; typing "a", "ab", "abc" within 200
            // ms validates only "abc", and an empty initial email is validated and reported once
            // as false.
            snapshotFlow { emailLocalState }
                .debounce(200L)
                .collect { curEmail ->
                    isEmailValid = withContext(Dispatchers.IO) { verifyEmailFormat(curEmail) } // 输出校验结果
                    // Reported after every debounced value, even when the result is the same as
                    // last time.
                    onValidChanged(isEmailValid) // 将校验结果返出去
                }
        }

        // Both icons sit 45 dp from the right edge, inside the field's 30 dp side padding; the
        // inner 10 dp padding leaves a 15 dp image in a 35 dp tappable box.
        if (focused && email.isNotEmpty()) { // 有文字：点击输入框,右侧显示叉号(清除输入框)
            Image(
                painterResource(com.bm.android.thermometer.sys.widgets.R.drawable.btn_cancel_gray), "",
                Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 45.dp,
                        bottom = 0.dp
                    )
                    .width(35.dp)
                    .height(35.dp)
                    .padding(10.dp)
                    .align(Alignment.CenterEnd)
                    .clickable { onValueChange("") })
        } else if (!focused && email.isNotEmpty()) {// 依据输入的账号,显示相应内容(正确/错误)符号
            Image(
                painterResource(if (isEmailValid) com.bm.android.signup.R.drawable.icon_login_check_right_big_new
                else com.bm.android.signup.R.drawable.icon_login_check_wrong_big), "",
                Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 45.dp,
                        bottom = 0.dp
                    )
                    .width(35.dp)
                    .height(35.dp)
                    .padding(10.dp)
                    .align(Alignment.CenterEnd)
            )
        }
    }
}

/**
 * 验证Email格式（考虑中文）
 */
fun verifyEmailFormat(email: String): Boolean {
    // Text before the first "@", or the whole string when there is none.
    val hostName = email.split("@").firstOrNull() ?: return false
    val countryCode = email.split(".").lastOrNull() ?: return false
    if (countryCode.length < 2 || countryCode.length >= 5) { // 检测邮箱后缀
        return false
    }

    if (hostName.length != hostName.encodeToByteArray().size) { // 字符长度和字节长度一致
        return false
    }

    // Only reached after the suffix and ASCII checks pass.
    return CommonUtil.isEmail(email)
}

@PreviewDayNight
@Composable
private fun Pre_EmailInputView() {
    ImmersePage(true) {
        // Empty email and no-op callbacks, so the preview shows the field with no trailing icon.
        EmailInputView("", {}) {}
    }
}
