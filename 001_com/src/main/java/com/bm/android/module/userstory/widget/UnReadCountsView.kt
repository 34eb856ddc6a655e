package com.bm.android.module.userstory.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Badge of the message centre entry that shows the count of unread messages.
 */
class UnReadCountsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
