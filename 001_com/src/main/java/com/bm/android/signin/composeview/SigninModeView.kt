/*
 * Draws the alternate sign-in options below a login form: a divider row with a centered "switch to
 * other methods" label, a filled third-party sign-in button, and an outlined button that offers
 * the other of phone or email login. Everything sits inside SigninAnimatedView, which is shown
 * only in PHONE_LOGIN or EMAIL_LOGIN mode. The composable keeps no state of its own, so tapping a
 * button only calls the matching callback. The caller must change mode for the labels and
 * visibility to update on recomposition. Both third-party button variants call the same
 * signinWithThird, so the caller decides which provider to start.
 */
package com.bm.android.signin.composeview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.basic.util.CommonUtil
import com.bm.android.base.compose.theme.LocalThemeConfig
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.signin.SigninComposeActivity
import com.bm.android.signin.SigninComposeActivity.Mode.EMAIL_LOGIN
import com.bm.android.signin.SigninComposeActivity.Mode.PHONE_LOGIN
import com.base.libs.R as LibsR
import com.base.strings.femometer.R as StringsR
import com.bm.android.signup.R as SignupR

/**
 * The modifier goes to the animated container, with 22dp of horizontal padding added after it. The
 * animationLTR flag is passed straight through to the animation.
 */
@Composable
fun SigninModeView(
    modifier: Modifier,
    mode: SigninComposeActivity.Mode,
    animationLTR: Boolean,
    // 第三方登录
    signinWithThird: () -> Unit,
    // 切换 phone 和 email 登录模式
    switchMode: () -> Unit,
) {
    // Visibility depends only on mode. Any mode other than the two login modes hides the whole
    // block. The delay of 0 starts the animation as soon as visible changes.
    SigninAnimatedView(
        visible = (mode == PHONE_LOGIN || mode == EMAIL_LOGIN),
        delay = 0,
        modifier = modifier
            .padding(horizontal = 22.dp),
        animationLTR = animationLTR
    ) {
        Column {
            // The label has weight 1f, so it fills whatever width is left after the two fixed 30dp
            // dividers and their 10dp start padding. Its text is centered in that space.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Divider(
                    modifier = Modifier.padding(start = 10.dp).width(30.dp),
                    color = colorResource(id = LibsR.color.colorBorder),
                    thickness = 1.dp
                )
                Text(
                    text = stringResource(id = StringsR.string.swtich_to_other_methods),
                    modifier = Modifier.weight(1f),
                    color = colorResource(id = LibsR.color.textSub),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 11.sp,
                    )
                )
                Divider(
                    modifier = Modifier.padding(start = 10.dp).width(30.dp),
                    color = colorResource(id = LibsR.color.colorBorder),
                    thickness = 1.dp
                )
            }

            // The Google-styled button appears only outside preview and when
            // CommonUtil.isGooglePlayChannel returns true for the current context. Because &&
            // short-circuits, LocalContext is not read in preview. For example, a preview render
            // always falls through to the WeChat-styled branch.
            if (!LocalThemeConfig.current.isPreview && CommonUtil.isGooglePlayChannel(LocalContext.current)) {
                Spacer(modifier = Modifier.height(15.dp))

                // A corner radius of 25dp is half of the 50dp height, so the button ends are fully
                // rounded. The Google and WeChat rows share this shape and differ only in color,
                // icon and label.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(
                            Color(0xFF4285F4),
                            shape = RoundedCornerShape(25.dp)
                        )
                        .clickable(onClick = { signinWithThird() }),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Image(
                        painter = painterResource(id = SignupR.drawable.sign_icon_google),
                        contentDescription = ""
                    )
                    // EMAIL_LOGIN picks the string resource with the _1 suffix. PHONE_LOGIN uses
                    // the plain Google sign-in string.
                    Text(
                        text = stringResource(
                            if (mode == EMAIL_LOGIN) StringsR.string.onboarding_page_sign_in_with_google_1
                            else StringsR.string.onboarding_page_sign_in_with_google
                        ),
                        modifier = Modifier.padding(start = 7.dp),
                        color = colorResource(id = LibsR.color.white_force),
                        fontSize = 14.sp
                    )
                }
            } else {
                // This spacer matches the 15dp spacer in the Google branch, so the block keeps the
                // same vertical layout whichever provider button is shown.
                Spacer(modifier = Modifier.height(15.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(
                            Color(0xFF07C16D),
                            shape = RoundedCornerShape(25.dp)
                        )
                        .clickable(onClick = { signinWithThird() }),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Image(
                        painter = painterResource(id = SignupR.drawable.sign_icon_wechat),
                        contentDescription = ""
                    )
                    Text(
                        text = stringResource(id = StringsR.string.onboarding_page_sign_in_with_wechat),
                        modifier = Modifier.padding(start = 7.dp),
                        color = colorResource(id = LibsR.color.white_force),
                        fontSize = 14.sp
                    )
                }
            }


            // The mode-switch button sits 10dp below the provider button in both branches.
            Spacer(modifier = Modifier.height(10.dp))

            // The button is outlined rather than filled, and it always offers the opposite of the
            // current mode. PHONE_LOGIN shows the email icon and the email label. Any other mode,
            // in practice EMAIL_LOGIN, shows the phone icon and label.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .border(1.dp, color = colorResource(id = LibsR.color.border), shape = RoundedCornerShape(25.dp))
                    .clickable(onClick = { switchMode() }),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Image(
                    painter = painterResource(id = if (mode == PHONE_LOGIN) SignupR.drawable.sign_icon_email else SignupR.drawable.sign_icon_phone),
                    contentDescription = ""
                )
                // The label uses MyColorTheme.textMain rather than a fixed resource color, so it
                // follows the active theme. The filled buttons above use white_force instead.
                Text(
                    text = stringResource(if (mode == PHONE_LOGIN) StringsR.string.common_login_with_email else StringsR.string.common_log_in_with_phone),
                    modifier = Modifier.padding(start = 10.dp),
                    color = MyColorTheme.textMain,
                    style = TextStyle(
                        fontSize = 14.sp,
                    )
                )
            }

            // This 25dp spacer adds the bottom gap after the last button, still inside the
            // animated content.
            Spacer(modifier = Modifier.height(25.dp))

        }

    }

}
