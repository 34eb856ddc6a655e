/*
 * Click handler for annotated text that takes the URL from an Href string annotation. It opens the
 * "/base/feoWebView" route with that URL as WEBVIEW_URL.
 */
package com.bm.android.signin.composeview

import android.app.Activity
import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.base.compose.util.Href

internal class EmailRegisterViewNoticeLinkClick(
    private val text: AnnotatedString,
    private val context: Context,
) : (Int) -> Unit {
    /**
     * The tapped offset is ignored and the whole text is searched, so every tap opens the first
     * Href link; with no Href annotation nothing happens.
     */
    override fun invoke(offset: Int) {
        text.getStringAnnotations(
            tag = Href, start = 0, end = text.length
        ).firstOrNull()?.let { range ->
            ARouter.getInstance().build("/base/feoWebView")
                .withString("WEBVIEW_URL", range.item)
                .navigation(context as? Activity)
        }
    }

}
