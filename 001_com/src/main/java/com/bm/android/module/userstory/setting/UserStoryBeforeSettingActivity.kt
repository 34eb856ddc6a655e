/*
 * Shows a settings entry screen with two cards: one starts the tag management activity, the other
 * opens a web view through ARouter using a URL held in a string resource. The page name feeds the
 * statistics base class.
 */
package com.bm.android.module.userstory.setting

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.databinding.ActivityUserStoryBeforeSettingBinding
import com.bm.android.thermometer.statistics.BaseStatisticsActivity

class UserStoryBeforeSettingActivity:BaseStatisticsActivity() {
    override fun getPageName(): String = "用户故事设置页"
    lateinit var binding: ActivityUserStoryBeforeSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_story_before_setting);

        binding.cvManageTags.setOnClickListener {
            startActivity(Intent(this, UserStorySettingActivity::class.java))
        }
        binding.cvGuidelines.setOnClickListener {
            // The "/base/feoWebView" route reads the address from the WEBVIEW_URL extra, so the
            // key must match what that page expects.
            ARouter.getInstance().build("/base/feoWebView").withString("WEBVIEW_URL", getString(R.string.content_tribe_guideline)).navigation()
        }
    }
}
