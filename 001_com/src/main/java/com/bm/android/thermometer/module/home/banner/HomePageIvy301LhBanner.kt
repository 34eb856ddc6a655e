/*
 * Banner for LH strips: labels the paper type, reads OVULATION_TEST records and routes taps to the
 * LH strip screen.
 */
package com.bm.android.thermometer.module.home.banner

import android.content.Context
import android.util.AttributeSet
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.bm.android.thermometer.R

class HomePageIvy301LhBanner
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HomePageIvy301Banner(context, attrs, defStyleAttr) {

    init {
        binding.tvPaperType.text = resources.getString(R.string.lh)
    }

    override fun getPriority(): Priority {
        return Priority.IVY301_LH
    }

    // Same type as the base default, so manual records here can show an LH number.
    override fun getStatusType(): BodyStatus.StatusType {
        return BodyStatus.StatusType.OVULATION_TEST
    }

    override fun getARouterPath(): String {
        return "/test_paper/lh"
    }
}
