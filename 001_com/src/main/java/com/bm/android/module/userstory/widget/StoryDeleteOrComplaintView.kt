/*
 * Inflates the story_delete_or_complaint layout into this LinearLayout and exposes its button as
 * tvDeleteOrReport, so callers can set its text and click handling.
 */
package com.bm.android.module.userstory.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bm.android.module.userstory.R

class StoryDeleteOrComplaintView : LinearLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.story_delete_or_complaint, this)
        // The other constructors delegate here, so this single assignment sets the non-null val on
        // every path.
        tvDeleteOrReport = findViewById<TextView>(R.id.btn_delete_or_complaint)
    }
    val tvDeleteOrReport: TextView
}
