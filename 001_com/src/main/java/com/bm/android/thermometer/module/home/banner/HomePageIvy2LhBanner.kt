/*
 * Ivy2 variant of the LH banner. It turns the history link into a problem-report entry that opens
 * a survey page in the web view. Taps on the banner go to the test-paper screen with the Ivy2
 * flag, and ovulation results are accepted only when flagged manual or Ivy2.
 */
package com.bm.android.thermometer.module.home.banner

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import cn.belvatix.be.model.bodystatus.OvulationTestResult
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.FeoWebViewActivity

class HomePageIvy2LhBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HomePageLHBanner(context, attrs, defStyleAttr) {

    init {
        binding.tvHistory.setText(R.string.common_report_problems)
        binding.tvHistory.setOnClickListener {
            val intent = Intent(context, FeoWebViewActivity::class.java)
            intent.putExtra("WEBVIEW_URL", "https://survey.example/qs/questionnaire207.html")
            context.startActivity(intent)
        }
        // Replaces any click listener the parent set on the root, since a view holds only one.
        binding.root.setOnClickListener {
            gotoTestPaper(StripTestResult.Flag.FROM_IVY_2)
        }
    }


    override fun getFilter(result: OvulationTestResult): Boolean {
        // Any flag other than manual or Ivy2 yields false.
        return result.flag == StripTestResult.Flag.MANUAL.value || result.flag == StripTestResult.Flag.FROM_IVY_2.value
    }

    override fun getPriority(): Priority {
        return Priority.IVY2_LH
    }
}
