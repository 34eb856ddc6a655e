/*
 * Shows a warning card beneath a password field that lists each password requirement the current
 * value fails, and shows nothing once both CommonUtil checks pass. The password arrives as a
 * MutableState, so the card recomposes whenever the caller changes the value. A shadow image is
 * stretched behind a white card with rounded bottom corners. Each failing rule adds a row of icon
 * plus instruction text.
 */
package com.bm.android.signin.composeview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.basic.util.CommonUtil

@Composable
fun VerifyPasswordView(password: MutableState<String>) {
    // Both checks run again on every recomposition. When the value passes both, the whole
    // ConstraintLayout is skipped and takes up no space.
    if(!CommonUtil.isPasswordLength(password.value) || !CommonUtil.isPasswordRule(password.value)) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // The two references link the shadow image and the card to the same parent edges, so
            // the shadow follows the card's size.
            val (bg, box) = createRefs()
            Image(
                painter = painterResource(id = com.bm.android.signup.R.drawable.sign_bg_shadow),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(bg) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // The shadow is inset 20dp on each side and the card 30dp, so 10dp of
                        // shadow shows past each side edge of the card.
                        start.linkTo(parent.start, 20.dp)
                        end.linkTo(parent.end, 20.dp)
                        // fillToConstraints stretches the image between its links, so its height
                        // follows the parent's height, which the wrap-content card sets.
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .alpha(0.9f),
                contentScale = ContentScale.FillBounds
            )
            // The Column is declared after the Image, so it is drawn on top of the shadow.
            Column(
                modifier = Modifier
                    .constrainAs(box) {
                        top.linkTo(parent.top)
                        // The 30dp bottom margin leaves a band of shadow visible below the card,
                        // because the image still reaches the parent's bottom.
                        bottom.linkTo(parent.bottom, 30.dp)
                        start.linkTo(parent.start, 30.dp)
                        end.linkTo(parent.end, 30.dp)
                        width = Dimension.fillToConstraints
                        // wrapContent lets the card grow from one row to two, and that height sets
                        // the height of the whole layout.
                        height = Dimension.wrapContent
                    }
                    .background(
                        colorResource(com.base.libs.R.color.white),
                        RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp)
                    )
                    .padding(18.dp, 10.dp)
                    .alpha(0.9f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {
                //確查密碼長度
                if (!CommonUtil.isPasswordLength(password.value)) {
                    // This row is composed only while the length check fails. The icon and text
                    // are centred vertically and separated by 10dp.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Image(
                            painter = painterResource(id = if (CommonUtil.isPasswordLength(password.value)) com.bm.android.signup.R.drawable.icon_login_check_right_green else com.bm.android.signup.R.drawable.icon_login_check_wrong_new),
                            contentDescription = ""
                        )
                        Spacer(Modifier.width(10.dp))
                        Text(
                            text = stringResource(id = com.base.strings.femometer.R.string.password_instru_1),
                            color = colorResource(com.base.libs.R.color.textSub),
                            fontSize = 12.sp
                        )
                    }
                }
                // 如果一起出現 要有間隔
                if (!CommonUtil.isPasswordLength(password.value) && !CommonUtil.isPasswordRule(password.value)) {
                    // The gap is added only when both rows are shown, so a single row has no extra
                    // space below it.
                    Spacer(Modifier.height(10.dp))
                }

                //確查密碼規則
                if(!CommonUtil.isPasswordRule(password.value)) {
                    // This row is composed only while the rule check fails, and it uses the same
                    // icon-and-text layout as the length row.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Image(
                            painter = painterResource(id = if (CommonUtil.isPasswordRule(password.value)) com.bm.android.signup.R.drawable.icon_login_check_right_green else com.bm.android.signup.R.drawable.icon_login_check_wrong_new),
                            contentDescription = ""
                        )
                        Spacer(Modifier.width(10.dp))
                        Text(
                            text = stringResource(id = com.base.strings.femometer.R.string.password_instru_2),
                            color = colorResource(com.base.libs.R.color.textSub),
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
    }
}
