/*
 * Shows an ovulation (LH) test card with three actions: an info icon opens a web page, and two
 * buttons route through ARouter to an auto-detect screen or a manual entry screen. Both routes
 * pass the OVULATION_TEST status type and a time value derived from timeMills. That time is read
 * when the button is clicked, so calling initData before the user taps changes the day being
 * logged.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.btest

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.click
import com.basic.util.TimeUtil
import com.bm.android.thermometer.databinding.UiBodyLogLhTestBinding
import com.bm.android.thermometer.module.FeoWebViewActivity

class BodyLogLHTestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding = UiBodyLogLhTestBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Defaults to the moment the view is created, so a click before initData logs against that
     * moment.
     */
    var timeMills = System.currentTimeMillis()

    init {
        binding.ivInfo.click {
            gotoWeb()
        }
        binding.ivIntelligentRecognition.click {
            // The "AUTO" and "MANUAL" mode strings are the only difference from the manual route
            // below, apart from the path.
            ARouter.getInstance()
                .build("/app/detect/old/auto")
                .withInt("STATUS_TYPE", BodyStatus.StatusType.OVULATION_TEST.value)
                .withString(
                    "AUTO_DETECT_MODE", "AUTO"
                )
                .withLong("timeInMills", TimeUtil.getNowHourMinuteInOneDay(timeMills))
                .navigation()
        }
        binding.ivManual.click {
            ARouter.getInstance()
                .build("/bodystatus/lhtest")
                .withInt(
                    "STATUS_TYPE",
                    BodyStatus.StatusType.OVULATION_TEST.value
                )
                .withString("AUTO_DETECT_MODE", "MANUAL")
                .withLong("timeInMills", TimeUtil.getNowHourMinuteInOneDay(timeMills))
                .navigation()
        }
    }

    /**
     * The page URL is the translated text of a string resource, so each locale can point at its
     * own page.
     */
    private fun gotoWeb() {
        val resUrl = com.base.strings.femometer.R.string.calendar_text_lhtest_explantion
        val intent = Intent(context, FeoWebViewActivity::class.java)
        intent.putExtra("WEBVIEW_URL", context.getString(resUrl))
        context.startActivity(intent)
    }


    /**
     * Only stores the time; the listeners set in init read the field on each click.
     */
    fun initData(timeMills: Long) {
        this.timeMills = timeMills
    }
}
