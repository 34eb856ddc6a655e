/*
 * Shows one message line with an optional red-dot marker. The layout is inflated into this
 * LinearLayout and its views are bound right after. Callers set isAnalysisItem before calling
 * setMessage, which reads it to choose the right padding.
 */
package com.bm.android.thermometer.module.home.recentinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.sys.widgets.RichTextManager

/**
 *
 *
 * Description: IntelligentInteractionMessageView是用来展示“智能互动”的“最新信息”、“分析结果”的内容显示。<p></p>
 */
class IntelligentInteractionMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read only when setMessage runs, so changing it later has no effect until the next setMessage
     * call.
     */
    var isAnalysisItem: Boolean = false

    @BindView(R.id.ll_content)
    lateinit var llContent: LinearLayout
    @BindView(R.id.iv_red_point)
    lateinit var ivRedPoint: ImageView
    @BindView(R.id.tv_message)
    lateinit var tvMessage: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_intelligent_interaction_message, this)
        // Binding has to follow inflation, because the bound views exist only once the layout has
        // been added to this view.
        ButterKnife.bind(this)
    }

    fun setMessage(message: String, single: Boolean) {
        // “分析结果”不需要右边距，其他内容右边距16dp
        val margin = if (isAnalysisItem) 0 else 16
        // The dp value is converted to pixels. Analysis items get 0 and every other item gets 16
        // dp on the right.
        tvMessage.setPadding(0, 0, CommonUtil.dpToPx(margin.toFloat()), 0)

        RichTextManager.getInstance().setSpanText(tvMessage, message)

        // 如果只有一个内容，则不需要有上下间隔
        if (single) {
            // Padding is only ever cleared here. When single is false, the padding from the layout
            // or an earlier call stays as it was.
            llContent.setPadding(0, 0, 0, 0)
        }
    }

    fun showRedPoint(show: Boolean, dismiss: Boolean) {
        // When hidden, dismiss chooses GONE, which frees the dot's space, and otherwise INVISIBLE,
        // which keeps the text aligned.
        ivRedPoint.visibility = if (show) View.VISIBLE else if(dismiss) View.GONE else View.INVISIBLE
    }
}
