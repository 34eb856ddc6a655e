/*
 * Inflates a single button row and exposes its text view, so an owner such as CommentMoreView can
 * set the label to delete or complaint.
 */
package com.bm.android.module.userstory.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bm.android.module.userstory.R

class DeleteOrComplaintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {


    init {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.item_delete_or_complaint, this)
    }

    /**
     * Must stay below the init block, which inflates the layout this lookup searches.
     */
    val tvDeleteOrReport: TextView = findViewById(R.id.btn_delete_or_complaint)


}
