/*
 * Shows FAQ theme tiles in an equal-width grid and a small consent card. QAItemList picks a column
 * count from the list size, cuts the list into rows of that length and draws each tile through
 * QAItem. QAItem fills the theme's icon URL template with the current app theme type, and when
 * tapped opens QaCategoryActivity with the theme's name and id. ContactRemind reports the user's
 * choice through its callback: true for agree, false for cancel. The preview functions wrap sample
 * content in ImmersePage for day and night previews.
 */
package com.bm.android.thermometer.module.me.qa

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.QuestionAndAnswerTheme
import coil.compose.AsyncImage
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.base.strings.femometer.R

/**
 * The sample theme sets only themeName, and QAItem uses an empty icon URL in preview mode, so the
 * preview needs no network or skin lookup.
 */
@PreviewDayNight
@Composable
private fun Pre_QAItem() = ImmersePage {
    QAItem(
        theme = QuestionAndAnswerTheme().also {
            it.themeName = "Fertility Test Kit FAQs"
        }
    )
}

//每列固定列数
@Composable
fun QAItemList(list: List<QuestionAndAnswerTheme>) {
    // remember is keyed on the list, so count and the split below follow the current list.
    // Every row holds 3 items when the size divides by 3, otherwise 4. An empty list
    // gives 3 and no rows.
    val count = remember(list) {
        if (list.size % 3 == 0) {
            3
        } else {
            4
        }
    }
    val split = remember(list, count) {
        // Step equals window size and partial windows are kept, so the chunks don't overlap and
        // the last one may be short; for example, 5 items with count 4 give rows of 4 and 1.
        list.windowed(count, count, true)
    }
    Column(
        Modifier
            .fillMaxWidth()
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        split.forEachIndexed { index, data ->
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Looping over count rather than data.size keeps the empty boxes in a short last
                // row, each with weight 1f, so its tiles have the same width as tiles in full
                // rows; a lone item in a 4-column row takes one quarter.
                repeat(count) { pos ->
                    Box(
                        Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        if (pos < data.size) {
                            QAItem(theme = data[pos])
                        }
                    }
                }
            }
            // The spacer goes only between rows, so no gap is left after the last row.
            if (index != split.size - 1) {
                HeightSpace(10.dp)
            }
        }
    }
}

@Composable
private fun QAItem(theme: QuestionAndAnswerTheme) {
    val context = LocalContext.current
    //图标url
    val url = if (isPreviewMode()) "" else remember {
        String.format(theme.url, SkinManager.getInstance().getAppTheme(context).themeType)
    }
    Column(
        Modifier
            .fillMaxWidth()
            .nonInteractClick {
                // The tapped theme's name and id travel to the category screen as intent extras
                // under these two keys.
                val intent = Intent(context, QaCategoryActivity::class.java)
                intent.putExtra("category_name", theme.themeName)
                intent.putExtra("category_id", theme.id)
                context.startActivity(intent)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image has no content description because the theme name is shown as text right below
        // it.
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier.size(46.dp)
        )
        HeightSpace(5.dp)
        // Long theme names are cut to one line so all tiles in a row keep the same height.
        Text(theme.themeName, color = ThemeColor, fontSize = 12.sp, textAlign = TextAlign.Center, maxLines = 1)
    }
}

@PreviewDayNight
@Composable
private fun Pre_ContactRemind() = ImmersePage {
    ContactRemind {}
}

@Composable
fun ContactRemind(callback: (Boolean) -> Unit) {
    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            Modifier
                .fillMaxWidth(0.7f)
                .background(MyColorTheme.whiteBg, RoundedCornerShape(15.dp))
                .padding(15.dp)
        ) {
            Text(
                stringResource(id = R.string.dataaccess_popup_desc),
                color = MyColorTheme.textMain,
                fontSize = 14.sp,
                lineHeight = 25.sp
            )
            HeightSpace(20.dp)
            // Agree reports true; the caller decides what follows.
            MainButton(modifier = Modifier, text = stringResource(id = R.string.welcome_popup_privacy_terms_agree)) {
                callback(true)
            }
            HeightSpace(10.dp)
            Box(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp)
                    .border(0.5.dp, MyColorTheme.buttonBorderColor, RoundedCornerShape(50))
                    .clickable { callback(false) },
                contentAlignment = Alignment.Center,
            ) {
                Text(stringResource(id = R.string.cancel_btn), color = MyColorTheme.textMain, fontSize = 18.sp)
            }
        }
    }
}
