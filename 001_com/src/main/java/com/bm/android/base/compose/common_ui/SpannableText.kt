/*
 * Shows Android-spanned text inside Compose by hosting a TextView in an AndroidView. The update
 * block applies the styling rather than the factory: colour, sp text size, gravity, line limit,
 * underline flag and the text itself. It then turns on link handling when auto-link is requested
 * or the text carries clickable spans.
 */
package com.bm.android.base.compose.common_ui

import android.graphics.Paint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * 用 TextView 显示带 Span 的文字（Compose Text 不支持 Android Span）
 * [textSize] 单位 sp；文字里有可点击的 Span 或 [isAutoLink] 为 true 时链接可点击
 */
@Composable
fun SpannableText(
    text: CharSequence,
    modifier: Modifier = Modifier,
    textColor: Int,
    textSize: Float,
    gravity: Int = Gravity.START,
    maxLines: Int = Int.MAX_VALUE,
    isAutoLink: Boolean = true,
    shouldUnDerline: Boolean = false
) {
    AndroidView(
        modifier = modifier,
        factory = SpannableTextFactory,
        update = { textView ->
            textView.setTextColor(textColor)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            textView.gravity = gravity
            textView.maxLines = maxLines
            textView.paintFlags = if (shouldUnDerline) {
                // Setting or clearing only the underline bit leaves the TextView's other paint
                // flags intact.
                textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                textView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
            textView.text = text
            val hasClickable = text is Spanned &&
                    text.getSpans(0, text.length, ClickableSpan::class.java).isNotEmpty()
            if (isAutoLink || hasClickable) {
                // LinkMovementMethod is what lets ClickableSpans receive taps.
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    )
}
