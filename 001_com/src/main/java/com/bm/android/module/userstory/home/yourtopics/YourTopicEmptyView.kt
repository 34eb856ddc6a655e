/*
 * Empty-state view for the topics list that inflates its own content. Taps on the follow-topics
 * text open the topic manage route, passing true under the key "boolean".
 */
package com.bm.android.module.userstory.home.yourtopics

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.click
import com.bm.android.module.userstory.R

class YourTopicEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * View.inflate with this as the root attaches the layout to this LinearLayout, so the lookup
     * searches the inflated content.
     */
    private var tvFollowTopics: TextView = View.inflate(context, R.layout.ui_empty_your_topic, this)
        .findViewById(R.id.tv_follow_topics)

    init {
        tvFollowTopics.click {
            ARouter.getInstance().build("/tribe/TribeTopicManage").withBoolean("boolean", true).navigation();
        }
    }


}
