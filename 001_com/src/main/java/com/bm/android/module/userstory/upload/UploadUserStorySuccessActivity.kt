/*
 * Confirms a successful story upload with one icon tinted through SkinUtil, and reapplies that
 * tint in applySkin when the skin changes.
 */
package com.bm.android.module.userstory.upload

import android.os.Bundle
import android.widget.ImageView

import com.bm.android.module.userstory.R
import com.bm.android.thermometer.statistics.BaseStatisticsActivity
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

import skin.support.widget.SkinCompatSupportable

class UploadUserStorySuccessActivity : BaseStatisticsActivity(), SkinCompatSupportable {

    private var ivSuccess: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_user_story_success)
        ivSuccess = findViewById(R.id.iv_success)
        ivSuccess?.setImageDrawable(SkinUtil.getTintDrawable(this@UploadUserStorySuccessActivity, R.drawable.icon_submit_success))
    }

    /**
     * Repeats the tint call from onCreate so the icon follows the newly applied skin; the ?. call
     * does nothing while ivSuccess is still null.
     */
    override fun applySkin() {
        ivSuccess?.setImageDrawable(SkinUtil.getTintDrawable(this@UploadUserStorySuccessActivity, R.drawable.icon_submit_success))
    }

    override fun getPageName(): String {
        return "用户故事上传成功"
    }
}
