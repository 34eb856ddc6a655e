/*
 * Small view and formatting helpers. They raise ViewPager2 touch slop through reflection and
 * prefix TextView text with a small currency unit. They also round doubles to two-decimal or
 * whole-number strings, with inline helpers for empty text and predicate branching.
 */
package com.basic.util

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import java.math.RoundingMode
import java.text.DecimalFormat

fun ViewPager2.reduceDragSensitivity() {
    // Reads the private fields mRecyclerView and mTouchSlop by name, so a library without those
    // fields throws NoSuchFieldException here.
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // A drag must now travel four times farther before paging starts; calling this twice
    // multiplies the original slop by 16.
    touchSlopField.set(recyclerView, touchSlop * 4)
}

fun TextView.setMoneyTextStyle(flagSize: Int = 14 , unit:String) {
    // Empty text is left untouched, so a bare unit never appears.
    if(this.text.isEmpty()) return
    val builder = SpannableString(unit + this.text)
    // The span covers only the unit, and the true argument makes flagSize a dp value.
    builder.setSpan(
        AbsoluteSizeSpan(flagSize, true),
        0, unit.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    this.text = builder
}

fun TextView.setMoneyTextStyleWithMinus(flagSize: Int = 14 , unit:String) {
    if(this.text.isEmpty()) return
    val builder = SpannableString("-" +unit + this.text)
    // 跨度包含前缀的负号和单位
    builder.setSpan(
        AbsoluteSizeSpan(flagSize, true),
        0, unit.length + 1,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    this.text = builder
}

fun roundDouble(number: Double): String {
     try {
         val formatter = DecimalFormat("0.00")
         // HALF_UP turns 0.125 into "0.13"; any exception yields an empty string instead.
         formatter.roundingMode = RoundingMode.HALF_UP
         return  formatter.format(number) ?: ""
     }catch (_:Exception){
         return ""
     }

}

fun roundDoubleNoDot(number: Double): String {
    try {
        val formatter = DecimalFormat("0")
        // With HALF_UP, 2.5 becomes "3" and 0.4 becomes "0".
        formatter.roundingMode = RoundingMode.HALF_UP
        return  formatter.format(number) ?: ""
    }catch (_:Exception){
        return ""
    }

}


inline fun <T : CharSequence> T?.replaceIfNullOrEmpty(block: () -> T): CharSequence {
    return if (isNullOrEmpty()) {
        block()
    } else {
        // The !! cannot throw here because isNullOrEmpty has just returned false.
        this!!
    }
}

/**
 * Runs [action] on this value when [predict] holds for it, otherwise [elseAction].
 */
inline fun <T> T.doActionByPredict(predict: (T) -> Boolean, action: (T) -> Unit, elseAction: (T) -> Unit) {
    if (predict(this)) action(this) else elseAction(this)
}
