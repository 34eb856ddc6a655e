package com.basic.util

import android.content.Context

import androidx.annotation.StringRes

import com.orhanobut.logger.Logger

/**
 * Formats the string resId with args and hands the text to onResult; a translation whose format
 * does not fit the arguments is logged and onResult is not called.
 */
fun getFormatStringSafe(context: Context, @StringRes resId: Int, args: Array<out Any?>, onResult: (String) -> Unit) {
    val text = try {
        context.getString(resId, *args)
    } catch (e: Exception) {
        Logger.e("getFormatStringSafe failed, resId: $resId, msg: ${e.message}")
        return
    }
    onResult(text)
}

fun getFormatStringSafe(context: Context, @StringRes resId: Int, arg: Any?, onResult: (String) -> Unit) {
    getFormatStringSafe(context, resId, arrayOf(arg), onResult)
}

@JvmName("getFormatStringSafeOf")
fun Context.getFormatStringSafe(@StringRes resId: Int, arg: Any?, onResult: (String) -> Unit) {
    getFormatStringSafe(this, resId, arrayOf(arg), onResult)
}
