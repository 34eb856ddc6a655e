/*
 * Full-screen step that plays a Lottie animation and, when the next button is tapped, opens
 * PrimeTaskCompleteSubscribeActivity and closes itself. The "boolean" intent extra marks a launch
 * from a push, and it is passed on unchanged to the next screen. Two user-bound preference flags
 * are cleared on the way: one on open when not from a push, one on tap. The back key is swallowed,
 * so the next button is the only exit.
 */
package com.bm.android.prime.unsub.task

import android.content.Intent
import android.os.Bundle

import com.basic.DarkThemeManager
import com.basic.ui.ActivityTool
import com.basic.util.SharePrefsBindUserUtil
import com.bm.android.prime.databinding.ActivityPrimeAllTaskCompleteBinding
import com.bm.android.thermometer.statistics.BaseNewStatisticsActivity

/**
 * prime task-complete界面
 */
class PrimeCompleteAllTaskActivity : BaseNewStatisticsActivity<ActivityPrimeAllTaskCompleteBinding>() {

    /**
     * Defaults to false when the extra is absent and stays fixed after initData.
     */
    private var isFromPush = false

    override fun bindView(): ActivityPrimeAllTaskCompleteBinding {
        return ActivityPrimeAllTaskCompleteBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        ActivityTool.setStatusBarColor(window, DarkThemeManager.isNightMode(), true)
        isFromPush = intent.getBooleanExtra("boolean", false)
        if (!isFromPush) {
            // Runs only for launches that did not come from a push; a push launch leaves this flag
            // as it was.
            SharePrefsBindUserUtil.getInstance().setBoolean("bonus_welcome_task_complete2", false)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.lottieAnim.playAnimation()

        binding.tvNext.setOnClickListener {
            // Cleared on every tap, whatever the launch source.
            SharePrefsBindUserUtil.getInstance().setBoolean("bonus_welcome_task_complete1", false)
            val intent = Intent(this@PrimeCompleteAllTaskActivity, PrimeTaskCompleteSubscribeActivity::class.java)
            // Forwards the push flag under the same "boolean" key that initData reads.
            intent.putExtra("boolean", isFromPush)
            startActivity(intent)
            // Removes this screen from the back stack, so returning from the next screen does not
            // show it again.
            finish()
        }
    }

    // 屏蔽返回键
    override fun onBackPressed() {
    }
}
