/*
 * The opening screen of the subscription cancel flow. It shows how many days the user has been
 * registered, and on continue it opens the reason screen through a router path. It closes itself
 * only when that screen returns RESULT_OK. Setup happens through the overridden bindView,
 * initView, initListener and initData hooks of the base activity.
 */
package com.bm.android.prime.renewal

import com.bm.android.thermometer.basic.ui.activity.BaseActivity
import android.os.Bundle
import android.view.ViewGroup

import com.base.strings.femometer.R
import com.basic.DarkThemeManager
import com.basic.arouter.getARouterPage
import com.basic.ui.ActivityTool
import com.basic.util.startActivityWithResult
import com.basic.util.click
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.prime.databinding.ActivityPrimeCancelBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.RichTextManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PrimeCancelActivity : Hilt_PrimeCancelActivity<ActivityPrimeCancelBinding>() {

    @Inject
    lateinit var userStorage: UserStorage

    override fun bindView(): ActivityPrimeCancelBinding {
        return ActivityPrimeCancelBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTool.setStatusBarColor(window, DarkThemeManager.isNightMode(), true)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Only RESULT_OK closes this screen. Any other result, such as backing out of the reason
        // screen, leaves the user here.
        binding.btnContinue.click {
            startActivityWithResult(getARouterPage("/prime/CancelRenewal/Reason")) { state, _ ->
                if (state == RESULT_OK) {
                    finish()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        (binding.ivBack.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Adds the status bar height to the top margin, so the back button sits 10 dp below
            // the status bar instead of under it.
            topMargin = CommonUtil.getStatusBarHeight(this@PrimeCancelActivity) + CommonUtil.dpToPx(10f)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Adding 1 counts the registration day itself, so a daysBetween result of 0 becomes 1.
        val daysNum = TimeUtil.daysBetween(userStorage.registerTime, TimeUtil.getTimestamp(System.currentTimeMillis())) + 1
        // The singular string is used when daysNum is exactly 1, and the plural string otherwise.
        RichTextManager.getInstance().setSpanText(binding.tvTitle,
            if (daysNum == 1) getString(R.string.cancel_sub_title_day, daysNum) else getString(R.string.cancel_sub_title_days, daysNum)
        )
    }
}
