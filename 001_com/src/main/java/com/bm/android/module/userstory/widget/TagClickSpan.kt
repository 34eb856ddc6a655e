/*
 * Styles a span of text as a blue tag link with no underline. Tapping it opens TagPageListActivity
 * with the tag text in the "content" extra, then reports the click to Sensors Data tracking.
 */
package com.bm.android.module.userstory.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.bm.android.module.userstory.tagpage.TagPageListActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TagClickSpan(val context: Context, val tag: String) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#148EFF")
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        val intent = Intent(context, TagPageListActivity::class.java)
        intent.putExtra("content", tag)
        context.startActivity(intent)
        // Tracking runs after startActivity, so it is reached only if the launch does not throw.
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }
}
