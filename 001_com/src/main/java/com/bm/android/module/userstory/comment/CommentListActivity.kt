package com.bm.android.module.userstory.comment

import android.os.Bundle
import com.bm.android.module.userstory.detail.UserStoryDetailActivity
import com.bm.android.thermometer.statistics.BaseStatisticsActivity

class CommentListActivity : BaseStatisticsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sends the incoming intent on to the story detail screen with its extras unchanged, then
        // closes this screen, so it never shows its own content.
        intent.setClass(this, UserStoryDetailActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun getPageName(): String {
        // Fixed page name returned to the statistics base class.
        return "用户故事评论列表页"
    }
}
