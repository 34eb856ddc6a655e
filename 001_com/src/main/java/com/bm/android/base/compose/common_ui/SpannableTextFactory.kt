/*
 * Factory that creates a new plain TextView for the given context on every call.
 */
package com.bm.android.base.compose.common_ui

import android.content.Context
import android.widget.TextView

/**
 * 工厂化对象
 */
internal object SpannableTextFactory : (Context) -> TextView {
    override fun invoke(context: Context): TextView = TextView(context)
}
