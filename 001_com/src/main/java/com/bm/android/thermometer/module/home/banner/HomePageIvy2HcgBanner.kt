/*
 * Banner for hCG strip results. It reuses the base lookup with status type PREGNANCY_TEST and
 * shows the hCG label. A tap routes to the hCG test-paper screen with the numeric status type and
 * the Ivy2 flag name.
 */
package com.bm.android.thermometer.module.home.banner

import android.content.Context
import android.util.AttributeSet
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R

class HomePageIvy2HcgBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HomePageIvy2Banner(context, attrs, defStyleAttr) {

    init {
        binding.tvPaperType.text = resources.getString(R.string.home_banner_hcg)
    }

    override fun gotoRecord() {
        ARouter.getInstance()
            .build("/test_paper/hcg")
            .withInt("STATUS_TYPE", statusType.value)
            .withString("STRIP_TEST_FLAG", StripTestResult.Flag.FROM_IVY_2.name)
            .navigation()
    }

    override fun getPriority(): Priority {
        return Priority.IVY2_HCG
    }

    /**
     * Overriding the getter means the base class already sees this type during its own init-time
     * refresh().
     */
    override val statusType: BodyStatus.StatusType
        get() = BodyStatus.StatusType.PREGNANCY_TEST


}
