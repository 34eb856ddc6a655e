/*
 * Banner for E1G test results: labels the paper type, reads E1G_TEST_RESULT records and routes
 * taps to the E1G strip screen.
 */
package com.bm.android.thermometer.module.home.banner

import android.content.Context
import android.util.AttributeSet
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.bm.android.thermometer.R

class HomePageIvy301E1gBanner
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HomePageIvy301Banner(context, attrs, defStyleAttr) {

    init {
        binding.tvPaperType.text = resources.getString(R.string.ivy_301_e1g)
    }

    override fun getPriority(): Priority {
        return Priority.IVY301_E1G
    }

    override fun getStatusType(): BodyStatus.StatusType {
        return BodyStatus.StatusType.E1G_TEST_RESULT
    }

    // Route opened by the base click handler with the Ivy301 flag and status type extras.
    override fun getARouterPath(): String {
        return "/test_paper/e1g"
    }
}
