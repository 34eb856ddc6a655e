/*
 * Plays a full-screen guide video on a loop and closes only when tvGot is tapped. onCreate picks
 * the dark or light raw clip from the night-mode state, builds an android.resource URI from the
 * package name and resource id, and starts playback. It also calls UpgradeHelper.dismissEmojiGuide
 * once per creation. onResume reports an exposure through UserStoryUtil each time the screen comes
 * back to the foreground.
 */
package com.bm.android.module.userstory.show

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.basic.DarkThemeManager
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.databinding.ActivityEmojiGuideBinding
import com.bm.android.thermometer.bmtools.helper.UpgradeHelper
import com.bm.android.thermometer.statistics.BaseStatisticsActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ClickEmojiGuideActivity : BaseStatisticsActivity() {
    lateinit var binding: ActivityEmojiGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //浅色，深色视频
        binding = DataBindingUtil.setContentView(this, R.layout.activity_emoji_guide)
        binding.lifecycleOwner = this
        val nightMode = DarkThemeManager.isNightMode(this)
        val videoUri = if (nightMode) {
            Uri.parse("android.resource://" + this.packageName + "/" + R.raw.tribe_guide_dark)
        } else {
            Uri.parse("android.resource://" + this.packageName + "/" + R.raw.tribe_guide_light)
        }
        binding.tvGot.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.video.setVideoURI(videoUri)
        binding.video.requestFocus()
        binding.video.start()
        // VideoView does not loop by itself, so on completion the same URI is set again and
        // playback restarts; the clip repeats until the activity finishes.
        binding.video.setOnCompletionListener {
            binding.video.setVideoURI(videoUri)
            binding.video.requestFocus()
            binding.video.start()
        }
        UpgradeHelper.dismissEmojiGuide()
    }


    /**
     * Leaving out the super call keeps the back key from closing the guide.
     */
    override fun onBackPressed() {
        //do nothing;
    }

    override fun onResume() {
        super.onResume()
        UserStoryUtil.sensorEmoGuidencePopupExpo()
    }
    override fun getPageName(): String {
        return "点赞表情引导页"
    }
}
