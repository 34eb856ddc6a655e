/*
 * Inflates one message row with a text and a red-point marker. Callers set isAnalysisItem before
 * setMessage, since the padding is read at call time, and toggle the marker with showRedPoint.
 */
package com.bm.android.thermometer.analysis.current

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.basic.util.CommonUtil
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.sys.widgets.RichTextManager

class IntelligentInteractionMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    var isAnalysisItem = false

    lateinit var llContent: LinearLayout
    lateinit var ivRedPoint: ImageView
    lateinit var tvMessage: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_intelligent_interaction_message, this)

        llContent = findViewById(R.id.ll_content)
        ivRedPoint = findViewById(R.id.iv_red_point)
        tvMessage = findViewById(R.id.tv_message)
    }

    fun setMessage(message: String, isLast: Boolean) {
        // Keeps 16dp of right padding on the text unless the row is an analysis item; the last row
        // also drops the container padding.
        tvMessage.setPadding(0, 0, CommonUtil.dpToPx(if (isAnalysisItem) 0f else 16f), 0)
        RichTextManager.getInstance().setSpanText(tvMessage, message)
        if (isLast) {
            llContent.setPadding(0, 0, 0, 0)
        }
    }

    fun showRedPoint(show: Boolean, realHide: Boolean) {
        // When not shown, realHide picks GONE, which frees the space, over INVISIBLE, which keeps
        // the marker's space in the layout.
        ivRedPoint.visibility =
            if (show) View.VISIBLE else if (realHide) {
                View.GONE
            } else {
                View.INVISIBLE
            }
    }
}
