package com.bm.android.module.userstory.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The entry to the message center in the tribe title bars; the layouts bind its click.
 */
class UserStoryMessageCenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr)
