/*
 * Shows a Compose dialog with a picture, a centred message and a Cancel/Confirm button pair, and
 * reports the user's choice as a Boolean. The fragment gets its result type from
 * ComposeBaseDialogFragment<Boolean>, and loadPageContent builds the whole layout. Each button
 * passes its value to the callback and then dismisses the fragment. The bundle argument is never
 * read, so null works, as in the preview.
 */
package com.bm.android.thermometer.module.main

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bm.android.base.compose.common_ui.ComposeBaseDialogFragment
import com.bm.android.base.compose.common_ui.ComposeDialogNegativeButton
import com.bm.android.base.compose.common_ui.ComposeDialogPositiveButton
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.R

/**
 * Result type Boolean: false for Cancel, true for Confirm.
 */
class NicknameAvatarDialog: ComposeBaseDialogFragment<Boolean>() {

    /**
     * Design-time preview only; it passes a null bundle and an empty callback, so taps do nothing
     * here.
     */
    @Composable
    @Preview(backgroundColor = 0xffffff, showBackground = true)
    internal fun PreviewDialog() {
        FemometerComposeTheme(isPreview = true) {
            loadPageContent(bundle = null) {

            }
        }
    }

    @Composable
    override fun loadPageContent(bundle: Bundle?, callback: (Boolean) -> Unit) {

        // fillMaxSize followed by wrapContentHeight keeps full width but lets the column take only
        // the height of its children. The background comes before padding, so the rounded card
        // also covers the padded area.
        Column(modifier = Modifier
            .fillMaxSize()
            .wrapContentHeight()
            .background(
                MyColorTheme.dialogBg,
                RoundedCornerShape(15.dp)
            )
            .padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally)
        {
            // Half the column width, height scaled to keep the aspect ratio; the null description
            // leaves it out of accessibility.
            Image(
                painter = painterResource(R.drawable.empty_pic_error),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(0.5f),
                contentScale = ContentScale.FillWidth
            )

            HeightSpace(height = 20.dp)
            Text(
                text = stringResource(id = com.base.strings.femometer.R.string.inapp_popup_setavatornickname_miss),
                modifier = Modifier.fillMaxWidth(),
                color = MyColorTheme.textMain,
                fontSize = 16.sp, fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center)

            HeightSpace(height = 25.dp)
            // Equal weights split the remaining width evenly after the 15dp gap, so both buttons
            // are the same size.
            Row (
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                verticalAlignment = Alignment.Top,) {

                ComposeDialogNegativeButton(
                    Modifier.weight(1f),
                    null,
                    text = stringResource(id = com.base.strings.femometer.R.string.common_button_cancel)) {
                    // The result is delivered before the dialog is dismissed.
                    callback(false)
                    dismiss()
                }

                ComposeDialogPositiveButton(
                    Modifier.weight(1f),
                    null,
                    text = stringResource(id = com.base.strings.femometer.R.string.common_button_confirm)) {
                    // Same order as Cancel, but reports true.
                    callback(true)
                    dismiss()
                }
            }
        }
    }
}
