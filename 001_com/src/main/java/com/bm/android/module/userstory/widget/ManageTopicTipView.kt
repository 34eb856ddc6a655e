/*
 * A constraint layout that inflates dialog_manage_tpic into itself as its own children when it is
 * built; JvmOverloads lets code or XML create it.
 */
package com.bm.android.module.userstory.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bm.android.module.userstory.R

class ManageTopicTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        View.inflate(context, R.layout.dialog_manage_tpic, this)
    }
}
