/*
 * Shows two dialog fragments that display policy text in which email addresses can be tapped. One
 * is a read-only policy dialog with an OK button; the other is a checkout return-policy dialog
 * whose agree button reports true to a Boolean callback. Each show function stores the raw text in
 * the fragment's argument bundle under "extra_date". The content lambda reads it back, turns it
 * into a Spannable with generateEmailSpannable and passes it to the matching composable. Both
 * composables share one layout: a close icon above a rounded card holding a title, a scrollable
 * text box capped at 320dp and buttons.
 */
package com.bm.android.thermometer.amazon.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.basic.util.CommonUtil
import com.bm.android.base.compose.common_ui.ComposeBaseDialogFragment
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.SpannableText
import com.bm.android.base.compose.theme.ButtonBorder
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * @Description:精美检测棒 -> 详情 [退换货/隐退 帮助]对话框
 */

fun showProductPolicyDialog(activity: FragmentActivity, title: String, spanableString: String) {
    // run only creates the fragment with the activity as receiver; the returned fragment is what
    // the rest of the chain configures and shows.
    activity.run {
        ComposeBaseDialogFragment<Unit>()
    }.withArgs {
        // The content lambda below reads these same keys back, so a key renamed here must be
        // renamed there too.
        it.putString("title", title)
        it.putString("extra_date", spanableString)
    }.withContent { dialog, bundle, _ ->
        val titleText = bundle?.getString("title").orEmpty()
        val extraData = bundle?.getString("extra_date").orEmpty()
        // The plain string is converted inside the content lambda, with the activity as the
        // Context later used to start the mail app.
        val spannableString = generateEmailSpannable(activity, extraData)
        ProductPolicyDialog(dialog, titleText, spannableString)

    }.show(activity.supportFragmentManager)
}

/**
 * @Description: 生成可点击email的文字样式
 */
private fun generateEmailSpannable(context: Context, spannableString: String): Spannable {
    // The trailing lambda receives candidate strings and returns a ClickableSpan only for those
    // CommonUtil.isEmail accepts, or null for the rest.
    return RichTextManager.getInstance()
        .getSpannableString(
            context, spannableString, false, null
        ) { email ->
            if (CommonUtil.isEmail(email)) {
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // startActivity throws when no app handles the intent; the catch prints
                        // the error so a tap cannot crash the dialog.
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse("mailto:$email")
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The click is tracked after the try/catch, so it runs whether or not a
                        // mail app was started.
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                }
            } else {
                null
            }
        }
}


/**
 * Lays out the read-only policy dialog; dialog may be null, as in the preview, and then the close
 * and OK taps do nothing.
 */
@Composable
internal fun ProductPolicyDialog(
    dialog: ComposeBaseDialogFragment<*>?,
    title: String, spanableString: Spannable
) {
    Box(contentAlignment = Alignment.Center) {
        val iconSize = 20.dp
        val cornerSize = 15.dp
        // At 85% of the available width with end alignment, this column puts the close icon at the
        // top-right, above the card.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Image(
                painter = painterResource(id = com.bm.android.thermometer.sys.widgets.R.drawable.btn_close_round_gray),
                contentDescription = "icon_close",
                modifier = Modifier
                    .size(iconSize)
                    .clickable {
                        dialog?.dismiss()
                    }
            )

            HeightSpace(height = iconSize)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize()
                    .background(
                        MyColorTheme.milkSurfaceBg,
                        RoundedCornerShape(cornerSize)
                    )
                    .padding(iconSize),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    style = MyTextStyleTheme.subtitle1
                )

                HeightSpace(height = cornerSize)

                // With max 320dp and vertical scrolling, long text scrolls inside the box instead
                // of pushing the button off screen, while min 0dp lets short text shrink the box
                // to fit.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 320.dp, min = 0.dp)
                        .verticalScroll(rememberScrollState()),
                    contentAlignment = Alignment.TopStart
                ) {
                    // SpannableText takes an Android colour int, hence the toArgb conversion of
                    // the theme colour.
                    SpannableText(
                        text = spanableString,
                        textColor = MyColorTheme.textMain.toArgb(),
                        textSize = 14f,
                        shouldUnDerline = true,
                        gravity = Gravity.START
                    )
                }

                HeightSpace(height = iconSize)

                // OK only dismisses; this fragment's result type is Unit and the show function
                // registers no callback.
                MainButton(
                    text = stringResource(id = com.base.strings.femometer.R.string.common_ok),
                    height = 36.dp
                ) {
                    dialog?.dismiss()
                }
            }
        }
    }
}

/**
 * The long repeated text in this preview exercises the 320dp scroll cap.
 */
@PreviewDayNight
@Composable
private fun Prev_ProductDetailReturnPolicyDialog() {
    ImmersePage {
        ProductPolicyDialog(
            dialog = null,
            title = "Return & warranty policy",
            spanableString = SpannableString("Return & warranty policyReturn & warranty policyReturn & warranty policyReturn & warranty policyReturn & warranty policyReturn & warranty policyReturn & warranty policyReturn & warranty policyReturn & warranty policyReturn & warranty policy")
        )
    }
}

