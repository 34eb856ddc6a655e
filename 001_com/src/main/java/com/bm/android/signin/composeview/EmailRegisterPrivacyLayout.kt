/*
 * Produces the ConstraintLayout content for the privacy-policy row of the email sign-up screen.
 * The row has a check icon drawn from checked2, a clickable annotated sentence carrying the
 * privacy URL, and a transparent 130 by 20 dp tap area pinned to the parent's top-start corner.
 * Tapping that area runs EmailRegisterPrivacyClick, which toggles checked2 and sets checked only
 * when checked1 and checked2 are both true. The parameter list puts checked2 before checked1, the
 * reverse of the terms row.
 */
package com.bm.android.signin.composeview

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.basic.util.CommonUtil
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.util.buildBmstyleAnnotated
import com.bm.android.signup.R

 /**
  * The returned lambda is composable and runs in ConstraintLayoutScope, so it must be passed as a
  * ConstraintLayout's content; checked and checked1 are read only by the tap handler.
  */
 fun EmailRegisterPrivacyLayout(checked: MutableState<Boolean>, checked2: MutableState<Boolean>, checked1: MutableState<Boolean>): @Composable ConstraintLayoutScope.() -> Unit {
    return{
        // The tap area, icon and text each need their own reference for constrainAs.
        val (spacer, privacyImage, privacyText) = createRefs()
        // Reading checked2.value here makes this lambda recompose when the box is toggled, which
        // swaps the selected and unselected drawables.
        val painter = if (checked2.value) {
            painterResource(id = R.drawable.btn_privacy_select)
        } else {
            painterResource(id = R.drawable.btn_privacy_can)
        }
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .constrainAs(privacyImage,EmailRegisterViewNoticeConstraints)
        )
        val context = LocalContext.current
        //隐私条款文字
        val privacyUrl = remember {
            // Computed once and kept across recompositions: Google Play channel builds get
            // privacy_url, every other channel gets privacy_url_china.
            if (CommonUtil.isGooglePlayChannel(context)) {
                context.getString(com.base.strings.femometer.R.string.privacy_url)
            } else {
                context.getString(com.base.strings.femometer.R.string.privacy_url_china)
            }
        }

        // The URL is substituted into the sentence before it becomes annotated text, and that same
        // text is handed to the link click handler so it matches what is shown.
        val s = stringResource(id = com.base.strings.femometer.R.string.signup_accept_privacy_policy, privacyUrl)
        val message3 = buildBmstyleAnnotated(LocalContext.current, s)
        // Text constraints are built from the icon reference and remembered keyed on it, so they
        // are rebuilt only if that reference changes.
        ClickableText(
            text = message3,
            modifier = Modifier.constrainAs(privacyText, remember(privacyImage) { EmailRegisterViewNoticeCheckboxConstraints(privacyImage) }),
            style = TextStyle(color = MyColorTheme.textMain, fontSize = 12.sp),
            onClick = EmailRegisterViewNoticeLinkClick(message3,context)
        )
        // Declared last, so it lies above the icon and text in the top-start corner and takes taps
        // there with no ripple; its handler is remembered keyed on checked only.
        Box(modifier = Modifier
            .width(130.dp)
            .height(20.dp)
            .constrainAs(spacer, EmailRegisterConstrainStartTop)
            .clickable(
                interactionSource = remember {

                    MutableInteractionSource()
                },
                indication = null,
                onClick = remember(checked) { EmailRegisterPrivacyClick(checked, checked2, checked1) },
            )
        )
    }
}
