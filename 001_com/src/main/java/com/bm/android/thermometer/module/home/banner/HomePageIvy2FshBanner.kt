/*
 * Banner for FSH strip results. It reuses the base lookup with status type FSH_TEST_RESULT and
 * shows the FSH label. A tap routes to the FSH test-paper screen with the Ivy2 flag name and the
 * numeric status type.
 */
package com.bm.android.thermometer.module.home.banner

import android.content.Context
import android.util.AttributeSet
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R

class HomePageIvy2FshBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HomePageIvy2Banner(context, attrs, defStyleAttr) {

    init {
        binding.tvPaperType.text = resources.getString(R.string.home_banner_fsh)
    }

    override fun gotoRecord() {
        ARouter.getInstance()
            .build("/test_paper/fsh")
            .withString("STRIP_TEST_FLAG", StripTestResult.Flag.FROM_IVY_2.name)
            .withInt("STATUS_TYPE", statusType.value)
            .navigation()
    }

    override fun getPriority(): Priority {
        return Priority.IVY2_FSH
    }

    /**
     * Overriding the getter means the base class already sees this type during its own init-time
     * refresh().
     */
    override val statusType: BodyStatus.StatusType
        get() = BodyStatus.StatusType.FSH_TEST_RESULT

}