/**
 * @Description: 购物返回政策
 */
fun showCheckoutReturnPolicyDialog(activity: FragmentActivity, spanableString: String, agreeCallback: () -> Unit) {
    // Same creation chain as above, but with a Boolean result type so withCallback can receive the
    // user's choice.
    activity.run {
        ComposeBaseDialogFragment<Boolean>()
    }.withArgs {
        it.putString("extra_date", spanableString)
    }.withContent { dialog, bundle, result ->
        val extraData = bundle?.getString("extra_date").orEmpty()
        val spannableString = generateEmailSpannable(activity, extraData)
        // result is the fragment's result function, passed in as the composable's callback.
        CheckoutRefundingPolicyDialog(dialog, spannableString, result)
    }.withCallback {
        // Only a true result runs agreeCallback, and in this file only the agree button passes
        // true.
        if (it) {
            agreeCallback.invoke()
        }
    }.show(activity.supportFragmentManager)
    // The popup event is traced each time the dialog is requested, independent of what the user
    // later chooses.
    traceEvent(
        "ShowReturnPolicyPopup", "source" to "PayNow"
    )
}


/**
 * Same layout as ProductPolicyDialog, but with a fixed title, an agree button and a cancel button.
 */
@Composable
internal fun CheckoutRefundingPolicyDialog(
    dialog: ComposeBaseDialogFragment<Boolean>?,
    spanableString: Spannable, callback: (Boolean) -> Unit
) {
    Box(contentAlignment = Alignment.Center) {
        val iconSize = 20.dp
        val baseSpace = 15.dp
        val agreeBtnHeight = 36.dp
        val smallSpaceSize = 10.dp
        Column(
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Image(
                painter = painterResource(id = com.bm.android.thermometer.sys.widgets.R.drawable.btn_close_round_gray),
                contentDescription = "icon_close",
                modifier = Modifier
                    .size(iconSize)
                    .clickable {
                        dialog?.dismiss()
                    }
            )

            HeightSpace(height = iconSize)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize()
                    .background(
                        MyColorTheme.milkSurfaceBg,
                        RoundedCornerShape(baseSpace)
                    )
                    .padding(iconSize),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = com.base.strings.femometer.R.string.general_shopping_policy),
                    style = MyTextStyleTheme.subtitle1
                )

                HeightSpace(height = baseSpace)

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 320.dp, min = 0.dp)
                        .verticalScroll(rememberScrollState()),
                    contentAlignment = Alignment.TopStart
                ) {
                    SpannableText(
                        text = spanableString,
                        textColor = MyColorTheme.textMain.toArgb(),
                        textSize = 14f,
                        shouldUnDerline = true,
                        gravity = Gravity.START
                    )
                }

                // From here the card is the agree button, a 10dp gap and the cancel button.
                HeightSpace(height = baseSpace)

                MainButton(
                    text = stringResource(id = com.base.strings.femometer.R.string.general_iagree),
                    height = agreeBtnHeight
                ) {
                    // The true result is handed over before dismiss, while the fragment is still
                    // showing, and the agreement event is traced after it.
                    callback.invoke(true)
                    dialog?.dismiss()
                    traceEvent("AgreeReturnPolicy")
                }

                // The cancel control below is a hand-built pill: RoundedCornerShape(50) is a 50
                // percent corner, which fully rounds both ends, and clipping before clickable
                // keeps the ripple inside that shape.
                HeightSpace(height = smallSpaceSize)


                //cancel button 
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minWidth = agreeBtnHeight)
                        .border(
                            0.5.dp,
                            ButtonBorder,
                            RoundedCornerShape(50)
                        )
                        .clip(RoundedCornerShape(50))
                        .clickable {
                            // Cancel only dismisses and never calls callback, so agreeCallback
                            // cannot run from this path.
                            dialog?.dismiss()
                        }
                        .padding(horizontal = smallSpaceSize, vertical = smallSpaceSize),
                    contentAlignment = Alignment.TopStart
                ) {
                    // align(Center) overrides the box's TopStart alignment for the label.
                    Text(
                        text = stringResource(id = com.base.strings.femometer.R.string.common_button_cancel),
                        modifier = Modifier.align(Alignment.Center),
                        color = MyColorTheme.subButtonText,
                        fontSize = 16.sp
                    )
                }
            }
        }
    }
}

/**
 * Preview with a null dialog and an empty callback, so the buttons have no effect here.
 */
@PreviewDayNight
@Composable
private fun Prev_CheckoutReturningPolicyDialog() {
    ImmersePage {
        CheckoutRefundingPolicyDialog(
            dialog = null,
            spanableString = SpannableString("Return & warranty policyReturn & warranty policyReturn & warranty policyReturn & warranty policyReturn & warranty policyReturn & warranty policyReturn & warranty policyReturn & warranty policyReturn & warranty policyReturn & warranty policy")
        ) {

        }
    }
}
