/*
 * Shows a full-screen page whose title, subtitle and background depend on the stored user's type,
 * and offers three exits: close, open a question page, or go to the main screen. onCreate calls
 * init once, and init sets the status bar, inflates the layout into binding, offsets the top
 * views, picks the texts and only then wires clicks, because the handlers read binding.
 * userStorage is read after super.onCreate, where Hilt's generated base class injects it.
 */
package com.bm.android.thermometer.module.me.activity

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.UserType
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.DarkThemeManager
import com.basic.ui.ActivityTool
import com.basic.util.CommonUtil
import com.basic.util.click
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityChangePurposePrimeAbtestBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangePurposePrimeABTestActivity : Hilt_ChangePurposePrimeABTestActivity() {

    /**
     * Assigned only in init, so any access before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityChangePurposePrimeAbtestBinding

    @Inject
    lateinit var userStorage: UserStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        ActivityTool.setStatusBarColor(window, DarkThemeManager.isNightMode(this), true)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_change_purpose_prime_abtest
        )
        binding.lifecycleOwner = this

        // Each top margin is set to the status bar height, so a 24px bar gives 24px margins and
        // the three views clear the bar; the casts need their parent to be a ConstraintLayout.
        CommonUtil.getStatusBarHeight(this).let { statusHeight ->
            (binding.ivClose.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                statusHeight
            (binding.ivQuestion.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                statusHeight
            (binding.lottieQuestion.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                statusHeight
        }

        // A null userModel, or any type other than the two matched values, falls to the else
        // branch.
        when (userStorage.userModel?.type) {
            UserType.MENSTRUATION.value -> {
                binding.tvTitle1.text = getString(R.string.change_goal_ttt)
                binding.tvTitle2.text = getString(R.string.prime_change_goal_ttt_content)
                binding.ivBackground.setBackgroundResource(R.drawable.ttc_pregnant_to_ttt)
            }
            UserType.PREGNANCY_DETECTION.value -> {
                binding.tvTitle1.text = getString(R.string.change_goal_pre)
                binding.tvTitle2.text = getString(R.string.prime_change_goal_pre_content)
                binding.ivBackground.setBackgroundResource(R.drawable.ttt_ttc_to_pregnant)
            }

            else -> {
                binding.tvTitle1.text = getString(R.string.change_goal_ttc)
                binding.tvTitle2.text = getString(R.string.prime_change_goal_ttc_content)
                binding.ivBackground.setBackgroundResource(R.drawable.ttt_pregnant_to_ttc)
            }
        }


        initClick()
    }

    fun initClick() {
        binding.ivClose.click {
            onBackPressed()
        }
        binding.ivQuestion.click {
            // The animation is stopped and hidden before navigating, and nothing here makes it
            // visible again on return.
            binding.lottieQuestion.cancelAnimation()
            binding.lottieQuestion.visibility = View.INVISIBLE

            ARouter.getInstance().build("/prime/PrimeCancelQuestionActivity").navigation(this)
        }
        binding.tvCheckout.click {
            // The boolean extra marks that the main screen was opened from here to show analysis.
            ARouter.getInstance().build("/app/main")
                .withBoolean("is_go_to_analysis", true).navigation(this)
        }
    }

    override fun getPageName(): String {
        return "管理目标说明页"
    }
}
