/*
 * Shows the full text of one comment. It reads the comment as a JSON string from the "content"
 * intent extra, turns it into CommentsInfo with Gson, and binds it to the layout. The date view is
 * filled in by code from the comment's createTime, not by the binding.
 */
package com.bm.android.module.userstory.comment

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.comments.CommentsInfo
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.databinding.ActivityUserStoryCommentContentBinding
import com.bm.android.thermometer.statistics.BaseStatisticsActivity

class CommentContentDetailActivity : BaseStatisticsActivity() {

    override fun getPageName(): String {
        // This is the page name reported by the statistics base activity.
        return "用户故事评论内容详情"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityUserStoryCommentContentBinding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_user_story_comment_content)
        val intentContent = intent.getStringExtra("content")
        val info = GsonUtil.getGson()
                .fromJson(intentContent, CommentsInfo::class.java)
        binding.item = info
        // Setting the lifecycle owner lets the layout's bindings follow LiveData fields while the
        // activity is active.
        binding.lifecycleOwner = this
        binding.tvDate.text = TimeUtil.showYearMonthDayFormatTY(this, info.createTime)

    }
}
