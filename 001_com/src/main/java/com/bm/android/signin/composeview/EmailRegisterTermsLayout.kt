/*
 * Produces the ConstraintLayout content for the terms-of-service row of the email sign-up screen.
 * Its icon follows checked1, its clickable annotated sentence embeds the service URL, and a
 * transparent 130 by 20 dp tap area hands checked, checked1 and checked2 to
 * EmailRegisterViewTermsCheckClick. It mirrors the privacy row, with checked1 and checked2 swapped
 * in the parameter list.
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

import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.util.buildBmstyleAnnotated
import com.bm.android.signup.R

 /**
  * Must be used as a ConstraintLayout's content; checked and checked2 are read only by the tap
  * handler.
  */
 fun EmailRegisterTermsLayout(checked: MutableState<Boolean>, checked1: MutableState<Boolean>, checked2: MutableState<Boolean>): @Composable ConstraintLayoutScope.() -> Unit {
    return{
        val (spacer, termsImage, termsText) = createRefs()
        // Reading checked1.value makes this lambda recompose when the terms box changes, switching
        // between the selected and unselected drawables.
        val painter = if (checked1.value) {
            painterResource(id = R.drawable.btn_privacy_select)
        } else {
            painterResource(id = R.drawable.btn_privacy_can)
        }
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .constrainAs(termsImage,EmailRegisterViewLeadConstraints)
        )
        val context = LocalContext.current
        // Unlike the privacy row, the URL is one resource with no channel check and is resolved on
        // every composition.
        val value = stringResource(id = com.base.strings.femometer.R.string.service_item_url)
        val s = stringResource(id = com.base.strings.femometer.R.string.signup_accept_terms_of_services, value)
        // The same annotated text is displayed and passed to the link click handler, so the tap
        // offset it receives lines up with the shown text.
        val message3 = buildBmstyleAnnotated(LocalContext.current, s)
        // Text constraints are built from the icon reference and remembered keyed on it.
        ClickableText(
            text = message3,
            modifier = Modifier.constrainAs(termsText, remember(termsImage) { EmailRegisterViewCheckboxConstraints(termsImage) }),
            style = TextStyle(color = MyColorTheme.textMain, fontSize = 12.sp),
            onClick = EmailRegisterViewLinkClick(message3, context)
        )
        // Declared last, so it overlays the row's top-start corner and takes taps there without a
        // visible indication.
        Box(modifier = Modifier
            .width(130.dp)
            .height(20.dp)
            .constrainAs(spacer, EmailRegisterViewStartTopConstraints)
            .clickable(
                interactionSource = remember {

                    MutableInteractionSource()
                },
                indication = null,
                onClick = remember(checked) {
                    // Named arguments keep the three states matched to the right parameters; the
                    // handler is rebuilt only when the checked state object changes.
                    EmailRegisterViewTermsCheckClick(checked = checked, checked1 = checked1, checked2 = checked2)
                },
            )
        )
    }
}
