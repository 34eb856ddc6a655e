/*
 * Shows the detail result of one training report. onCreate parses a JSON report passed in the
 * "data" extra and derives a detail report from it. It then fills the score header, the summary,
 * four TrainingCircleItem rings and four TrainingDescItem rows through data binding. The raw
 * report supplies every score, while the derived report supplies only texts, so a null derived
 * report leaves the summary and descriptions empty. After the first layout pass, calMargin spreads
 * the four rings evenly across the screen width.
 */
package com.bm.android.module.lilac.detail

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.LilacReport
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.bm.android.module.lilac.LilacUtil
import com.bm.android.module.lilac.R
import com.bm.android.module.lilac.Type
import com.bm.android.module.lilac.databinding.ActivityLilacTrainingDetailBinding
import com.bm.android.module.lilac.sdk.LilacCourseManager
import com.bm.android.thermometer.statistics.BaseStatisticsActivity
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

class LilacTrainingDetailActivity : BaseStatisticsActivity() {
    /**
     * Set only after the "data" extra passes the empty check; when that check fails, the activity
     * finishes before anything reads this field.
     */
    private lateinit var report: LilacReport

    override fun getPageName(): String {
        return "盆底肌课程训练结果详情"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the window flags and the status bar colour are set before
        // the base activity's onCreate runs.
        setStatusBarColor()
        super.onCreate(savedInstanceState)
        val data = intent.getStringExtra("data")
        // Covers both a missing extra and an empty string; the early return skips parsing and
        // binding altogether.
        if (TextUtils.isEmpty(data)) {
            finish()
            return
        }
        report = GsonUtil.getGson().fromJson(data, LilacReport::class.java)
        // The result may be null; every use below goes through a safe call, so the summary and
        // description texts then come out null.
        val detailReport = LilacCourseManager.createDetailReport(report)
        val binding: ActivityLilacTrainingDetailBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_lilac_training_detail)
        binding.tvCourseScore.text = "${report.totalScore}"
        binding.flCourseResult.background = SkinUtil.getTintDrawable(this, R.drawable.course_score_bg_label, R.color.aux)
        binding.flCourseResult.setPadding(CommonUtil.dpToPx(6f), 0, CommonUtil.dpToPx(6f), 0)
        binding.tvCourseResult.text = LilacUtil.getScoreText(this, report.totalScore.toFloat(), Type.TOTAL_SCORE)
        binding.tvSummary.text = detailReport?.programme
        // Each ring and its matching description row read the same report field: relaxDegree,
        // controlPower, duraMax and maxGripPower, in that order.
        binding.trainingCircleIp.refresh(report.relaxDegree)
        binding.trainingCircleCa.refresh(report.controlPower)
        binding.trainingCircleEnd.refresh(report.duraMax)
        binding.trainingCircleMs.refresh(report.maxGripPower)
        binding.trainingDescIp.setScore(report.relaxDegree)
        binding.trainingDescCa.setScore(report.controlPower)
        binding.trainingDescEnd.setScore(report.duraMax)
        binding.trainingDescMs.setScore(report.maxGripPower)
        binding.trainingDescIp.setDesc(detailReport?.relaxDegreeDesc)
        binding.trainingDescCa.setDesc(detailReport?.controlPowerDesc)
        binding.trainingDescEnd.setDesc(detailReport?.duraMaxDesc)
        binding.trainingDescMs.setDesc(detailReport?.maxGripPowerDesc)
        // Comes after setContentView because it reads the rings' measured widths, which exist only
        // once layout has run.
        calMargin(binding)
    }

    // Spreads the four circles evenly across the screen width once laid out.
    private fun calMargin(binding: ActivityLilacTrainingDetailBinding) {
        // Waits for a global layout because measuredWidth is still zero before the views are
        // measured.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
            // The listener is removed first, so the layoutParams changes below, which request
            // another layout, do not run this calculation again.
            window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val scaleWidth = CommonUtil.getDisplayScreenWidth(this@LilacTrainingDetailActivity)
            // Subtracts the four ring widths and the two 4dp outer margins from the screen width,
            // then splits the rest over the three gaps. For example, a 1080px screen, 230px rings
            // and 4dp = 12px give (1080 - 920 - 24) / 3 = 45px; integer division drops the
            // remainder.
            val margin =
                (scaleWidth - binding.trainingCircleIp.measuredWidth
                    - binding.trainingCircleCa.measuredWidth - binding.trainingCircleEnd.measuredWidth
                    - binding.trainingCircleMs.measuredWidth - CommonUtil.dpToPx(4f) * 2) / 3
            // Only the first ring gets the 4dp start margin and only the last gets the 4dp end
            // margin; the first three rings take the computed gap as their end margin.
            val lp1 = binding.trainingCircleIp.layoutParams as ViewGroup.MarginLayoutParams
            lp1.marginStart = CommonUtil.dpToPx(4f)
            lp1.marginEnd = margin
            binding.trainingCircleIp.layoutParams = lp1
            val lp2 = binding.trainingCircleCa.layoutParams as ViewGroup.MarginLayoutParams
            lp2.marginEnd = margin
            binding.trainingCircleCa.layoutParams = lp2
            val lp3 = binding.trainingCircleEnd.layoutParams as ViewGroup.MarginLayoutParams
            lp3.marginEnd = margin
            binding.trainingCircleEnd.layoutParams = lp3
            val lp4 = binding.trainingCircleMs.layoutParams as ViewGroup.MarginLayoutParams
            lp4.marginEnd = CommonUtil.dpToPx(4f)
            binding.trainingCircleMs.layoutParams = lp4
            }
        })
    }

    private fun setStatusBarColor() {
        // Clearing the translucent flag and adding the system bar background flag let
        // window.statusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = SkinUtil.getTintColor(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
