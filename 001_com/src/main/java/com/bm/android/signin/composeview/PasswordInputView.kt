/*
 * A password field that hides or shows its text, checks the password after a short pause and
 * reports the result to its caller. The caller owns the text: it passes `password` in, gets edits
 * through `onValueChange`, and must pass the new text back for it to appear. A debounced flow sets
 * the length and rule flags from `CommonUtil` and reports their combined result through
 * `onValidChanged`. The measured height of the field caps the outer box, so the rule checklist is
 * drawn below the field without enlarging the layout.
 */
package com.bm.android.signin.composeview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.basic.util.CommonUtil
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme

import kotlinx.coroutines.flow.debounce

/**
 * Shows the field in day and night themes with an empty password and no-op callbacks.
 */
@PreviewDayNight
@Composable
private fun Pre_PasswordInputView() {
    ImmersePage(true) {
        PasswordInputView(
            password = "",
            onValidChanged = {},
            onValueChange = {}
        )
    }
}

/**
 * 密码输入框
 */
@Composable
fun PasswordInputView(
    password: String,
    /**
     * 聚焦时显示密码框下面的密码tips(默认不显示)
     */
    showErrorTipWhenFocus: Boolean = false,
    /**
     * 密码长度+规则合法性
     */
    onValidChanged: (Boolean) -> Unit,
    onValueChange: (String) -> Unit,
    onFocusChange: ((Boolean) -> Unit)? = null
) {
    //是否聚焦
    var focused by remember { mutableStateOf(false) }
    //密码是否可见
    var passwordVisible: Boolean by remember { mutableStateOf(false) }
    //密码长度+规则均合法
    var isValid: Boolean by remember { mutableStateOf(false) }
    //密码长度合法性
    var isLengthValid: Boolean by remember { mutableStateOf(false) }
    //密码规则合法性
    var isRuleValid: Boolean by remember { mutableStateOf(false) }

    //创建有状态的可更新的密码值
    val localPassword by rememberUpdatedState(password)
    //延迟校验密码
    LaunchedEffect(Unit) {
        //snapshotFlow用于将所有状态操作转换为Flow
        snapshotFlow { localPassword }
            .debounce(100)
            .collect {
                // `LaunchedEffect(Unit)` starts once, and `rememberUpdatedState` lets the same
                // flow see each new password without restarting. `snapshotFlow` emits the current
                // value first, so the initial password is also checked. `debounce(100)` waits
                // until no new value arrives for 100 ms, so fast typing leads to one check of the
                // last text.
                isLengthValid = CommonUtil.isPasswordLength(it)
                isRuleValid = CommonUtil.isPasswordRule(it)
                //同时满足密码长度+规则
                isValid = isLengthValid && isRuleValid
                //上报密码合法性
                onValidChanged.invoke(isValid)
            }
    }

    // In preview nothing is measured yet, so an 800x400 px size is used; this gives the height cap
    // and the tip offset non-zero values.
    val preview = isPreviewMode() //预览模式
    var realContentSize by remember {
        mutableStateOf(if (preview) IntSize(800, 400) else IntSize.Zero)
    }
    // Pixels per dp, used to turn measured pixel sizes into dp and dp spacing into pixels.
    val density = LocalDensity.current.density
    // The max height equals the measured field box, so the offset tip below overflows this box
    // instead of pushing later content down. `zIndex(5f)` draws it above siblings with a lower
    // z-index. For example, a height of 180 px at density 3 gives a cap of 60 dp.
    Box(
        modifier = Modifier
            .zIndex(5f)
            .padding(horizontal = 30.dp)
            .heightIn(
                max = if (realContentSize.height <= 0) {
                    // Before the first measurement the size is zero, so no real cap is applied.
                    Float.MAX_VALUE.dp
                } else {
                    (realContentSize.height / density).dp
                }
            )
    ) {
        //密码
        Box(modifier = Modifier
            .wrapContentHeight()
            .onSizeChanged {
                // Stores the field's pixel size; the change recomposes the outer box with the new
                // cap and tip offset.
                realContentSize = it
            }
        ) {
            // The field is controlled: the typed text only shows up once the caller passes it back
            // as `password`.
            TextField(
                value = password,
                onValueChange = { onValueChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .onFocusChanged {
                        // Keeps the local focus flag, which picks the trailing icon and the tip,
                        // and passes each focus change to the optional listener.
                        focused = it.isFocused
                        onFocusChange?.invoke(focused)
                    },
                label = {
                    Text(
                        text = stringResource(com.base.strings.femometer.R.string.non_audit_keyboard_cursor),
                        fontSize = 15.sp,
                        lineHeight = 20.sp,
                        color = MyColorTheme.textSub,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                },
                visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                textStyle = TextStyle(fontSize = 15.sp),
                maxLines = 1,
                shape = RoundedCornerShape(4.dp),
                colors = TextFieldDefaults.textFieldColors(
                    textColor = MyColorTheme.textMain,
                    backgroundColor = MyColorTheme.milkSurfaceBg,
                    cursorColor = MyColorTheme.textMain,
                    focusedLabelColor = colorResource(id = com.base.libs.R.color.textHint2),
                    unfocusedLabelColor = colorResource(id = com.base.libs.R.color.textHint2),
                    unfocusedIndicatorColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent
                )
            )

            // Focused with text shows the eye toggle. Unfocused with text shows a right or wrong
            // mark. With empty text no icon is shown.
            if (focused && password.isNotEmpty()) { //聚焦+已输入密码
                //密码是否可见
                Image(
                    painter = painterResource(id = if (passwordVisible) com.bm.android.thermometer.sys.widgets.R.drawable.btn_login_password_show else com.bm.android.thermometer.sys.widgets.R.drawable.btn_login_password_hide),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .align(Alignment.CenterEnd)
                        .nonInteractClick {
                            // Only flips the masking; the choice stays remembered when focus
                            // leaves and the toggle is hidden.
                            passwordVisible = !passwordVisible
                        }
                        .padding(10.dp)
                )
            } else if (!focused && password.isNotEmpty()) { //密码合法性
                // The mark uses `isValid` from the last debounced check, so right after an edit it
                // can be up to 100 ms behind.
                Image(
                    painter = painterResource(id = if (isValid) com.bm.android.signup.R.drawable.icon_login_check_right_big_new else com.bm.android.signup.R.drawable.icon_login_check_wrong_big),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .padding(10.dp)
                        .align(Alignment.CenterEnd)
                )
            }
        }

        // `&&` binds tighter than `||`, so preview always shows the tip. Otherwise it needs the
        // flag, focus and a failed check, and it goes away once both checks pass.
        if (isPreviewMode() || showErrorTipWhenFocus && focused && !isValid) {
            //密码下面的密码规则说明
            PasswordErrorTip(isLengthValid, isRuleValid, IntOffset(0, realContentSize.height + (10 * density).toInt()))
        }
    }
}

//密码下面的密码规则说明
@Composable
private fun PasswordErrorTip(isLengthValid: Boolean,
                             isRuleValid: Boolean,
                             offset: IntOffset) {
    // `offset` moves only where the column is drawn, not where it is laid out.
    // `wrapContentHeight(unbounded = true)` lets the column keep its full height despite the
    // parent's cap. The y offset is the field height plus 10 dp, so 180 px at density 3 gives 210
    // px.
    Column(
        modifier = Modifier
            .offset { offset }
            .fillMaxWidth()
            .wrapContentHeight(unbounded = true)
            .background(
                color = MyColorTheme.milkSurfaceBg,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(10.dp)
    ) {
        // The first row shows the length check, with a green right icon when `isLengthValid` is
        // true and a wrong icon otherwise.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = if (isLengthValid) com.bm.android.signup.R.drawable.icon_login_check_right_green else com.bm.android.signup.R.drawable.icon_login_check_wrong_new),
                contentDescription = "",
                modifier = Modifier.size(12.dp)
            )
            // Fixed 10 dp gap between the 12 dp status icon and the length rule text.
            WidthSpace(width = 10.dp)
            Text(
                text = stringResource(com.base.strings.femometer.R.string.password_instru_1),
                color = MyColorTheme.textSub,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
        }

        // Separates the length row from the rule row.
        HeightSpace(height = 10.dp)

        // The second row shows `isRuleValid` the same way, so the user can see which of the two
        // checks fails.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = if (isRuleValid) com.bm.android.signup.R.drawable.icon_login_check_right_green else com.bm.android.signup.R.drawable.icon_login_check_wrong_new),
                contentDescription = "",
                modifier = Modifier.size(12.dp)
            )
            // Same 10 dp gap as the first row, so both texts line up.
            WidthSpace(width = 10.dp)
            Text(
                text = stringResource(com.base.strings.femometer.R.string.password_instru_2),
                color = MyColorTheme.textSub,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
        }
    }
}
